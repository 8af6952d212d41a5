/*
 * Pairs an array of Deferred jobs with a volatile pending count that starts at the array length, 0
 * for an empty array, and exposes a shared COUNT_UPDATER for atomic updates of that count.
 */
package unnamed;

import kotlinx.coroutines.Deferred;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class JobCompletionTracker {
    /**
     * The updater finds the counter by its field name string, so renaming the field makes
     * newUpdater fail when the class loads.
     */
    public static final AtomicIntegerFieldUpdater COUNT_UPDATER = AtomicIntegerFieldUpdater.newUpdater(JobCompletionTracker.class, "notCompletedCount$volatile");
    public final Deferred[] jobs;
    private volatile int notCompletedCount$volatile;

    public JobCompletionTracker(Deferred[] queryResult2Arr) {
        this.jobs = queryResult2Arr;
        this.notCompletedCount$volatile = queryResult2Arr.length;
    }
}
