package com.calvitia.sdk.server.virtualservice.am;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A pending intent made by a virtual app: the host's sender token, the kind of sender (2 starts an
 * activity), the wrapped intent with its fill-in flags, and the package and user that made it.
 */
public class IntentSenderData implements Parcelable {
    public String packageName;
    public IBinder token;
    public Intent intent;
    public int type;
    public int fillInFlags;
    public int userId;

    public IntentSenderData(String packageName, IBinder token, Intent intent, int type, int fillInFlags, int userId) {
        this.packageName = packageName;
        this.token = token;
        this.intent = intent;
        this.type = type;
        this.fillInFlags = fillInFlags;
        this.userId = userId;
    }

    protected IntentSenderData(Parcel in) {
        this.packageName = in.readString();
        this.token = in.readStrongBinder();
        this.intent = in.readParcelable(Intent.class.getClassLoader());
        this.type = in.readInt();
        this.fillInFlags = in.readInt();
        this.userId = in.readInt();
    }

    /** Takes over the values of a newer record for the same sender. */
    public void update(IntentSenderData other) {
        this.packageName = other.packageName;
        this.intent = other.intent;
        this.type = other.type;
        this.fillInFlags = other.fillInFlags;
        this.userId = other.userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeStrongBinder(token);
        dest.writeParcelable(intent, flags);
        dest.writeInt(type);
        dest.writeInt(fillInFlags);
        dest.writeInt(userId);
    }

    public static final Creator<IntentSenderData> CREATOR = new Creator<IntentSenderData>() {
        @Override
        public IntentSenderData createFromParcel(Parcel source) {
            return new IntentSenderData(source);
        }

        @Override
        public IntentSenderData[] newArray(int size) {
            return new IntentSenderData[size];
        }
    };
}
