/*
 * Carries directory path strings as public fields, one current and seven marked deprecated, and
 * moves them through JSON via the JSONModel methods and through a Parcel. The JSON keys match the
 * field names. writeToParcel, readFromParcel and the Parcel constructor all handle the eight
 * fields in one fixed order, which must stay in step.
 */
package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class EnvironmentInfo implements Parcelable, JSONModel {

    public String dataAppDir;

    @Deprecated
    public String dataDir;

    @Deprecated
    public String externalDataDir;

    @Deprecated
    public String externalObbDir;

    @Deprecated
    public String externalMediaDir;

    @Deprecated
    public String sdcardExternalDataDir;

    @Deprecated
    public String sdcardExternalObbDir;

    @Deprecated
    public String sdcardExternalMediaDir;

    public EnvironmentInfo() {
    }

    /**
     * A null argument leaves every field unchanged; otherwise each field is replaced by whatever
     * JsonStringReader.read returns for the key of the same name.
     */
    @Override
    public void readFromJSONObject(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {
            dataAppDir = JsonStringReader.read(jsonObject, "dataAppDir");
            dataDir = JsonStringReader.read(jsonObject, "dataDir");
            externalDataDir = JsonStringReader.read(jsonObject, "externalDataDir");
            externalObbDir = JsonStringReader.read(jsonObject, "externalObbDir");
            externalMediaDir = JsonStringReader.read(jsonObject,"externalMediaDir");
            sdcardExternalDataDir = JsonStringReader.read(jsonObject, "sdcardExternalDataDir");
            sdcardExternalObbDir = JsonStringReader.read(jsonObject, "sdcardExternalObbDir");
            sdcardExternalMediaDir = JsonStringReader.read(jsonObject,"sdcardExternalMediaDir");
        }
    }

    /**
     * Same order as writeToParcel. Parcel's readString gives back null where writeString wrote
     * null, so unset fields survive the trip.
     */
    public void readFromParcel(Parcel in) {
        dataAppDir = in.readString();
        dataDir = in.readString();
        externalDataDir = in.readString();
        externalObbDir = in.readString();
        externalMediaDir = in.readString();
        sdcardExternalDataDir = in.readString();
        sdcardExternalObbDir = in.readString();
        sdcardExternalMediaDir = in.readString();
    }

    /**
     * putOpt skips null values, so unset paths are left out of the object rather than written as
     * null.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt("dataAppDir", dataAppDir);
        jsonObject.putOpt("dataDir", dataDir);
        jsonObject.putOpt("externalDataDir", externalDataDir);
        jsonObject.putOpt("externalObbDir", externalObbDir);
        jsonObject.putOpt("externalMediaDir", externalMediaDir);
        jsonObject.putOpt("sdcardExternalDataDir", sdcardExternalDataDir);
        jsonObject.putOpt("sdcardExternalObbDir", sdcardExternalObbDir);
        jsonObject.putOpt("sdcardExternalMediaDir", sdcardExternalMediaDir);
        return jsonObject;
    }

    /**
     * The order here defines the parcel layout for both readers. A new field needs the same
     * position here, in readFromParcel and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dataAppDir);
        dest.writeString(dataDir);
        dest.writeString(externalDataDir);
        dest.writeString(externalObbDir);
        dest.writeString(externalMediaDir);
        dest.writeString(sdcardExternalDataDir);
        dest.writeString(sdcardExternalObbDir);
        dest.writeString(sdcardExternalMediaDir);
    }

    /**
     * 0 because only strings are written, no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel uses this to rebuild instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<EnvironmentInfo> CREATOR = new Parcelable.Creator<EnvironmentInfo>() {

        @Override
        public EnvironmentInfo[] newArray(int size) {
            return createEnvironmentInfoArray(size);
        }

        @Override
        public EnvironmentInfo createFromParcel(Parcel source) {
            return createEnvironmentInfo(source);
        }

        public EnvironmentInfo createEnvironmentInfo(Parcel source) {
            return new EnvironmentInfo(source);
        }

        public EnvironmentInfo[] createEnvironmentInfoArray(int size) {
            return new EnvironmentInfo[size];
        }
    };

    /**
     * Used by CREATOR; reads the fields in the same order as readFromParcel.
     */
    public EnvironmentInfo(Parcel in) {
        dataAppDir = in.readString();
        dataDir = in.readString();
        externalDataDir = in.readString();
        externalObbDir = in.readString();
        externalMediaDir = in.readString();
        sdcardExternalDataDir = in.readString();
        sdcardExternalObbDir = in.readString();
        sdcardExternalMediaDir = in.readString();
    }
}
