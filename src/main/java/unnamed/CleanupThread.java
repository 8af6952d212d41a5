/*
 * Waits for expired TimeoutNode entries and fires them. Each wait runs under TimeoutNode.lock.
 * When awaitTimeout returns the head node, the shared head is cleared and the thread ends.
 * Otherwise, timedOut is called on any non-null result after the lock is released.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class CleanupThread extends Thread {
    public CleanupThread(String name) {
        super(name);
    }

    @Override
    public final void run() {
        while (true) {
            try {
                while (true) {
                    ReentrantLock lock = TimeoutNode.lock;
                    lock.lock();
                    TimeoutNode expired;
                    try {
                        expired = ClipboardHelper.awaitTimeout();
                        if (expired == TimeoutNode.head) {
                            // The queue is empty; this thread ends.
                            TimeoutNode.head = null;
                            return;
                        }
                    } finally {
                        lock.unlock();
                    }
                    // timedOut runs outside the lock, so its work never holds TimeoutNode.lock.
                    if (expired != null) {
                        expired.timedOut();
                    }
                }
            } catch (InterruptedException e) {
            }
        }
    }
}
