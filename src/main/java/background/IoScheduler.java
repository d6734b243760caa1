package background;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava's I/O scheduler (background work), under the names the callers use.
 */
public class IoScheduler {

    /**
     * All three methods return the same RxJava I/O scheduler, whose thread pool grows on demand.
     */
    public static Scheduler io() {
        return Schedulers.io();
    }

    public static Scheduler get() {
        return Schedulers.io();
    }

    public static Scheduler getScheduler() {
        return Schedulers.io();
    }
}
