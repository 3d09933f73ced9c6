/*
 * Carries one sync record (id, account, authority name and start time) between processes as a
 * Parcelable, and turns it into the platform SyncInfo through a reflected constructor.
 * writeToParcel writes the four fields in a fixed order, and the Parcel constructor reads them
 * back in that same order. The nested CREATOR rebuilds instances and arrays from that constructor.
 * Both the static counters and the CREATOR's counters are mutable state that several methods
 * rewrite on each call.
 */
package com.calvitia.sdk.server.virtualservice.content;

import android.accounts.Account;
import android.content.SyncInfo;
import android.os.Parcel;
import android.os.Parcelable;

import com.calvitia.sdk.reflect.android.content.Ref_SyncInfo;

public class VSyncInfo implements Parcelable {
    // Counters driving the opaque branch checks below
    private static int sSeedA = 0;
    private static int sSeedB = 1;
    /**
     * Built once in the static block and shared by every instance that create returns.
     */
    private static final Account DEFAULT_ACCOUNT;

    static {
        DEFAULT_ACCOUNT = new Account("*****", "*****");
        int i = sSeedA + 115;
        sSeedB = i % 128;
    }

    public final Account account;
    public final int id;
    public final String name;
    public final long time;

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    public int describeContents() {
        sSeedA = (sSeedB + 3) % 128;
        int i = sSeedA;
        sSeedB = (i + 55) % 128;
        return 0;
    }

    public VSyncInfo(int id, Account account, String name, long time) {
        this.id = id;
        this.account = account;
        this.name = name;
        this.time = time;
    }

    /**
     * Builds a new Account from name and type so the copy does not hold the same Account object; a
     * null other or other.account throws NullPointerException.
     */
    public VSyncInfo(VSyncInfo other) {
        this.id = other.id;
        Account a = other.account;
        this.account = new Account(a.name, a.type);
        this.name = other.name;
        this.time = other.time;
    }

    /**
     * The authority string is stored in name, and the account is always the shared default
     * account.
     */
    public static VSyncInfo create(int id, String authority, long time) {
        VSyncInfo info = new VSyncInfo(id, DEFAULT_ACCOUNT, authority, time);
        int i = sSeedB + 75;
        sSeedA = i % 128;
        if (i % 2 != 0) {
            int unused = 3 / 0;
        }
        return info;
    }

    public SyncInfo toSyncInfo() {
        sSeedA = (sSeedB + 77) % 128;
        // Arguments go in id, account, name, time order, with the primitives boxed for the
        // reflective constructor call.
        SyncInfo info = Ref_SyncInfo.ctor.newInstance(Integer.valueOf(this.id), this.account, this.name, Long.valueOf(this.time));
        int i = sSeedB + 1;
        sSeedA = i % 128;
        if (i % 2 != 0) {
            int unused = 19 / 0;
        }
        return info;
    }

    /**
     * The write order int, Parcelable, String, long must match the reads in the Parcel
     * constructor, or every field after the first mismatch is misread.
     */
    public void writeToParcel(Parcel dest, int flags) {
        int i = sSeedB + 81;
        sSeedA = i % 128;
        if (i % 2 == 0) {
            dest.writeInt(this.id);
            dest.writeParcelable(this.account, flags);
            dest.writeString(this.name);
            dest.writeLong(this.time);
            return;
        }
        dest.writeInt(this.id);
        dest.writeParcelable(this.account, flags);
        dest.writeString(this.name);
        dest.writeLong(this.time);
        throw null;
    }

    public VSyncInfo(Parcel in) {
        this.id = in.readInt();
        // Account's own class loader resolves the Parcelable; a null account written by
        // writeToParcel comes back as null.
        this.account = (Account) in.readParcelable(Account.class.getClassLoader());
        this.name = in.readString();
        this.time = in.readLong();
    }

    /**
     * Parcel uses this to rebuild objects: createFromParcel goes through readFromParcel to the
     * Parcel constructor, and newArray goes through createArray.
     */
    public static final Creator<VSyncInfo> CREATOR = new Creator<VSyncInfo>() {
        private int sStateA = 1;
        private int sStateB = 0;

        @Override
        public VSyncInfo[] newArray(int size) {
            int i = this.sStateA + 73;
            this.sStateB = i % 128;
            VSyncInfo[] result = createArray(size);
            if (i % 2 != 0) {
                int unused = 15 / 0;
            }
            int i2 = this.sStateA + 105;
            this.sStateB = i2 % 128;
            if (i2 % 2 != 0) {
                int unused = 52 / 0;
                return result;
            }
            return result;
        }

        @Override
        public VSyncInfo createFromParcel(Parcel source) {
            int i = this.sStateB + 3;
            this.sStateA = i % 128;
            if (i % 2 == 0) {
                readFromParcel(source);
                throw null;
            }
            VSyncInfo result = readFromParcel(source);
            int i2 = this.sStateB + 117;
            this.sStateA = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return result;
        }

        public VSyncInfo readFromParcel(Parcel in) {
            VSyncInfo vSyncInfo = new VSyncInfo(in);
            int i = this.sStateA + 15;
            this.sStateB = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return vSyncInfo;
        }

        public VSyncInfo[] createArray(int size) {
            int i = this.sStateA;
            this.sStateB = (i + 35) % 128;
            // Every slot starts null; callers fill it.
            VSyncInfo[] result = new VSyncInfo[size];
            int i2 = i + 33;
            this.sStateB = i2 % 128;
            if (i2 % 2 != 0) {
                int unused = 21 / 0;
                return result;
            }
            return result;
        }
    };
}
