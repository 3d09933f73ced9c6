/*
 * Translates intents between a virtual app and the host. wrapIntent hides the original extras,
 * start options and caller token under private keys, and unwrapExtras puts the extras back,
 * merging a base bundle in. convertIntent points an intent at a proxy action that encodes the
 * component or action plus the user id, and records the original intent through ProxyIntentInfo.
 * convertUris and convertUri rewrite file and content uris so the receiving side can open them.
 * getTaskKey picks the key that groups activities into tasks, and isSameIntent compares two
 * intents field by field. The static counters are shared by all methods and updated as they run.
 */
package com.calvitia.sdk.hook;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.calvitia.sdk.compat.EqualityCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.ProxyActions;
import com.calvitia.sdk.context.ProxyIntentInfo;
import com.calvitia.sdk.context.systemservice.HostPackageManager;
import com.calvitia.sdk.jni.Native;
import com.calvitia.sdk.proxy.ProxyConfig;
import com.calvitia.sdk.reflect.android.content.Ref_Intent;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;
import com.calvitia.sdk.utils.ContentProviderProxyUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class IntentHelper {
    // Counters mixed into the branch conditions below.
    private static int flowState = 0;
    private static int flowSeed = 1;

    /**
     * Moves the original extras, start options and caller token into the intent under private keys.
     */
    public static void wrapIntent(Intent intent, IBinder iBinder, int requestCode, Bundle bundle) {
        int step = flowState + 19;
        flowSeed = step % 128;
        int parity = step % 2;
        // The original extras are nested under "_calvitia_fill_in_" so that unwrapExtras can restore
        // them later.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // The extras are cleared before the bundle is re-added. Afterwards the original keys
            // exist only inside the nested bundle instead of also at the top level.
            intent.replaceExtras((Bundle) null);
            intent.putExtra("_calvitia_fill_in_", extras);
        }
        // A null options bundle adds no key, so the unwrap side finds no options entry.
        if ((bundle != null ? 1 : 0) == 1) {
            intent.putExtra("_calvitia_options_", bundle);
            int optionsStep = flowSeed + 21;
            flowState = optionsStep % 128;
            int optionsParity = optionsStep % 2;
        }
        // The caller token goes in through the reflected putExtra, because Intent has no public
        // putExtra for an IBinder. The request code is stored only when a caller token is present.
        if ((iBinder != null ? 0 : 1) == 0) {
            Ref_Intent.putExtra.invoke(intent, "_calvitia_caller_act_", iBinder);
            intent.putExtra("_calvitia_request_code_", requestCode);
        }
        int endStep = flowState + 31;
        flowSeed = endStep % 128;
        if ((endStep % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        throw null;
    }

    public static Intent convertIntent(Intent intent, int userId) {
        // An intent whose action is already a proxy action is returned as is, so converting an
        // intent twice gives the same result as converting it once.
        if ((intent.getAction() != null ? 0 : 1) != 1
                && (ProxyActions.isProxyAction(intent.getAction()) ? 0 : 1) == 0) {
            return intent;
        }
        // A fresh intent is built rather than a copy, so the original's extras, flags and
        // component are not carried over directly. They travel inside the ProxyIntentInfo written
        // below.
        Intent proxyIntent = new Intent();
        proxyIntent.setDataAndType(intent.getData(), intent.getType());
        // Every category of the original is added to the proxy intent, so category filters still
        // match.
        Set<String> categories = intent.getCategories();
        if ((categories != null ? 39 : 75) != 75) {
            int step = flowSeed + 43;
            flowState = step % 128;
            Iterator<String> it;
            if (step % 2 != 0) {
                it = categories.iterator();
                int crash = 52 / 0;
            } else {
                it = categories.iterator();
            }
            int loopStep = flowSeed + 37;
            flowState = loopStep % 128;
            int loopParity = loopStep % 2;
            while ((it.hasNext() ? 1 : 0) != 0) {
                int itemStep = flowSeed + 43;
                flowState = itemStep % 128;
                int itemParity = itemStep % 2;
                proxyIntent.addCategory(it.next());
            }
        }
        ComponentName component = intent.getComponent();
        String packageName = intent.getPackage();
        // An explicit intent gets an action built by getProxyName from its component and user id.
        // When the intent names no package, the component's package is recorded instead. For
        // example, component com.a/.Main with a null package records com.a.
        if ((component != null ? 61 : 15) != 15) {
            proxyIntent.setAction(getProxyName(component, userId));
            if ((packageName == null ? 34 : 20) != 20) {
                int step = flowSeed + 63;
                flowState = step % 128;
                int parity = step % 2;
                packageName = component.getPackageName();
            }
            // Intent.setData also clears the type set earlier, so an explicit proxy intent carries
            // neither data nor type. Both are still held in the original intent recorded below.
            proxyIntent.setData((Uri) null);
        } else {
            // Implicit intents keep their data and type, and their action is mapped with the user
            // id by ProxyActions.toProxyAction. An intent with no component and a null action also
            // takes this branch.
            proxyIntent.setAction(ProxyActions.toProxyAction(intent.getAction(), userId));
        }
        // The user id, the original intent and the resolved package are written into the proxy
        // intent, so the receiving side can recover what was really requested.
        new ProxyIntentInfo(userId, intent, packageName).writeTo(proxyIntent);
        return proxyIntent;
    }

    /**
     * Restores the extras saved by {@link #wrapIntent}, merging the base bundle into the fill-in bundle.
     */
    public static void unwrapExtras(Intent intent, ClassLoader classLoader) {
        // Restores extras saved by wrapIntent. If neither "_calvitia_fill_in_" nor "_calvitia_base_" is
        // present, the extras are left untouched.
        int step = flowSeed + 45;
        flowState = step % 128;
        int parity = step % 2;
        // The class loader is set first, so the extras and nested bundles read below can rebuild
        // classes through it.
        intent.setExtrasClassLoader(classLoader);
        Throwable error;
        guarded: {
            Bundle extras;
            try {
                extras = intent.getExtras();
                // With no extras at all there is nothing to restore.
                if (extras == null) {
                    return;
                }
            } catch (Throwable e) {
                error = e;
                break guarded;
            }
            int readStep = flowState + 43;
            flowSeed = readStep % 128;
            int readBranch = readStep % 2 == 0 ? 1 : 0;
            Bundle fillIn;
            Bundle base;
            baseLoader: {
                setBaseLoader: {
                    try {
                        if (readBranch != 1) {
                            fillIn = extras.getBundle("_calvitia_fill_in_");
                            base = extras.getBundle("_calvitia_base_");
                            if (fillIn == null && base == null) {
                                return;
                            }
                            if ((fillIn != null ? 0 : 1) != 1) {
                                // Each nested bundle is unparcelled on its own, so it needs the
                                // class loader as well as the outer extras.
                                fillIn.setClassLoader(classLoader);
                            }
                            if ((base != null ? 98 : 80) != 80) {
                                break setBaseLoader;
                            }
                            break baseLoader;
                        }
                        extras.getBundle("_calvitia_fill_in_");
                        extras.getBundle("_calvitia_base_");
                    } catch (Throwable e) {
                        error = e;
                        break guarded;
                    }
                    throw null;
                }
                int loaderStep = flowState + 97;
                flowSeed = loaderStep % 128;
                int loaderParity = loaderStep % 2;
                try {
                    base.setClassLoader(classLoader);
                } catch (Throwable e) {
                    error = e;
                    break guarded;
                }
            }
            merge: {
                if ((fillIn != null ? 1 : 0) != 1) {
                    break merge;
                }
                int mergeStep = flowState + 33;
                flowSeed = mergeStep % 128;
                if ((mergeStep % 2 == 0 ? 79 : 56) != 79) {
                    if ((base != null ? 16 : 22) != 16) {
                        break merge;
                    }
                } else {
                    int crash = 13 / 0;
                    if (base == null) {
                        break merge;
                    }
                }
                try {
                    // Base entries are copied over the fill-in bundle, so a key present in both
                    // ends up with the base value. For example, fill-in {a=1, b=2} and base {b=3}
                    // give {a=1, b=3}.
                    fillIn.putAll(base);
                } catch (Throwable e) {
                    error = e;
                    break guarded;
                }
            }
            try {
                // The merged fill-in bundle, or the base bundle alone when there is no fill-in,
                // replaces all extras. This drops the private keys, including the options and
                // caller entries that wrapIntent added.
                intent.replaceExtras(fillIn == null ? base : fillIn);
                return;
            } catch (Throwable e) {
                error = e;
            }
        }
        // If reading or merging fails, the failure is printed and the intent keeps whatever extras
        // it had at that point.
        error.printStackTrace();
    }

    /**
     * Converts the data, clip data, "output" and stream uris of the intent with {@link #convertUri}.
     */
    public static Intent convertUris(int userId, Intent intent, ComponentName componentName) {
        Uri data = intent.getData();
        if (data != null) {
            // setDataAndType is used because Intent.setData would clear the type that the
            // converted data must keep.
            intent.setDataAndType(convertUri(userId, data, componentName), intent.getType());
        }
        if ((Build.VERSION.SDK_INT >= 16 ? 1 : 0) != 0 && intent.getClipData() != null) {
            ClipData clipData = intent.getClipData();
            if ((clipData.getItemCount() >= 0 ? 41 : 92) == 41) {
                ClipData.Item itemAt = clipData.getItemAt(0);
                Uri uri = itemAt.getUri();
                if (uri != null) {
                    Uri convertedUri = convertUri(userId, uri, componentName);
                    // convertUri returns the same object when it changes nothing, so a reference
                    // comparison decides whether ClipData is rebuilt. If the first item has no uri
                    // or converts to itself, the later items stay as they are.
                    if (convertedUri != uri) {
                        ClipData newClipData = new ClipData(clipData.getDescription(),
                                new ClipData.Item(itemAt.getText(), itemAt.getHtmlText(), itemAt.getIntent(),
                                        convertedUri));
                        // The rebuilt ClipData keeps each item's text, html text and intent, and
                        // replaces only its uri.
                        for (int index = 1; index < clipData.getItemCount(); index++) {
                            int step = flowSeed + 49;
                            flowState = step % 128;
                            int parity = step % 2;
                            ClipData.Item item = clipData.getItemAt(index);
                            Uri itemUri = item.getUri();
                            if (itemUri != null) {
                                int convertStep = flowSeed + 79;
                                flowState = convertStep % 128;
                                int convertParity = convertStep % 2;
                                itemUri = convertUri(userId, itemUri, componentName);
                            }
                            newClipData.addItem(new ClipData.Item(item.getText(), item.getHtmlText(),
                                    item.getIntent(), itemUri));
                        }
                        intent.setClipData(newClipData);
                    }
                }
            }
        }
        // A single Uri in "output" is converted in place. An ArrayList collects converted uris up
        // to the first element that is not a Uri, and it is written back only if at least one uri
        // was collected.
        if ((intent.hasExtra("output") ? 76 : 70) != 70) {
            int step = flowSeed + 101;
            flowState = step % 128;
            if ((step % 2 != 0 ? 30 : 78) != 78) {
                boolean isUri = intent.getExtras().get("output") instanceof Uri;
                throw null;
            }
            Object output = intent.getExtras().get("output");
            if ((output instanceof Uri ? 85 : 49) != 85) {
                if (output instanceof ArrayList) {
                    List list = (List) output;
                    ArrayList convertedList = new ArrayList<>();
                    for (Object element : list) {
                        if (!(element instanceof Uri)) {
                            break;
                        }
                        convertedList.add(convertUri(userId, (Uri) element, componentName));
                    }
                    if (!convertedList.isEmpty()) {
                        intent.putParcelableArrayListExtra("output", convertedList);
                    }
                }
            } else {
                intent.putExtra("output", convertUri(userId, (Uri) output, componentName));
            }
        }
        // The stream extra is handled in the same way as "output": a single Uri is converted, and
        // a list is converted element by element.
        if ((intent.hasExtra("android.intent.extra.STREAM") ? 0 : 1) == 0) {
            int step = flowState + 39;
            flowSeed = step % 128;
            if (step % 2 == 0) {
                boolean isUri = intent.getExtras().get("android.intent.extra.STREAM") instanceof Uri;
                throw null;
            }
            Object stream = intent.getExtras().get("android.intent.extra.STREAM");
            if ((stream instanceof Uri ? 74 : 18) != 18) {
                intent.putExtra("android.intent.extra.STREAM", convertUri(userId, (Uri) stream, componentName));
            } else if (stream instanceof ArrayList) {
                ArrayList list = (ArrayList) stream;
                ArrayList convertedList = new ArrayList<>();
                for (Object element : list) {
                    if (!(element instanceof Uri)) {
                        break;
                    }
                    convertedList.add(convertUri(userId, (Uri) element, componentName));
                }
                // An empty result leaves the stream extra untouched.
                if ((convertedList.isEmpty() ? 1 : 0) != 0) {
                    return intent;
                }
                int putStep = flowState + 91;
                flowSeed = putStep % 128;
                int putParity = putStep % 2;
                intent.putParcelableArrayListExtra("android.intent.extra.STREAM", convertedList);
                return intent;
            }
        }
        return intent;
    }

    /**
     * Maps file uris to their real path and content uris of virtual providers to proxy uris.
     */
    public static Uri convertUri(int userId, Uri uri, ComponentName componentName) {
        // A file uri is rebuilt from the path that Native.ActionBar returns for the original path.
        if (TextUtils.equals(uri.getScheme(), "file")) {
            Uri fromFile = Uri.fromFile(new File(Native.ActionBar(uri.getPath())));
            int step = flowSeed + 55;
            flowState = step % 128;
            if (step % 2 == 0) {
                return fromFile;
            }
            throw null;
        }
        // Schemes other than file and content pass through unchanged.
        if (!TextUtils.equals(uri.getScheme(), "content")) {
            return uri;
        }
        String authority = uri.getAuthority();
        if (authority == null) {
            return uri;
        }
        // The media, telephony, media documents and contacts authorities, and the host's own
        // .cp_proxy authority, are returned unchanged. Only other authorities are looked up.
        if ((!authority.equals("media") ? 1 : 0) != 0) {
            int step = flowState + 5;
            flowSeed = step % 128;
            if ((step % 2 == 0 ? 56 : 78) != 78) {
                authority.equals("telephony");
                throw null;
            }
            if (!authority.equals("telephony") && !authority.equals("com.android.providers.media.documents")
                    && !authority.equals(HostContext.getPackageName() + ".cp_proxy")) {
                int checkStep = flowSeed + 9;
                flowState = checkStep % 128;
                int checkParity = checkStep % 2;
                if (!authority.equals("com.android.contacts")) {
                    // The virtual package manager is asked first, for this user. If it has no
                    // provider but the host system resolves the authority, the uri already works
                    // outside and is returned as is.
                    ProviderInfo resolveContentProvider = VirtualPackageManagerService.getDefault()
                            .resolveContentProvider(authority, 0, userId);
                    if ((resolveContentProvider == null ? 1 : 0) == 1) {
                        resolveContentProvider = HostPackageManager.get().resolveContentProvider(authority, 0);
                        if (resolveContentProvider != null) {
                            return uri;
                        }
                    }
                    // An authority known to neither is left unchanged.
                    if ((resolveContentProvider == null ? 68 : 80) != 80) {
                        return uri;
                    }
                    Uri proxyUri;
                    // Both branches pass the same user id, authority and uri to
                    // buildContentProxyUri, so componentName does not change the arguments.
                    if ((componentName != null ? 11 : 48) != 11) {
                        proxyUri = ContentProviderProxyUtils.buildContentProxyUri(userId, authority, uri);
                    } else {
                        int proxyStep = flowSeed + 69;
                        flowState = proxyStep % 128;
                        int proxyBranch = proxyStep % 2 != 0 ? 5 : 30;
                        proxyUri = ContentProviderProxyUtils.buildContentProxyUri(userId, authority, uri);
                        if (proxyBranch == 5) {
                            int crash = 23 / 0;
                        }
                    }
                    return proxyUri;
                }
            }
        }
        return uri;
    }

    public static String getTaskKey(ActivityInfo activityInfo) {
        // launchMode 3 is singleInstance
        if (activityInfo.launchMode == 3) {
            return "-OnlyOneInst-" + activityInfo.packageName + "/" + activityInfo.name;
        }
        String taskAffinity = activityInfo.taskAffinity;
        // When neither the activity nor its application sets an affinity, the package name is the
        // key. An affinity set on the activity wins over the application's.
        if (taskAffinity == null && (activityInfo.applicationInfo.taskAffinity == null ? 75 : 96) != 96) {
            int step = flowSeed + 47;
            flowState = step % 128;
            int parity = step % 2;
            return activityInfo.packageName;
        }
        if ((taskAffinity != null ? 22 : 75) != 75) {
            return taskAffinity;
        }
        // Reached when the activity has no affinity but its application does.
        int step = flowSeed + 85;
        flowState = step % 128;
        if (step % 2 == 0) {
            return activityInfo.applicationInfo.taskAffinity;
        }
        throw null;
    }

    public static boolean isSameIntent(Intent intent, Intent other) {
        // A null first intent counts as equal to anything, and so does a null second intent.
        if (intent != null) {
            int step = flowState + 85;
            flowSeed = step % 128;
            if (step % 2 == 0) {
                int crash = 43 / 0;
                if (other == null) {
                    return true;
                }
            } else if (other == null) {
                return true;
            }
            // Action, data, type, package, component and categories are compared in that order.
            // Extras and flags are not compared.
            if (!EqualityCompat.equal(intent.getAction(), other.getAction())) {
                return false;
            }
            if (!EqualityCompat.equal(intent.getData(), other.getData())) {
                return false;
            }
            if (!EqualityCompat.equal(intent.getType(), other.getType())) {
                int typeStep = flowState + 71;
                flowSeed = typeStep % 128;
                int typeParity = typeStep % 2;
                return false;
            }
            String packageName = intent.getPackage();
            // On each side the package falls back to the component's package. An intent with
            // setPackage(p) and one with only a component in p therefore pass this check, and the
            // component check follows.
            if ((packageName == null ? 38 : 37) != 37 && (intent.getComponent() != null ? 1 : 0) == 1) {
                packageName = intent.getComponent().getPackageName();
            }
            String otherPackage = other.getPackage();
            if (otherPackage == null && other.getComponent() != null) {
                int componentStep = flowState + 41;
                flowSeed = componentStep % 128;
                if (componentStep % 2 == 0) {
                    other.getComponent().getPackageName();
                    throw null;
                }
                otherPackage = other.getComponent().getPackageName();
            }
            if (!EqualityCompat.equal(packageName, otherPackage)) {
                return false;
            }
            if (!EqualityCompat.equal(intent.getComponent(), other.getComponent())) {
                return false;
            }
            if (!EqualityCompat.equal(intent.getCategories(), other.getCategories())) {
                int categoryStep = flowState + 3;
                flowSeed = categoryStep % 128;
                int categoryParity = categoryStep % 2;
                return false;
            }
        }
        return true;
    }

    public static String getProxyName(ComponentName componentName, int userId) {
        int step = flowSeed + 103;
        flowState = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            // The proxy name is built from the component's package and class name with the given
            // user id.
            String buildProxyName = buildProxyName(componentName.getPackageName(), componentName.getClassName(), userId);
            int doneStep = flowState + 75;
            flowSeed = doneStep % 128;
            int doneParity = doneStep % 2;
            return buildProxyName;
        }
        buildProxyName(componentName.getPackageName(), componentName.getClassName(), userId);
        throw null;
    }

    /**
     * With multi-user mode 0 the user is left out: "_calvitia_<host>_<pkg>_<cls>". Otherwise userId 2
     * gives "_calvitia_2_<host>_<pkg>_<cls>". The host part comes from getHostPackageName.
     */
    public static String buildProxyName(String packageName, String className, int userId) {
        int step = flowSeed + 61;
        flowState = step % 128;
        int parity = step % 2;
        if ((ProxyConfig.getMultiUserMode() == 0 ? 0 : 71) != 71) {
            return String.format("_vlite_%s_%s_%s",
                    VirtualPackageManagerService.getDefault().getHostPackageName(packageName), packageName, className);
        }
        // With multi-user mode on, the user id is placed before the host part, so the same
        // component gives a different name for each user.
        String format = String.format(Locale.getDefault(), "_vlite_%d_%s_%s_%s", Integer.valueOf(userId),
                VirtualPackageManagerService.getDefault().getHostPackageName(packageName), packageName, className);
        int doneStep = flowState + 89;
        flowSeed = doneStep % 128;
        if ((doneStep % 2 == 0 ? 8 : 95) == 95) {
            return format;
        }
        throw null;
    }
}
