/*
 * Wraps a list of Parcelable items so it can cross a Parcel, leaving the list storage and the
 * list's read and write loop to ParcelableList. Instances come from the list constructor, from
 * empty(), or from CREATOR, whose createFromParcel calls route through createParams into the
 * private Parcel constructor. The overridden hooks forward item writing to writeCreator and
 * writeItem, and creator reading to a Parcel method reached through Ref_Parcel. The static
 * counters are shared by all instances, and most methods read and update them on each call.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.android.os.Ref_Parcel;

import java.util.Collections;
import java.util.List;

public class PictureInPictureParams<T extends Parcelable> extends ParcelableList<T> {
    // Counters updated on every call; their parity decides some branches.
    private static int counterA;
    private static int counterB = 1;

    /**
     * The one-argument createFromParcel passes a null class loader to the Parcel constructor,
     * while the two-argument form passes the caller's loader through unchanged.
     */
    public static final Parcelable.ClassLoaderCreator<PictureInPictureParams> CREATOR = new Parcelable.ClassLoaderCreator<PictureInPictureParams>() {
        private int creatorCounterA = 1;
        private int creatorCounterB;

        public PictureInPictureParams createParams(Parcel parcel) {
            // A null loader is handed on as is; how it is used to resolve items is decided by
            // ParcelableList.
            PictureInPictureParams params = new PictureInPictureParams(parcel, (ClassLoader) null);
            int next = creatorCounterB + 65;
            creatorCounterA = next % 128;
            int parity = next % 2;
            return params;
        }

        public PictureInPictureParams createParams(Parcel parcel, ClassLoader classLoader) {
            PictureInPictureParams params = new PictureInPictureParams(parcel, classLoader);
            int next = creatorCounterB + 35;
            creatorCounterA = next % 128;
            if (next % 2 != 0) {
                return params;
            }
            throw null;
        }

        public PictureInPictureParams[] newParamsArray(int size) {
            int base = creatorCounterA;
            int next = base + 3;
            creatorCounterB = next % 128;
            int parity = next % 2;
            // The returned array holds size null slots, as Parcelable.Creator.newArray requires.
            PictureInPictureParams[] array = new PictureInPictureParams[size];
            int second = base + 79;
            creatorCounterB = second % 128;
            if (second % 2 == 0) {
                return array;
            }
            throw null;
        }

        @Override
        public PictureInPictureParams createFromParcel(Parcel parcel) {
            int next = creatorCounterA + 45;
            creatorCounterB = next % 128;
            int parity = next % 2;
            PictureInPictureParams params = this.createParams(parcel);
            int second = creatorCounterA + 51;
            creatorCounterB = second % 128;
            int secondParity = second % 2;
            return params;
        }

        @Override
        public PictureInPictureParams createFromParcel(Parcel parcel, ClassLoader classLoader) {
            int next = creatorCounterA + 61;
            creatorCounterB = next % 128;
            int parity = next % 2;
            PictureInPictureParams params = this.createParams(parcel, classLoader);
            int second = creatorCounterA + 67;
            creatorCounterB = second % 128;
            if (second % 2 == 0) {
                return params;
            }
            throw null;
        }

        @Override
        public PictureInPictureParams[] newArray(int size) {
            int next = creatorCounterA + 103;
            creatorCounterB = next % 128;
            boolean odd = next % 2 != 0;
            // newArray only builds the array through newParamsArray; the counter updates around it
            // do not change its contents.
            PictureInPictureParams[] array = this.newParamsArray(size);
            if (odd) {
                int crash = 30 / 0;
            }
            int second = creatorCounterB + 43;
            creatorCounterA = second % 128;
            int parity = second % 2;
            return array;
        }
    };

    static {
        int next = counterA + 45;
        counterB = next % 128;
        int parity = next % 2;
    }

    /**
     * Passes the list straight to ParcelableList; empty() calls this with Collections.emptyList(),
     * which is immutable.
     */
    public PictureInPictureParams(List list) {
        super(list);
    }

    /**
     * Private, so outside code gets a Parcel-built instance only through CREATOR.
     */
    private PictureInPictureParams(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }

    /**
     * The instance is built raw, so T is not checked here; it is fixed only by the caller's target
     * type.
     */
    public static <T extends Parcelable> PictureInPictureParams<T> empty() {
        PictureInPictureParams params = new PictureInPictureParams(Collections.emptyList());
        int next = counterB + 47;
        counterA = next % 128;
        int parity = next % 2;
        return params;
    }

    @Override
    public void ActionBar(Object item, Parcel parcel) {
        int next = counterA + 53;
        counterB = next % 128;
        boolean even = next % 2 == 0;
        // The item must be a Parcelable, or the cast throws ClassCastException before anything is
        // written.
        this.writeCreator((T) (Parcelable) item, parcel);
        if (!even) {
            return;
        }
        throw null;
    }

    @Override
    public List ActionBar() {
        int next = counterB + 49;
        counterA = next % 128;
        List list;
        if (next % 2 == 0) {
            // describeContents iterates the list returned here.
            list = super.ActionBar();
        } else {
            list = super.ActionBar();
            int crash = 54 / 0;
        }
        return list;
    }

    @Override
    public void StateListAnimator(int value) {
        int next = counterA + 119;
        counterB = next % 128;
        int marker = next % 2 == 0 ? 34 : 22;
        super.StateListAnimator(value);
        if (marker != 34) {
            int second = counterB + 105;
            counterA = second % 128;
            int parity = second % 2;
            return;
        }
        throw null;
    }

    @Override
    public void StateListAnimator(Object item, Parcel parcel, int flags) {
        int next = counterB + 63;
        counterA = next % 128;
        boolean odd = next % 2 != 0;
        // Same cast as the creator hook: a non-Parcelable item throws ClassCastException before
        // writing.
        this.writeItem((T) (Parcelable) item, parcel, flags);
        if (odd) {
            int crash = 71 / 0;
        }

        int second = counterA + 87;
        counterB = second % 128;
        if (second % 2 != 0) {
            return;
        }
        int crash = 67 / 0;
    }

    @Override
    public Parcelable.Creator<?> TaskDescription(Parcel parcel, ClassLoader classLoader) {
        int next = counterB + 7;
        counterA = next % 128;
        Object creator;
        if (next % 2 == 0) {
            // Invokes Parcel's readParcelableCreator reflectively with the given class loader;
            // invoke returns a plain Object, which is cast to Parcelable.Creator on return and
            // throws ClassCastException if it is anything else.
            creator = Ref_Parcel.readParcelableCreator.invoke(parcel, classLoader);
        } else {
            MethodDef readParcelableCreator = Ref_Parcel.readParcelableCreator;
            Object[] args = new Object[0];
            args[0] = classLoader;
            creator = readParcelableCreator.invoke(parcel, args);
        }

        return (Parcelable.Creator) creator;
    }

    public void writeCreator(T parcelable, Parcel parcel) {
        int next = counterA + 19;
        counterB = next % 128;
        int parity = next % 2;
        // Writes, through the reflective Parcel method, the data that identifies the item's
        // creator, so that reading code can later find it again with readParcelableCreator.
        Ref_Parcel.writeParcelableCreator.invoke(parcel, parcelable);
        int second = counterB + 59;
        counterA = second % 128;
        if (second % 2 != 0) {
            int crash = 18 / 0;
        }
    }

    @Override
    public int describeContents() {
        // ORs together every item's describeContents, so an empty list gives 0, and items
        // returning 1 and 0 give 1.
        List list = this.ActionBar();
        int next = counterA + 21;
        counterB = next % 128;
        int parity = next % 2;
        int flags = 0;
        for (int index = 0; index < list.size(); index++) {
            int step = counterA + 109;
            counterB = step % 128;
            int stepParity = step % 2;
            flags |= ((Parcelable) list.get(index)).describeContents();
        }
        return flags;
    }

    public void writeItem(T parcelable, Parcel parcel, int flags) {
        int next = counterB + 93;
        counterA = next % 128;
        int parity = next % 2;
        // The item serializes itself, with the caller's flags passed through unchanged.
        parcelable.writeToParcel(parcel, flags);
        int second = counterA + 125;
        counterB = second % 128;
        int secondParity = second % 2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int next = counterB + 41;
        counterA = next % 128;
        int marker = next % 2 != 0 ? 14 : 86;
        // The list itself is written by ParcelableList; this override only adds counter updates
        // around that call.
        super.writeToParcel(parcel, flags);
        if (marker != 14) {
            return;
        }
        throw null;
    }
}
