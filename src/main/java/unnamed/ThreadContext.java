/*
 * Task owner whose owning thread is the one passed in at construction.
 */
package unnamed;

public final class ThreadContext extends TaskOwner {
    public final Thread thread;

    public ThreadContext(Thread thread) {
        super();
        this.thread = thread;
    }

    @Override
    public final Thread getOwnerThread() {
        return this.thread;
    }
}
