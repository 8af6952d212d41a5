package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ComposerEmpty {
    public static final EmptyMarker EMPTY = ComposeStandIn.empty();
    public static Object INSTANCE = ComposeStandIn.field("ComposerEmpty.INSTANCE", Object.class);
    public static final EmptyMarker a = ComposeStandIn.empty();
    public static final EmptyMarker empty = ComposeStandIn.empty();
    public static final Object instance = ComposeStandIn.empty();
    public static final EmptyMarker marker = ComposeStandIn.empty();
    public ComposerEmpty() { ComposeStandIn.created(this); }
    public static <T> T rememberUpdatedState(Object a0, Object a1) { return ComposeStandIn.call(null, "=rememberUpdatedState", a0, a1); }
    public static final EmptyMarker VALUE = ComposeStandIn.empty();
}
