package unnamed;

/**
 * An action held until its moment comes: a share's action, run once the chat is open; the actions
 * a layout pass queues and runs in order afterwards; and the call session's next step, one of WAKE,
 * CONTINUE and EMPTY.
 */
public class PendingAction implements Runnable {
    /** The session is in the background and must be woken. */
    public static final PendingAction WAKE = new PendingAction(null);
    /** The session keeps running as it is. */
    public static final PendingAction CONTINUE = new PendingAction(null);
    /** Nothing is left to do. */
    public static final PendingAction EMPTY = new PendingAction(null);
    private final Runnable action;

    public PendingAction(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        // The session steps carry no action of their own.
        if (this.action != null) {
            this.action.run();
        }
    }

    /** Runs the action from a suspending caller. */
    public final void execute() {
        run();
    }
}
