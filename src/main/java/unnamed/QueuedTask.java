/*
 * Named entry that runs one ConnectPlan when getTimeout is called and then returns -1. The result
 * of d(), or a ConnectResult2 with code 2 wrapping any Throwable d() throws, is put on the queue's
 * j0 deque, but only if the plan is still in the queue's Z list.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;

public final class QueuedTask extends NamedEntry {
    public final ConnectPlan task;
    public final PlanQueue queue;

    public QueuedTask(String str, ConnectPlan connectPlan, PlanQueue planQueue) {
        super(str, true);
        this.task = connectPlan;
        this.queue = planQueue;
    }

    @Override
    public final long getTimeout() {
        try {
            ConnectPlan connectPlan = this.task;
            ConnectResult2 result;
            try {
                result = connectPlan.d();
            } catch (Throwable th) {
                result = new ConnectResult2(connectPlan, th, 2);
            }
            PlanQueue planQueue = this.queue;
            // A plan already removed from Z has its result dropped.
            if (((CopyOnWriteArrayList) planQueue.Z).contains(connectPlan)) {
                ((LinkedBlockingDeque) planQueue.j0).put(result);
            }
            return -1L;
        } catch (Throwable thrown) {
            // put can throw InterruptedException, which is rethrown undeclared through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
