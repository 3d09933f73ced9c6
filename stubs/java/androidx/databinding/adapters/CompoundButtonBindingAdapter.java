// Stand-in for the unserved androidx.databinding runtime, written from its callers.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

/** CompoundButton adapter called by the binding classes. */
public class CompoundButtonBindingAdapter {
    /** Sets the checked state only when it differs, so listeners hear no redundant change. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
