/*
 * Abstract fragment base that hands its layout id to the generic binding and view-model fragment,
 * and adds a binding accessor plus an overridable auto-load hook.
 */
package com.calvitia.app.base.fragment;

import androidx.databinding.ViewDataBinding;

import com.lansarix.baselibrary.fragment.ViewModelFragment;
import com.lansarix.baselibrary.viewmodel.BaseViewModel;

public abstract class BaseFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends ViewModelFragment<VB, VM> {
    public BaseFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void bindLifecycleOwner() {
        super.bindLifecycleOwner();
        shouldAutoLoad();
    }

    public VB getMBinding() {
        return getBinding();
    }

    /**
     * Defaults to false; subclasses override it to return true.
     */
    public boolean shouldAutoLoad() {
        return false;
    }
}
