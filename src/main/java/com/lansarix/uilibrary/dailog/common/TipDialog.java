/*
 * Dialog built on BaseDialog that reports the tip layout from getLayoutId and writes one tip
 * string into that layout's tip text view.
 */
package com.lansarix.uilibrary.dailog.common;

import android.content.Context;
import android.content.DialogInterface;

import com.lansarix.uilibrary.ResourceIds;
import com.lansarix.uilibrary.dailog.bese.BaseDialog;

/**
 * 单个文字 tip 提示
 */
public class TipDialog extends BaseDialog{

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutIds.tipDialog;
    }

    public TipDialog(Context context ) {
        super(context );
    }

    public TipDialog(Context context, int themeResId){
        super(context, themeResId);
    }

    public TipDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Hands the tip text view id and the given string to setText2, inherited from BaseDialog.
     */
    public void showTip(String tip){
        setText2( ResourceIds.ViewIds.tipTextView,tip );
    }
}
