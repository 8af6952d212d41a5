package unnamed;

public final class WaitNode {
    /**
     * Shared node with no thread attached.
     */
    public static final WaitNode sentinel = new WaitNode(0);
    public volatile Thread thread;
    public volatile WaitNode next;

    public WaitNode() {
        // Records the calling thread as this node's waiter.
        FutureBase.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    // Creates a node that is not bound to the current thread.
    public WaitNode(int i) {
    }
}
