// Stand-in for the unserved androidx.viewbinding runtime, written from its callers.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** Lookup helper used by view-binding classes. */
public final class ViewBindings {
    private ViewBindings() {
    }

    /**
     * Searches the children of rootView (not rootView itself) for a view with the given id.
     * Returns null when rootView is not a ViewGroup or no child subtree holds the id.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0, n = group.getChildCount(); i < n; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
