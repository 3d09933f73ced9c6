package com.calvitia.app.proxy;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;

import com.lansarix.utils.log.LogUtils;

/**
 * 设备匿名标识（OAID）的获取。
 * <p>
 * init 绑定系统的设备标识服务（com.samsung.android.deviceidservice），连上后读出 OAID 放进
 * {@link #oaid}；没有这个服务的设备上 oaid 保持为空串。只在用户同意隐私协议后调用。
 */
public class SemProxy {
    private static final String SERVICE_PACKAGE = "com.samsung.android.deviceidservice";
    private static final String SERVICE_CLASS = "com.samsung.android.deviceidservice.DeviceIdService";
    private static final String DESCRIPTOR = "com.samsung.android.deviceidservice.IDeviceIdService";
    /** IDeviceIdService.getOAID */
    private static final int TRANSACTION_GET_OAID = 1;

    public static volatile String oaid = "";

    private static boolean started = false;

    public static String getOaid() {
        return oaid;
    }

    public static synchronized void init(Context context) {
        if (started) {
            return;
        }
        started = true;
        final Context app = context.getApplicationContext();
        Intent intent = new Intent();
        intent.setClassName(SERVICE_PACKAGE, SERVICE_CLASS);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                new Thread(() -> {
                    String value = readOaid(service);
                    if (value != null) {
                        oaid = value;
                    }
                    try {
                        app.unbindService(this);
                    } catch (Exception ignored) {
                    }
                }).start();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        try {
            if (!app.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                LogUtils.log();
            }
        } catch (Exception e) {
            LogUtils.log();
        }
    }

    private static String readOaid(IBinder service) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            service.transact(TRANSACTION_GET_OAID, data, reply, 0);
            reply.readException();
            return reply.readString();
        } catch (Exception e) {
            return null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
