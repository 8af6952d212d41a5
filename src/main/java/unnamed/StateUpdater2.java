/*
 * A Runnable that copies a target width and height into a SizeState2 and calls update at most
 * once, and only if either value differed.
 */
package unnamed;

public final class StateUpdater2 implements Runnable {
    public final SizeState2 state;
    public final int width;
    public final int height;

    public StateUpdater2(SizeState2 sizeState, int i, int i2) {
        this.state = sizeState;
        this.width = i;
        this.height = i2;
    }

    @Override
    public final void run() {
        boolean changed = false;
        SizeState2 s = this.state;
        // For example, with state 100×50 and target 100×60 only the height is written and update
        // runs once; with target 100×50 nothing changes.
        if (s.width != this.width) {
            s.width = this.width;
            changed = true;
        }
        int currentHeight = s.height;
        if (currentHeight != this.height) {
            s.height = this.height;
            changed = true;
        }
        // Only notify when one of the dimensions actually changed
        if (changed) {
            s.update();
        }
    }
}
