// Stand-in for the unserved androidx.databinding runtime, written from its callers.
package androidx.databinding;

/** Observable holder of a int; set notifies callbacks when the value changes. */
public class ObservableInt extends BaseObservable {
    private int value;

    public ObservableInt() {
        this(0);
    }

    public ObservableInt(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    public void set(int value) {
        if (this.value != value) {
            this.value = value;
            notifyChange();
        }
    }
}
