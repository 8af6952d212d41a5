/*
 * Runs a TaskTarget when run() is called, and the mode byte decides whether a null target is
 * skipped or left to throw.
 */
package unnamed;

public final class ByteTaskRunnable implements Runnable {
    public final byte mode;
    public final TaskTarget runnable;

    public ByteTaskRunnable(TaskTarget runnable, byte mode) {
        this.mode = mode;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        byte b = this.mode;
        TaskTarget taskTarget = this.runnable;
        // Modes 1 and 2 return quietly when the target is null. Modes 0 and 3, and any other
        // value, call execute directly, so a null target there throws NullPointerException.
        switch (b) {
            case 0:
                taskTarget.execute();
                return;
            case 1:
                if (taskTarget != null) {
                    taskTarget.execute();
                    return;
                }
                return;
            case 2:
                if (taskTarget != null) {
                    taskTarget.execute();
                    return;
                }
                return;
            case 3:
                taskTarget.execute();
                return;
            default:
                taskTarget.execute();
                return;
        }
    }
}
