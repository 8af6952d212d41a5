package unnamed;

/**
 * The chat bubble's bounds tracking (ChatComposablesKt kind 3): each time the bubble is placed, its bounds in the
 * window go into bubbleBounds, which the options panel anchors its menu to.
 */
public final class BoundsRecorder implements Logger2 {
    public final MutableState2 bounds;
    public final byte kind;

    public BoundsRecorder(MutableState2 bounds, byte kind) {
        this.bounds = bounds;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coordinates) {
        bounds.setValue(LayoutBounds.inWindow(coordinates));
        return kotlin.Unit.INSTANCE;
    }
}
