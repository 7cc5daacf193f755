/*
 * Holds one shared thread pool for background work. post() runs a task and drops it if it is
 * rejected, and submit() returns a Future, or null on rejection. removeCallbacks() takes a task
 * out of the shared queue before it starts.
 */
package com.selnelor.tv.menu.utils;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskUtil {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * The core size stays between 2 and 4. For example, 1 CPU gives max(2, min(0, 4)) = 2, 4 CPUs
     * give 3, and 8 CPUs give 4.
     */
    private static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));
    /**
     * Because the queue is unbounded, the pool adds threads beyond the core size only when the
     * queue refuses a task, so it normally stays at the core size.
     */
    private static final int MAXIMUM_POOL_SIZE = 2 * CPU_COUNT + 1;
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final BlockingQueue<Runnable> BLOCKING_QUEUE = new LinkedBlockingQueue<Runnable>();
    private static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable runnable) {
            // Threads are named "Thread #1", "Thread #2" and so on; a null runnable yields no
            // thread.
            return (runnable != null) ? new Thread(runnable, "Thread #" + mCount.getAndIncrement()) : null;
        }
    };

    static {
        // The queue and thread factory are declared above this block, so they are already set when
        // the pool is built.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE,
                KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, BLOCKING_QUEUE, THREAD_FACTORY);
        // Idle core threads also exit after 30 seconds.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        EXECUTOR_SERVICE = threadPoolExecutor;
    }

    private static final ExecutorService EXECUTOR_SERVICE;

    public static void post(Runnable runnable) {
        try {
            EXECUTOR_SERVICE.execute(runnable);
        }catch (RejectedExecutionException | NullPointerException e) {
            e.printStackTrace();
        }

    }

    public static Future<?> submit(Runnable runnable) {
        Future<?> future = null;
        try {
            future =  EXECUTOR_SERVICE.submit(runnable);
        }catch (RejectedExecutionException | NullPointerException e) {
            e.printStackTrace();
        }
        return future;
    }

    public static boolean removeCallbacks(Runnable runnable) {
        // Removes a task only if it is still waiting, and returns false otherwise. Tasks passed to
        // submit() are queued inside a wrapper, so only posted tasks can be matched here.
        return BLOCKING_QUEUE.remove(runnable);
    }
}
