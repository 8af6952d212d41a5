package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/**
 * Kotlin layer: kotlinx.coroutines' SupervisorJob (a job whose children fail alone) under the name the code uses; the
 * first commit's copy of it stays out with the kotlinx fragments (scripts/left-out.txt). A failed child does not
 * cancel it, as SupervisorJob's childCancelled answers.
 */
public final class NeverCancelHandler extends JobImpl {
    public NeverCancelHandler(Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
