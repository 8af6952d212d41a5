package unnamed;

// Compose stand-in: alias layer, from the calls the code makes; see ComposeStandIn.
public final class SizeHelpers {
    private SizeHelpers() {
    }

    public static <T> T size(Object a0, Object a1) { return ComposeStandIn.call(null, "SizeHelpers.size", a0, a1); }
}
