package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ComposeInternals {
    public ComposeInternals() { ComposeStandIn.created(this); }
    public static <T> T applyContent(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "ComposeInternals.Layout", a0, a1, a2, a3); }
    /** A new path builder, moved to its first point (an icon's path starts so). */
    @SuppressWarnings("unchecked")
    public static <T> T pathMovedTo(Object a0, Object a1) {
        PathBuilder path = new PathBuilder();
        path.moveTo(((Number) a0).floatValue(), ((Number) a1).floatValue());
        return (T) path;
    }
    public static <T> T setCompoundKeyHash(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "ComposeInternals.set", a0, a1, a2, a3); }
    /** The when-branch failure Utils.throwErrorStrict makes, under another name. */
    public static UnexpectedStateException unexpectedBranch(Object composer, int key, boolean value) { return Utils.throwErrorStrict((cg4) composer, key, value); }
}
