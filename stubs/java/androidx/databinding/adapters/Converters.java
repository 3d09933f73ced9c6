// Stand-in for the unserved androidx.databinding runtime, written from its callers.
package androidx.databinding.adapters;

import android.content.res.ColorStateList;

/** Conversions used by the binding classes. */
public class Converters {
    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
