/*
 * Process-wide singleton around a cached thread pool, used to run tasks such as the media load off
 * the caller's thread. The pool creates threads on demand and reuses idle ones. Each thread is
 * named by NamedThreadFactory and logs uncaught exceptions through UncaughtExceptionLogger.
 */
package com.huawei.hms.mlplugin.card.bcr.imagepicker;

import androidx.annotation.NonNull;

import com.huawei.hms.mlsdk.common.internal.client.SmartLog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class TaskExecutor {

    private ExecutorService executor;

    public static TaskExecutor getInstance() {
        return TaskExecutorHolder.INSTANCE;
    }

    private TaskExecutor() {
        executor = Executors.newCachedThreadPool(new NamedThreadFactory());
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public static final class TaskExecutorHolder {
        public static TaskExecutor INSTANCE = new TaskExecutor();
    }

    public static final class NamedThreadFactory implements ThreadFactory {
        private NamedThreadFactory() {
        }

        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r);
            // Every pool thread gets this same name, so log lines cannot be told apart by thread
            // name.
            t.setName("FunnyThreadFactory");
            t.setUncaughtExceptionHandler(new UncaughtExceptionLogger());
            return t;
        }
    }

    public static final class UncaughtExceptionLogger implements Thread.UncaughtExceptionHandler {
        private UncaughtExceptionLogger() {
        }

        @Override
        public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
            // Logs only the thread name and message, with no stack trace. A Throwable without a
            // message prints "null". The failing thread still ends, and the pool starts a new one
            // when needed.
            SmartLog.e("FunnyUncaughtExceptionHandler", "uncaughtException Thread.name = " + t.getName() + ", e = " + e.getMessage());
        }
    }
}
