package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// A static facade into which R8 merged spring(dampingRatio, stiffness, visibilityThreshold) among others.
public final class f67 {
    private f67() {
    }

    public static <T> T W(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "f67.W", a0, a1, a2, a3); }
}
