package com.calvitia.sdk.server.virtualservice.pm;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ParceledListSlice;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.IInterface;
import android.os.RemoteException;

import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;
import java.util.List;

public interface IPackageManager extends IInterface {
    // Default implementation of IPackageManager; its methods return empty values or throw.
    class Default implements IPackageManager {
        /**
         * Both counters are static, so every instance shares them and each call's result depends
         * on every call made before it. Each one starts at 1 or 0, is only ever set to a
         * non-negative value mod 128, and so stays in 0..127. Taking mod 128 keeps the parity of
         * the sum, so parity checks on the stored value match checks on the raw sum.
         */
        private static int encodedCounter = 1;
        private static int obfuscatedState = 0;

        @Override
        public LaunchActivityInfo getLaunchActivityInfoForPackageAsUser(String packageName, int userId) throws RemoteException {
            // An odd encodedCounter+33 throws ArithmeticException. Otherwise the method returns
            // null. From the start state: 1+33=34 is even, and encodedCounter becomes 34+81=115.
            int code = encodedCounter + 33;
            int state = code % 128;
            obfuscatedState = state;
            if (code % 2 != 0) {
                // The exceptions thrown here and below are unchecked (ArithmeticException or
                // NullPointerException), not RemoteException. The catch rethrows them unchanged,
                // and precise rethrow lets that compile. A caller that catches only
                // RemoteException will not stop them.
                try {
                    int ignored = 85 / 0;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            int updated = state + 81;
            encodedCounter = updated % 128;
            int marker = updated % 2;
            return null;
        }

        @Override
        public Intent getLaunchIntentForPackage(String packageName) throws RemoteException {
            int code = encodedCounter;
            int state = code + 11;
            obfuscatedState = state % 128;
            int nextMarker = state % 2;
            int updated = code + 33;
            obfuscatedState = updated % 128;
            if (updated % 2 == 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public Intent getLaunchIntentForPackageAsUser(String packageName, int userId) throws RemoteException {
            // An odd sum throws NullPointerException. From the start state: 1+75=76, so the method
            // returns null.
            int code = encodedCounter + 75;
            obfuscatedState = code % 128;
            if (code % 2 == 1) {
                try {
                    throw null;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            return null;
        }

        @Override
        public String getNameForUid(int uid) throws RemoteException {
            int code = obfuscatedState + 85;
            encodedCounter = code % 128;
            int marker = code % 2;
            int state = encodedCounter + 89;
            obfuscatedState = state % 128;
            int nextMarker = state % 2;
            return null;
        }

        @Override
        public List<String> getNamesForReferrer(String packageName) throws RemoteException {
            // Returns null when encodedCounter+27 is even. Otherwise it throws
            // NullPointerException.
            int code = encodedCounter + 27;
            obfuscatedState = code % 128;
            if (code % 2 == 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public PackageDetailInfo getPackageDetailInfo(String packageName, int userId) throws RemoteException {
            int code = encodedCounter;
            int state = code + 81;
            obfuscatedState = state % 128;
            int marker = state % 2;
            int updated = code + 121;
            obfuscatedState = updated % 128;
            int nextMarker = updated % 2;
            return null;
        }

        @Override
        public EnvironmentInfo getPackageEnvironmentInfo(String packageName) throws RemoteException {
            int code = encodedCounter;
            int state = code + 113;
            obfuscatedState = state % 128;
            int marker = state % 2;
            int updated = code + 61;
            obfuscatedState = updated % 128;
            int nextMarker = updated % 2;
            return null;
        }

        @Override
        public PackageInfo getPackageInfo(String packageName, int userId) throws RemoteException {
            int code = obfuscatedState + 119;
            encodedCounter = code % 128;
            if (code % 2 != 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public ParcelableList<ActivityInfo> getPackageInfoActivities(String packageName, int userId) throws RemoteException {
            int code = obfuscatedState;
            int state = code + 123;
            encodedCounter = state % 128;
            int marker = state % 2;
            int updated = code + 107;
            encodedCounter = updated % 128;
            int nextMarker = updated % 2;
            return null;
        }

        @Override
        public ParcelableList<ActivityInfo> getPackageInfoActivitiesAsUser(String packageName, int userId, int flags) throws RemoteException {
            int code = obfuscatedState;
            int state = code + 27;
            encodedCounter = state % 128;
            int marker = state % 2;
            int updated = code + 113;
            encodedCounter = updated % 128;
            int nextMarker = updated % 2 == 0 ? 75 : 99;
            if (nextMarker != 75) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public PackageInfo getPackageInfoAsUser(String packageName, int userId, int flags) throws RemoteException {
            int code = obfuscatedState;
            int state = code + 53;
            encodedCounter = state % 128;
            int marker = state % 2;
            int updated = code + 63;
            encodedCounter = updated % 128;
            int nextMarker = updated % 2;
            return null;
        }

        @Override
        public ParcelableList<ProviderInfo> getPackageInfoProviders(String packageName, int userId) throws RemoteException {
            // Returns null when encodedCounter+125 is even. Otherwise it throws
            // NullPointerException.
            int code = encodedCounter;
            int state = code + 45;
            obfuscatedState = state % 128;
            int marker = state % 2;
            int updated = code + 125;
            obfuscatedState = updated % 128;
            if (updated % 2 == 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public ParcelableList<ProviderInfo> getPackageInfoProvidersAsUser(String packageName, int userId, int flags) throws RemoteException {
            int code = encodedCounter;
            int state = code + 83;
            obfuscatedState = state % 128;
            int marker = state % 2;
            int updated = code + 39;
            obfuscatedState = updated % 128;
            int nextMarker = updated % 2;
            return null;
        }

        @Override
        public ParcelableList<ActivityInfo> getPackageInfoReceivers(String packageName, int userId) throws RemoteException {
            // An even encodedCounter+29 returns null. An odd one throws ArithmeticException before
            // the inner return.
            int code = encodedCounter;
            int state = code + 101;
            obfuscatedState = state % 128;
            int marker = state % 2;
            int updated = code + 29;
            obfuscatedState = updated % 128;
            if (updated % 2 == 0) {
                return null;
            }
            try {
                int ignored = 48 / 0;
                return null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public ParcelableList<ActivityInfo> getPackageInfoReceiversAsUser(String packageName, int userId, int flags) throws RemoteException {
            int code = obfuscatedState;
            int state = code + 49;
            encodedCounter = state % 128;
            if (state % 2 == 0) {
                try {
                    int ignored = 49 / 0;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            int updated = code + 17;
            encodedCounter = updated % 128;
            int marker = updated % 2;
            return null;
        }

        @Override
        public ParcelableList<ServiceInfo> getPackageInfoServices(String packageName, int userId) throws RemoteException {
            int code = obfuscatedState;
            int state = code + 57;
            encodedCounter = state % 128;
            int marker = state % 2;
            int updated = code + 81;
            encodedCounter = updated % 128;
            if (updated % 2 != 0) {
                return null;
            }
            try {
                int ignored = 90 / 0;
                return null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public ParcelableList<ServiceInfo> getPackageInfoServicesAsUser(String packageName, int userId, int flags) throws RemoteException {
            int code = obfuscatedState;
            int state = code + 19;
            encodedCounter = state % 128;
            int marker = state % 2;
            int updated = code + 77;
            encodedCounter = updated % 128;
            int nextMarker = updated % 2;
            return null;
        }

        @Override
        public IPackageInstaller getPackageInstaller() throws RemoteException {
            // An even encodedCounter+77 returns null. An odd one throws ArithmeticException, and
            // the catch rethrows, so the final return is never reached.
            int code = encodedCounter + 77;
            obfuscatedState = code % 128;
            if (code % 2 == 0) {
                return null;
            }
            try {
                int ignored = 49 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
            return null;
        }

        @Override
        public int getPackageUid(String packageName, int userId, int flags) throws RemoteException {
            int code = obfuscatedState;
            int state = code + 31;
            encodedCounter = state % 128;
            int result = state % 2 == 0 ? 59 : 16;
            int value = result == 59 ? 1 : 0;
            int updated = code + 51;
            encodedCounter = updated % 128;
            if (updated % 2 != 0) {
                return value;
            }
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public String[] getPackagesForUid(int uid) throws RemoteException {
            // Returns null when encodedCounter+41 is even. Otherwise it throws
            // NullPointerException.
            int code = encodedCounter + 41;
            obfuscatedState = code % 128;
            if (code % 2 == 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public PermissionGroupInfo getPermissionGroupInfo(String packageName, int flags) throws RemoteException {
            int code = obfuscatedState;
            int state = code + 113;
            encodedCounter = state % 128;
            if (state % 2 == 0) {
                try {
                    int ignored = 10 / 0;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            int updated = code + 67;
            encodedCounter = updated % 128;
            int marker = updated % 2;
            return null;
        }

        @Override
        public PermissionInfo getPermissionInfo(String packageName, int flags) throws RemoteException {
            int code = obfuscatedState;
            int state = code + 81;
            encodedCounter = state % 128;
            int marker = state % 2;
            int updated = code + 35;
            encodedCounter = updated % 128;
            if (updated % 2 != 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public ProviderInfo getProviderInfo(ComponentName componentName, int flags, int userId) throws RemoteException {
            int code = obfuscatedState + 29;
            encodedCounter = code % 128;
            int marker = code % 2;
            int updated = encodedCounter + 121;
            obfuscatedState = updated % 128;
            if (updated % 2 == 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public ActivityInfo getReceiverInfo(ComponentName componentName, int flags, int userId) throws RemoteException {
            // Returns null when encodedCounter+162 is odd, which means encodedCounter was odd.
            int code = encodedCounter + 123;
            obfuscatedState = code % 128;
            int marker = code % 2;
            int updated = obfuscatedState + 39;
            encodedCounter = updated % 128;
            if (updated % 2 != 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public ReceiverInfo getReceiverInfoFromComponent(ComponentName componentName, int flags, int userId) throws RemoteException {
            int code = obfuscatedState;
            int state = code + 49;
            encodedCounter = state % 128;
            if (state % 2 == 0) {
                try {
                    throw null;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            int updated = code + 69;
            encodedCounter = updated % 128;
            if (updated % 2 != 0) {
                return null;
            }
            try {
                int ignored = 97 / 0;
                return null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public ParcelableList<ReceiverInfo> getReceiverInfos(String packageName, String action, int flags, boolean unfilteredReceivers) throws RemoteException {
            int code = obfuscatedState + 71;
            encodedCounter = code % 128;
            if (code % 2 != 1) {
                try {
                    int ignored = 13 / 0;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            return null;
        }

        @Override
        public String getReferrer(String packageName) throws RemoteException {
            int code = encodedCounter + 45;
            obfuscatedState = code % 128;
            int marker = code % 2;
            int updated = obfuscatedState + 83;
            encodedCounter = updated % 128;
            if (updated % 2 != 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public String getServerPackageName() throws RemoteException {
            int code = obfuscatedState;
            int state = code + 81;
            encodedCounter = state % 128;
            if (state % 2 == 0) {
                try {
                    throw null;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            int updated = code + 59;
            encodedCounter = updated % 128;
            int marker = updated % 2;
            return null;
        }

        @Override
        public ServiceInfo getServiceInfo(ComponentName componentName, int flags, int userId) throws RemoteException {
            // An odd encodedCounter+31 throws ArithmeticException. From the start state: 32 is
            // even, and encodedCounter becomes 151 mod 128, which is 23.
            int code = encodedCounter + 31;
            obfuscatedState = code % 128;
            if (code % 2 != 0) {
                try {
                    int ignored = 99 / 0;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            int updated = obfuscatedState + 119;
            encodedCounter = updated % 128;
            int marker = updated % 2;
            return null;
        }

        @Override
        public int getUidForSharedUser(String sharedUserName) throws RemoteException {
            // Always returns 0, whatever the shared name.
            int code = encodedCounter;
            int state = code + 113;
            obfuscatedState = state % 128;
            int marker = state % 2;
            int updated = code + 123;
            obfuscatedState = updated % 128;
            int nextMarker = updated % 2;
            return 0;
        }

        @Override
        public ResultParcel installPackage(String packageName, InstallConfig config, String url) throws RemoteException {
            int code = obfuscatedState + 31;
            int state = code % 128;
            encodedCounter = state;
            if (code % 2 != 0) {
                state += 69;
                obfuscatedState = state % 128;
                if (state % 2 != 0) {
                    try {
                        int ignored = 16 / 0;
                        return null;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                return null;
            }
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public ResultParcel installPackageFromBaseApk(String packageName, int userId) throws RemoteException {
            int code = encodedCounter + 9;
            obfuscatedState = code % 128;
            int marker = code % 2;
            int updated = obfuscatedState + 77;
            encodedCounter = updated % 128;
            int nextMarker = updated % 2;
            return null;
        }

        @Override
        public ResultParcel installPackageFromConfig(String packageName, String url, String uuid) throws RemoteException {
            int code = encodedCounter;
            int state = code + 113;
            obfuscatedState = state % 128;
            int marker = state % 2;
            int updated = code + 31;
            obfuscatedState = updated % 128;
            int nextMarker = updated % 2;
            return null;
        }

        @Override
        public boolean isPackageInstallationInProgress(String packageName) throws RemoteException {
            int code = obfuscatedState + 119;
            encodedCounter = code % 128;
            return !(code % 2 != 0);
        }

        @Override
        public boolean isPackageInstalled(String packageName) throws RemoteException {
            // Always returns false. It still advances both counters.
            int code = obfuscatedState + 5;
            encodedCounter = code % 128;
            int marker = code % 2;
            int updated = encodedCounter + 95;
            obfuscatedState = updated % 128;
            int nextMarker = updated % 2;
            return false;
        }

        @Override
        public boolean isPackageInstalledAsUser(String packageName, int userId) throws RemoteException {
            // Returns true exactly when encodedCounter is even. From the start state, 1+63=64, so
            // false.
            int code = encodedCounter + 63;
            obfuscatedState = code % 128;
            return code % 2 != 0;
        }

        @Override
        public ParceledListSlice<ProviderInfo> queryContentProviders(String processName, int uid, int flags) throws RemoteException {
            int code = obfuscatedState + 47;
            int state = code % 128;
            encodedCounter = state;
            if (code % 2 == 0) {
                try {
                    int ignored = 87 / 0;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            state += 9;
            obfuscatedState = state % 128;
            if (state % 2 == 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public ParceledListSlice<ResolveInfo> queryIntentActivities(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
            int code = obfuscatedState + 99;
            encodedCounter = code % 128;
            if (code % 2 != 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public ParceledListSlice<ResolveInfo> queryIntentContentProviders(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
            int code = obfuscatedState + 99;
            encodedCounter = code % 128;
            if (code % 2 != 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public ParceledListSlice<ResolveInfo> queryIntentReceivers(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
            // Returns null when encodedCounter+33 is even. Otherwise it throws
            // NullPointerException.
            int code = encodedCounter;
            int state = code + 125;
            obfuscatedState = state % 128;
            int marker = state % 2;
            int updated = code + 33;
            obfuscatedState = updated % 128;
            if (updated % 2 == 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        /**
         * An odd encodedCounter+123 throws ArithmeticException. Otherwise the stored even value
         * plus 61 is odd, so the method returns null. Example: 1+123=124 is stored, then
         * 124+61=185 gives encodedCounter 57.
         */
        @Override
        public ParceledListSlice<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
            int code = encodedCounter + 123;
            obfuscatedState = code % 128;
            if (code % 2 != 0) {
                try {
                    int ignored = 65 / 0;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            int updated = obfuscatedState + 61;
            encodedCounter = updated % 128;
            if (updated % 2 != 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public ResolveInfo resolveActivityAsUser(Intent intent, int flags, int userId) throws RemoteException {
            // Returns null when encodedCounter+111 is even. Otherwise it throws
            // NullPointerException.
            int code = encodedCounter + 111;
            obfuscatedState = code % 128;
            if (code % 2 == 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public ProviderInfo resolveContentProvider(String authority, int flags, int userId) throws RemoteException {
            int code = encodedCounter;
            int state = code + 15;
            obfuscatedState = state % 128;
            int marker = state % 2;
            int updated = code + 77;
            obfuscatedState = updated % 128;
            int nextMarker = updated % 2;
            return null;
        }

        @Override
        public ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
            int code = obfuscatedState;
            int state = code + 69;
            encodedCounter = state % 128;
            if (state % 2 == 0) {
                try {
                    throw null;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            int updated = code + 11;
            encodedCounter = updated % 128;
            int marker = updated % 2;
            return null;
        }

        @Override
        public ResolveInfo resolveService(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
            int code = obfuscatedState;
            int state = code + 49;
            encodedCounter = state % 128;
            if (state % 2 == 0) {
                try {
                    throw null;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            int updated = code + 107;
            encodedCounter = updated % 128;
            int marker = updated % 2;
            return null;
        }

        @Override
        public void setComponentEnabledSetting(ComponentName componentName, int newState, int flags, int userId) throws RemoteException {
            // Ignores its arguments and only advances encodedCounter.
            int code = obfuscatedState;
            int state = code + 97;
            encodedCounter = state % 128;
            int marker = state % 2;
        }

        @Override
        public boolean uninstallPackage(String packageName, boolean userApp) throws RemoteException {
            int code = obfuscatedState + 77;
            encodedCounter = code % 128;
            return code % 2 == 0;
        }

        @Override
        public boolean uninstallPackageAsUser(String packageName, boolean userApp, int userId) throws RemoteException {
            int code = obfuscatedState + 107;
            encodedCounter = code % 128;
            return code % 2 == 0;
        }
    }
}
