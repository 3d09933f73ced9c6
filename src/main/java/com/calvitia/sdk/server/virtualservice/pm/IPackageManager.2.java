package com.calvitia.sdk.server.virtualservice.pm;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ParceledListSlice;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;
import java.util.List;

/**
 * Binder contract of the virtual package manager service. Every transaction code below must match
 * the code the calling side uses, and arguments must be read in exactly the order they were
 * written.
 */
public interface IPackageManager extends IInterface {

    // Binder-side dispatcher: unmarshals incoming calls and forwards them to the implementation.
    public static abstract class Stub extends Binder implements IPackageManager {
        /**
         * Must equal the case label that dispatches isPackageInstalledAsUser, which is 61.
         */
        public static final int TRANSACTION_isPackageInstalledAsUser = 61;
        /**
         * Static counters shared by every transaction on this stub. They are updated with values
         * reduced modulo 128.
         */
        private static int sCounterA;
        private static int sCounterB = 1;

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION only asks for the descriptor, so it skips argument reading and
            // is answered in the else branch.
            if (code != INTERFACE_TRANSACTION) {
                // Runs for every transaction code except INTERFACE_TRANSACTION, before the code is
                // dispatched. With sCounterA at its initial 0, sum is 15, sCounterB becomes 15 and
                // parity is 1.
                int sum = sCounterA + 15;
                sCounterB = sum % 128;
                int parity = sum % 2;
                boolean flag = false;
                // These null or false defaults are shared by all cases. Each stands in for an
                // argument whose presence flag is 0 (config, componentName, intentArg), or for a
                // boolean flag and a binder that are absent. Each transaction runs one case, so a
                // value never carries over between cases.
                InstallConfig config = null;
                IBinder binderValue = null;
                Intent intentArg = null;
                ComponentName componentName = null;
                // parity is 1 while sCounterA is 0, so with the initial counters this branch is
                // not taken.
                if (parity == 0) {
                    // Deliberate division by zero: throws ArithmeticException.
                    int trap = 69 / 0;
                }
                // Codes are split over three nested switches: 1 to 6 here, 8 to 56 in the first
                // default, and 57 to 71 in the innermost one. Code 7 matches none of them and
                // reaches super.onTransact.
                switch (code) {
                    case 1:
                        // enforceInterface throws SecurityException when the caller's interface
                        // token differs from this descriptor. Nothing is read from data before
                        // this check.
                        data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        String installPath = data.readString();
                        // A nonzero presence flag maps to (char) 8, so the InstallConfig is
                        // unmarshalled only when the caller wrote one. Otherwise config stays
                        // null. The reads must stay in this order (path, flag, optional config,
                        // trailing string) because the caller writes them in that order.
                        if ((data.readInt() != 0 ? (char) 8 : 'Q') == 8) {
                            config = InstallConfig.CREATOR.createFromParcel(data);
                        }
                        // The trailing string is read only after the optional InstallConfig, so
                        // reading it earlier would misalign every later field of this transaction.
                        ResultParcel _result = installPackage(installPath, config, data.readString());
                        // writeNoException must precede the result, because the caller reads the
                        // exception header before any reply value.
                        reply.writeNoException();
                        if (_result != null) {
                            reply.writeInt(1);
                            // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the
                            // object as a return value.
                            _result.writeToParcel(reply, 1);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    case 2:
                        data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        String packageName = data.readString();
                        // flag is initialised to false, so any nonzero int becomes true and 0
                        // leaves it false.
                        if (data.readInt() != 0) {
                            // (x & 87) + (x | 87) always equals x + 87. With sCounterA at 0 this
                            // gives 87, and % 128 keeps sCounterB in 0..127 for non-negative sums.
                            int mixed = (sCounterA & 87) + (sCounterA | 87);
                            sCounterB = mixed % 128;
                            flag = true;
                        }
                        boolean _result2 = uninstallPackage(packageName, flag);
                        reply.writeNoException();
                        reply.writeInt(_result2 ? 1 : 0);
                        return true;
                    case 3:
                        data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        boolean _result3 = isPackageInstalled(data.readString());
                        reply.writeNoException();
                        reply.writeInt(_result3 ? 1 : 0);
                        return true;
                    case 4:
                        data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        LaunchActivityInfo _result4 = getLaunchActivityInfoForPackage(data.readString());
                        reply.writeNoException();
                        if (_result4 != null) {
                            int counterA2 = sCounterB;
                            // ((x | 23) << 1) - (x ^ 23) always equals x + 23. With sCounterB at 1
                            // this gives 24, stored modulo 128.
                            int mixed2 = ((counterA2 | 23) << 1) - (counterA2 ^ 23);
                            sCounterA = mixed2 % 128;
                            int parity4 = mixed2 % 2;
                            reply.writeInt(1);
                            _result4.writeToParcel(reply, 1);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    case 5:
                        data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        if (data.readInt() != 0) {
                            intentArg = Intent.CREATOR.createFromParcel(data);
                        }
                        // Java evaluates arguments left to right, so the optional Intent is
                        // consumed before the two ints, matching the write order.
                        ResolveInfo _result5 = resolveActivityAsUser(intentArg, data.readInt(), data.readInt());
                        reply.writeNoException();
                        // A non-null result yields (char) 0, which is not 1, so this branch runs
                        // exactly when _result5 is non-null.
                        if ((_result5 != null ? (char) 0 : 1) != 1) {
                            reply.writeInt(1);
                            _result5.writeToParcel(reply, 1);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    case 6:
                        data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        String _arg0 = data.readString();
                        String _arg1 = data.readString();
                        // Read before the boolean flag. Moving this read would swap the int and
                        // the flag on the wire.
                        int _arg2 = data.readInt();
                        boolean _arg3;
                        if (data.readInt() != 0) {
                            int mixed4 = (sCounterB + 122) - 1;
                            sCounterA = mixed4 % 128;
                            _arg3 = mixed4 % 2 == 0;
                        } else {
                            _arg3 = false;
                        }
                        ParcelableList<ReceiverInfo> _result6 = getReceiverInfos(_arg0, _arg1, _arg2, _arg3);
                        reply.writeNoException();
                        // A non-null result yields '?', which is not 17, so the list is written
                        // only when _result6 is non-null.
                        if ((_result6 != null ? '?' : (char) 17) != 17) {
                            reply.writeInt(1);
                            _result6.writeToParcel(reply, 1);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    default:
                        switch (code) {
                            case 8:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                String[] _result7 = getDangerousPermissions(data.readString());
                                reply.writeNoException();
                                // writeStringArray accepts null and encodes it as length -1, so no
                                // null marker is written here.
                                reply.writeStringArray(_result7);
                                int counterA3 = sCounterA;
                                int mixed5 = (counterA3 & 115) + (counterA3 | 115);
                                sCounterB = mixed5 % 128;
                                if (mixed5 % 2 == 0) {
                                    // Deliberate division by zero: throws ArithmeticException.
                                    int trap = 14 / 0;
                                }
                                return true;
                            case 9:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                int _result8 = getUidForSharedUser(data.readString());
                                reply.writeNoException();
                                reply.writeInt(_result8);
                                return true;
                            case 10:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                String _result9 = getReferrer(data.readString());
                                reply.writeNoException();
                                reply.writeString(_result9);
                                return true;
                            case 11:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                String _result10 = getHostPackageName(data.readString());
                                reply.writeNoException();
                                reply.writeString(_result10);
                                return true;
                            case 12:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                String _result11 = getServerPackageName();
                                reply.writeNoException();
                                reply.writeString(_result11);
                                return true;
                            case 13:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                int _result12 = getPackageUid(data.readString(), data.readInt(), data.readInt());
                                reply.writeNoException();
                                reply.writeInt(_result12);
                                return true;
                            case 14:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                IInterface _result13 = getPackageInstaller();
                                reply.writeNoException();
                                // With a null installer, binderValue (null) is written, and the
                                // caller receives a null binder.
                                reply.writeStrongBinder(_result13 != null ? _result13.asBinder() : binderValue);
                                return true;
                            case 15:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                Intent _result14 = getLaunchIntentForPackage(data.readString());
                                reply.writeNoException();
                                if (_result14 != null) {
                                    int mixed6 = sCounterA + 13;
                                    sCounterB = mixed6 % 128;
                                    int parity7 = mixed6 % 2;
                                    reply.writeInt(1);
                                    _result14.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 16:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                ParceledListSlice<PackageInfo> _result15 = getInstalledPackages(data.readInt());
                                reply.writeNoException();
                                // 64 stands for a non-null result, so the inverted test writes the
                                // 0 marker for null and the slice otherwise.
                                if ((_result15 != null ? 64 : 96) != 64) {
                                    reply.writeInt(0);
                                } else {
                                    reply.writeInt(1);
                                    _result15.writeToParcel(reply, 1);
                                }
                                return true;
                            case 17:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                List<String> _result16 = getInstalledPackageNames();
                                reply.writeNoException();
                                // writeStringList also encodes a null list as length -1, so no
                                // separate marker is needed.
                                reply.writeStringList(_result16);
                                return true;
                            case 18:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                PackageInfo _result17 = getPackageInfo(data.readString(), data.readInt());
                                reply.writeNoException();
                                if (_result17 != null) {
                                    reply.writeInt(1);
                                    _result17.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 19:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                ParcelableList<ActivityInfo> _result18 = getPackageInfoActivities(data.readString(), data.readInt());
                                reply.writeNoException();
                                if (_result18 != null) {
                                    reply.writeInt(1);
                                    _result18.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 20:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                ParcelableList<ServiceInfo> _result19 = getPackageInfoServices(data.readString(), data.readInt());
                                reply.writeNoException();
                                if (_result19 != null) {
                                    reply.writeInt(1);
                                    _result19.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 21:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                ParcelableList<ActivityInfo> _result20 = getPackageInfoReceivers(data.readString(), data.readInt());
                                reply.writeNoException();
                                if (_result20 != null) {
                                    int mixed7 = sCounterB;
                                    // ((x | 73) << 1) - (x ^ 73) always equals x + 73. With
                                    // sCounterB at 1 this gives 74, stored modulo 128.
                                    int mixed8 = ((mixed7 | 73) << 1) - (mixed7 ^ 73);
                                    sCounterA = mixed8 % 128;
                                    int parity8 = mixed8 % 2;
                                    reply.writeInt(1);
                                    _result20.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 22:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                ParcelableList<ProviderInfo> _result21 = getPackageInfoProviders(data.readString(), data.readInt());
                                reply.writeNoException();
                                if (_result21 != null) {
                                    reply.writeInt(1);
                                    _result21.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 23:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                PackageInfo _result22 = getPackageInfoAsUser(data.readString(), data.readInt(), data.readInt());
                                reply.writeNoException();
                                if (_result22 != null) {
                                    int mixed9 = sCounterB + 23;
                                    sCounterA = mixed9 % 128;
                                    int parity9 = mixed9 % 2;
                                    reply.writeInt(1);
                                    _result22.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 24:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                ApplicationInfo _result23 = getApplicationInfo(data.readString(), data.readInt());
                                reply.writeNoException();
                                if (_result23 != null) {
                                    reply.writeInt(1);
                                    _result23.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 25:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                ApplicationInfo _result24 = getApplicationInfoAsUser(data.readString(), data.readInt(), data.readInt());
                                reply.writeNoException();
                                // 20 stands for a non-null result, so the inverted test writes the
                                // 0 marker for null and the ApplicationInfo otherwise.
                                if ((_result24 != null ? 20 : 49) != 20) {
                                    reply.writeInt(0);
                                } else {
                                    reply.writeInt(1);
                                    _result24.writeToParcel(reply, 1);
                                }
                                return true;
                            case 26:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // A nonzero presence flag maps to (char) 24, not 78, so a
                                // ComponentName is read. Otherwise the shared null componentName
                                // is passed. The two ints that follow are read only after the
                                // optional component.
                                ActivityInfo _result25 = getActivityInfo((data.readInt() != 0 ? (char) 24 : 78) != 78 ? ComponentName.CREATOR.createFromParcel(data) : componentName, data.readInt(), data.readInt());
                                reply.writeNoException();
                                // A non-null result yields (char) 0, which is not 1, so the
                                // ActivityInfo is written only when present.
                                if ((_result25 != null ? (char) 0 : 1) != 1) {
                                    reply.writeInt(1);
                                    _result25.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 27:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                if (data.readInt() != 0) {
                                    intentArg = Intent.CREATOR.createFromParcel(data);
                                    int mixed10 = (sCounterA & 95) + (sCounterA | 95);
                                    sCounterB = mixed10 % 128;
                                    int parity10 = mixed10 % 2;
                                }
                                ParceledListSlice<ResolveInfo> _result26 = queryIntentActivities(intentArg, data.readString(), data.readInt(), data.readInt());
                                reply.writeNoException();
                                if (_result26 != null) {
                                    int mixed11 = sCounterA;
                                    // (x ^ 49) + ((x & 49) << 1) always equals x + 49. With
                                    // sCounterA at 0 this gives 49.
                                    int mixed12 = (mixed11 ^ 49) + ((mixed11 & 49) << 1);
                                    sCounterB = mixed12 % 128;
                                    int parity11 = mixed12 % 2;
                                    reply.writeInt(1);
                                    _result26.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 28:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                ParceledListSlice<ProviderInfo> _result27 = queryContentProviders(data.readString(), data.readInt(), data.readInt());
                                reply.writeNoException();
                                // A non-null result yields (char) 0, not 3.
                                if ((_result27 != null ? (char) 0 : 3) != 3) {
                                    reply.writeInt(1);
                                    _result27.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 29:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                PermissionInfo _result28 = getPermissionInfo(data.readString(), data.readInt());
                                reply.writeNoException();
                                if (_result28 != null) {
                                    reply.writeInt(1);
                                    _result28.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 30:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // The optional ComponentName comes first and its two ints follow.
                                // A presence flag of 0 passes null.
                                ActivityInfo _result29 = getReceiverInfo(data.readInt() != 0 ? ComponentName.CREATOR.createFromParcel(data) : null, data.readInt(), data.readInt());
                                reply.writeNoException();
                                if ((_result29 != null ? 1 : 0) != 1) {
                                    reply.writeInt(0);
                                } else {
                                    int mixed13 = (sCounterA + 22) - 1;
                                    sCounterB = mixed13 % 128;
                                    if (mixed13 % 2 == 0) {
                                        reply.writeInt(1);
                                        _result29.writeToParcel(reply, 0);
                                    } else {
                                        reply.writeInt(1);
                                        _result29.writeToParcel(reply, 1);
                                    }
                                }
                                return true;
                            case 31:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                if (data.readInt() != 0) {
                                    int mixed14 = (sCounterA + 50) - 1;
                                    sCounterB = mixed14 % 128;
                                    int parity12 = mixed14 % 2;
                                    componentName = ComponentName.CREATOR.createFromParcel(data);
                                }
                                ServiceInfo _result30 = getServiceInfo(componentName, data.readInt(), data.readInt());
                                reply.writeNoException();
                                // A non-null result yields (char) 31, not 6.
                                if ((_result30 != null ? (char) 31 : 6) != 6) {
                                    reply.writeInt(1);
                                    _result30.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 32:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                if (data.readInt() != 0) {
                                    int mixed15 = (sCounterB + 92) - 1;
                                    sCounterA = mixed15 % 128;
                                    int parity13 = mixed15 % 2;
                                    componentName = ComponentName.CREATOR.createFromParcel(data);
                                }
                                ProviderInfo _result31 = getProviderInfo(componentName, data.readInt(), data.readInt());
                                reply.writeNoException();
                                if (_result31 != null) {
                                    int mixed16 = sCounterB;
                                    // (x ^ 51) + ((x & 51) << 1) always equals x + 51, kept below
                                    // 128 by the modulo.
                                    int mixed17 = (mixed16 ^ 51) + ((mixed16 & 51) << 1);
                                    sCounterA = mixed17 % 128;
                                    int parity14 = mixed17 % 2;
                                    reply.writeInt(1);
                                    _result31.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 33:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                PermissionGroupInfo _result32 = getPermissionGroupInfo(data.readString(), data.readInt());
                                reply.writeNoException();
                                if (_result32 != null) {
                                    reply.writeInt(1);
                                    _result32.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 34:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                int _result33 = checkPermission(data.readString(), data.readString(), data.readInt());
                                reply.writeNoException();
                                reply.writeInt(_result33);
                                return true;
                            case 35:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // Argument order on the wire is string, int, string, unlike
                                // checkPermission, which is string, string, int.
                                int _result34 = checkUidPermission(data.readString(), data.readInt(), data.readString());
                                reply.writeNoException();
                                reply.writeInt(_result34);
                                return true;
                            case 36:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // The optional Intent is read first, then the resolved type string
                                // and two ints.
                                ResolveInfo _result35 = resolveIntent(data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null, data.readString(), data.readInt(), data.readInt());
                                reply.writeNoException();
                                if (_result35 != null) {
                                    int mixed18 = sCounterA + 19;
                                    sCounterB = mixed18 % 128;
                                    int parity15 = mixed18 % 2;
                                    reply.writeInt(1);
                                    _result35.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 37:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                ResolveInfo _result36 = resolveService(data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null, data.readString(), data.readInt(), data.readInt());
                                reply.writeNoException();
                                if (_result36 != null) {
                                    int mixed19 = sCounterB;
                                    int mixed20 = (mixed19 ^ 53) + ((mixed19 & 53) << 1);
                                    sCounterA = mixed20 % 128;
                                    if ((mixed20 % 2 != 0 ? (char) 0 : 1) != 0) {
                                        reply.writeInt(1);
                                    } else {
                                        reply.writeInt(0);
                                    }
                                    _result36.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 38:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                int _result37 = checkSignatures(data.readString(), data.readString());
                                reply.writeNoException();
                                reply.writeInt(_result37);
                                return true;
                            case 39:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                int _result38 = checkUidSignatures(data.readInt(), data.readInt());
                                reply.writeNoException();
                                reply.writeInt(_result38);
                                return true;
                            case 40:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                if (data.readInt() != 0) {
                                    int mixed21 = sCounterB;
                                    // (x & 87) + (x | 87) always equals x + 87, kept below 128 by
                                    // the modulo.
                                    int mixed22 = (mixed21 & 87) + (mixed21 | 87);
                                    sCounterA = mixed22 % 128;
                                    if (mixed22 % 2 != 0) {
                                        ComponentName.CREATOR.createFromParcel(data);
                                        throw null;
                                    }
                                    componentName = ComponentName.CREATOR.createFromParcel(data);
                                }
                                setComponentEnabledSetting(componentName, data.readInt(), data.readInt(), data.readInt());
                                reply.writeNoException();
                                return true;
                            case 41:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // A nonzero presence flag maps to 27, so the ComponentName is read
                                // only when present. Otherwise the shared null default is passed,
                                // followed by one int.
                                int _result39 = getComponentEnabledSetting((data.readInt() != 0 ? 27 : 76) == 27 ? ComponentName.CREATOR.createFromParcel(data) : componentName, data.readInt());
                                reply.writeNoException();
                                reply.writeInt(_result39);
                                return true;
                            case 42:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                String[] _result40 = getPackagesForUid(data.readInt());
                                reply.writeNoException();
                                reply.writeStringArray(_result40);
                                int mixed23 = sCounterA + 119;
                                sCounterB = mixed23 % 128;
                                if (mixed23 % 2 != 0) {
                                    return true;
                                }
                                throw null;
                            case 43:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                String _result41 = getNameForUid(data.readInt());
                                reply.writeNoException();
                                reply.writeString(_result41);
                                return true;
                            case 44:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                ProviderInfo _result42 = resolveContentProvider(data.readString(), data.readInt(), data.readInt());
                                reply.writeNoException();
                                if (_result42 != null) {
                                    reply.writeInt(1);
                                    _result42.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 45:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                ParceledListSlice<ResolveInfo> _result43 = queryIntentServices(data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null, data.readString(), data.readInt(), data.readInt());
                                reply.writeNoException();
                                if (_result43 != null) {
                                    reply.writeInt(1);
                                    _result43.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 46:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // A nonzero presence flag maps to (char) 28, not 84, so the Intent
                                // is read only when present. Otherwise intentArg stays null.
                                if ((data.readInt() != 0 ? (char) 28 : 84) != 84) {
                                    int mixed24 = sCounterB;
                                    // (x & 73) + (x | 73) always equals x + 73, kept below 128 by
                                    // the modulo.
                                    int mixed25 = (mixed24 & 73) + (mixed24 | 73);
                                    sCounterA = mixed25 % 128;
                                    int parity16 = mixed25 % 2;
                                    intentArg = Intent.CREATOR.createFromParcel(data);
                                }
                                ParceledListSlice<ResolveInfo> _result44 = queryIntentReceivers(intentArg, data.readString(), data.readInt(), data.readInt());
                                reply.writeNoException();
                                // 31 stands for a non-null result, 80 for null.
                                if ((_result44 != null ? 31 : 80) != 80) {
                                    reply.writeInt(1);
                                    _result44.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 47:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                ParceledListSlice<ResolveInfo> _result45 = queryIntentContentProviders(data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null, data.readString(), data.readInt(), data.readInt());
                                reply.writeNoException();
                                if (_result45 != null) {
                                    reply.writeInt(1);
                                    _result45.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 48:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // Two independent optional parcelables, each with its own presence
                                // flag: the component is read before the intent, then the trailing
                                // string.
                                boolean _result46 = activitySupportsIntent(data.readInt() != 0 ? ComponentName.CREATOR.createFromParcel(data) : null, data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null, data.readString());
                                reply.writeNoException();
                                reply.writeInt(_result46 ? 1 : 0);
                                return true;
                            case 49:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                ParceledListSlice<ApplicationInfo> _result47 = getInstalledApplications(data.readInt());
                                reply.writeNoException();
                                if (_result47 != null) {
                                    reply.writeInt(1);
                                    _result47.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 50:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // The observer arrives as a raw binder and is wrapped with the
                                // platform stub's asInterface before the call. The trailing int is
                                // read after the binder.
                                clearApplicationUserData(data.readString(), IPackageDataObserver.Stub.asInterface(data.readStrongBinder()), data.readInt());
                                reply.writeNoException();
                                return true;
                            case 51:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                ParcelableList<PackageDetailInfo> _result48 = getInstalledPackageDetails(data.readInt());
                                reply.writeNoException();
                                if ((_result48 != null ? (char) 98 : 25) != 98) {
                                    reply.writeInt(0);
                                } else {
                                    int mixed26 = (sCounterA + 92) - 1;
                                    sCounterB = mixed26 % 128;
                                    boolean evenCounter = mixed26 % 2 == 0;
                                    if (!evenCounter) {
                                        reply.writeInt(1);
                                    } else {
                                        reply.writeInt(0);
                                    }
                                    _result48.writeToParcel(reply, 1);
                                }
                                return true;
                            case 52:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                List<String> _result49 = getNamesForReferrer(data.readString());
                                reply.writeNoException();
                                reply.writeStringList(_result49);
                                return true;
                            case 53:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                ResultParcel _result50 = installPackageFromConfig(data.readString(), data.readString(), data.readString());
                                reply.writeNoException();
                                if (_result50 != null) {
                                    reply.writeInt(1);
                                    _result50.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 54:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                boolean _result51 = isPackageInstallationInProgress(data.readString());
                                reply.writeNoException();
                                reply.writeInt(_result51 ? 1 : 0);
                                return true;
                            case 55:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                String _result52 = getInstallerPackageName(data.readString());
                                reply.writeNoException();
                                reply.writeString(_result52);
                                return true;
                            case 56:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                if (data.readInt() != 0) {
                                    int mixed27 = sCounterA + 73;
                                    sCounterB = mixed27 % 128;
                                    if ((mixed27 % 2 == 0 ? '*' : 0) != 0) {
                                        ComponentName.CREATOR.createFromParcel(data);
                                        throw null;
                                    }
                                    componentName = ComponentName.CREATOR.createFromParcel(data);
                                }
                                ReceiverInfo _result53 = getReceiverInfoFromComponent(componentName, data.readInt(), data.readInt());
                                reply.writeNoException();
                                if (_result53 != null) {
                                    reply.writeInt(1);
                                    _result53.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            default:
                                switch (code) {
                                    case 57:
                                        data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                        InstrumentationInfo _result54 = getInstrumentationInfo(data.readInt() != 0 ? ComponentName.CREATOR.createFromParcel(data) : null, data.readInt());
                                        reply.writeNoException();
                                        // A non-null result yields (char) 1, not 17.
                                        if ((_result54 != null ? (char) 1 : 17) != 17) {
                                            reply.writeInt(1);
                                            _result54.writeToParcel(reply, 1);
                                        } else {
                                            reply.writeInt(0);
                                        }
                                        return true;
                                    case 58:
                                        data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                        EnvironmentInfo _result55 = getPackageEnvironmentInfo(data.readString());
                                        reply.writeNoException();
                                        if (_result55 != null) {
                                            reply.writeInt(1);
                                            _result55.writeToParcel(reply, 1);
                                        } else {
                                            reply.writeInt(0);
                                        }
                                        return true;
                                    case 59:
                                        data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                        PackageDetailInfo _result56 = getPackageDetailInfo(data.readString(), data.readInt());
                                        reply.writeNoException();
                                        if (_result56 != null) {
                                            reply.writeInt(1);
                                            _result56.writeToParcel(reply, 1);
                                        } else {
                                            reply.writeInt(0);
                                        }
                                        return true;
                                    case 60:
                                        data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                        ParcelableList<PackageDetailInfo> _result57 = getInstalledPackageDetailsAsUser(data.readInt(), data.readInt());
                                        reply.writeNoException();
                                        if (_result57 != null) {
                                            reply.writeInt(1);
                                            _result57.writeToParcel(reply, 1);
                                        } else {
                                            reply.writeInt(0);
                                        }
                                        return true;
                                    case 61:
                                        data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                        boolean _result58 = isPackageInstalledAsUser(data.readString(), data.readInt());
                                        reply.writeNoException();
                                        reply.writeInt(_result58 ? 1 : 0);
                                        return true;
                                    case 62:
                                        data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                        ParceledListSlice<PackageInfo> _result59 = getInstalledPackagesAsUser(data.readInt(), data.readInt());
                                        reply.writeNoException();
                                        // A non-null result yields (char) 93, not 98.
                                        if ((_result59 != null ? (char) 93 : 98) != 98) {
                                            int mixed28 = (sCounterA + 60) - 1;
                                            sCounterB = mixed28 % 128;
                                            int parity17 = mixed28 % 2;
                                            reply.writeInt(1);
                                            _result59.writeToParcel(reply, 1);
                                        } else {
                                            reply.writeInt(0);
                                        }
                                        return true;
                                    case 63:
                                        data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                        ParcelableList<ActivityInfo> _result60 = getPackageInfoActivitiesAsUser(data.readString(), data.readInt(), data.readInt());
                                        reply.writeNoException();
                                        // A non-null result yields (char) 33, not 77.
                                        if ((_result60 != null ? (char) 33 : 77) != 77) {
                                            reply.writeInt(1);
                                            _result60.writeToParcel(reply, 1);
                                        } else {
                                            reply.writeInt(0);
                                        }
                                        return true;
                                    case 64:
                                        data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                        ParcelableList<ServiceInfo> _result61 = getPackageInfoServicesAsUser(data.readString(), data.readInt(), data.readInt());
                                        reply.writeNoException();
                                        if (_result61 != null) {
                                            reply.writeInt(1);
                                            _result61.writeToParcel(reply, 1);
                                        } else {
                                            reply.writeInt(0);
                                        }
                                        return true;
                                    case 65:
                                        data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                        ParcelableList<ActivityInfo> _result62 = getPackageInfoReceiversAsUser(data.readString(), data.readInt(), data.readInt());
                                        reply.writeNoException();
                                        if (_result62 != null) {
                                            int mixed29 = sCounterB;
                                            // ((x | 49) << 1) - (x ^ 49) always equals x + 49,
                                            // kept below 128 by the modulo.
                                            int mixed30 = ((mixed29 | 49) << 1) - (mixed29 ^ 49);
                                            sCounterA = mixed30 % 128;
                                            int parity18 = mixed30 % 2;
                                            reply.writeInt(1);
                                            _result62.writeToParcel(reply, 1);
                                        } else {
                                            reply.writeInt(0);
                                        }
                                        return true;
                                    case 66:
                                        data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                        ParcelableList<ProviderInfo> _result63 = getPackageInfoProvidersAsUser(data.readString(), data.readInt(), data.readInt());
                                        reply.writeNoException();
                                        if (_result63 != null) {
                                            int mixed31 = sCounterB + 111;
                                            sCounterA = mixed31 % 128;
                                            if (mixed31 % 2 != 0) {
                                                reply.writeInt(1);
                                                _result63.writeToParcel(reply, 0);
                                            } else {
                                                reply.writeInt(1);
                                                _result63.writeToParcel(reply, 1);
                                            }
                                        } else {
                                            reply.writeInt(0);
                                        }
                                        return true;
                                    case 67:
                                        data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                        LaunchActivityInfo _result64 = getLaunchActivityInfoForPackageAsUser(data.readString(), data.readInt());
                                        reply.writeNoException();
                                        // A non-null result yields (char) 0, which is not 1.
                                        if ((_result64 != null ? (char) 0 : 1) != 1) {
                                            reply.writeInt(1);
                                            _result64.writeToParcel(reply, 1);
                                        } else {
                                            reply.writeInt(0);
                                        }
                                        return true;
                                    case 68:
                                        data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                        ResultParcel _result65 = installPackageFromBaseApk(data.readString(), data.readInt());
                                        reply.writeNoException();
                                        // (char) 0 stands for a non-null result, so this first
                                        // branch handles a null _result65 and writes only the 0
                                        // marker.
                                        if ((_result65 != null ? (char) 0 : 1) != 0) {
                                            reply.writeInt(0);
                                        } else {
                                            int mixed32 = sCounterA;
                                            // (x & 75) + (x | 75) always equals x + 75, kept below
                                            // 128 by the modulo.
                                            int mixed33 = (mixed32 & 75) + (mixed32 | 75);
                                            sCounterB = mixed33 % 128;
                                            int parity19 = mixed33 % 2;
                                            reply.writeInt(1);
                                            _result65.writeToParcel(reply, 1);
                                        }
                                        return true;
                                    case 69:
                                        data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                        String _arg03 = data.readString();
                                        // The flag is the only boolean here. Its int is read
                                        // before the user id, so the order matches
                                        // uninstallPackageAsUser's parameters.
                                        if (data.readInt() != 0) {
                                            flag = true;
                                        }
                                        boolean _result66 = uninstallPackageAsUser(_arg03, flag, data.readInt());
                                        reply.writeNoException();
                                        reply.writeInt(_result66 ? 1 : 0);
                                        return true;
                                    case 70:
                                        data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                        Intent _result67 = getLaunchIntentForPackageAsUser(data.readString(), data.readInt());
                                        reply.writeNoException();
                                        if (_result67 != null) {
                                            reply.writeInt(1);
                                            _result67.writeToParcel(reply, 1);
                                        } else {
                                            reply.writeInt(0);
                                        }
                                        return true;
                                    case 71:
                                        data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                        List<String> _result68 = getInstalledPackageNamesAsUser(data.readInt());
                                        reply.writeNoException();
                                        reply.writeStringList(_result68);
                                        return true;
                                    default:
                                        // Unmatched codes go to Binder.onTransact. It handles the
                                        // framework's own codes and returns false for codes it
                                        // does not know.
                                        return super.onTransact(code, data, reply, flags);
                                }
                        }
                }
            } else {
                // Answers INTERFACE_TRANSACTION with the descriptor string, which must equal the
                // token checked by every enforceInterface call above.
                reply.writeString("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                return true;
            }
        }
    }
}
