/*
 * Runs an instrumentation test described by a shell-style command. The constructor parses the
 * command into InstrumentArgs. run() then builds the component and flag bits, asks
 * LiteActivityManager to start instrumentation with an InstrumentWatcher, and blocks while
 * polling. Status reports come from the watcher into resultListener, which forwards each one to
 * the host Instrumentation and tallies it in results. Once every test has a final status, finished
 * is set and the poll in waitForFinish returns.
 */
package com.calvitia.sdk.client.hook.unittest;

import android.app.IUiAutomationConnection;
import android.app.Instrumentation;
import android.app.UiAutomation;
import android.content.ComponentName;
import android.os.Bundle;
import android.text.TextUtils;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.manager.LiteActivityManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class InstrumentRunner {

    /**
     * Volatile because status callbacks set it while waitForFinish reads it in its polling loop.
     */
    public volatile boolean finished = false;

    public InstrumentArgs args;
    public UiAutomation uiAutomation;
    public Instrumentation instrumentation;
    /**
     * One slot per test, indexed by the 1-based "current" value minus one. The array is created on
     * the first counted report.
     */
    public TestResult[] results;
    /**
     * Keys whose -e pairs parseArgs drops. The constructor fills this before calling parseArgs,
     * which reads it.
     */
    public ArrayList<String> skipKeys;

    private Object lock = new Object();

    /**
     * Forwards each report to the host Instrumentation first, so its caller sees every status, and
     * only then counts it.
     */
    private ResultListener resultListener = new ResultListener() {
        @Override
        public void onResult(int resultCode, Bundle results) {
            if (instrumentation != null) {
                instrumentation.sendStatus(resultCode, results);
            }
            try {
                onStatus(resultCode, results);
            } catch (Throwable e) {
                AppLogger.e(e);
                finish();
            }
        }
    };

    /**
     * The STATUS values are the result codes compared in onStatus, and the FLAG values match the
     * bit literals that run() combines.
     */
    public static final int STATUS_OK = 0;
    public static final int FLAG_DISABLE_HIDDEN_API_CHECKS = 1;
    public static final int FLAG_DISABLE_ISOLATED_STORAGE = 2;
    public static final int FLAG_DISABLE_TEST_API_CHECKS = 4;
    public static final int STATUS_START = 1;
    public static final int FLAG_NO_RESTART = 8;
    public static final int STATUS_IN_PROGRESS = 2;

    public static final int STATUS_ERROR = -1;
    public static final int STATUS_IGNORED = -3;
    public static final int STATUS_FAILURE = -2;
    public static final int STATUS_ASSUMPTION_FAILURE = -4;

    public static class TestResult {
        public int current;
        public String name;
        public int statusCode;

        /**
         * Private, so only the runner creates entries for results.
         */
        private TestResult() {
            super();
        }
    }

    public InstrumentRunner(Instrumentation instrumentation, Bundle arguments) {
        super();
        skipKeys = new ArrayList<>();
        skipKeys.add("notAnnotation");
        this.instrumentation = instrumentation;
        args = parseArgs(arguments);
    }

    /**
     * Splits on single spaces and drops empty pieces. For example, "  -w  -r " gives [-w, -r].
     */
    public LinkedList<String> splitArgs(String command) {
        command = command.trim();
        LinkedList<String> buffer = new LinkedList<>();
        for (int i = 0, split = command.split(" ").length; i < split; i++) {
            if (!TextUtils.isEmpty(command.split(" ")[i])) {
                final String o = command.split(" ")[i];
                buffer.add(o.trim());
            }
        }
        return buffer;
    }

    /**
     * Removes n items from the head. LinkedList.remove(0) throws IndexOutOfBoundsException if
     * fewer than n remain.
     */
    private void dropFirst(List<String> queue, int n) {
        int i = 0;
        while (i < n) {
            queue.remove(0);
            i += 1;
        }
    }

    public InstrumentArgs parseArgs(Bundle arguments) {
        // The bundle must carry the whole command under "shell", because splitArgs trims it right
        // away.
        String shell = arguments.getString("shell");
        LinkedList<String> queue = splitArgs(shell);
        InstrumentArgs args = new InstrumentArgs();
        // Skips the two leading tokens, as in "am instrument -w -e k v pkg/.Runner". The component
        // is then always taken from the last token, before options are read.
        dropFirst(queue, 2);
        args.className = queue.pollLast();
        while (!queue.isEmpty()) {
            String option = queue.poll();
            switch (option) {
                case "-e":
                    String key = queue.poll();
                    String value = queue.poll();
                    // A skipped key still has its value polled, so parsing stays aligned on the
                    // next option.
                    if (skipKeys.contains(key)) {
                        continue;
                    }
                    // Removes the first and last characters when the value opens with a quote, so
                    // 'abc' becomes abc.
                    if (value.startsWith("'") || value.startsWith("\"")) {
                        value = value.substring(1, value.length() - 1);
                    }
                    args.args.putString(key, value);
                    continue;
                case "-p":
                    args.profileFile = queue.poll();
                    continue;
                case "-w":
                    args.wait = true;
                    continue;
                case "-r":
                    args.rawMode = true;
                    continue;
                case "-m": {

                    args.protoStd = true;
                    continue;
                }
                case "-f":
                    args.protoFile = true;
                    // -f takes an optional following token. It is consumed only if it is non-empty
                    // and does not start with "-", and it is not stored.
                    String o = queue.peek();
                    if (!TextUtils.isEmpty(o) && !o.startsWith("-")) {
                        queue.poll();
                    }
                    continue;
                case "--no_window_animation":
                case "--no-window-animation":
                    args.noWindowAnimation = true;
                    continue;
                case "--no-hidden-api-checks":
                    args.disableHiddenApiChecks = true;
                    continue;
                case "--no-test-api-access":
                    args.disableTestApiChecks = false;
                    continue;
                case "--no-isolated-storage":
                    args.disableIsolatedStorage = true;
                    continue;
                case "--user":
                    args.userId = parseUserId(queue.poll());
                    continue;
                case "--abi":
                    args.abi = queue.poll();
                    continue;
                case "--no-restart":
                    args.noRestart = true;
                    continue;
                // Unknown options are logged, and break leaves only the switch. The loop goes on
                // with the next token.
                default:
                    AppLogger.e("Error：Unknown option :" + option);
                    break;
            }
        }
        AppLogger.d("parseInstrument:" + args);
        return args;
    }

    private int parseUserId(String arg) {
        if ("all".equals(arg)) return -1;
        if ("current".equals(arg) || "cur".equals(arg)) {
            return -2;
        }
        // Any other non-numeric value throws NumberFormatException, which escapes parseArgs and
        // the constructor.
        return Integer.parseInt(arg);
    }

    public void run() {

        try {
            uiAutomation = instrumentation.getUiAutomation();
            // The component has the form pkg/class, and a leading "." marks a class relative to
            // the package. For example, "com.ex/.Runner" gives ComponentName("com.ex",
            // "com.ex.Runner").
            String[] componentNames = args.className.split("/");
            String pkgName = componentNames[0];
            String className;
            if (componentNames[1].startsWith(".")) {
                className = pkgName + componentNames[1];
            } else {
                className = componentNames[1];
            }
            ComponentName componentName = new ComponentName(pkgName, className);
            // Each option sets its own bit. For example, --no-hidden-api-checks with --no-restart
            // gives 0b1001 = 9.
            int flags = 0;
            if (args.disableHiddenApiChecks) {
                flags |= 0b0001;
            }
            if (args.disableTestApiChecks) {
                flags |= 0b0100;
            }
            if (args.disableIsolatedStorage) {
                flags |= 0b0010;
            }
            if (args.noRestart) {
                flags |= 0b1000;
            }
            InstrumentWatcher instrumentWatcher = new InstrumentWatcher(resultListener);
            LiteServiceConnection serviceConnection = new LiteServiceConnection(uiAutomation);
            // Hands the test side a LiteServiceConnection wrapping this UiAutomation, through the
            // instrumentation arguments.
            args.args.putBinder("HostServiceConnection", serviceConnection);
            // Reads UiAutomation's private connection field by reflection, so the started
            // instrumentation shares it.
            IUiAutomationConnection connection =
                    (IUiAutomationConnection) RefHelper.getObjectField(uiAutomation,
                            "mUiAutomationConnection");
            LiteActivityManager.get().startInstrumentation(componentName, args.profileFile,
                    flags, args.args, instrumentWatcher, connection, android.os.Process.myUid(), null);
            // Blocks the calling thread until waitForFinish returns.
            waitForFinish();
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }

    /**
     * Re-checks once a second and loops while any app is still running and finish() has not
     * been called. It returns as soon as either condition holds.
     */
    private void waitForFinish() throws InterruptedException {
        synchronized (lock) {
            while (true) {
                // finish() only sets the flag and does not notify lock, so each pass works as a
                // one-second poll.
                lock.wait(1000);
                List list = LiteActivityManager.get().getRunningApps(0);
                AppLogger.d("test all app:" + list);
                if (!list.isEmpty() && !finished) {
                    continue;
                }
                AppLogger.d("test over");
                return;
            }
        }
    }

    public void finish() {
        finished = true;
    }

    private void onStatus(int resultCode, Bundle results) {
        // In-progress (2) and error (-1) reports are not counted.
        if (resultCode == 2 || resultCode == -1) {
            return;
        }
        // The array size is fixed by "numtests" in the first counted report.
        int total = results.getInt("numtests");
        if (this.results == null) {
            this.results = new TestResult[total];
        }
        int current = results.getInt("current");
        String name = results.getString("test");
        // Example: with numtests=2, a start report (1) for current=1 fills slot 0 with status 1.
        // When its ok (0) arrives, slot 1 is still null, so the run continues. Only after test 2
        // reports a non-start code does finish() run.
        TestResult result = this.results[current - 1];
        if (result == null) {
            result = new TestResult();
            result.current = current;
            result.name = name;
        }
        // A later report for the same test overwrites its status, while the name stays the one
        // from the first report.
        result.statusCode = resultCode;
        this.results[current - 1] = result;
        // 所有用例都已上报且没有仍处于开始状态的用例时结束
        boolean allFinished = true;
        for (TestResult item : this.results) {
            if (item == null || item.statusCode == 1) {
                allFinished = false;
                break;
            }
        }
        if (allFinished) {
            finish();
        }
    }
}
