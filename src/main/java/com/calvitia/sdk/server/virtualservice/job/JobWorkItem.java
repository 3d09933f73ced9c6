/*
 * Parcelable holder for one platform JobWorkItem, so the item can travel inside parcels as a
 * nested parcelable and be read back by CREATOR through the Parcel constructor.
 */
package com.calvitia.sdk.server.virtualservice.job;

import android.os.Parcel;
import android.os.Parcelable;

public class JobWorkItem implements Parcelable {

   private android.app.job.JobWorkItem mItem;

   public JobWorkItem() {
   }

   public void setItem(android.app.job.JobWorkItem item) {
      this.mItem = item;
   }

   public android.app.job.JobWorkItem getItem() {
      return mItem;
   }

   public JobWorkItem(Parcel in) {
      // Reads what writeToParcel wrote, using the framework class's loader; a null item written by
      // writeParcelable comes back as null.
      this.mItem = in.readParcelable(android.app.job.JobWorkItem.class.getClassLoader());
   }

   public JobWorkItem(android.app.job.JobWorkItem item) {
      this.mItem = item;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeParcelable(mItem, flags);
   }

   public static final Creator<JobWorkItem> CREATOR = new Creator<JobWorkItem>() {
      @Override
      public JobWorkItem createFromParcel(Parcel in) {
         return new JobWorkItem(in);
      }

      @Override
      public JobWorkItem[] newArray(int size) {
         return new JobWorkItem[size];
      }
   };
}
