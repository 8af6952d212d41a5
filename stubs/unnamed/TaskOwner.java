package unnamed;

import kotlinx.coroutines.EventLoopImplBase;

/**
 * Kotlin layer: kotlinx.coroutines' event loop (EventLoopImplBase), the loop of tasks bound to one thread that
 * runBlocking runs on; its subclass names the thread (ThreadContext), which the real loop reads as its thread.
 */
public abstract class TaskOwner extends EventLoopImplBase {
    public abstract Thread getOwnerThread();

    @Override
    protected Thread getThread() {
        return getOwnerThread();
    }
}
