/*
 * Minimal abstract data-binding dialog: onCreate inflates the layout from getLayoutId, makes its
 * root the content view and then calls onLayoutReady, where subclasses can use getBinding.
 * getBinding returns null until onCreate has run.
 */
package com.lansarix.uilibrary.dailog.bese;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansarix.uilibrary.R;

public abstract class CustomDialog<VB extends ViewDataBinding> extends AppCompatDialog {
    public Context context;
    private VB binding;

    public CustomDialog(Context mContext) {
        super(mContext, R.style.DialogTheme);
        this.context = mContext;
    }

    public CustomDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }
    public void close() {
        super.dismiss();
    }

    public VB getBinding() {
        return binding;
    }

    public abstract int getLayoutId();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses getContext, the dialog's themed context, rather than the context field, so the
        // layout inflates under the dialog's theme.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        setContentView(binding.getRoot());
        onLayoutReady();
    }

    public void onLayoutReady(){}

    /**
     * Returns this for chaining; the first show runs onCreate, so getBinding is ready once this
     * returns.
     */
    public CustomDialog showDialog() {
        super.show();
        return this;
    }
}
