/*
 * Sized node that owns a LevelTracker, attaches it when constructed, and passes each onResize flag
 * value to it as its level.
 */
package unnamed;

public class ProgressPanel extends AbstractSizedNode {

    public final LevelTracker tracker = new LevelTracker(0, (byte) 0);

    public ProgressPanel() {
        super(1, false);
        attachTracker(tracker);
    }

    @Override
    public final void onResize(int relayoutFlags) {
        tracker.setLevel(relayoutFlags);
    }
}
