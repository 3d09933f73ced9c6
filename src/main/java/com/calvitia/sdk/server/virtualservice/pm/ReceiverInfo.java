/*
 * Carries one receiver's ActivityInfo together with its IntentFilter list across a Parcel.
 * writeToParcel writes the ActivityInfo and then the typed filter list, and the Parcel constructor
 * reads them back in that same order, so the two must change together. CREATOR routes
 * createFromParcel through readInfo to that constructor, and newArray through newInfoArray.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ReceiverInfo implements Parcelable {
    // Counters updated on every call; their parity decides some branches.
    private static int counterB;
    private static int counterA = 1;

    public static final Parcelable.Creator<ReceiverInfo> CREATOR = new Parcelable.Creator<ReceiverInfo>() {
        private int creatorCounterA;
        private int creatorCounterB = 1;

        public ReceiverInfo readInfo(Parcel parcel) {
            ReceiverInfo info = new ReceiverInfo(parcel);
            int next = creatorCounterA + 59;
            creatorCounterB = next % 128;
            if (next % 2 != 0) {
                return info;
            }
            throw null;
        }

        public ReceiverInfo[] newInfoArray(int size) {
            int next = creatorCounterB + 63;
            creatorCounterA = next % 128;
            boolean odd = next % 2 != 0;
            ReceiverInfo[] infos = new ReceiverInfo[size];
            if (!odd) {
                return infos;
            }
            throw null;
        }

        @Override
        public ReceiverInfo createFromParcel(Parcel parcel) {
            int next = creatorCounterA + 17;
            creatorCounterB = next % 128;
            int parity = next % 2;
            ReceiverInfo info = this.readInfo(parcel);
            int second = creatorCounterB + 101;
            creatorCounterA = second % 128;
            if (second % 2 == 0) {
                return info;
            }
            int crash = 90 / 0;
            return info;
        }

        @Override
        public ReceiverInfo[] newArray(int size) {
            int next = creatorCounterA + 71;
            creatorCounterB = next % 128;
            int marker = next % 2 == 0 ? 29 : 44;
            ReceiverInfo[] infos = this.newInfoArray(size);
            if (marker != 44) {
                int crash = 3 / 0;
            }

            int second = creatorCounterB + 99;
            creatorCounterA = second % 128;
            if (second % 2 == 0) {
                return infos;
            }
            throw null;
        }
    };

    static {
        int next = counterB + 95;
        counterA = next % 128;
        int parity = next % 2;
    }

    public ActivityInfo activityInfo;
    public List<IntentFilter> intentFilters;

    public ReceiverInfo(Parcel parcel) {
        // Reads with the loader that loaded ActivityInfo; if a null ActivityInfo was written, this
        // yields null.
        this.activityInfo = (ActivityInfo) parcel.readParcelable(ActivityInfo.class.getClassLoader());
        // Uses IntentFilter.CREATOR because writeTypedList stores no class names; a null list
        // written on the other side comes back as null.
        this.intentFilters = parcel.createTypedArrayList(IntentFilter.CREATOR);
    }

    public ReceiverInfo(ActivityInfo activityInfo, List<IntentFilter> intentFilters) {
        this.activityInfo = activityInfo;
        this.intentFilters = intentFilters;
    }

    @Override
    public int describeContents() {
        // counterB is never assigned in this class, so it stays 0: next is always 17, which is
        // odd, and the method returns (1) ^ 1 = 0.
        int next = counterB + 17;
        counterA = next % 128;
        boolean even = next % 2 == 0;
        return (even ? 0 : 1) ^ 1;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // With counterB fixed at 0, next is always 3, which is odd, so the method returns right
        // after both writes.
        int next = counterB + 3;
        counterA = next % 128;
        boolean odd = next % 2 != 0;

        parcel.writeParcelable(this.activityInfo, flags);
        parcel.writeTypedList(this.intentFilters);
        if (odd) {
            return;
        }
        throw null;
    }
}
