package net.brisarex;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 应用级后台任务线程池, 空闲线程30秒后回收
 */
public class TaskPool extends ThreadPoolExecutor {

    private static final int THREADS = 4;

    public TaskPool() {
        // Core equals max and the queue is unbounded, so at most 4 threads ever run and extra
        // tasks wait in the queue.
        super(THREADS, THREADS, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        // Core threads also end after 30 s idle, so an idle pool holds no threads.
        allowCoreThreadTimeOut(true);
    }
}
