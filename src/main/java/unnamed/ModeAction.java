/*
 * An Action carrying a mode byte; run only reads it, and the private reset and release methods are
 * empty.
 */
package unnamed;

public final class ModeAction implements Action {
    public final byte mode;

    public ModeAction(byte mode) {
        this.mode = mode;
    }

    private final void reset() {
    }

    private final void release() {
    }

    @Override // unnamed.Action
    public final void run() {
        byte currentMode = this.mode;
    }
}
