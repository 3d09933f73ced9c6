package com.calvitia.sdk.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background thread for the SDK's asynchronous start-up work; tasks run in order.
 */
public final class AsyncExecutor {

    private static final AsyncExecutor INSTANCE = new AsyncExecutor();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "lite-async-executor");
        thread.setDaemon(true);
        return thread;
    });

    private AsyncExecutor() {
    }

    public static AsyncExecutor get() {
        return INSTANCE;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
