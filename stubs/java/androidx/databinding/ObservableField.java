// Stand-in for the unserved androidx.databinding runtime, written from its callers.
package androidx.databinding;

/** Observable holder of an object; set notifies callbacks when a different object is stored. */
public class ObservableField<T> extends BaseObservable {
    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
