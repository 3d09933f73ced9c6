/*
 * Rewrites a Notification and its RemoteViews in place so that resource references become bitmaps
 * and content URIs become proxy URIs built with VirtualClient's current user id. fixNotification
 * guards fixNotificationExtras, which walks version-gated extras and passes every Icon it finds to
 * fixIcon. fixRemoteViews edits the private mActions list reached by reflection. fillMissingViews
 * fills null view fields from a rebuilt copy. setNotificationIcon draws the small icon into a
 * content view only when the RemoteViewsInspector given to the constructor matches it.
 */
package com.calvitia.sdk.notification;

import android.app.Notification;
import android.app.Person;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.app.Ref_Notification;
import com.calvitia.sdk.reflect.android.app.Ref_Person;
import com.calvitia.sdk.reflect.android.graphics.drawable.Ref_Icon;
import com.calvitia.sdk.reflect.android.widget.Ref_RemoteViews;
import com.calvitia.sdk.reflect.com.android.internal.Ref_R;
import com.calvitia.sdk.utils.BitmapUtils;
import com.calvitia.sdk.utils.ContentProviderProxyUtils;

import java.util.ArrayList;
import java.util.List;

class NotificationHelper {

    public static final String URI_KEY = "uri";
    private static final String ACTIVITY_NAME = RemoteViewsInspector.NAME;

    /**
     * Read only by setNotificationIcon, to skip content views whose layout the inspector does not
     * match.
     */
    private RemoteViewsInspector structure;

    public NotificationHelper(RemoteViewsInspector structure) {
        this.structure = structure;
    }

    /**
     * Below M it copies the legacy icon id and large bitmap directly. From M on, each Icon is
     * loaded as a drawable with the given context and rewrapped as a bitmap Icon, so the builder
     * holds pixels rather than a reference into another package's resources. An icon whose bitmap
     * conversion yields null is left unset on the builder.
     */
    private static void copyIcons(Context context, Notification sourceNotification, Notification.Builder builder) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            builder.setSmallIcon(sourceNotification.icon);
            builder.setLargeIcon(sourceNotification.largeIcon);
        } else {
            Icon smallIcon = sourceNotification.getSmallIcon();
            if (smallIcon != null) {
                Drawable drawable = smallIcon.loadDrawable(context);
                Bitmap bitmap = BitmapUtils.toBitmap(drawable);
                if (bitmap != null) {
                    builder.setSmallIcon(Icon.createWithBitmap(bitmap));
                }
            }

            Icon largeIcon = sourceNotification.getLargeIcon();
            if (largeIcon != null) {
                Drawable drawable = largeIcon.loadDrawable(context);
                Bitmap bitmap = BitmapUtils.toBitmap(drawable);
                if (bitmap != null) {
                    builder.setLargeIcon(Icon.createWithBitmap(bitmap));
                }
            }
        }
    }

    /**
     * Returns silently on a null notification, below N, or with null extras. Each later step is
     * gated by its own API level, because the extras keys it reads only exist from that level on.
     */
    private void fixNotificationExtras(Context context, Notification notification) {
        if (notification == null) {
            return;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }
        Bundle bundle = notification.extras;
        if (bundle == null) {
            return;
        }

        // Message bundles are rewritten only for MessagingStyle notifications (see fixBundleUris).
        // The historic list is handled from O on.
        fixBundleUris(notification, Notification.EXTRA_MESSAGES);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            fixBundleUris(notification, "android.messages.historic");
        }
        // fixIcon mutates the Icon object itself, so the copy held by the bundle changes without
        // being put back.
        Icon largeIcon = (Icon) bundle.getParcelable(Notification.EXTRA_LARGE_ICON_BIG);
        if (largeIcon != null) {
            fixIcon(largeIcon, context);
        }

        // Android 12 Add: android.pictureIcon
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Icon picture = (Icon) bundle.getParcelable(Notification.EXTRA_PICTURE_ICON);
            fixIcon(picture, context);
        }

        // processing audioContents with proxy uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The value may be stored as a Uri or as a String. It is written back with the same
            // type, and any other type is left untouched.
            Object audioContents = bundle.get("android.audioContents");
            if (audioContents instanceof Uri) {
                bundle.putParcelable("android.audioContents", ContentProviderProxyUtils.getDefaultProxyUri((Uri) audioContents, VirtualClient.getInst().getUserId()));
            } else if (audioContents instanceof String) {
                bundle.putString("android.audioContents", ContentProviderProxyUtils.getDefaultProxyUri(Uri.parse((String) audioContents), VirtualClient.getInst().getUserId()).toString());
            }
        }

        // The stored string is replaced by the string form of its proxy URI.
        if (bundle.containsKey("android.backgroundImageUri")) {
            String imageUri = bundle.getString("android.backgroundImageUri");
            bundle.putString("android.backgroundImageUri",
                    ContentProviderProxyUtils.getDefaultProxyUri(Uri.parse(imageUri), VirtualClient.getInst().getUserId()).toString());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Person exposes no public icon setter, so each icon is read from the mIcon field and
            // fixed in place.
            ArrayList<Person> people = bundle.getParcelableArrayList(Notification.EXTRA_PEOPLE_LIST);
            if (people != null && !people.isEmpty()) {
                Icon personIcon;
                for (Person person : people) {
                    personIcon = Ref_Person.mIcon.get(person);
                    fixIcon(personIcon, context);
                }
            }

            Person messagingUser = (Person) bundle.getParcelable(Notification.EXTRA_MESSAGING_PERSON);
            if (messagingUser != null) {
                Icon icon = Ref_Person.mIcon.get(messagingUser);
                fixIcon(icon, context);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The bubble metadata is read from the notification's field rather than from extras.
            Notification.BubbleMetadata bubbleMetadata = Ref_Notification.mBubbleMetadata.get(notification);
            if (bubbleMetadata != null) {
                Icon icon = bubbleMetadata.getIcon();
                fixIcon(icon, context);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            //callPerson
            Person callPerson = (Person) bundle.getParcelable(Notification.EXTRA_CALL_PERSON);
            if (callPerson != null) {
                Icon icon = Ref_Person.mIcon.get(callPerson);
                fixIcon(icon, context);
            }
        }
    }

    /**
     * Returns true once any reflection action targets the icon view id, except an action with type
     * 4 and value 0. After it becomes true it stays true for the rest of the loop. A null view, or
     * a null action list, returns false.
     */
    public boolean fixRemoteViews(Context context, RemoteViews remoteViews) {
        boolean LOGO = false;
        if (remoteViews == null) {
            return LOGO;
        }
        int logo_id = Ref_R.id.icon.get();
        List<ImageAction> newImageActions = new ArrayList<>();
        ArrayList<Object> actions = (ArrayList<Object>) RefHelper.getObjectField(remoteViews, "mActions");
        if (actions != null) {
            // Walks the list backwards, so removing the current item does not shift entries that
            // are still to be visited.
            for (int j = actions.size() - 1; j >= 0; --j) {
                Object item = actions.get(j);
                if (item == null) {
                    continue;
                }
                // Drawable actions on text views are dropped outright rather than rewritten.
                if (item.getClass().getSimpleName().endsWith("TextViewDrawableAction")) {
                    actions.remove(item);
                } else {
                    if (RemoteActionFilter.isReflectionAction(item)) {
                        int viewId = RefHelper.getIntField(item, "viewId");
                        String methodName = (String) RefHelper.getObjectField(item, "methodName");
                        int type = RefHelper.getIntField(item, "type");
                        Object value = RefHelper.getObjectField(item, "value");
                        if (!LOGO) {
                            LOGO = viewId == logo_id;
                            if (LOGO && type == 4 && ((Integer) value) == 0) {
                                LOGO = false;
                            }
                        }

                        // The resource is resolved with the given context into a bitmap. The
                        // replacement is queued and applied after the loop, because setBitmap
                        // appends to this same mActions list.
                        if (methodName.equals("setImageResource")) {
                            Drawable drawable = context.getResources().getDrawable((Integer) value);
                            newImageActions.add(new ImageAction(viewId, "setImageBitmap", BitmapUtils.toBitmap(drawable)));
                            actions.remove(item);

                        } else if (methodName.equals("setText") && type == 4) {
                            // The value is a resource id; replace it with the resolved string (type 9)
                            RefHelper.setObjectField(item, "type", 9);
                            // The resource is resolved against the given context's resources, so
                            // the action carries literal text.
                            value = context.getResources().getString((Integer) value);
                            RefHelper.setObjectField(item, "value", value);
                        } else if (methodName.equals("setLabelFor")) {
                            actions.remove(item);
                        } else if (methodName.equals("setBackgroundResource")) {
                            actions.remove(item);
                        } else if (methodName.equals("setImageURI")) {
                            Uri data = (Uri) value;
                            String scheme = data.getScheme();
                            if (scheme == null || !scheme.startsWith("http")) {
                                actions.remove(item);
                            }
                        } else {
                            // Any other action whose value is an Icon has that Icon fixed in
                            // place.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (value instanceof Icon) {
                                    fixIcon((Icon) value, context);
                                }
                            }
                        }
                    }
                }
            }

            for (ImageAction imageAction : newImageActions) {
                remoteViews.setBitmap(imageAction.viewId, imageAction.methodName, imageAction.bitmap);
            }
        }
        // Below Lollipop the views' package is rewritten to the host package name.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Ref_RemoteViews.mPackage.set(remoteViews, HostContext.getPackageName());
        }

        return LOGO;
    }

    /**
     * A single try covers every step, so the first exception is logged and skips the remaining
     * extras steps.
     */
    public void fixNotification(Context context, Notification notification) {
        try {
            fixNotificationExtras(context, notification);
        } catch (Exception e) {
            AppLogger.w(e);
        }
    }

    private boolean isContentUri(String uri) {
        return !TextUtils.isEmpty(uri) && ContentResolver.SCHEME_CONTENT.equals(Uri.parse(uri).getScheme());
    }

    /**
     * URI icons get their URI string swapped for a proxy URI. Resource icons are converted in
     * place to bitmap icons. Other types are untouched, and any failure is logged rather than
     * thrown.
     */
    public void fixIcon(Icon icon, Context context) {
        if (icon == null) {
            return;
        }

        try {
            int type = Ref_Icon.mType.get(icon);
            if (type == Icon.TYPE_URI) {
                String uri = Ref_Icon.mString1.get(icon);
                if (!TextUtils.isEmpty(uri)) {
                    Uri proxy_uri = ContentProviderProxyUtils.getDefaultProxyUri(Uri.parse(uri), VirtualClient.getInst().getUserId());
                    Ref_Icon.mString1.set(icon, proxy_uri.toString());
                }
            } else if (type == Icon.TYPE_RESOURCE) {
                // Resource icons are turned into bitmap icons
                Drawable drawable = icon.loadDrawable(context);
                Bitmap bitmap = BitmapUtils.toBitmap(drawable);
                if (bitmap == null) {
                    return;
                }
                // The bitmap is stored and the resource string cleared before the type is
                // switched. If conversion yields null, the icon keeps its resource form.
                Ref_Icon.mObj1.set(icon, bitmap);
                Ref_Icon.mString1.set(icon, null);
                Ref_Icon.mType.set(icon, Icon.TYPE_BITMAP);
            }
        } catch (Throwable e) {
            AppLogger.w(e);
        }
    }

    /**
     * A Notification.Builder is built from the notification through a best-match constructor
     * lookup. If that lookup or construction fails, a clone is used instead. The result only
     * supplies views that the original lacks.
     */
    public void fillMissingViews(Context context, Notification notification) {
        Notification.Builder builder = null;
        try {
            builder = (Notification.Builder) RefHelper.findConstructorBestMatch(Notification.Builder.class, context, notification).newInstance(context, notification);
        } catch (Throwable ignored) {
        }
        Notification notification1;
        if (builder != null) {
            notification1 = builder.build();
        } else {
            notification1 = notification.clone();
        }

        // Only null view fields are filled, so views already set on the original are preserved.
        if (notification.tickerView == null) {
            notification.tickerView = notification1.tickerView;
        }
        if (notification.contentView == null) {
            notification.contentView = notification1.contentView;
        }
        if (notification.bigContentView == null) {
            notification.bigContentView = notification1.bigContentView;
        }
        if (notification.headsUpContentView == null) {
            notification.headsUpContentView = notification1.headsUpContentView;
        }
    }

    /**
     * Does nothing unless the notification uses the MessagingStyle template. Each message bundle
     * in the array that has a "uri" entry gets a proxy URI in its place. A non-Uri value under
     * that key throws, and the exception is logged.
     */
    private void fixBundleUris(Notification notification, String key) {
        final Bundle bundle = notification.extras;
        if (bundle == null || !isMessagingStyle(notification)) {
            return;
        }
        Object source = bundle.get(key);
        try {
            if (source instanceof Bundle[]) {
                Bundle[] objects = (Bundle[]) source;
                for (Bundle object : objects) {
                    if (object.containsKey(URI_KEY)) {
                        object.putParcelable(URI_KEY, ContentProviderProxyUtils.getDefaultProxyUri((Uri) object.get(URI_KEY), VirtualClient.getInst().getUserId()));
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.e("error fixNotificationExtraUri !", e);
        }
    }

    /**
     * Returns early when there is no content view, when the small icon id is 0, or when the
     * inspector rejects the view. For calendar notifications, or when a large icon exists, nothing
     * is drawn.
     */
    public void setNotificationIcon(Resources resources, RemoteViews contentView, boolean calender, Notification notification) {
        if (contentView == null || notification.icon == 0) {
            return;
        }
        if (!structure.matches(contentView)) {
            return;
        }
        try {
            final int icon = Ref_R.id.icon.get();
            if (!calender && notification.largeIcon == null) {
                Bitmap iconBitmap = null;
                try {
                    // The drawable's level is set before rasterizing, so level-list icons render
                    // the state the notification specifies.
                    Drawable iconDrawable = resources.getDrawable(notification.icon);
                    iconDrawable.setLevel(notification.iconLevel);
                    iconBitmap = BitmapUtils.toBitmap(iconDrawable);
                } catch (Throwable ignored) {
                }
                // If loading threw, iconBitmap is still null and the icon view is cleared.
                contentView.setImageViewBitmap(icon, iconBitmap);
                // On EMUI the rendered small icon is also stored as the large icon.
                if (AndroidVersionCompat.isEMUI()) {
                    if (notification.largeIcon == null) {
                        notification.largeIcon = iconBitmap;
                    }
                }
            }
        } catch (Throwable e) {
            AppLogger.w(e);
        }
    }

    private boolean isContentUri(Uri uri) {
        return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme());
    }

    /**
     * True only from N on, when the template extra equals the MessagingStyle class name exactly.
     * Callers must ensure extras is non-null.
     */
    private boolean isMessagingStyle(Notification notification) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            final String template = notification.extras.getString(Notification.EXTRA_TEMPLATE);
            if (!TextUtils.isEmpty(template)) {
                return Notification.MessagingStyle.class.getName().equals(template);
            }
        }
        return false;
    }

    /**
     * Describes a deferred setBitmap call (view id, setter name, bitmap) that fixRemoteViews
     * collects while scanning actions and applies once the scan is done.
     */
    public static class ImageAction {
        public int viewId;
        public String methodName;
        public Bitmap bitmap;

        public ImageAction(int viewId, String methodName, Bitmap b) {
            this.viewId = viewId;
            this.methodName = methodName;
            this.bitmap = b;
        }
    }
}
