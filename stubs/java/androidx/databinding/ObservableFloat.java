// Stand-in for the unserved androidx.databinding runtime, written from its callers.
package androidx.databinding;

/** Observable holder of a float; set notifies callbacks when the value changes. */
public class ObservableFloat extends BaseObservable {
    private float value;

    public ObservableFloat() {
        this(0f);
    }

    public ObservableFloat(float value) {
        this.value = value;
    }

    public float get() {
        return value;
    }

    public void set(float value) {
        if (this.value != value) {
            this.value = value;
            notifyChange();
        }
    }
}
