package com.calvitia.sdk.internal;

import android.text.TextUtils;

import com.calvitia.sdk.logger.AppLogger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadPools {

    private static final String PREFIX = "lite";

    public static ExecutorService newFixedPool(int i) {
        return Executors.newFixedThreadPool(i, new NamedThreadFactory(PREFIX));
    }

    public static ExecutorService newLimitedPool(int i) {
        return newFixedPool(Math.min(i, Runtime.getRuntime().availableProcessors()));
    }

    public static ExecutorService newCpuPool() {
        return newFixedPool(Runtime.getRuntime().availableProcessors());
    }

    public static ExecutorService newSinglePool() {
        return Executors.newSingleThreadExecutor(new NamedThreadFactory(PREFIX));
    }

    private static ExecutorService EXECUTOR = new ThreadPoolExecutor(
            10, 10,
            60L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(),
            new NamedThreadFactory(PREFIX));

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }

    public static void execute(final String name, final Runnable runnable) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final String oldName = Thread.currentThread().getName();
                if (!TextUtils.isEmpty(name)) {
                    Thread.currentThread().setName(name);
                }
                try {
                    runnable.run();
                } catch (Throwable e) {
                    AppLogger.w(e);
                }
                Thread.currentThread().setName(oldName);
            }
        });
    }

    public static class NamedThreadFactory implements ThreadFactory {

        private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
        private final ThreadGroup group;
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final String namePrefix;

        public NamedThreadFactory(String prefix) {
            final SecurityManager s = System.getSecurityManager();
            group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
            namePrefix = prefix + "-" + POOL_NUMBER.getAndIncrement() +  "-thread-";
        }

        @Override
        public Thread newThread(Runnable runnable) {
            final Thread thread = new Thread(group, runnable, namePrefix + threadNumber.getAndIncrement(), 0);
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            if (thread.getPriority() != Thread.NORM_PRIORITY) {
                thread.setPriority(Thread.NORM_PRIORITY);
            }
            return thread;
        }
    }
}
