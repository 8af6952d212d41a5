/*
 * Runs each submitted task at once on the calling thread, and `execute` returns only after the
 * task has finished.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    /**
     * Selects a switch branch, but every branch of `execute` does the same thing.
     */
    public final byte kind;

    public DirectExecutor(byte b) {
        this.kind = b;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                // `getClass()` throws NullPointerException for a null runnable, so a null task
                // fails here rather than inside `run`.
                runnable.getClass();
                runnable.run();
                return;
            case 1:
                runnable.getClass();
                runnable.run();
                return;
            case 2:
                runnable.getClass();
                runnable.run();
                return;
            case 3:
                runnable.getClass();
                runnable.run();
                return;
            case 4:
                runnable.getClass();
                runnable.run();
                return;
            default:
                runnable.getClass();
                runnable.run();
                return;
        }
    }
}
