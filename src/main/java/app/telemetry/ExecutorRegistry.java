/*
 * Builds one named ExecutorQueue per ExecutorType when the class loads and publishes them in a
 * read-only map that getExecutorSpec reads. CORE and PROVIDER each get their own fixed pool sized
 * to the processor count. Every other type gets a serial executor.
 */
package app.telemetry;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorRegistry {
    public static final Map<ExecutorType, ExecutorQueue> executors;

    static {
        HashMap hashMap = new HashMap();
        // On an 8-core device, CORE and PROVIDER each get their own 8-thread pool.
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        for (ExecutorType executorType : ExecutorType.values()) {
            String name = executorType.name();
            Executor executor;
            switch (executorType) {
                case CORE:
                case PROVIDER:
                    executor = newPoolExecutor(availableProcessors);
                    break;
                case PUBLIC_API:
                case DATA_PROCESSOR:
                case CONFIG:
                default:
                    executor = newSerialExecutor();
                    break;
            }
            hashMap.put(executorType, new ExecutorQueue(executor, name));
        }
        // The loop covers every enum value, so a lookup with any non-null type finds an entry, and
        // the wrapper rejects later changes.
        executors = Collections.unmodifiableMap(hashMap);
    }

    public static Executor newSerialExecutor() {
        // Zero core threads and an unbounded queue allow at most one worker, so tasks run one at a
        // time in submission order; the worker exits after 60 s idle.
        return new ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new ThreadNameFactory(), new RejectedTaskHandler((byte) 0));
    }

    // The queue is unbounded, so the pool never grows past its core size: all i threads are core
    // threads, each ending after 6 s idle.
    public static Executor newPoolExecutor(int i) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(i, i, 6L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new ThreadNameFactory(), new RejectedTaskHandler((byte) 0));
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    public static synchronized ExecutorQueue getExecutorSpec(ExecutorType executorType) {
        return executors.get(executorType);
    }
}
