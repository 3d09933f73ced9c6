package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Outcome of an install: success, or a failure code with its message.
 */
public class ResultParcel implements Parcelable {

    public static final int CODE_SUCCEED = 0;
    public static final int CODE_FAILURE = -1;

    private boolean succeed;
    private int code;
    private String message;

    public ResultParcel() {
    }

    protected ResultParcel(Parcel in) {
        succeed = in.readInt() != 0;
        code = in.readInt();
        message = in.readString();
    }

    public static ResultParcel succeed() {
        ResultParcel result = new ResultParcel();
        result.succeed = true;
        result.code = CODE_SUCCEED;
        return result;
    }

    /**
     * The message is the throwable's message, or its class name when it has none.
     */
    public static ResultParcel failure(Throwable e) {
        ResultParcel result = new ResultParcel();
        result.succeed = false;
        result.code = CODE_FAILURE;
        if (e != null) {
            result.message = e.getMessage() != null ? e.getMessage() : e.getClass().getName();
        }
        return result;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(succeed ? 1 : 0);
        dest.writeInt(code);
        dest.writeString(message);
    }

    public static final Creator<ResultParcel> CREATOR = new Creator<ResultParcel>() {
        @Override
        public ResultParcel createFromParcel(Parcel source) {
            return new ResultParcel(source);
        }

        @Override
        public ResultParcel[] newArray(int size) {
            return new ResultParcel[size];
        }
    };

    @Override
    public String toString() {
        return "ResultParcel{succeed=" + succeed + ", code=" + code + ", message=" + message + '}';
    }
}
