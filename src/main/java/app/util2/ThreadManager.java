package app.util2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared pool of worker threads for background work such as the area data import.
 */
public class ThreadManager {

    public static final ThreadManager instance = new ThreadManager();

    /**
     * A cached pool starts a new thread whenever none is idle, with no upper limit. Idle threads
     * end after 60 seconds, and the pool is never shut down.
     */
    public final ExecutorService executor = Executors.newCachedThreadPool();

    public static ThreadManager getInstance() {
        return instance;
    }

    public void execute(Runnable runnable) {
        // An exception thrown by a task ends that thread and does not reach the caller.
        executor.execute(runnable);
    }
}
