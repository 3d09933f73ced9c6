/*
 * Compiles a dex file ahead of time, choosing the route by platform level. From API 29 up it asks
 * the package manager service to register and compile the file as a secondary dex of the package;
 * below that it runs a dex2oat process directly. The package-manager route finds the service
 * object by reflection and keeps it and its binder in static fields. It then reports the dex load
 * through a notifyDexLoad overload and sends "compile" and "reconcile-secondary-dex-files" shell
 * commands as binder transactions. bindPackageManager has to run before any transaction, because
 * transact and compileSecondaryDex use the stored binder.
 */
package com.calvitia.sdk.dexopt;

import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.text.TextUtils;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.HostEnvironment;
import com.calvitia.sdk.context.HostRuntime;
import com.calvitia.sdk.context.MainPackageEnvironment;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.utils.io.FileUtils;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DexOatHelper {
    private static int counter = 0;
    private static int otherCounter = 1;

    /**
     * Picks the route from Build.VERSION.SDK_INT alone: a device on 28 takes runDex2oat, and a
     * device on 30 takes installSecondaryDex. Any Exception from either route is caught below and
     * logged as a warning, so callers do not see the IOException the signature declares from this
     * body.
     */
    public static void dexToOat(String packageName, String userId, String dexPath, String oatPath) throws IOException {
        long startTime = SystemClock.uptimeMillis();
        try {
            boolean useSecondaryDex;
            int version = Build.VERSION.SDK_INT;
            if (version >= 29) {
                useSecondaryDex = true;
            } else {
                useSecondaryDex = false;
            }
            if (useSecondaryDex) {
                PackageManagerBridge.installSecondaryDex(packageName, userId, dexPath, oatPath);
            } else {
                InstructionSet.runDex2oat(dexPath, oatPath);
                int turn = counter + 109;
                otherCounter = turn % 128;
                int turnParity = turn % 2;
            }
            // Elapsed time comes from uptimeMillis, which does not jump when the wall clock is
            // changed. This line is reached whenever the chosen route returns normally, including
            // when installSecondaryDex has already swallowed its own failure.
            AppLogger.d("[SDK_INT = " + version + "] dex to oat finished " + (SystemClock.uptimeMillis() - startTime) + "" + oatPath);
            int nextTurn = otherCounter + 31;
            counter = nextTurn % 128;
            int nextParity = nextTurn % 2;
        } catch (Exception e) {
            AppLogger.w("dex to oat failure -> " + e.getMessage());
        }
    }

    /**
     * Builds and runs a dex2oat command line for the running VM's instruction set; the private
     * constructor keeps it a static-only holder.
     */
    public static class InstructionSet {
        private static int stateA = 0;
        private static int stateB = 1;

        private InstructionSet() {
        }

        /**
         * Asks dalvik.system.VMRuntime for the current instruction set through reflection. Any
         * reflection failure returns an empty string, which then gives a bare "--instruction-set="
         * argument to dex2oat.
         */
        private static String getCurrentInstructionSet() {
            int turn = stateB + 75;
            stateA = turn % 128;
            boolean oddTurn = turn % 2 != 0;
            String instructionSet;
            try {
                if (oddTurn) {
                    instructionSet = (String) Class.forName("dalvik.system.VMRuntime").getMethod("getCurrentInstructionSet", new Class[1]).invoke(null, new Object[1]);
                } else {
                    instructionSet = (String) Class.forName("dalvik.system.VMRuntime").getMethod("getCurrentInstructionSet").invoke(null);
                }
            } catch (Exception e) {
                return "";
            }
            int nextTurn = stateB + 111;
            stateA = nextTurn % 128;
            if (nextTurn % 2 == 0) {
                return instructionSet;
            }
            throw null;
        }

        /**
         * The list becomes argv in order: program path, instruction set, compiler filter, dex
         * input and output. The call blocks until the child process ends, and InterruptedException
         * propagates to the caller.
         */
        public static void runDex2oat(String dexPath, String oatPath) throws IOException, InterruptedException {
            boolean legacyFilter;
            ArrayList args = new ArrayList();
            args.add("");
            args.add("--instruction-set=" + getCurrentInstructionSet());
            // API 25 and lower get the interpret-only filter, and 26 and up get quicken; for
            // example, 25 gives "--compiler-filter=interpret-only" and 26 gives
            // "--compiler-filter=quicken".
            if (Build.VERSION.SDK_INT <= 25) {
                legacyFilter = true;
            } else {
                legacyFilter = false;
            }
            if (legacyFilter) {
                args.add("--compiler-filter=interpret-only");
                int turn = stateA + 95;
                stateB = turn % 128;
                int turnParity = turn % 2;
            } else {
                args.add("--compiler-filter=quicken");
                int turn = stateB + 103;
                stateA = turn % 128;
                int turnParity = turn % 2;
            }
            args.add("--dex-file=" + dexPath);
            args.add("" + oatPath);
            // exec with a String array passes each list entry as one argument without shell
            // parsing, so a dex path with spaces stays a single argument.
            Process process = Runtime.getRuntime().exec((String[]) args.toArray(new String[0]));
            int exitCode = process.waitFor();
            // Exit code 0 is success; any other code is turned into an IOException that carries
            // the code.
            if (exitCode == 0) {
                return;
            }
            throw new IOException("exec code: " + exitCode);
        }
    }

    /**
     * Talks to the package manager service object taken out of the host context's PackageManager.
     * It uses reflection for notifyDexLoad and raw binder transactions for shell commands, and
     * keeps the service and its binder in static fields that later calls reuse.
     */
    public static class PackageManagerBridge {
        /**
         * Set by bindPackageManager; both notifyDexLoad helpers return without doing anything
         * while this is null.
         */
        private static Object packageManager;
        private static int stateC = 1;
        private static int stateD = 0;
        // '_CMD': the binder shell command transaction
        private static int transactionCode = 1598246212;
        /**
         * Filled at most once by bindPackageManager, which returns early once it is non-null. If
         * it is still null, transact and compileSecondaryDex hit a NullPointerException inside
         * their try blocks, which is caught and logged.
         */
        private static IBinder binder;

        /**
         * Read by decode under DecodeState.lock; initDecodeTable sets this and the three fields
         * below.
         */
        public static char[] decodeTable;
        public static boolean useByteInput;
        public static boolean useCharInput;
        public static int decodeKey;

        static {
            // Runs when the class is initialised, so decode finds its table and key already set on
            // first use.
            initDecodeTable();
            int turn = stateC + 1;
            stateD = turn % 128;
            if (turn % 2 != 0) {
                throw null;
            }
        }

        private PackageManagerBridge() {
        }

        // Calls notifyDexLoad(String, Map<String, String>, String) on the package manager service
        private static void notifyDexLoadWithMap(String packageName, String dexPath, String loaderIsa) {
            int turn = stateC + 7;
            stateD = turn % 128;
            if (turn % 2 != 0) {
                Object service = packageManager;
                int fault = 87 / 0;
                if (service == null) {
                    return;
                }
            } else if (packageManager == null) {
                return;
            }
            if (dexPath != null && loaderIsa != null) {
                Map classLoaderContexts = Collections.singletonMap(dexPath, "");
                try {
                    RefHelper.invokeNonStaticMethod(packageManager, new Class[]{String.class, Map.class, String.class}, "notifyDexLoad", new Object[]{packageName, classLoaderContexts, loaderIsa});
                    int successTurn = stateD + 45;
                    stateC = successTurn % 128;
                    int successParity = successTurn % 2;
                } catch (Exception e) {
                    AppLogger.e(e);
                }
                int nextTurn = stateD + 29;
                stateC = nextTurn % 128;
                if (nextTurn % 2 == 0) {
                    throw null;
                }
            }
        }

        /**
         * Builds the argv array for the shell command "reconcile-secondary-dex-files" for the
         * given package, which transact sends next.
         */
        private static String[] reconcileSecondaryDex(String packageName) {
            int turn = stateD + 51;
            stateC = turn % 128;
            String[] args;
            if (turn % 2 == 0) {
                String[] swapped = new String[2];
                swapped[1] = "reconcile-secondary-dex-files";
                swapped[0] = packageName;
                args = toArgs(swapped);
            } else {
                args = toArgs("reconcile-secondary-dex-files", packageName);
            }
            int nextTurn = stateD + 93;
            stateC = nextTurn % 128;
            int nextParity = nextTurn % 2;
            return args;
        }

        /**
         * Sends the load report through the map-based overload on newer API levels and the
         * list-based one otherwise; both take the same package, path and ISA.
         */
        private static void notifyDexLoad(String packageName, String dexPath, String loaderIsa) {
            int start = stateD;
            int turn = start + 105;
            stateC = turn % 128;
            boolean useMap = turn % 2 != 0 ? Build.VERSION.SDK_INT >= 30 : Build.VERSION.SDK_INT >= 35;
            if (useMap) {
                start += 121;
                stateC = start % 128;
                if (start % 2 != 0) {
                    notifyDexLoadWithMap(packageName, dexPath, loaderIsa);
                } else {
                    notifyDexLoadWithMap(packageName, dexPath, loaderIsa);
                    int fault = 14 / 0;
                }
            } else {
                notifyDexLoadWithLists(packageName, dexPath, loaderIsa);
            }
        }

        /**
         * Takes the loader instruction set from HostRuntime.getInstructionSet, so callers supply
         * only the package and the dex path.
         */
        private static void reportDexLoad(String packageName, String dexPath) {
            int turn = stateD + 119;
            stateC = turn % 128;
            if (turn % 2 != 0) {
                notifyDexLoad(packageName, dexPath, HostRuntime.getInstructionSet());
            } else {
                notifyDexLoad(packageName, dexPath, HostRuntime.getInstructionSet());
                int fault = 97 / 0;
            }
            int nextTurn = stateD + 99;
            stateC = nextTurn % 128;
            int nextParity = nextTurn % 2;
        }

        // Calls notifyDexLoad(String, List<String>, List<String>, String) on the package manager service
        private static void notifyDexLoadWithLists(String packageName, String dexPath, String loaderIsa) {
            int turn = stateD + 7;
            int current = turn % 128;
            stateC = current;
            if (turn % 2 == 0) {
                Object service = packageManager;
                int fault = 55 / 0;
                if (service == null) {
                    return;
                }
            } else if (packageManager == null) {
                return;
            }
            if (dexPath != null) {
                current += 75;
                stateD = current % 128;
                int currentParity = current % 2;
                if (loaderIsa != null) {
                    // Entry i of the loader list pairs with entry i of the class-path list; both
                    // have exactly one element here.
                    List loaderNames = Collections.singletonList("dalvik.system.DexClassLoader");
                    List classPaths = Collections.singletonList(dexPath);
                    try {
                        RefHelper.invokeNonStaticMethod(packageManager, new Class[]{String.class, List.class, List.class, String.class}, "notifyDexLoad", new Object[]{packageName, loaderNames, classPaths, loaderIsa});
                    } catch (Exception e) {
                        AppLogger.e(e);
                    }
                    int nextTurn = stateC + 41;
                    stateD = nextTurn % 128;
                    int nextParity = nextTurn % 2;
                }
            }
        }

        /**
         * Copies the varargs into a new String array of the same length; for example,
         * ("reconcile-secondary-dex-files", "pkg") gives a two-element array in that order.
         */
        private static String[] toArgs(String... parts) {
            int turn = stateC + 11;
            stateD = turn % 128;
            return Arrays.asList(parts).toArray(new String[0]);
        }

        /**
         * Entry point for the reconcile step at the end of installSecondaryDex; the work is done
         * by reconcileDex, which sends the command through transact.
         */
        private static void reconcile(String packageName) {
            int turn = stateC + 9;
            stateD = turn % 128;
            boolean evenTurn = turn % 2 == 0;
            reconcileDex(packageName);
            if (evenTurn) {
                return;
            }
            throw null;
        }

        private static void reconcileDex(String packageName) {
            int turn = stateD + 77;
            stateC = turn % 128;
            turn %= 2;
            transact(reconcileSecondaryDex(packageName));
            int nextTurn = stateD + 3;
            stateC = nextTurn % 128;
            if (!(nextTurn % 2 == 0)) {
                return;
            }
            int fault = 87 / 0;
        }

        // Sends a shell command to the package manager binder
        private static void transact(String[] args) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            data.writeFileDescriptor(FileDescriptor.in);
            data.writeFileDescriptor(FileDescriptor.out);
            data.writeFileDescriptor(FileDescriptor.err);
            data.writeStringArray(args);
            data.writeStrongBinder(null);
            new ResultReceiver(null).writeToParcel(data, 0);
            try {
                binder.transact(transactionCode, data, reply, 0);
                // readException rethrows an exception written by the service into the reply, so a
                // rejected command reaches the catch below and is logged.
                reply.readException();
            } catch (Throwable e) {
                AppLogger.e(e);
            } finally {
                data.recycle();
                reply.recycle();
            }
            int turn = stateC + 83;
            stateD = turn % 128;
            int turnParity = turn % 2;
        }

        /**
         * Copies the dex only when packageName equals the server host package name. On API 29 EMUI
         * devices it instead compares userId with a string built by decode: it returns early when
         * they differ and skips the copy when they match. A copied dex is reported and compiled
         * from a temp directory, and that directory is then copied back beside the original dex
         * and deleted. oatPath is not read in this body.
         */
        public static void installSecondaryDex(String packageName, String userId, String dexPath, String oatPath) {
            File compatTemp = null;
            try {
                File copiedDex = null;
                int turn = stateD + 115;
                stateC = turn % 128;
                if (turn % 2 == 0) {
                    MainPackageEnvironment.getServerHostPkgName().equals(packageName);
                    throw null;
                }
                if (MainPackageEnvironment.getServerHostPkgName().equals(packageName)) {
                    boolean copyDex = true;
                    if (Build.VERSION.SDK_INT == 29) {
                        int versionTurn = stateC + 69;
                        stateD = versionTurn % 128;
                        int versionParity = versionTurn % 2;
                        if (AndroidVersionCompat.isEMUI() && Build.MODEL.startsWith("")) {
                            int offset = TextUtils.indexOf("", '0') + 128;
                            Object[] decoded = new Object[1];
                            decode((String) null, "", null, offset, decoded);
                            if (!userId.equals(((String) decoded[0]).intern())) {
                                return;
                            }
                            copyDex = false;
                        }
                    }
                    if (copyDex) {
                        // The directory is named after the current millisecond count, so two calls
                        // in the same millisecond would share it.
                        compatTemp = new File(HostEnvironment.getDataTempDir(), "" + System.currentTimeMillis());
                        if (!compatTemp.exists()) {
                            int dirTurn = stateC + 35;
                            stateD = dirTurn % 128;
                            int dirParity = dirTurn % 2;
                            compatTemp.mkdirs();
                        }
                        copiedDex = new File(compatTemp, new File(dexPath).getName());
                        // The copy is what gets reported below, so the service sees the temp path
                        // rather than the original path.
                        FileUtils.copyFile(new File(dexPath), copiedDex);
                    }
                }
                // Must come before reportDexLoad and compileSecondaryDex, which read
                // packageManager and binder.
                bindPackageManager();
                if (copiedDex == null) {
                    reportDexLoad(packageName, dexPath);
                } else {
                    int copyTurn = stateC + 15;
                    stateD = copyTurn % 128;
                    int copyParity = copyTurn % 2;
                    reportDexLoad(packageName, copiedDex.getAbsolutePath());
                }
                // Runs after the load report, so the reported path has already been passed to the
                // service when the compile command is sent.
                compileSecondaryDex(packageName);
                if (compatTemp != null) {
                    // Everything in the temp directory is copied into the original dex's parent
                    // directory before the temp directory is removed.
                    FileUtils.copyDirectory(compatTemp, new File(dexPath).getParentFile());
                    FileUtils.deleteDirectory(compatTemp);
                }
                // Reconcile runs last, after the compile command and the copy-back.
                reconcile(packageName);
            } catch (Exception e) {
                e.printStackTrace();
                if (compatTemp != null) {
                    int failTurn = stateD + 67;
                    stateC = failTurn % 128;
                    int failParity = failTurn % 2;
                    if (compatTemp.exists()) {
                        try {
                            FileUtils.deleteDirectory(compatTemp);
                        } catch (IOException ignored) {
                        }
                    }
                }
                return;
            } catch (Throwable error) {
                if (compatTemp != null) {
                    int errorTurn = stateD + 51;
                    stateC = errorTurn % 128;
                    int errorParity = errorTurn % 2;
                    if (compatTemp.exists()) {
                        try {
                            FileUtils.deleteDirectory(compatTemp);
                        } catch (IOException ignored) {
                            throw error;
                        }
                        int cleanTurn = stateC + 67;
                        stateD = cleanTurn % 128;
                        int cleanParity = cleanTurn % 2;
                    }
                }
                throw error;
            }
            // After a normal run, a temp directory was already deleted by the copy-back step, so
            // the exists check that follows normally finds nothing to remove.
            if (compatTemp == null) {
                return;
            }
            int endTurn = stateD + 5;
            stateC = endTurn % 128;
            if (endTurn % 2 != 0) {
                if (compatTemp.exists()) {
                    try {
                        FileUtils.deleteDirectory(compatTemp);
                    } catch (IOException ignored) {
                    }
                }
                return;
            }
            compatTemp.exists();
            throw null;
        }

        // Looks up the package manager service object and keeps its binder
        private static void bindPackageManager() {
            int turn = stateD + 21;
            stateC = turn % 128;
            int turnParity = turn % 2;
            if (binder != null) {
                return;
            }
            Object service = RefHelper.getObjectField(HostContext.getContext().getPackageManager(), "");
            packageManager = service;
            if (!(service instanceof IInterface)) {
                int missTurn = stateD + 101;
                stateC = missTurn % 128;
                int missParity = missTurn % 2;
                return;
            }
            IBinder token = ((IInterface) service).asBinder();
            if (token != null) {
                int bindTurn = stateD + 91;
                stateC = bindTurn % 128;
                int bindParity = bindTurn % 2;
                binder = token;
            }
        }

        /**
         * Sends "compile" with the "speed-profile" filter and "--secondary-dex" for the package,
         * using the same parcel layout as transact. A failure is logged and the method returns.
         */
        public static void compileSecondaryDex(String packageName) {
            ArrayList args = new ArrayList();
            args.add("compile");
            args.add("");
            args.add("speed-profile");
            args.add("--secondary-dex");
            args.add("");
            args.add(packageName);
            // The array is sized to the list, so toArray fills it in place, six entries in
            // insertion order.
            String[] argv = (String[]) args.toArray(new String[args.size()]);
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            data.writeFileDescriptor(FileDescriptor.in);
            data.writeFileDescriptor(FileDescriptor.out);
            data.writeFileDescriptor(FileDescriptor.err);
            data.writeStringArray(argv);
            data.writeStrongBinder(null);
            new ResultReceiver(null).writeToParcel(data, 0);
            try {
                binder.transact(transactionCode, data, reply, 0);
                reply.readException();
            } catch (Throwable e) {
                AppLogger.e(e);
                return;
            } finally {
                data.recycle();
                reply.recycle();
            }
            int turn = stateC + 69;
            stateD = turn % 128;
            int turnParity = turn % 2;
        }

        /**
         * Sets the decoding parameters that decode reads; the static initializer calls it.
         */
        public static void initDecodeTable() {
            decodeTable = new char[]{};
            useByteInput = true;
            useCharInput = true;
            decodeKey = 227;
        }

        // Rebuilds a string from table indices, reading the input from its end
        private static void decode(String chars, String bytes, int[] codes, int offset, Object[] out) throws UnsupportedEncodingException {
            String text;
            String result;
            // ISO-8859-1 maps each char to exactly one byte, so the byte array has the same length
            // as the string. Java bytes are signed, so values above 127 become negative before
            // offset is added.
            byte[] byteInput = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
            char[] charInput = chars != null ? chars.toCharArray() : null;
            Object lock = DecodeState.lock;
            // DecodeState.length and DecodeState.index are shared static counters, so the loops
            // run under one lock to keep concurrent calls from overwriting each other's position.
            synchronized (lock) {
                char[] table = decodeTable;
                int key = decodeKey;
                boolean fromBytes = useByteInput;
                boolean fromChars = useCharInput;
                if (fromBytes) {
                    char[] decoded = new char[DecodeState.length = byteInput.length];
                    DecodeState.index = 0;
                    while (true) {
                        if (!(DecodeState.index < DecodeState.length)) {
                            break;
                        }
                        // Reads the input from its end: for a three-byte input, output position 0
                        // uses byteInput[2] and position 2 uses byteInput[0].
                        decoded[DecodeState.index] = (char) (table[byteInput[(DecodeState.length - 1) - DecodeState.index] + offset] - key);
                        DecodeState.index++;
                    }
                    text = new String(decoded);
                } else if (fromChars) {
                    char[] decoded = new char[DecodeState.length = charInput.length];
                    DecodeState.index = 0;
                    while (true) {
                        if (!(DecodeState.index < DecodeState.length)) {
                            break;
                        }
                        decoded[DecodeState.index] = (char) (table[charInput[(DecodeState.length - 1) - DecodeState.index] - offset] - key);
                        DecodeState.index++;
                    }
                    text = new String(decoded);
                } else {
                    char[] decoded = new char[DecodeState.length = codes.length];
                    DecodeState.index = 0;
                    while (true) {
                        if (!(DecodeState.index < DecodeState.length)) {
                            break;
                        }
                        decoded[DecodeState.index] = (char) (table[codes[(DecodeState.length - 1) - DecodeState.index] - offset] - key);
                        DecodeState.index++;
                    }
                    text = new String(decoded);
                }
            }
            result = text;
            out[0] = result;
        }

    }
}
