/*
 * Describes one path redirection: a source path mapped to a target path, flagged as directory or
 * single file and as whitelist or not. It travels between processes as a Parcel and is stored as
 * JSON. The two factory methods set both flags in one call, isNotNull checks that a rule is
 * usable, and equality and hashing look only at the two paths. Parcel writing and both Parcel
 * readers keep one field order: from, to, then one byte per flag.
 */
package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class IORedirectRule implements Parcelable, JSONModel {
  public String from;
  public String to;
  public boolean isDirectory;
  public boolean isWhitelist;

  public IORedirectRule() {}

  public static IORedirectRule createDirectory(String from, String to, boolean isWhitelist) {
    IORedirectRule redirectRule = new IORedirectRule();
    redirectRule.from = from;
    redirectRule.to = to;
    redirectRule.isDirectory = true;
    redirectRule.isWhitelist = isWhitelist;
    return redirectRule;
  }

  public static IORedirectRule createFile(String from, String to, boolean isWhitelist) {
    IORedirectRule redirectRule = new IORedirectRule();
    redirectRule.from = from;
    redirectRule.to = to;
    redirectRule.isDirectory = false;
    redirectRule.isWhitelist = isWhitelist;
    return redirectRule;
  }

  /**
   * Returns true only for a non-null rule whose from and to are both non-empty. A rule read from
   * JSON without a "from" key gets an empty string from optString, so it fails here.
   */
  public static boolean isNotNull(IORedirectRule fileRedirectRule) {
    return fileRedirectRule != null
        && !TextUtils.isEmpty(fileRedirectRule.from)
        && !TextUtils.isEmpty(fileRedirectRule.to);
  }

  @Override
  public boolean equals(Object o) {
    // Two rules with the same from and to are equal even when their directory or whitelist flags
    // differ, which matches hashCode using only those two fields.
    if (o instanceof IORedirectRule) {
      IORedirectRule redirectRule = (IORedirectRule) o;
      return Objects.equals(from, redirectRule.from) && Objects.equals(to, redirectRule.to);
    }
    return super.equals(o);
  }

  @Override
  public int hashCode() {
    return Objects.hash(from, to);
  }

  @Override
  public void readFromJSONObject(JSONObject jsonObject) throws JSONException {
    from = jsonObject.optString("from");
    to = jsonObject.optString("to");
    isDirectory = jsonObject.optBoolean("isDirectory");
    isWhitelist = jsonObject.optBoolean("isWhitelist");
  }

  /**
   * Must read in the same order writeToParcel writes; each flag is one byte, and any nonzero value
   * reads as true.
   */
  public void readFromParcel(Parcel source) {
    from = source.readString();
    to = source.readString();
    isDirectory = source.readByte() != 0;
    isWhitelist = source.readByte() != 0;
  }

  @Override
  public JSONObject toJSONObject() throws JSONException {
    JSONObject jsonObject = new JSONObject();
    // putOpt skips a null value, so a null path is left out of the JSON and comes back as an empty
    // string.
    jsonObject.putOpt("from", from);
    jsonObject.putOpt("to", to);
    jsonObject.putOpt("isDirectory", isDirectory);
    jsonObject.putOpt("isWhitelist", isWhitelist);
    return jsonObject;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<IORedirectRule> CREATOR =
      new Creator<IORedirectRule>() {
        @Override
        public IORedirectRule createFromParcel(Parcel source) {
          return new IORedirectRule(source);
        }

        @Override
        public IORedirectRule[] newArray(int size) {
          return new IORedirectRule[size];
        }
      };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(from);
    dest.writeString(to);
    dest.writeByte(isDirectory ? (byte) 1 : (byte) 0);
    dest.writeByte(isWhitelist ? (byte) 1 : (byte) 0);
  }

  public IORedirectRule(Parcel in) {
    from = in.readString();
    to = in.readString();
    isDirectory = in.readByte() != 0;
    isWhitelist = in.readByte() != 0;
  }
}
