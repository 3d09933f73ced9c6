// Stand-in for the unserved androidx.viewbinding runtime, written from its callers.
package androidx.viewbinding;

import android.view.View;

/** A binding object that exposes the root view of its layout. */
public interface ViewBinding {
    View getRoot();
}
