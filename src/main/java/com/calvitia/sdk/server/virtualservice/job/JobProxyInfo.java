/*
 * Rewrites an app's JobInfo so the host schedules it under its own ProxyJobService, and later
 * recovers the app's identity from it. Wrapping copies the JobInfo through a Parcel, records the
 * original job id, target uid, user id and service component in the extras under reserved keys,
 * and replaces the job id with a hash of uid and original id and the service with ProxyJobService.
 * When the proxy job runs, fromJobParameters rebuilds a JobProxyInfo from those extras and keeps
 * the scheduler's id as the host id; removeExtras strips the keys from the live parameters.
 * restoreJobInfo reverses the wrapping on a copy, and getUidFromInfo tells which app a scheduled
 * job belongs to.
 */
package com.calvitia.sdk.server.virtualservice.job;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Parcel;
import android.os.PersistableBundle;
import android.text.TextUtils;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.reflect.android.app.job.Ref_JobInfo;
import com.calvitia.sdk.reflect.android.net.Ref_NetworkCapabilities;
import com.calvitia.sdk.reflect.android.net.Ref_NetworkRequest;
import com.calvitia.sdk.user.UserHelper;

public class JobProxyInfo {

    private static int sLastSequence;
    private static int sSequence = 1;

    /**
     * Reserved extras keys; restoreJobInfo spells the same strings out as literals, so renaming a
     * key here also needs those literals changed or restoring stops finding the values.
     */
    private static final String KEY_UID = "__job_uid__";
    private static final String KEY_USER_ID = "__job_user_id__";
    private static final String KEY_COMPONENT_PACKAGE = "__job_component_package__";
    private static final String KEY_COMPONENT_CLASS = "__job_component_class__";
    private static final String KEY_JOB_ID = "__job_id__";

    /**
     * mUid, mJobId and mUserId are filled only by fromJobParameters from the stored extras; mJobId
     * is the app's original id, not the one the scheduler knows.
     */
    private int mUid;
    private int mJobId;
    /**
     * The job id the scheduler actually holds, the generated one, taken from
     * JobParameters.getJobId.
     */
    private final int mHostId;
    private int mUserId;
    /**
     * Remains null when the wrapped job carried no component package in its extras.
     */
    private ComponentName mService;

    private JobProxyInfo(int hostId) {
        mHostId = hostId;
    }

    public ComponentName getService() {
        ComponentName service;
        int i = sLastSequence + 67;
        int i2 = sSequence = i % 128;
        int i3 = i % 2;
        service = this.mService;
        int i4 = i2 + 125;
        sLastSequence = i4 % 128;
        int i5 = i4 % 2;
        return service;
    }

    public int getJobId() {
        int jobId;
        int i = sLastSequence + 31;
        int i2 = sSequence = i % 128;
        int i3 = i % 2;
        jobId = this.mJobId;
        int i4 = i2 + 105;
        sLastSequence = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return jobId;
    }

    public int getUid() {
        int uid;
        int i = sLastSequence + 53;
        int i2 = i % 128;
        sSequence = i2;
        if (i % 2 != 0) {
            uid = this.mUid;
        } else {
            uid = this.mUid;
            int i3 = 69 / 0;
        }
        i2 += 99;
        sLastSequence = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return uid;
    }

    public int getHostId() {
        int i = sLastSequence;
        int i2 = i + 109;
        sSequence = i2 % 128;
        int i3 = i2 % 2;
        int hostId = this.mHostId;
        int i4 = i + 9;
        sSequence = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return hostId;
    }

    public int getUserId() {
        int i = sLastSequence + 23;
        sSequence = i % 128;
        if (i % 2 == 0) {
            int userId = this.mUserId;
            int i2 = 91 / 0;
            return userId;
        }
        return this.mUserId;
    }

    @Override
    public String toString() {
        String str = "JobProxyInfo{uid=" + this.mUid + ", id=" + this.mJobId + ", hostId=" + this.mHostId + ", service=" + this.mService;
        int i = sSequence + 75;
        sLastSequence = i % 128;
        if (i % 2 == 0) {
            return str;
        }
        int i2 = 2 / 0;
        return str;
    }

    /**
     * Wrap JobInfo
     *
     * @param targetUid target uid
     * @param info      original JobInfo
     * @return wrapped JobInfo
     */
    public static JobInfo wrapJobInfo(int targetUid, JobInfo info) {

        int i = (sSequence + 75) % 128;
        sLastSequence = i;
        int i2 = i % 2;
        // The new id is derived from the original id before any copy is changed, so the same uid
        // and job id always map to the same host id.
        int jobId = generateJobId(targetUid, info.getId());
        // All later field writes go to this parcel copy, leaving the caller's JobInfo unmodified.
        JobInfo copy = copyJobInfo(info);
        int i3 = Build.VERSION.SDK_INT;
        // Only on API 28 through 30 the copy's required network capabilities are reflectively
        // restricted to the host uid with setSingleUid; other levels skip this step.
        if (i3 >= 28) {
            int i4 = (sLastSequence + 53) % 128;
            sSequence = i4;
            int i5 = i4 % 2;
            if (i3 < 31) {
                // Bind the required network to the host uid
                NetworkRequest requiredNetwork = copy.getRequiredNetwork();
                NetworkCapabilities capabilities = Ref_NetworkRequest.networkCapabilities.get(requiredNetwork);
                Ref_NetworkCapabilities.setSingleUid.invoke(capabilities, HostContext.getUid());
            }
        }
        PersistableBundle extras = copy.getExtras();
        // A JobInfo may carry no extras; a fresh bundle is installed on the copy by reflection so
        // the reserved keys have a place to go.
        if (extras == null) {
            extras = new PersistableBundle();
            Ref_JobInfo.extras.set(copy, extras);
        }
        // The original id is read from info, because the copy's id is overwritten below.
        extras.putInt(KEY_JOB_ID, info.getId());
        extras.putInt(KEY_UID, targetUid);
        extras.putInt(KEY_USER_ID, UserHelper.getUserId());
        ComponentName service = info.getService();
        // Without a service no component keys are written, and later fromJobParameters leaves
        // mService null while restoreJobInfo returns null.
        if (service != null) {
            int i6 = (sSequence + 105) % 128;
            sLastSequence = i6;
            int i7 = i6 % 2;
            extras.putString(KEY_COMPONENT_PACKAGE, service.getPackageName());
            extras.putString(KEY_COMPONENT_CLASS, service.getClassName());
        }
        // Every wrapped job is redirected to ProxyJobService inside the host context, whatever
        // service the app named.
        ComponentName name = new ComponentName(HostContext.getContext(), ProxyJobService.class);
        // JobInfo offers no setters, so id and service are written into the copy's fields through
        // reflection.
        Ref_JobInfo.jobId.set(copy, jobId);
        Ref_JobInfo.service.set(copy, name);
        return copy;
    }

    // Copies the JobInfo through a parcel
    private static JobInfo copyJobInfo(JobInfo jobInfo) {
        int i = sSequence + 101;
        sLastSequence = i % 128;
        int i2 = i % 2;
        // The data position must be rewound to 0 after writing, otherwise createFromParcel would
        // start reading past the written JobInfo; the parcel is recycled once the copy exists.
        Parcel parcel = Parcel.obtain();
        jobInfo.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        JobInfo copy = JobInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        int i3 = sLastSequence + 35;
        sSequence = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return copy;
    }

    public static int generateJobId(int uid, int result) {
        // The string uid + "_" + id is hashed and made non-negative; for uid 10050 and id 7 the
        // hashed string is "10050_7". A hash equal to Integer.MIN_VALUE stays negative after
        // Math.abs, and different pairs can share one hash.
        int abs = Math.abs((uid + "_" + result).hashCode());
        int i = sLastSequence + 79;
        sSequence = i % 128;
        if ((i % 2 == 0 ? '=' : '\b') != '=') {
            return abs;
        }
        int i2 = 21 / 0;
        return abs;
    }

    public static JobProxyInfo fromJobParameters(JobParameters parameters) {
        // A null parameter object, or extras without KEY_JOB_ID, means the job was not wrapped and
        // the method returns null.
        if ((parameters != null ? 'S' : '\t') == 'S') {
            int i = (sSequence + 33) % 128;
            sLastSequence = i;
            int i2 = i % 2;
            PersistableBundle extras = parameters.getExtras();
            if (extras.containsKey(KEY_JOB_ID)) {
                // The host id is the id the scheduler ran the job under; the stored extras give
                // the app-side values.
                JobProxyInfo jobProxyInfo = new JobProxyInfo(parameters.getJobId());
                jobProxyInfo.mJobId = extras.getInt(KEY_JOB_ID);
                jobProxyInfo.mUid = extras.getInt(KEY_UID);
                // A missing user id falls back to 0, while a missing uid reads as the bundle's
                // default for getInt.
                jobProxyInfo.mUserId = extras.getInt(KEY_USER_ID, 0);
                String packageName = extras.getString(KEY_COMPONENT_PACKAGE);
                String className = extras.getString(KEY_COMPONENT_CLASS);
                // The component is rebuilt only when a non-empty package was stored; the class
                // name is used exactly as stored.
                if (!TextUtils.isEmpty(packageName)) {
                    jobProxyInfo.mService = new ComponentName(packageName, className);
                }
                return jobProxyInfo;
            }
        }
        int i3 = (sSequence + 93) % 128;
        sLastSequence = i3;
        int i4 = i3 % 2;
        return null;
    }

    /**
     * Mutates the extras of the given parameters in place, so code reading them afterwards no
     * longer sees any reserved key; null parameters or extras without KEY_JOB_ID leave everything
     * unchanged.
     */
    public static void removeExtras(JobParameters parameters) {
        if (parameters == null) {
            return;
        }
        PersistableBundle extras = parameters.getExtras();
        if ((extras != null ? 25 : 4) == 25 && extras.containsKey(KEY_JOB_ID)) {
            int i = sLastSequence + 109;
            sSequence = i % 128;
            extras.remove(KEY_JOB_ID);
            extras.remove(KEY_UID);
            extras.remove(KEY_COMPONENT_PACKAGE);
            extras.remove(KEY_COMPONENT_CLASS);
            extras.remove(KEY_USER_ID);
            if (i % 2 == 0) {
                int i1 = 46 / 0;
            }
            int i2 = (sLastSequence + 11) % 128;
            sSequence = i2;
            int i3 = i2 % 2;
        }
    }

    // Returns the uid stored in the job extras, or null if there is none
    public static Integer getUidFromInfo(JobInfo info) {
        int i = sLastSequence + 107;
        sSequence = i % 128;
        if (i % 2 != 0) {
            PersistableBundle extras = info.getExtras();
            if (extras != null && extras.containsKey(KEY_UID)) {
                int i2 = sLastSequence + 119;
                sSequence = i2 % 128;
                int i3 = i2 % 2;
                return Integer.valueOf(extras.getInt(KEY_UID));
            }
            int i2 = sLastSequence + 5;
            sSequence = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 61 / 0;
            }
            return null;
        }
        info.getExtras();
        throw null;
    }

    /**
     * Returns null for a null info, for missing extras or when no component package was stored;
     * otherwise returns a copy whose id and service point back at the app's job.
     */
    public static JobInfo restoreJobInfo(JobInfo info) {
        if ((info != null ? 'Q' : (char) 17) != 17) {
            PersistableBundle extras = info.getExtras();
            if (extras != null) {
                // Falls back to the current id when KEY_JOB_ID is absent, so a job without the key
                // keeps its scheduled id.
                int jobId = extras.getInt(KEY_JOB_ID, info.getId());
                String packageName = extras.getString("__job_component_package__");
                String className = extras.getString("__job_component_class__");
                if (!TextUtils.isEmpty(packageName)) {
                    int i2 = sSequence + 29;
                    sLastSequence = i2 % 128;
                    if (i2 % 2 != 0) {
                        TextUtils.isEmpty(packageName);
                        throw null;
                    }
                    if (!TextUtils.isEmpty(packageName)) {
                        // Works on a copy so the passed JobInfo keeps its reserved keys; all five
                        // keys are removed before the id and service are put back.
                        JobInfo copy = copyJobInfo(info);
                        PersistableBundle extras2 = copy.getExtras();
                        extras2.remove("__job_component_package__");
                        extras2.remove("__job_component_class__");
                        extras2.remove("__job_id__");
                        extras2.remove("__job_uid__");
                        extras2.remove("__job_user_id__");
                        Ref_JobInfo.jobId.set(copy, jobId);
                        Ref_JobInfo.service.set(copy, new ComponentName(packageName, className));
                        return copy;
                    }
                }
            }
        }
        int i3 = (sLastSequence + 79) % 128;
        sSequence = i3;
        if (i3 % 2 == 0) {
            int i4 = 27 / 0;
        }
        return null;
    }
}
