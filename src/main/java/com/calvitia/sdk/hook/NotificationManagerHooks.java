/*
 * Hooks on calls to the system notification service so that packages run inside the host app can
 * post, cancel and query notifications, channels and channel groups. Each nested MethodHook swaps
 * the guest's package, uid or user id for the host's and maps channel ids, group ids, notification
 * ids and tags into host form through NotificationServiceClient before the call. On reads it maps
 * results back for the guest package. The two static helpers pick a typed argument out of a call
 * and restore a StatusBarNotification's original id and tag by reflection. Each class keeps static
 * counters modulo 128 whose parity picks between branch bodies.
 */
package com.calvitia.sdk.hook;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.content.pm.ParceledListSlice;
import android.net.Uri;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import com.calvitia.sdk.application.NotificationInterceptor;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.compat.ParceledListSliceCompat;
import com.calvitia.sdk.config.SdkContext;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.core.NotificationServiceClient;
import com.calvitia.sdk.event.EventDispatcher;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.ResourceProxyProvider;
import com.calvitia.sdk.reflect.android.content.pm.Ref_ParceledListSlice;
import com.calvitia.sdk.reflect.android.service.notification.Ref_StatusBarNotification;
import com.calvitia.sdk.utils.ArrayUtils;
import com.calvitia.sdk.utils.ContentProviderProxyUtils;
import com.calvitia.sdk.virtual.VirtualPackages;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

/**
 * Nested hooks declare their own counter and shadowCounter, which hide these outer fields;
 * fixNotificationIds and findArg use the outer ones.
 */
class NotificationManagerHooks {
    /**
     * Never assigned in this class, so it stays 0 and each step derived from it here is a fixed
     * odd number (77, 93, 43, 99, 5).
     */
    private static int counter;
    private static int shadowCounter = 1;

    public NotificationManagerHooks() {}

    /**
     * Restores a system-returned StatusBarNotification to what the guest posted:
     * NotificationServiceClient looks up the original id and then the original tag, and each is
     * written into the object by reflection only when its lookup is non-null; otherwise the
     * host-side value stays.
     */
    public static void fixNotificationIds(StatusBarNotification notification, String pkg) {
        int step = counter + 77;
        shadowCounter = step % 128;
        int parity = step % 2;
        // The lookup key is the host-side id and tag currently held by the notification, together
        // with the guest package.
        Integer id = NotificationServiceClient.getInstance().getOrgNotificationId(notification.getId(), pkg, notification.getTag());
        // With counter fixed at 0, idStep is 93, which is odd, so the else branch performs the
        // write.
        if ((id != null ? 45 : 90) != 90) {
            int idStep = counter + 93;
            shadowCounter = idStep % 128;
            if ((idStep % 2 == 0 ? 1 : 0) != 0) {
                Ref_StatusBarNotification.id.set(notification, id);
                try {
                    int unreachable = 75 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                Ref_StatusBarNotification.id.set(notification, id);
            }
        }
        // This lookup runs after the id field may already have been replaced, so
        // notification.getId() here returns the restored id rather than the host-side one;
        // reordering the two lookups would change this key.
        String tag = NotificationServiceClient.getInstance().getOrgNotificationTag(notification.getId(), pkg, notification.getTag());
        // tagStep is 0 + 43 = 43, odd, so the inner block is skipped and the plain assignment sets
        // the tag.
        if ((tag != null ? 26 : 2) != 2) {
            int tagStep = counter + 43;
            shadowCounter = tagStep % 128;
            if ((tagStep % 2 == 0 ? 54 : 61) == 54) {
                Ref_StatusBarNotification.tag.set(notification, tag);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            Ref_StatusBarNotification.tag.set(notification, tag);
        }
    }

    /** Returns args[index] if it has the given type, otherwise the first argument of that type. */
    public static Object findArg(Object[] args, int index, Class<?> type) {
        // args[index] is tried first; a value of another type breaks out of the labelled block to
        // the linear scan. With counter 0, step is 99, odd, so a matching arg is returned
        // directly.
        found: {
            Object arg;
            try {
                arg = args[index];
                if (!type.isInstance(arg)) {
                    break found;
                }
            } catch (Throwable e) {
                e.printStackTrace();
                return null;
            }
            int step = counter + 99;
            shadowCounter = step % 128;
            if ((step % 2 == 0 ? 99 : 84) != 99) {
                return arg;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int step = counter + 5;
        shadowCounter = step % 128;
        int parity = step % 2;
        try {
            // Returns the first instance of type in argument order; null entries never match
            // because isInstance(null) is false, and null is returned when nothing matches.
            for (int position = 0; position < args.length; position++) {
                int nextStep = counter + 93;
                shadowCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                Object candidate = args[position];
                if (type.isInstance(candidate)) {
                    return candidate;
                }
            }
            return null;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Any Throwable from super.call is logged and swallowed, and the caller gets null instead of
     * an exception.
     */
    public static class UnsupportedApi extends MethodHook {
        private static int counter = 1;
        private static int shadowCounter;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = counter + 119;
            shadowCounter = step % 128;
            // counter is never written in this class, so step is 120, even, branch is 66 and the
            // result of super.call is returned.
            int branch = step % 2 != 0 ? 86 : 66;
            try {
                if (branch != 66) {
                    super.call(who, method, args);
                    throw null;
                }
                return super.call(who, method, args);
            } catch (Throwable th) {
                AppLogger.e("unsupported this api", th);
                return null;
            }
        }
    }

    /**
     * Assumes args[0] is the group id String and args[1] the guest package; the first three slots
     * are replaced with the host-side group id, host package and host uid before the call.
     */
    public static class ChannelGroupCreate extends MethodHook {
        private static int shadowCounter = 1;
        private static int counter;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = counter + 99;
            shadowCounter = step % 128;
            int parity = step % 2;
            String groupId = (String) args[0];
            String pkg = (String) args[1];
            // The id goes in with fixChannelGroupId(..., false); a returned group is fixed below,
            // so the caller sees its own id again.
            args[0] = NotificationServiceClient.getInstance().fixChannelGroupId(groupId, pkg, false);
            args[1] = HostContext.getPackageName();
            args[2] = Integer.valueOf(HostContext.getUid());
            Object ret = super.call(who, method, args);
            // From counter 0: step 99, groupStep 31, odd, so fixChannelGroup runs with true;
            // endStep 146 is even, ret is returned and counter becomes 18. counter stays even on
            // each call from one thread, so these parities repeat.
            if ((ret instanceof NotificationChannelGroup ? 1 : 0) == 1) {
                int groupStep = counter + 31;
                shadowCounter = groupStep % 128;
                if (groupStep % 2 == 0) {
                    NotificationServiceClient.getInstance().fixChannelGroup((NotificationChannelGroup) ret, pkg, false);
                } else {
                    NotificationServiceClient.getInstance().fixChannelGroup((NotificationChannelGroup) ret, pkg, true);
                }
            }
            int endStep = shadowCounter + 47;
            counter = endStep % 128;
            if ((endStep % 2 != 0 ? 17 : 14) != 17) {
                return ret;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * counter is never written here, so step is 85, odd, and the else branch puts the uid in
     * args[1]. The result is passed through filterChannelGroups keyed by the package that
     * replaceFirstPackage returned.
     */
    public static class ChannelGet extends MethodHook {
        private static int counter;
        private static int shadowCounter = 1;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = counter + 85;
            shadowCounter = step % 128;
            String pkg;
            if ((step % 2 == 0 ? 91 : 57) != 57) {
                pkg = MethodHook.replaceFirstPackage(args);
                args[0] = Integer.valueOf(HostContext.getUid());
            } else {
                pkg = MethodHook.replaceFirstPackage(args);
                args[1] = Integer.valueOf(HostContext.getUid());
            }
            Object result = super.call(who, method, args);
            return NotificationServiceClient.getInstance().filterChannelGroups(result, pkg);
        }
    }

    /**
     * Puts host values in the first package slot, args[1] (uid) and args[2] (channel id via
     * fixChannelId(..., false)); the guest package from replaceFirstPackage is kept to map the
     * result back.
     */
    public static class ChannelCreate extends MethodHook {
        private static int counter;
        private static int shadowCounter = 1;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = counter + 123;
            shadowCounter = step % 128;
            int parity = step % 2;
            String pkg = MethodHook.replaceFirstPackage(args);
            args[1] = Integer.valueOf(HostContext.getUid());
            String channelId = (String) args[2];
            args[2] = NotificationServiceClient.getInstance().fixChannelId(channelId, pkg, false);
            Object ret = super.call(who, method, args);
            // A returned NotificationChannel is fixed with true so the caller sees its own id; any
            // other result, null included, passes through untouched.
            if ((ret instanceof NotificationChannel ? 48 : 68) == 48) {
                NotificationServiceClient.getInstance().fixChannel((NotificationChannel) ret, pkg, true);
                int nextStep = counter + 111;
                shadowCounter = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            return ret;
        }
    }

    /**
     * Both branches do the same thing, so counter parity has no effect: package and uid are
     * swapped, the call goes on, and the result goes through filterChannels for the guest package.
     */
    public static class ChannelDelete extends MethodHook {
        private static int shadowCounter;
        private static int counter = 1;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = counter + 33;
            shadowCounter = step % 128;
            String pkg;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                pkg = MethodHook.replaceFirstPackage(args);
                args[1] = Integer.valueOf(HostContext.getUid());
            } else {
                pkg = MethodHook.replaceFirstPackage(args);
                args[1] = Integer.valueOf(HostContext.getUid());
            }
            Object result = super.call(who, method, args);
            return NotificationServiceClient.getInstance().filterChannels(result, pkg);
        }
    }

    /**
     * Rewrites the channels of a ParceledListSlice argument in place before the call: each
     * channel's id is mapped with fixChannel(..., false), and on API 26+ an android.resource sound
     * is redirected to the resource proxy. A failure while rewriting is only logged; super.call
     * still runs with what was rewritten so far.
     */
    public static class ChannelListRewrite extends MethodHook {
        private static int counter;
        private static int shadowCounter = 1;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = counter + 27;
            shadowCounter = step % 128;
            String pkg;
            int listIndex;
            // From counter 0, step is 27, odd, so the uid goes to args[1] and the list is read
            // from args[2]. counter only changes to shadowCounter + 91, which is even when
            // shadowCounter is odd, so later steps stay odd and this choice repeats.
            if (step % 2 == 0) {
                pkg = MethodHook.replaceFirstPackage(args);
                args[0] = Integer.valueOf(HostContext.getUid());
                listIndex = 4;
            } else {
                pkg = MethodHook.replaceFirstPackage(args);
                args[1] = Integer.valueOf(HostContext.getUid());
                listIndex = 2;
            }
            try {
                // A null slice or a non-channel element throws and is caught below; channels
                // before the failing element keep their changes.
                List list = ((ParceledListSlice) args[listIndex]).getList();
                for (Iterator iterator = list.iterator(); iterator.hasNext();) {
                    NotificationChannel channel = (NotificationChannel) iterator.next();
                    NotificationServiceClient.getInstance().fixChannel(channel, pkg, false);
                    // Below API 26 only the id is fixed and the sound handling is skipped.
                    if ((Build.VERSION.SDK_INT >= 26 ? 9 : 16) != 9) {
                        continue;
                    }
                    int soundStep = shadowCounter + 91;
                    counter = soundStep % 128;
                    int soundParity = soundStep % 2;
                    // soundStep is shadowCounter + 91; with shadowCounter odd it is even, so the
                    // else-if test runs and channels without a sound are skipped.
                    if ((soundParity != 0 ? 38 : 83) != 83) {
                        Uri sound = channel.getSound();
                        int unreachable = 33 / 0;
                        if (sound == null) {
                            continue;
                        }
                    } else if (channel.getSound() == null) {
                        continue;
                    }
                    Uri sound = channel.getSound();
                    // Resource sounds of the guest package are served through the proxy provider
                    if ("android.resource".equals(sound.getScheme())) {
                        // For an android.resource URI the authority names the package that owns
                        // the resource, and the proxy URI carries it along with the original
                        // sound.
                        String rawPackage = sound.getAuthority();
                        Uri rewroteSound = ContentProviderProxyUtils.buildResourceProxyUri(ResourceProxyProvider.getAuthority(), rawPackage, sound);
                        // setSound takes the sound and audio attributes together, so the existing
                        // attributes are passed back unchanged.
                        channel.setSound(rewroteSound, channel.getAudioAttributes());
                    }
                }
            } catch (Throwable e) {
                AppLogger.e(e);
            }
            return super.call(who, method, args);
        }
    }

    /**
     * counter is never written here, so step is 44, even, and the else branch puts the uid in
     * args[1] and reads the group from args[2]. The group is mapped in place with
     * fixChannelGroup(..., false) before the call; a non-group value in that slot fails the cast.
     */
    public static class ChannelGroupDelete extends MethodHook {
        private static int shadowCounter;
        private static int counter = 1;

        @Override
        public Object call(Object who, Method method, Object... objArr) throws Throwable {
            String pkg;
            int step = counter + 43;
            shadowCounter = step % 128;
            NotificationChannelGroup group;
            if ((step % 2 != 0 ? 28 : 79) != 79) {
                pkg = MethodHook.replaceFirstPackage(objArr);
                objArr[0] = Integer.valueOf(HostContext.getUid());
                group = (NotificationChannelGroup) objArr[5];
            } else {
                pkg = MethodHook.replaceFirstPackage(objArr);
                objArr[1] = Integer.valueOf(HostContext.getUid());
                group = (NotificationChannelGroup) objArr[2];
            }
            NotificationServiceClient.getInstance().fixChannelGroup(group, pkg, false);
            return super.call(who, method, objArr);
        }
    }

    /**
     * Maps the NotificationChannel in args[2] to host form in place before the call and returns
     * the call's result unchanged.
     */
    public static class ChannelDeleteById extends MethodHook {
        private static int counter = 1;
        private static int shadowCounter;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = counter + 47;
            shadowCounter = step % 128;
            int parity = step % 2;
            String pkg = MethodHook.replaceFirstPackage(args);
            args[1] = Integer.valueOf(HostContext.getUid());
            NotificationChannel channel = (NotificationChannel) args[2];
            NotificationServiceClient.getInstance().fixChannel(channel, pkg, false);
            Object ret = super.call(who, method, args);
            // From counter 1: step 48, shadowCounter 48, endStep 83, odd, so ret is returned and
            // counter becomes 83. With counter odd, step is even and endStep odd again, so the
            // return is taken on each call from one thread.
            int endStep = shadowCounter + 35;
            counter = endStep % 128;
            if ((endStep % 2 == 0 ? 0 : 1) != 0) {
                return ret;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Maps the group id in args[1] into host form, calls through, and maps a returned
     * NotificationChannelGroup back with true; any other result, null included, is returned as is.
     */
    public static class ChannelGroupUpdate extends MethodHook {
        private static int counter = 1;
        private static int shadowCounter;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = counter + 67;
            shadowCounter = step % 128;
            String pkg;
            Object ret;
            // From counter 1, step is 68, even, so the first branch runs with
            // fixChannelGroupId(..., false); counter then becomes shadowCounter + 123, which is
            // odd, keeping step even on later calls.
            if ((step % 2 != 0 ? 4 : 61) != 4) {
                pkg = MethodHook.replaceFirstPackage(args);
                String groupId = (String) args[1];
                args[1] = NotificationServiceClient.getInstance().fixChannelGroupId(groupId, pkg, false);
                ret = super.call(who, method, args);
                if (!(ret instanceof NotificationChannelGroup)) {
                    return ret;
                }
            } else {
                pkg = MethodHook.replaceFirstPackage(args);
                String groupId = (String) args[1];
                args[1] = NotificationServiceClient.getInstance().fixChannelGroupId(groupId, pkg, true);
                ret = super.call(who, method, args);
                if (!(ret instanceof NotificationChannelGroup)) {
                    return ret;
                }
            }
            int groupStep = shadowCounter + 123;
            counter = groupStep % 128;
            if (groupStep % 2 == 0) {}
            NotificationServiceClient.getInstance().fixChannelGroup((NotificationChannelGroup) ret, pkg, true);
            return ret;
        }
    }

    /**
     * Only the package is replaced before the call, and the result goes through filterChannels for
     * the guest package. counter is never written here, so endStep is 117, odd, and the filtered
     * result is returned.
     */
    public static class ChannelsQuery extends MethodHook {
        private static int shadowCounter = 1;
        private static int counter;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = counter + 67;
            shadowCounter = step % 128;
            int parity = step % 2;
            String pkg = MethodHook.replaceFirstPackage(args);
            Object result = super.call(who, method, args);
            Object restored = NotificationServiceClient.getInstance().filterChannels(result, pkg);
            int endStep = counter + 117;
            shadowCounter = endStep % 128;
            if ((endStep % 2 == 0 ? 0 : 1) == 1) {
                return restored;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Maps the channel id in args[1] to host form unless shouldSkip(false) reports true, in which
     * case only the package is replaced.
     */
    public static class NotificationPolicyCheck extends MethodHook {
        private static int counter = 1;
        private static int shadowCounter;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            String pkg = MethodHook.replaceFirstPackage(args);
            if ((!NotificationServiceClient.getInstance().shouldSkip(false) ? 42 : 21) != 21) {
                int step = counter + 39;
                shadowCounter = step % 128;
                // From counter 1, step 40 is even, so args[1] is rewritten in place; counter then
                // becomes shadowCounter + 19, odd, so step stays even on later calls.
                if ((step % 2 != 0 ? 1 : 0) != 0) {
                    args[0] = NotificationServiceClient.getInstance().fixChannelId((String) args[1], pkg, true);
                } else {
                    args[1] = NotificationServiceClient.getInstance().fixChannelId((String) args[1], pkg, false);
                }
                int endStep = shadowCounter + 19;
                counter = endStep % 128;
                int endParity = endStep % 2;
            }
            return super.call(who, method, args);
        }
    }

    /**
     * counter is never written here, so step is 2, even, and the first branch returns the filtered
     * groups. Any Throwable from the call or the filtering is reported through EventDispatcher as
     * a warning and then rethrown.
     */
    public static class ChannelGroupsGet extends MethodHook {
        private static int shadowCounter;
        private static int counter = 1;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = counter + 1;
            shadowCounter = step % 128;
            int branch = step % 2 != 0 ? 46 : 85;
            try {
                Object result;
                if (branch != 46) {
                    String pkg = MethodHook.replaceFirstPackage(args);
                    Object groups = super.call(who, method, args);
                    result = NotificationServiceClient.getInstance().filterChannelGroups(groups, pkg);
                } else {
                    String pkg = MethodHook.replaceFirstPackage(args);
                    Object groups = super.call(who, method, args);
                    result = NotificationServiceClient.getInstance().filterChannelGroups(groups, pkg);
                    int unreachable = 70 / 0;
                }
                return result;
            } catch (Throwable e) {
                EventDispatcher.dispatchErrorWarnEvent("Notification", "getNotificationChannelGroups", e);
                throw e;
            }
        }
    }

    /**
     * Unless shouldSkip(false) is true, finds a ParceledListSlice argument, preferring args[1],
     * and maps each NotificationChannelGroup in it in place before the call; with no such argument
     * or a null package the call goes on unchanged.
     */
    public static class ChannelGroupsList extends MethodHook {
        private static int shadowCounter = 1;
        private static int counter;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = counter + 23;
            shadowCounter = step % 128;
            int parity = step % 2;
            String pkg = MethodHook.replaceFirstPackage(args);
            if (NotificationServiceClient.getInstance().shouldSkip(false)) {
                return super.call(who, method, args);
            }
            Object groupList = NotificationManagerHooks.findArg(args, 1, Ref_ParceledListSlice.TYPE);
            if (groupList != null) {
                int listStep = shadowCounter + 37;
                counter = listStep % 128;
                // From counter 0: step 23, listStep 60, even, so the block is passed and counter
                // becomes 60; each group sets counter to 98, and endStep 169 is odd, so ret is
                // returned. counter stays even on each path, which keeps these parities fixed.
                if ((listStep % 2 != 0 ? 6 : 99) == 6) {
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                if ((pkg != null ? 58 : 16) != 16) {
                    // A non-group element fails the cast; nothing here catches it, so the call is
                    // not made.
                    for (Iterator it = Ref_ParceledListSlice.getList.invoke(groupList).iterator(); it.hasNext();) {
                        NotificationChannelGroup group = (NotificationChannelGroup) it.next();
                        NotificationServiceClient.getInstance().fixChannelGroup(group, pkg, false);
                        int groupStep = shadowCounter + 75;
                        counter = groupStep % 128;
                        int groupParity = groupStep % 2;
                    }
                }
            }
            Object ret = super.call(who, method, args);
            int endStep = counter + 71;
            shadowCounter = endStep % 128;
            if (endStep % 2 != 0) {
                return ret;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Maps only the first Notification argument in place with fixNotification(..., false), then
     * calls through; the loop breaks after it. When shouldSkip(false) is true, or args or the
     * package is null, only the package replacement happens.
     */
    public static class NotificationArgFix extends MethodHook {
        private static int shadowCounter = 1;
        private static int counter;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = counter + 55;
            shadowCounter = step % 128;
            int parity = step % 2;
            String pkg = MethodHook.replaceFirstPackage(args);
            if ((NotificationServiceClient.getInstance().shouldSkip(false) ? 0 : 1) != 0) {
                if (args != null && (pkg != null ? 65 : 90) != 90) {
                    int position = 0;
                    while ((position < args.length ? 94 : 53) != 53) {
                        Object arg = args[position];
                        if ((arg instanceof Notification ? 71 : 27) != 71) {
                            position++;
                            continue;
                        }
                        int foundStep = counter + 123;
                        shadowCounter = foundStep % 128;
                        int foundParity = foundStep % 2;
                        NotificationServiceClient.getInstance().fixNotification((Notification) arg, pkg, false);
                        break;
                    }
                }
                return super.call(who, method, args);
            }
            return super.call(who, method, args);
        }
    }

    /**
     * Invokes the method directly with method.invoke rather than super.call. When the declared
     * return is a ParceledListSlice, each StatusBarNotification is turned back to the guest's
     * view: its Notification via fixNotification(..., true), its id and tag via
     * fixNotificationIds. Other return types come back untouched.
     */
    public static class NotificationsQuery extends MethodHook {
        private static int counter = 1;
        private static int shadowCounter;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            // args[0] must be the guest package; it is kept for the reverse mapping before being
            // overwritten with the host's.
            String pkg = (String) args[0];
            args[0] = HostContext.getPackageName();
            MethodHook.replaceUserId(args);
            Object result = method.invoke(who, args);
            if ((ParceledListSliceCompat.isReturnParceledListSlice(method) ? 23 : 98) != 98) {
                List notifications = Ref_ParceledListSlice.getList.invoke(result);
                // Only a non-null, non-empty list is walked, and the same result object is
                // returned, changed in place. From counter 1, step 76 is even, so branch is 1;
                // each element sets counter to shadowCounter + 31 = 107, odd, keeping step even
                // later.
                if (notifications != null && (notifications.size() > 0 ? 1 : 0) == 1) {
                    int step = counter + 75;
                    shadowCounter = step % 128;
                    int branch = step % 2 != 0 ? 0 : 1;
                    Iterator iterator = notifications.iterator();
                    if (branch != 1) {
                        try {
                            int unreachable = 79 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    while ((iterator.hasNext() ? 1 : 0) == 1) {
                        StatusBarNotification notification = (StatusBarNotification) iterator.next();
                        NotificationServiceClient.getInstance().fixNotification(notification.getNotification(), pkg, true);
                        NotificationManagerHooks.fixNotificationIds(notification, pkg);
                        int nextStep = shadowCounter + 31;
                        counter = nextStep % 128;
                        int nextParity = nextStep % 2;
                    }
                    return result;
                }
            }
            return result;
        }
    }

    /**
     * For the host package the call goes straight through. For any other package the first Boolean
     * argument is taken as the enabled flag, stored by NotificationServiceClient for that package,
     * and the boxed Integer 0 is returned without the system call.
     */
    public static class PackageCheckBoolean extends MethodHook {
        private static int shadowCounter = 1;
        private static int counter;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = counter + 9;
            shadowCounter = step % 128;
            int parity = step % 2;
            String pkg = (String) args[0];
            // From counter 0: step 9, hostStep 38, even, so the method's result is returned and
            // counter becomes 38; counter stays even, so hostStep stays even on later host calls.
            if ((HostContext.getPackageName().equals(pkg) ? 0 : 1) != 1) {
                int hostStep = shadowCounter + 29;
                counter = hostStep % 128;
                if ((hostStep % 2 != 0 ? 1 : 0) == 0) {
                    return method.invoke(who, args);
                }
                method.invoke(who, args);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            boolean enabled = (Boolean) args[ArrayUtils.indexOfFirst(args, Boolean.class)];
            NotificationServiceClient.getInstance().setNotificationsEnabled(pkg, enabled);
            return 0;
        }
    }

    /**
     * Non-host packages are answered from NotificationServiceClient without the system call; the
     * host package gets the real result. counter is never written here, so step is 2 and endStep
     * 36, even, and the real result is returned.
     */
    public static class NotificationsEnabledCheck extends MethodHook {
        private static int counter = 1;
        private static int shadowCounter;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = counter + 1;
            shadowCounter = step % 128;
            String pkg;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                pkg = (String) args[0];
                if ((HostContext.getPackageName().equals(pkg) ? 8 : 68) != 8) {
                    return NotificationServiceClient.getInstance().areNotificationsEnabled(pkg);
                }
            } else {
                pkg = (String) args[0];
                if (!HostContext.getPackageName().equals(pkg)) {
                    return NotificationServiceClient.getInstance().areNotificationsEnabled(pkg);
                }
            }
            Object result = method.invoke(who, args);
            int endStep = counter + 35;
            shadowCounter = endStep % 128;
            if ((endStep % 2 != 0 ? 77 : 28) == 28) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * For a package that VirtualPackages reports installed, its notifications are cancelled
     * through NotificationServiceClient and 0 is returned without the system call; otherwise the
     * user id is replaced and the call goes through with the package already swapped.
     */
    public static class CancelAll extends MethodHook {
        private static int shadowCounter = 1;
        private static int counter;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = counter + 117;
            shadowCounter = step % 128;
            String pkg;
            // From counter 0: step 117 is odd, so pkg comes from args[0]; endStep 228 sets counter
            // to 100. counter stays even, and an early return leaves it unchanged, so args[0] is
            // read on later calls too.
            if ((step % 2 == 0 ? 61 : 39) != 39) {
                pkg = (String) args[1];
                MethodHook.replaceFirstPackage(args);
                if ((VirtualPackages.get().isInstalled(pkg) ? 39 : 24) == 39) {
                    NotificationServiceClient.getInstance().cancelAllNotifications(pkg);
                    return 0;
                }
            } else {
                // pkg is read before replaceFirstPackage overwrites the slot.
                pkg = (String) args[0];
                MethodHook.replaceFirstPackage(args);
                if (VirtualPackages.get().isInstalled(pkg)) {
                    NotificationServiceClient.getInstance().cancelAllNotifications(pkg);
                    return 0;
                }
            }
            MethodHook.replaceUserId(args);
            Object result = method.invoke(who, args);
            int endStep = shadowCounter + 111;
            counter = endStep % 128;
            int endParity = endStep % 2;
            return result;
        }
    }

    /**
     * Maps the id and tag of a guest notification request to host values from dealNotificationId
     * and dealNotificationTag, then invokes the method directly. Packages are swapped first
     * (args[1] too on R), so a host-package call only gets those and the user id replaced.
     */
    public static class SdkVersionGuard extends MethodHook {
        private static int shadowCounter;
        private static int counter = 1;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = counter + 119;
            shadowCounter = step % 128;
            int tagIndex = 2;
            // From counter 1: step 120 is even, so this block runs; counter then becomes
            // shadowCounter + 51 or + 41, both odd, which keeps step even on later calls.
            if ((step % 2 != 0 ? 0 : 1) == 1) {
                int idIndex;
                // Android R added an argument before the id and tag
                if (AndroidVersionCompat.isR()) {
                    idIndex = 3;
                } else {
                    int indexStep = shadowCounter + 51;
                    counter = indexStep % 128;
                    int indexParity = indexStep % 2;
                    idIndex = 2;
                }
                if (AndroidVersionCompat.isR()) {
                    int indexStep = shadowCounter + 41;
                    counter = indexStep % 128;
                    int indexParity = indexStep % 2;
                } else {
                    // Off R the id is at args[2] and the tag at args[1]; on R they are at args[3]
                    // and args[2].
                    tagIndex = 1;
                }
                String pkg = (String) args[0];
                MethodHook.replaceFirstPackage(args);
                if ((AndroidVersionCompat.isR() ? 61 : 15) != 15) {
                    MethodHook.replacePackageAt(args, 1);
                }
                MethodHook.replaceUserId(args);
                if (HostContext.getPackageName().equals(pkg)) {
                    return method.invoke(who, args);
                }
                String tag = (String) args[tagIndex];
                int id = (Integer) args[idIndex];
                // The tag is mapped with the new id, so dealNotificationId must run before
                // dealNotificationTag.
                int realId = NotificationServiceClient.getInstance().dealNotificationId(id, pkg, tag);
                args[idIndex] = Integer.valueOf(realId);
                args[tagIndex] = NotificationServiceClient.getInstance().dealNotificationTag(realId, pkg, tag);
                return method.invoke(who, args);
            }
            AndroidVersionCompat.isR();
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Inherits call from NotifyEnqueue unchanged.
     */
    public static class NotifyEnqueueAlias extends NotificationManagerHooks.NotifyEnqueue {}

    /**
     * Posts a guest notification under host ids: the first Integer argument is the guest id and
     * args[2] (args[1] below API 18) the tag. Both are mapped, the Notification is rewritten and
     * checked, and the id pair is recorded before package slots switch to the host and the
     * interceptor runs.
     */
    public static class NotifyEnqueue extends MethodHook {
        private static int shadowCounter;
        private static int counter = 1;

        @Override
        public Object call(Object obj, Method method, Object... args) throws Throwable {
            String pkg = (String) args[0];
            MethodHook.replaceUserId(args);
            // A host-package call only gets the user id change. shadowCounter only ever holds even
            // values here and counter odd ones, so step is even and the result is returned.
            if ((HostContext.getPackageName().equals(pkg) ? 61 : 74) != 74) {
                int step = counter + 87;
                shadowCounter = step % 128;
                if (step % 2 == 0) {
                    return method.invoke(obj, args);
                }
                method.invoke(obj, args);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int notificationIndex = ArrayUtils.indexOfFirst(args, Notification.class);
            int idIndex = ArrayUtils.indexOfFirst(args, Integer.class);
            int tagIndex;
            if (Build.VERSION.SDK_INT >= 18) {
                int sdkStep = shadowCounter + 93;
                counter = sdkStep % 128;
                int sdkParity = sdkStep % 2;
                tagIndex = 2;
            } else {
                tagIndex = 1;
            }
            // slotId keeps the guest's id and realId is what the system sees; both are recorded so
            // queries can map back.
            int slotId = (Integer) args[idIndex];
            String tag = (String) args[tagIndex];
            int realId = NotificationServiceClient.getInstance().dealNotificationId(slotId, pkg, tag);
            args[idIndex] = Integer.valueOf(realId);
            String realTag = NotificationServiceClient.getInstance().dealNotificationTag(realId, pkg, tag);
            args[tagIndex] = realTag;
            Notification notification = (Notification) args[notificationIndex];
            // The notification is rewritten before isNotificationAllowed, so the check sees the host-side form
            // rather than what the guest built.
            NotificationServiceClient.getInstance().fixNotification(notification, pkg, false);
            // When isNotificationAllowed refuses, nothing is posted or recorded and the guest gets a plain
            // return value instead of an error.
            if (!NotificationServiceClient.getInstance().isNotificationAllowed(realId, notification, pkg)) {
                // skipStep is shadowCounter + 67 with shadowCounter even, so it is odd and the
                // Integer 0 is returned.
                int skipStep = shadowCounter + 67;
                counter = skipStep % 128;
                if (skipStep % 2 == 0) {
                    return 1;
                }
                return 0;
            }
            // Recording happens before the interceptor runs, so a notification the interceptor
            // consumes is still recorded.
            NotificationServiceClient.getInstance().addNotificationWithOrigin(realId, slotId, pkg, realTag, tag);
            args[0] = HostContext.getPackageName();
            // args[1] is replaced only when it holds a String; any other value there is kept.
            if ((args[1] instanceof String ? 63 : 71) == 63) {
                args[1] = HostContext.getPackageName();
            }
            try {
                NotificationInterceptor interceptor = SdkContext.getSdkConfig().getNotificationInterceptor();
                // The interceptor gets the guest tag and guest id, not the mapped ones; a true
                // answer ends the call with null and the system never sees the notification. An
                // exception from it is logged and posting continues.
                if (interceptor != null && interceptor.onInterceptNotify(pkg, tag, slotId, notification)) {
                    return null;
                }
            } catch (Exception e) {
                AppLogger.e(e);
            }
            return method.invoke(obj, args);
        }
    }

    /**
     * A tagless variant: only the id is mapped, with a null tag, and the Notification is rewritten
     * after the interceptor, so isNotificationAllowed and the interceptor see it as the guest
     * built it. Unlike NotifyEnqueue, the interceptor gets the mapped id read back from objArr.
     */
    public static class NotifyEnqueueWithInterceptor extends MethodHook {
        private static int shadowCounter;
        private static int counter = 1;

        @Override
        public Object call(Object obj, Method method, Object... objArr) throws Throwable {
            int step = counter + 69;
            shadowCounter = step % 128;
            String pkg;
            // Both branches are the same; from counter 1, step is 70.
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                pkg = (String) objArr[0];
                MethodHook.replaceUserId(objArr);
                if (HostContext.getPackageName().equals(pkg)) {
                    return method.invoke(obj, objArr);
                }
            } else {
                pkg = (String) objArr[0];
                MethodHook.replaceUserId(objArr);
                if (HostContext.getPackageName().equals(pkg)) {
                    return method.invoke(obj, objArr);
                }
            }
            int notificationIndex = ArrayUtils.indexOfFirst(objArr, Notification.class);
            int idIndex = ArrayUtils.indexOfFirst(objArr, Integer.class);
            int slotId = (Integer) objArr[idIndex];
            int newId = NotificationServiceClient.getInstance().dealNotificationId(slotId, pkg, (String) null);
            objArr[idIndex] = Integer.valueOf(newId);
            Notification notification = (Notification) objArr[notificationIndex];
            // When isNotificationAllowed refuses, the method returns before anything is recorded or passed to
            // the interceptor.
            if (!NotificationServiceClient.getInstance().isNotificationAllowed(newId, notification, pkg)) {
                return 0;
            }
            NotificationServiceClient.getInstance().addNotificationWithOrigin(newId, slotId, pkg, (String) null, (String) null);
            objArr[0] = HostContext.getPackageName();
            try {
                NotificationInterceptor interceptor = SdkContext.getSdkConfig().getNotificationInterceptor();
                if (interceptor != null) {
                    // counter starts at 1 and is only set to shadowCounter + 113 with
                    // shadowCounter even, so it stays odd, interceptStep is even and the parity-0
                    // branch runs; a true answer returns null without posting.
                    int interceptStep = counter + 51;
                    shadowCounter = interceptStep % 128;
                    int interceptParity = interceptStep % 2;
                    if (interceptParity == 0) {
                        if ((interceptor.onInterceptNotify(pkg, (String) null, ((Integer) objArr[idIndex]).intValue(),
                                notification) ? 61 : 87) != 87) {
                            int returnStep = shadowCounter + 113;
                            counter = returnStep % 128;
                            int returnParity = returnStep % 2;
                            return null;
                        }
                    } else {
                        interceptor.onInterceptNotify(pkg, (String) null, ((Integer) objArr[idIndex]).intValue(),
                                notification);
                        throw null;
                    }
                }
            } catch (Exception e) {
                AppLogger.e(e);
            }
            // Reached when there is no interceptor, it returns false, or it throws.
            NotificationServiceClient.getInstance().fixNotification(notification, pkg, false);
            return method.invoke(obj, objArr);
        }
    }
}
