/*
 * Runs one of three actions on a tm8 owner, chosen by kind. Kind 0 sets its R0 flag and kind 1
 * calls w(). Any other kind hands the owner to its w0 dispatcher's k, but only while X0 is false.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
    public final byte kind;
    public final tm8 owner;

    public DispatchRunnable2(tm8 task, byte type) {
        this.kind = type;
        this.owner = task;
    }

    @Override
    public final void run() {
        byte type = this.kind;
        tm8 task = this.owner;
        switch (type) {
            case 0:
                task.R0 = true;
                return;
            case 1:
                task.w();
                return;
            default:
                if (!task.X0) {
                    ck6 dispatcher = task.w0;
                    dispatcher.getClass();
                    dispatcher.k(task);
                }
                return;
        }
    }
}
