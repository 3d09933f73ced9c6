// Stand-in for the unserved androidx.databinding runtime, written from its callers.
package androidx.databinding;

/** Marker for the component passed to bindings; the callers use no members of it. */
public interface DataBindingComponent {
}
