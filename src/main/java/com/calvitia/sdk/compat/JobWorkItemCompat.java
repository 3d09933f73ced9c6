package com.calvitia.sdk.compat;

import android.app.job.JobWorkItem;
import android.content.Intent;

import com.calvitia.sdk.intent.IntentExtras;
import com.calvitia.sdk.hooks.IntentUnwrapper;
import com.calvitia.sdk.reflect.android.app.job.Ref_JobWorkItem;

public class JobWorkItemCompat {

    /**
     * Returns null for null input. Items whose intent already carries the "_calvitia_intent_" extra
     * come back unchanged.
     */
    public static JobWorkItem restoreWorkItem(JobWorkItem workItem) {
        if (workItem != null) {
            if (Ref_JobWorkItem.getIntent.invoke(workItem).hasExtra("_calvitia_intent_")) {
                return workItem;
            }
            // Otherwise a new item is built around the intent that IntentUnwrapper.unwrap yields.
            Intent sourceIntent = IntentUnwrapper.unwrap(workItem.getIntent(), false).result;
            IntentExtras.setClassLoader(sourceIntent, JobWorkItemCompat.class.getClassLoader());
            JobWorkItem mirrorItem = (JobWorkItem) Ref_JobWorkItem.ctor.newInstance(sourceIntent);
            // Work id, grants and delivery count are carried over so the rebuilt item keeps its
            // identity and delivery state; grants are set by reference.
            int mWorkId = Ref_JobWorkItem.mWorkId.get(workItem);
            Ref_JobWorkItem.mWorkId.set(mirrorItem, mWorkId);
            Object mGrants = Ref_JobWorkItem.mGrants.get(workItem);
            Ref_JobWorkItem.mGrants.set(mirrorItem, mGrants);
            int mDeliveryCount = Ref_JobWorkItem.mDeliveryCount.get(workItem);
            Ref_JobWorkItem.mDeliveryCount.set(mirrorItem, mDeliveryCount);
            return mirrorItem;
        }
        return null;
    }

}
