package com.calvitia.sdk.client.hook.service.am;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.systemservice.HostPackageManager;
import com.calvitia.sdk.proxy.DecoderState;
import com.calvitia.sdk.proxy.MethodProxy;
import com.calvitia.sdk.proxy.MethodProxyHook;
import com.calvitia.sdk.proxy.TokenTracker;
import com.calvitia.sdk.reflect.android.content.pm.Ref_UserInfo;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

public class ActivityManagerHook extends MethodProxyHook {

    private static int counter = 1;

    private static int sequence;
    public static char[] encodedChars;
    public static long lookupKey = 5877314688864749857L;

    public ActivityManagerHook(Object ref) {
        super(ref);
    }

    @Override
    public void onBindMethods() {
        addMethodProxy(((String) decode((char) View.MeasureSpec.getMode(0), ViewConfiguration.getWindowTouchSlop() >> 8, Color.red(0) + 12)).intern(), new ActivityManager_MethodHooks.Looper());
        addMethodProxy(((String) decode((char) ((byte) KeyEvent.getModifierMetaStateMask() + 10058), 12 - (android.os.Process.myPid() >> 22), 11 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).intern(), new ActivityManager_MethodHooks.LocaleList());
        addMethodProxy(((String) decode((char) Long.signum(ExpandableListView.getPackedPositionForGroup(0)), KeyEvent.keyCodeFromString("") + 23, TextUtils.getOffsetBefore("", 0) + 11)).intern(), new ActivityManager_MethodHooks.Application());
        addMethodProxy(((String) decode((char) (android.os.Process.myTid() >> 22), 33 - TextUtils.lastIndexOf("", '0'), 19 - (int) Math.signum(CdmaCellLocation.convertQuartSecToDecDegrees(0)))).intern(), new ActivityManager_MethodHooks.Activity());
        addMethodProxy(((String) decode((char) (Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 8568), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 53, View.MeasureSpec.getSize(0) + 13)).intern(), new ActivityManager_MethodHooks.Parcel());
        addMethodProxy(((String) decode((char) (int) Math.signum(PointF.length(0.0F, 0.0F)), ExpandableListView.getPackedPositionType(0L) + 66, 19 - Drawable.resolveOpacity(0, 0))).intern(), new ActivityManager_MethodHooks.ActionBar());
        addMethodProxy(((String) decode((char) TextUtils.indexOf("", "", 0), 85 - (ViewConfiguration.getTapTimeout() >> 16), (ViewConfiguration.getScrollBarSize() >> 8) + 11)).intern(), new ActivityManager_MethodHooks.Paint());
        addMethodProxy(((String) decode((char) (KeyEvent.keyCodeFromString("") + 42906), (KeyEvent.getMaxKeyCode() >> 16) + 96, (ViewConfiguration.getLongPressTimeout() >> 16) + 18)).intern(), new MethodProxy.ReturnValue(null));
        addMethodProxy(((String) decode((char) (ViewConfiguration.getWindowTouchSlop() >> 8), 114 - ExpandableListView.getPackedPositionGroup(0L), View.resolveSize(0, 0) + 14)).intern(), new ActivityManager_MethodHooks.PackageManager());
        addMethodProxy(((String) decode((char) (58 - TextUtils.lastIndexOf("", '0', 0, 0)), (ViewConfiguration.getLongPressTimeout() >> 16) + 128, TextUtils.getOffsetAfter("", 0) + 18)).intern(), new ActivityManager_MethodHooks.SharedPreferences());
        addMethodProxy(((String) decode((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), 146 - (ViewConfiguration.getFadingEdgeLength() >> 16), 20 - TextUtils.getOffsetBefore("", 0))).intern(), new ActivityManager_MethodHooks.Factory());
        addMethodProxy(((String) decode((char) (27911 - (ViewConfiguration.getScrollBarSize() >> 8)), 166 - KeyEvent.keyCodeFromString(""), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 25)).intern(), new ActivityManager_MethodHooks.BaseBundle());
        addMethodProxy(((String) decode((char) (Long.compare(SystemClock.currentThreadTimeMillis(), -1L) - 1), TextUtils.lastIndexOf("", '0', 0, 0) + 192, (ViewConfiguration.getFadingEdgeLength() >> 16) + 21)).intern(), new ActivityManager_MethodHooks.Theme());
        addMethodProxy(((String) decode((char) (-1 - TextUtils.lastIndexOf("", '0', 0)), 212 - (ViewConfiguration.getWindowTouchSlop() >> 8), (ViewConfiguration.getTapTimeout() >> 16) + 24)).intern(), new ActivityManager_MethodHooks.Context());
        addMethodProxy(((String) decode((char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 1749), 236 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 16 - TextUtils.indexOf("", ""))).intern(), new ActivityManager_MethodHooks.Point());
        addMethodProxy(((String) decode((char) (51421 - (ViewConfiguration.getWindowTouchSlop() >> 8)), (int) Math.signum(TypedValue.complexToFraction(0, 0.0F, 0.0F)) + 252, MotionEvent.axisFromString("") + 12)).intern(), new ActivityManager_MethodHooks.BroadcastReceiver());
        Object userInfo = Ref_UserInfo.ctor.newInstance(new Object[]{0, ((String) decode((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), 263 - (ViewConfiguration.getJumpTapTimeout() >> 16), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4)).intern(), 1});
        addMethodProxy(((String) decode((char) ((int) Math.signum(AudioTrack.getMinVolume()) + 60695), (ViewConfiguration.getWindowTouchSlop() >> 8) + 267, 14 - View.combineMeasuredStates(0, 0))).intern(), new MethodProxy.ReturnValue(userInfo));
        addMethodProxy(((String) decode((char) (61477 - (KeyEvent.getMaxKeyCode() >> 16)), 281 - (ViewConfiguration.getLongPressTimeout() >> 16), Color.alpha(0) + 23)).intern(), new ActivityManager_MethodHooks.SQLiteClosable());
        addMethodProxy(((String) decode((char) (908 - View.MeasureSpec.makeMeasureSpec(0, 0)), android.os.Process.getGidForName("") + 305, 17 - Long.signum(ViewConfiguration.getZoomControlsTimeout()))).intern(), new MethodProxy.ReturnValue(0));
        addMethodProxy(((String) decode((char) (41676 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())), (int) Math.signum(ViewConfiguration.getScrollFriction()) + 319, (ViewConfiguration.getTapTimeout() >> 16) + 25)).intern(), new ActivityManager_MethodHooks.SQLiteDatabase());
        addMethodProxy(((String) decode((char) (-1 - TextUtils.lastIndexOf("", '0')), 345 - KeyEvent.getDeadChar(0, 0), Long.signum(SystemClock.elapsedRealtimeNanos()) + 23)).intern(), new ActivityManager_MethodHooks.TaskStackBuilder());
        if (HostContext.isAppProcess()) {
            addMethodProxy(((String) decode((char) (int) Math.signum(AudioTrack.getMinVolume()), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 369, Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 22)).intern(), new MethodProxy.ReturnValue(null));
            addMethodProxy(((String) decode((char) (-1 - TextUtils.indexOf("", '0')), 392 - (ViewConfiguration.getTapTimeout() >> 16), 15 - Long.signum(android.os.Process.getElapsedCpuTime()))).intern(), new ActivityManager_MethodHooks.SharedElementCallback());
            addMethodProxy(((String) decode((char) (TextUtils.indexOf("", '0') + 21905), 407 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), Long.signum(SystemClock.uptimeMillis()) + 15)).intern(), new ActivityManager_MethodHooks.ComponentName());
            addMethodProxy(((String) decode((char) (63241 - (ViewConfiguration.getTapTimeout() >> 16)), Long.signum(SystemClock.uptimeMillis()) + 421, 17 - Long.signum(SystemClock.elapsedRealtime()))).intern(), new ActivityManager_MethodHooks.PictureInPictureParams());
            addMethodProxy(((String) decode((char) (Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 39574), View.combineMeasuredStates(0, 0) + 438, (ViewConfiguration.getJumpTapTimeout() >> 16) + 20)).intern(), new ActivityManager_MethodHooks.TaskDescription());
            addMethodProxy(((String) decode((char) (50523 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), View.MeasureSpec.getSize(0) + 458, Drawable.resolveOpacity(0, 0) + 26)).intern(), new ActivityManager_MethodHooks.ContentResolver());
            addMethodProxy(((String) decode((char) (36144 - (ViewConfiguration.getTouchSlop() >> 8)), TextUtils.indexOf("", '0') + 485, Gravity.getAbsoluteGravity(0, 0) + 18)).intern(), new ActivityManager_MethodHooks.Bundle());
            addMethodProxy(((String) decode((char) View.MeasureSpec.getMode(0), TextUtils.indexOf("", '0', 0, 0) + 503, -16777191 - Color.rgb(0, 0, 0))).intern(), new ActivityManager_MethodHooks.IntentFilter());
            addMethodProxy(((String) decode((char) (View.MeasureSpec.getMode(0) + 16366), Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 527, 25 - MotionEvent.axisFromString(""))).intern(), new ActivityManager_MethodHooks.ApplicationInfo());
            addMethodProxy(((String) decode((char) ((ViewConfiguration.getTouchSlop() >> 8) + 12443), 553 - (int) Math.signum(CdmaCellLocation.convertQuartSecToDecDegrees(0)), Long.signum(android.os.Process.getElapsedCpuTime()) + 14)).intern(), new ActivityManager_MethodHooks.ServiceConnection());
            addMethodProxy(((String) decode((char) (int) Math.signum(CdmaCellLocation.convertQuartSecToDecDegrees(0)), (int) Math.signum(PointF.length(0.0F, 0.0F)) + 568, AndroidCharacter.getMirror('0') - 18)).intern(), new ActivityManager_MethodHooks.ServiceConnection());
            addMethodProxy(((String) decode((char) (View.resolveSizeAndState(0, 0, 0) + 50034), Color.green(0) + 598, 18 - (int) Math.signum(CdmaCellLocation.convertQuartSecToDecDegrees(0)))).intern(), new ActivityManager_MethodHooks.PendingIntent());
            addMethodProxy(((String) decode((char) (65210 - TextUtils.getOffsetBefore("", 0)), 616 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (android.os.Process.myTid() >> 22) + 19)).intern(), new ActivityManager_MethodHooks.Environment());
            addMethodProxy(((String) decode((char) (TextUtils.indexOf("", '0', 0) + 1), Color.argb(0, 0, 0, 0) + 635, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 13)).intern(), new ActivityManager_MethodHooks.Bundle());
            addMethodProxy(((String) decode((char) (KeyEvent.keyCodeFromString("") + 30333), View.MeasureSpec.getSize(0) + 648, -16777196 - Color.rgb(0, 0, 0))).intern(), new ActivityManager_MethodHooks.Bundle());
            addMethodProxy(((String) decode((char) TextUtils.getCapsMode("", 0, 0), 668 - (ViewConfiguration.getFadingEdgeLength() >> 16), (ViewConfiguration.getScrollBarSize() >> 8) + 21)).intern(), new ActivityManager_MethodHooks.Bundle());
            addMethodProxy(((String) decode((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 689, 22 - TextUtils.indexOf("", '0'))).intern(), new ActivityManager_MethodHooks.Bundle());
            addMethodProxy(((String) decode((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 22192), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 712, Long.signum(SystemClock.elapsedRealtimeNanos()) + 14)).intern(), new ActivityManager_MethodHooks.Typeface());
            addMethodProxy(((String) decode((char) (Long.signum(SystemClock.elapsedRealtime()) + 44450), 727 - View.getDefaultSize(0, 0), View.combineMeasuredStates(0, 0) + 20)).intern(), new MethodProxy.ReturnValue(Boolean.FALSE));
            addMethodProxy(((String) decode((char) View.getDefaultSize(0, 0), Drawable.resolveOpacity(0, 0) + 747, (byte) KeyEvent.getModifierMetaStateMask() + 18)).intern(), new ActivityManager_MethodHooks.ComponentCallbacks());
            addMethodProxy(((String) decode((char) (45342 - TextUtils.indexOf("", '0', 0, 0)), 764 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 22 - MotionEvent.axisFromString(""))).intern(), new ActivityManager_MethodHooks.Rect());
            addMethodProxy(((String) decode((char) (64243 - Long.signum(android.os.Process.getElapsedCpuTime())), (byte) KeyEvent.getModifierMetaStateMask() + 788, Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 24)).intern(), new ActivityManager_MethodHooks.IntentSender());
            addMethodProxy(((String) decode((char) (1 - Long.signum(SystemClock.elapsedRealtime())), 813 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()), 11 - (android.os.Process.myPid() >> 22))).intern(), new ActivityManager_MethodHooks.AssetManager());
            addMethodProxy(((String) decode((char) (View.MeasureSpec.getSize(0) + 23157), 822 - TextUtils.lastIndexOf("", '0'), 27 - View.MeasureSpec.makeMeasureSpec(0, 0))).intern(), new ActivityManager_MethodHooks.Resources());
            addMethodProxy(((String) decode((char) KeyEvent.getDeadChar(0, 0), Gravity.getAbsoluteGravity(0, 0) + 850, 19 - (byte) KeyEvent.getModifierMetaStateMask())).intern(), new ActivityManager_MethodHooks.Drawable());
            addMethodProxy(((String) decode((char) (53366 - Gravity.getAbsoluteGravity(0, 0)), Color.red(0) + 870, Drawable.resolveOpacity(0, 0) + 17)).intern(), new ActivityManager_MethodHooks.UserHandle());
            addMethodProxy(((String) decode((char) (1884 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), KeyEvent.getDeadChar(0, 0) + 887, (byte) KeyEvent.getModifierMetaStateMask() + 23)).intern(), new ActivityManager_MethodHooks.Configuration());
            addMethodProxy(((String) decode((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 16080), (ViewConfiguration.getEdgeSlop() >> 16) + 909, Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 26)).intern(), new ActivityManager_MethodHooks.Matrix());
            addMethodProxy(((String) decode((char) (8068 - Color.blue(0)), 934 - KeyEvent.getDeadChar(0, 0), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 18)).intern(), new ActivityManager_MethodHooks.ComponentCallbacks2());
            addMethodProxy(((String) decode((char) (38673 - (ViewConfiguration.getLongPressTimeout() >> 16)), TextUtils.getCapsMode("", 0, 0) + 952, 22 - View.MeasureSpec.getSize(0))).intern(), new ActivityManager_MethodHooks.Canvas());
            addMethodProxy(((String) decode((char) (11715 - View.combineMeasuredStates(0, 0)), 974 - Color.argb(0, 0, 0, 0), 15 - (android.os.Process.myPid() >> 22))).intern(), new ActivityManager_MethodHooks.FragmentManager());
            addMethodProxy(((String) decode((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 33761), 989 - View.combineMeasuredStates(0, 0), 25 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L))).intern(), new ActivityManager_MethodHooks.LoaderManager());
            addMethodProxy(((String) decode((char) TextUtils.getOffsetAfter("", 0), Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 1013, 66 - AndroidCharacter.getMirror('0'))).intern(), new ActivityManager_MethodHooks.CursorFactory());
            addMethodProxy(((String) decode((char) (1 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())), android.os.Process.getGidForName("") + 1032, Color.argb(0, 0, 0, 0) + 8)).intern(), new ActivityManager_MethodHooks.Cursor());
            addMethodProxy(((String) decode((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), 1039 - View.MeasureSpec.getMode(0), 26 - (ViewConfiguration.getLongPressTimeout() >> 16))).intern(), new ActivityManager_MethodHooks.PackageItemInfo());
            addMethodProxy(((String) decode((char) TextUtils.indexOf("", "", 0, 0), 1065 - (ViewConfiguration.getFadingEdgeLength() >> 16), 27 - TextUtils.indexOf("", "", 0))).intern(), new ActivityManager_MethodHooks.Mode());
            addMethodProxy(((String) decode((char) TextUtils.indexOf("", "", 0, 0), (ViewConfiguration.getEdgeSlop() >> 16) + 1092, 16 - TextUtils.getCapsMode("", 0, 0))).intern(), new ActivityManager_MethodHooks.RegisterReceiver());
            addMethodProxy(((String) decode((char) (48049 - ImageFormat.getBitsPerPixel(0)), (ViewConfiguration.getFadingEdgeLength() >> 16) + 1108, (ViewConfiguration.getTouchSlop() >> 8) + 18)).intern(), new ActivityManager_MethodHooks.Parcelable());
            addMethodProxy(((String) decode((char) View.MeasureSpec.makeMeasureSpec(0, 0), View.resolveSizeAndState(0, 0, 0) + 1126, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 18)).intern(), new ActivityManager_MethodHooks.ContextWrapper());
            addMethodProxy(((String) decode((char) (Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 3980), (ViewConfiguration.getEdgeSlop() >> 16) + 1144, android.os.Process.getGidForName("") + 19)).intern(), new ActivityManager_MethodHooks.Callback());
            addMethodProxy(((String) decode((char) (int) Math.signum(AudioTrack.getMinVolume()), 1162 - TextUtils.getTrimmedLength(""), Color.red(0) + 16)).intern(), new ActivityManager_MethodHooks.Creator());
            addMethodProxy(((String) decode((char) (1342 - (KeyEvent.getMaxKeyCode() >> 16)), 1177 - TextUtils.indexOf("", '0', 0, 0), 24 - TextUtils.indexOf("", '0'))).intern(), new MethodProxy.ReturnValue(Boolean.FALSE));
            addMethodProxy(((String) decode((char) TextUtils.indexOf("", "", 0, 0), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1203, Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 26)).intern(), new ActivityManager_MethodHooks.Fragment());
            addMethodProxy(((String) decode((char) (46353 - TextUtils.getOffsetBefore("", 0)), MotionEvent.axisFromString("") + 1230, 15 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).intern(), new ActivityManager_MethodHooks.StateListAnimator());
            addMethodProxy(((String) decode((char) (TextUtils.lastIndexOf("", '0') + 4456), Gravity.getAbsoluteGravity(0, 0) + 1244, KeyEvent.getDeadChar(0, 0) + 24)).intern(), new ActivityManager_MethodHooks.ClipData());
            addMethodProxy(((String) decode((char) ((int) Math.signum(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 37972), 1316 - AndroidCharacter.getMirror('0'), TextUtils.lastIndexOf("", '0', 0) + 19)).intern(), new ActivityManager_MethodHooks.DatabaseErrorHandler());
            addMethodProxy(((String) decode((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), 1285 - TextUtils.lastIndexOf("", '0', 0), Long.signum(SystemClock.elapsedRealtimeNanos()) + 22)).intern(), new ActivityManager_MethodHooks.Dialog());
            addMethodProxy(((String) decode((char) (59081 - (int) Math.signum(AudioTrack.getMinVolume())), 1310 - Long.signum(SystemClock.uptimeMillis()), 13 - View.resolveSizeAndState(0, 0, 0))).intern(), new ActivityManager_MethodHooks.Bitmap());
            addMethodProxy(((String) decode((char) (22499 - Long.signum(SystemClock.elapsedRealtimeNanos())), Long.signum(SystemClock.elapsedRealtimeNanos()) + 1321, 22 - (ViewConfiguration.getScrollBarSize() >> 8))).intern(), new MethodProxy.ReturnValue(4));
            addMethodProxy(((String) decode((char) ((android.os.Process.myPid() >> 22) + 24626), 1345 - Long.signum(SystemClock.elapsedRealtimeNanos()), 64 - AndroidCharacter.getMirror('0'))).intern(), new ActivityManager_MethodHooks.GetChars());
            addMethodProxy(((String) decode((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), 1359 - TextUtils.lastIndexOf("", '0'), 23 - (int) Math.signum(TypedValue.complexToFloat(0)))).intern(), new ActivityManager_MethodHooks.Uri());
            addMethodProxy(((String) decode((char) (53361 - TextUtils.indexOf("", '0', 0, 0)), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1383, (ViewConfiguration.getWindowTouchSlop() >> 8) + 31)).intern(), new ActivityManager_MethodHooks.Intent());
            addMethodProxy(((String) decode((char) (Color.red(0) + 51001), 1413 - TextUtils.indexOf("", '0', 0, 0), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19)).intern(), new MethodProxy.ReturnValue(0));
            addMethodProxy(((String) decode((char) (android.os.Process.myTid() >> 22), KeyEvent.normalizeMetaState(0) + 1433, 21 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).intern(), new MethodProxy.ReturnValue(0));
            addMethodProxy(((String) decode((char) TextUtils.getOffsetAfter("", 0), Color.red(0) + 1454, Long.signum(SystemClock.elapsedRealtime()) + 14)).intern(), new MethodProxy.StateListAnimator());
            addMethodProxy(((String) decode((char) (ViewConfiguration.getFadingEdgeLength() >> 16), 1469 - (ViewConfiguration.getScrollDefaultDelay() >> 16), Color.alpha(0) + 19)).intern(), new MethodProxy.ReturnValue(0));
            addMethodProxy(((String) decode((char) (58816 - (ViewConfiguration.getPressedStateDuration() >> 16)), Long.signum(SystemClock.uptimeMillis()) + 1487, (KeyEvent.getMaxKeyCode() >> 16) + 21)).intern(), new MethodProxy.Activity());
            addMethodProxy(((String) decode((char) (ViewConfiguration.getEdgeSlop() >> 16), (int) Math.signum(TypedValue.complexToFraction(0, 0.0F, 0.0F)) + 1509, 18 - Long.signum(SystemClock.elapsedRealtimeNanos()))).intern(), new MethodProxy.Activity());
            addMethodProxy(((String) decode((char) (TextUtils.indexOf("", "", 0) + 29742), (KeyEvent.getMaxKeyCode() >> 16) + 1526, Color.rgb(0, 0, 0) + 16777238)).intern(), new MethodProxy.Activity());
            if (Build.VERSION.SDK_INT >= 26) {
                addMethodProxy(((String) decode((char) (Color.rgb(0, 0, 0) + 16777216), TextUtils.indexOf("", "", 0, 0) + 1548, 25 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).intern(), new ActivityManager_MethodHooks.AssistContent());
                addMethodProxy(((String) decode((char) Drawable.resolveOpacity(0, 0), (int) Math.signum(ViewConfiguration.getScrollFriction()) + 1572, TextUtils.getOffsetBefore("", 0) + 25)).intern(), new ActivityManager_MethodHooks.MediaController());
            }
            // The flow counters in the proxies below never change which branch is taken.
            MethodProxy beforeCallTokenProxy = new MethodProxy() {
                private int flowSeed;
                private int flowState = 1;

                @Override
                public Object call(Object who, Method method, Object... args) throws Throwable {
                    flowState = (flowSeed + 55) % 128;
                    IBinder token = (IBinder) args[0];
                    TokenTracker.get().handleToken(token);
                    Object result = super.call(who, method, args);
                    int check = flowSeed + 107;
                    flowState = check % 128;
                    if (check % 2 == 0) {
                        int quotient = 40 / 0;
                    }
                    return result;
                }
            };
            addMethodProxy(((String) decode((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 34581), 1598 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 16)).intern(), beforeCallTokenProxy);
            MethodProxy afterCallTokenProxy = new MethodProxy() {
                private int flowSeed = 1;
                private int flowState;

                @Override
                public Object afterCall(Object who, Method method, Object[] args, Object result) throws Throwable {
                    flowState = (flowSeed + 105) % 128;
                    IBinder token = (IBinder) args[0];
                    TokenTracker.get().handleTokenResult(token);
                    Object returned = super.afterCall(who, method, args, result);
                    int check = flowState + 119;
                    flowSeed = check % 128;
                    if (check % 2 != 0) {
                        return returned;
                    }
                    throw new NullPointerException();
                }
            };
            addMethodProxy(((String) decode((char) (6135 - TextUtils.indexOf("", '0')), Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 1614, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 17)).intern(), afterCallTokenProxy);
            // Reports the host's WRITE_APN_SETTINGS permission for the preferred APN uri, granted otherwise.
            MethodProxy apnPermissionProxy = new MethodProxy() {
                private int flowSeed;
                private int flowState = 1;

                @Override
                public Object call(Object who, Method method, Object... args) {
                    int next = (flowState + 51) % 128;
                    flowSeed = next;
                    if (args[0] instanceof Uri) {
                        next += 37;
                        flowState = next % 128;
                        if (args[0].toString().equals("content://telephony/carriers/preferapn")) {
                            flowSeed = (flowState + 35) % 128;
                            return HostPackageManager.get()
                                    .checkPermission("android.permission.WRITE_APN_SETTINGS",
                                    HostContext.getPackageName());
                        }
                    }
                    return 0;
                }
            };
            addMethodProxy(((String) decode((char) (1 - Long.signum(SystemClock.uptimeMillis())), -16775586 - Color.rgb(0, 0, 0), TextUtils.getOffsetBefore("", 0) + 18)).intern(), apnPermissionProxy);
            MethodProxy prepareTokenProxy = new MethodProxy() {
                private int flowState = 1;
                private int flowSeed;

                @Override
                public Object call(Object who, Method method, Object... args) throws Throwable {
                    int step = flowState + 89;
                    flowSeed = step % 128;
                    IBinder token = (IBinder) (step % 2 != 0 ? args[1] : args[0]);
                    TokenTracker.get().prepareToken(token);
                    Object result = super.call(who, method, args);
                    int check = flowSeed + 57;
                    flowState = check % 128;
                    if (check % 2 == 0) {
                        int quotient = 98 / 0;
                    }
                    return result;
                }
            };
            addMethodProxy(((String) decode((char) (Color.alpha(0) + 52973), 1648 - (int) Math.signum(TypedValue.complexToFloat(0)), 14 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)))).intern(), prepareTokenProxy);
            MethodProxy checkTokenProxy = new MethodProxy() {
                private int flowSeed = 1;
                private int flowState;

                @Override
                public Object call(Object who, Method method, Object... args) {
                    flowState = (flowSeed + 25) % 128;
                    IBinder token = (IBinder) args[0];
                    Boolean checked = TokenTracker.get().checkToken(token);
                    flowState = (flowSeed + 7) % 128;
                    return checked;
                }
            };
            addMethodProxy(((String) decode((char) (40741 - KeyEvent.getDeadChar(0, 0)), 1662 - KeyEvent.keyCodeFromString(""), 22 - Drawable.resolveOpacity(0, 0))).intern(), checkTokenProxy);
            if (AndroidVersionCompat.isS()) {
                addMethodProxy(((String) decode((char) (Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 37525), 1683 - TextUtils.lastIndexOf("", '0', 0, 0), (ViewConfiguration.getPressedStateDuration() >> 16) + 22)).intern(), new ActivityManager_MethodHooks.DialogInterface());
                sequence = (counter + 83) % 128;
            }
            if (AndroidVersionCompat.isR()) {
                addMethodProxy(((String) decode((char) View.resolveSizeAndState(0, 0, 0), (android.os.Process.myTid() >> 22) + 1706, 23 - TextUtils.lastIndexOf("", '0'))).intern(), new ActivityManager_MethodHooks.ColorStateList());
                sequence = (counter + 23) % 128;
            }
        }
    }

    static {
        try {
            char[] chars = new char[1730];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1730);
            encodedChars = chars;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Decodes a slice of the packed character table; the shared index is guarded by the decoder lock.
    private static Object decode(char key, int offset, int length) {
        char[] result = new char[length];
        synchronized (DecoderState.lock) {
            for (DecoderState.index = 0; DecoderState.index < length; DecoderState.index++) {
                result[DecoderState.index] = (char) (encodedChars[offset + DecoderState.index]
                        ^ (DecoderState.index * lookupKey)
                        ^ key);
            }
        }
        return new String(result);

    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
