package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class InlineHelpers {
    public InlineHelpers() { ComposeStandIn.created(this); }
    public static <T> T concat(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "InlineHelpers.concat", a0, a1, a2); }
    public static <T> T describeWithLong(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "InlineHelpers.describeWithLong", a0, a1, a2, a3); }
    public static <T> T updateKeyHash(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "InlineHelpers.updateKeyHash", a0, a1, a2, a3); }
}
