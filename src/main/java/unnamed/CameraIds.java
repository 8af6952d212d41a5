package unnamed;

/**
 * A composable singleton of the relay detail screen: q, the Remove relay button's label (ActionLabelContent 8, the
 * remove text with its icon). Declared nowhere in the first commit; only the member its caller reads.
 */
public final class CameraIds {
    public static final ComposableLambda2 q = new ComposableLambda2(-1880523417, new ActionLabelContent((byte) 8), false);

    private CameraIds() {
    }
}
