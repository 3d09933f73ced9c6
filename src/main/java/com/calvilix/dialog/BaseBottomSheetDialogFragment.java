/*
 * Bottom sheet dialog fragment that opens with its peek height set to 65% of the screen height.
 * onCreateDialog adds a show listener, and once the sheet is shown it finds the standard sheet
 * view and sets the peek height on its behavior.
 */
package com.calvilix.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private void onSheetShown(Dialog dialog, DialogInterface ignored) {
        applyDefaultPeekHeight(dialog);
    }

    public int getPeekHeight() {
        // For example, 2400 px of screen height gives 1560 px, and the int cast drops any
        // fraction.
        return (int) (getResources().getDisplayMetrics().heightPixels * 0.65f);
    }

    public void applyDefaultPeekHeight(Dialog dialog) {
        setPeekHeight(dialog, getPeekHeight());
    }

    public void setPeekHeight(Dialog dialog, int height) {
        try {
            // Any failure here, such as the sheet view not being found, is swallowed and the
            // default peek height stays.
            BottomSheetBehavior.from(dialog.findViewById(R.id.design_bottom_sheet)).setPeekHeight(height);
        } catch (Exception ignored) {
        }
    }

    public void showDialog(@NonNull FragmentManager fragmentManager) {
        // Uses the class name as the fragment tag.
        super.show(fragmentManager, getClass().getName());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The peek height is set on show, because the sheet view is looked up through the dialog
        // at that point.
        dialog.setOnShowListener((dialogInterface) -> onSheetShown(dialog, dialogInterface));
        return dialog;
    }

}
