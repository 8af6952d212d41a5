package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class CompositionLocalKey {
    public static Object DEFAULT = ComposeStandIn.field("CompositionLocalKey.DEFAULT", Object.class);
    public static Object EMPTY = ComposeStandIn.field("CompositionLocalKey.EMPTY", Object.class);
    public static CompositionLocalKey GRANTED = ComposeStandIn.field("CompositionLocalKey.GRANTED", CompositionLocalKey.class);
    public CompositionLocalKey() { ComposeStandIn.created(this); }
    public static <T> T validate(Object a0) { return ComposeStandIn.call(null, "CompositionLocalKey.validate", a0); }
}
