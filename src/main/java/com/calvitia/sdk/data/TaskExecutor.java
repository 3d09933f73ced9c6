package com.calvitia.sdk.data;

import com.calvitia.sdk.logger.AppLogger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs database writes off the binder thread, one at a time and in order. The name labels the
 * task in the log when it fails.
 */
public final class TaskExecutor {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "lite-data-task");
        thread.setDaemon(true);
        return thread;
    });

    private TaskExecutor() {
    }

    public static void execute(final String name, final Runnable task) {
        EXECUTOR.execute(() -> {
            try {
                task.run();
            } catch (Throwable e) {
                AppLogger.e("task " + name + " failed", e);
            }
        });
    }
}
