package com.calvitia.sdk.server.virtualservice.am;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder contract for the activity manager service. Proxy marshals each method into one
 * synchronous transaction, using flags 0 so the call waits for a reply.
 */
public interface IActivityManager extends IInterface {

    public static abstract class Stub extends Binder implements IActivityManager {

        public static final int FIRST_CODE = 1;
        public static final int LAST_CODE = 57;

        public static class Proxy implements IActivityManager {
            // Counters that steer the branch checks below.
            private static int flowKey = 1;
            private static int flowState;

            /**
             * Binder that every call is sent through. It must be set before any method runs, or
             * the first transact throws NullPointerException.
             */
            private IBinder remote;

            @Override
            public List<ActivityManager.RunningTaskInfo> getTasks(int maxNum) throws RemoteException {
                try {
                    // Both parcels are obtained before the inner try and are recycled in its
                    // finally, so neither may be touched after the method returns or throws.
                    var data = Parcel.obtain();
                    var reply = Parcel.obtain();

                    List<ActivityManager.RunningTaskInfo> _result;

                    try {
                        // The interface token is written first so the receiver can check the
                        // descriptor before it reads any argument.
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        // Arguments must be written in exactly the order the receiving side reads
                        // them back.
                        data.writeInt(maxNum);
                        // transact returns false when the call is not handled. In that case a
                        // registered default implementation answers instead; without one, the code
                        // falls through and reads an empty reply.
                        if (!remote.transact(48, data, reply, 0)) {
                            flowKey = (flowState + 75) % 128;
                            if (Stub.getDefaultImpl() != null) {
                                flowKey = (flowState + 55) % 128;
                                _result = Stub.getDefaultImpl().getTasks(maxNum);
                                flowKey = (flowState + 117) % 128;
                                return _result;
                            }
                        }

                        // readException rethrows any exception the remote side wrote, before the
                        // result is read.
                        reply.readException();

                        // This yields null when the remote side wrote a negative length, so
                        // callers must handle a null list as well as an empty one.
                        _result = reply.createTypedArrayList(ActivityManager.RunningTaskInfo.CREATOR);

                    } finally {

                        reply.recycle();
                        data.recycle();
                    }

                    return _result;
                } catch (Throwable undeclared$) {
                    // Every Throwable, checked ones included, is handed to rethrow$, and whatever
                    // it returns is thrown.
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public int getUidByPid(int pid) throws RemoteException {
                try {
                    var data = Parcel.obtain();
                    var reply = Parcel.obtain();

                    int _result;

                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        data.writeInt(pid);
                        if (!remote.transact(1, data, reply, 0)) {
                            flowState = (flowKey + 31) % 128;
                            if (Stub.getDefaultImpl() != null) {
                                int step = flowKey + 113;
                                flowState = step % 128;
                                if (step % 2 != 0) {
                                    Stub.getDefaultImpl().getUidByPid(pid);

                                    throw null;
                                }
                                _result = Stub.getDefaultImpl().getUidByPid(pid);
                                return _result;
                            }
                        }


                        reply.readException();
                        // On an empty reply readInt yields 0, so 0 is ambiguous between a real uid
                        // and no answer.
                        _result = reply.readInt();

                    } finally {

                        reply.recycle();
                        data.recycle();
                    }

                    return _result;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public void handleDownloadCompleteIntent(Intent intent) throws RemoteException {
                try {
                    var data = Parcel.obtain();
                    var reply = Parcel.obtain();

                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        // A null Intent is encoded as a single 0. Otherwise a 1 marker is followed
                        // by the Intent's fields, and the receiver checks the marker before
                        // unparcelling.
                        if (intent != null) {
                            int step = flowKey + 43;
                            flowState = step % 128;

                            if (step % 2 != 0) {
                                data.writeInt(1);
                            } else {
                                data.writeInt(1);
                            }

                            // Flags 0 means the Intent is written as an argument, not as a return
                            // value.
                            intent.writeToParcel(data, 0);
                        } else {

                            data.writeInt(0);
                        }

                        if (!remote.transact(27, data, reply, 0)) {
                            int step = flowKey + 113;
                            flowState = step % 128;
                            if (step % 2 != 0) {
                                Stub.getDefaultImpl();

                                throw null;
                            }
                            if (Stub.getDefaultImpl() != null) {
                                Stub.getDefaultImpl().handleDownloadCompleteIntent(intent);
                                return;
                            }
                        }
                        reply.readException();

                    } finally {

                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public int initProcess(String hostPackageName, String targetPackageName) throws RemoteException {
                try {
                    int step = flowKey + 109;
                    flowState = step % 128;
                    var data = Parcel.obtain();
                    var reply = Parcel.obtain();

                    int _result;

                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        // Both strings may be null; writeString encodes null distinctly from an
                        // empty string.
                        data.writeString(hostPackageName);
                        data.writeString(targetPackageName);

                        if (!remote.transact(step % 2 != 0 ? 122 : 30, data, reply, 0)) {
                            int check = flowState + 107;
                            flowKey = check % 128;
                            if (check % 2 == 0) {
                                Stub.getDefaultImpl();
                                int trap = 93 / 0;
                            }
                            if (Stub.getDefaultImpl() != null) {
                                _result = Stub.getDefaultImpl().initProcess(hostPackageName, targetPackageName);
                                return _result;
                            }
                        }

                        reply.readException();
                        _result = reply.readInt();

                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    flowKey = (flowState + 69) % 128;

                    return _result;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public boolean isActivityRunning(String packageName) throws RemoteException {
                try {
                    var data = Parcel.obtain();
                    var reply = Parcel.obtain();

                    boolean _result;

                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        data.writeString(packageName);
                        if (!remote.transact(14, data, reply, 0)) {
                            flowKey = (flowState + 13) % 128;
                            if (Stub.getDefaultImpl() != null) {
                                flowKey = (flowState + 23) % 128;
                                _result = Stub.getDefaultImpl().isActivityRunning(packageName);


                                return _result;
                            }
                        }

                        reply.readException();
                        // A boolean comes back as an int, where any nonzero value means true.
                        if (reply.readInt() != 0) {
                            int base = flowKey;
                            int step = base + 63;
                            flowState = step % 128;
                            _result = step % 2 == 0;
                            base += 19;
                            flowState = base % 128;
                        } else {
                            _result = false;
                        }

                    } finally {
                        reply.recycle();
                        data.recycle();
                    }

                    int step = flowKey + 97;
                    flowState = step % 128;
                    if (step % 2 != 0) {
                        int trap = 73 / 0;
                    }
                    return _result;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public boolean isActivityRunningAsUser(String packageName, int pid) throws RemoteException {
                try {
                    flowState = (flowKey + 37) % 128;
                    var data = Parcel.obtain();
                    var reply = Parcel.obtain();

                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        data.writeString(packageName);
                        data.writeInt(pid);

                        // Here the default-implementation check sits in the same condition as
                        // transact. A false transact with no default still goes on to
                        // readException.
                        if (!remote.transact(62, data, reply, 0) && Stub.getDefaultImpl() != null) {
                            flowKey = (flowState + 43) % 128;
                            return Stub.getDefaultImpl().isActivityRunningAsUser(packageName, pid);
                        }

                        reply.readException();
                        // The result starts false, so a zero or missing reply value gives false.
                        boolean _result = false;
                        if (reply.readInt() != 0) {
                            _result = true;
                            flowKey = (flowState + 75) % 128;
                        }
                        return _result;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public boolean isAppInactive(String packageName, int uid) throws RemoteException {
                try {
                    var data = Parcel.obtain();
                    var reply = Parcel.obtain();
                    // The status starts false, so it only turns true on a nonzero reply.
                    boolean _status = false;

                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        data.writeString(packageName);
                        data.writeInt(uid);

                        if (!remote.transact(26, data, reply, 0)) {
                            flowKey = (flowState + 83) % 128;
                            if (Stub.getDefaultImpl() != null) {
                                return Stub.getDefaultImpl().isAppInactive(packageName, uid);
                            }
                        }

                        reply.readException();

                        // A nonzero int marks the app as inactive.
                        if (reply.readInt() != 0) {
                            flowState = (flowKey + 89) % 128;
                            _status = true;
                        }
                    } finally {

                        reply.recycle();
                        data.recycle();
                    }
                    flowState = (flowKey + 99) % 128;

                    return _status;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public boolean isAppPid(int pid) throws RemoteException {
                try {
                    var data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    boolean _status;

                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        data.writeInt(pid);
                        if (!remote.transact(2, data, reply, 0)) {
                            int step = flowKey + 35;
                            flowState = step % 128;
                            if (step % 2 != 0) {
                                Stub.getDefaultImpl();
                                throw null;
                            }

                            if (Stub.getDefaultImpl() != null) {
                                _status = Stub.getDefaultImpl().isAppPid(pid);
                                flowKey = (flowState + 9) % 128;
                                return _status;
                            }
                        }

                        reply.readException();
                        // Nonzero maps to true; an empty reply reads as 0 and so gives false.
                        _status = reply.readInt() != 0;

                    } finally {

                        reply.recycle();
                        data.recycle();
                    }

                    return _status;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }
        }
    }
}
