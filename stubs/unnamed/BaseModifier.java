package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class BaseModifier extends Modifier3 {
    public static Object EMPTY = ComposeStandIn.field("BaseModifier.EMPTY", Object.class);
    public static final BaseModifier INSTANCE = ComposeStandIn.empty();
    public BaseModifier() { ComposeStandIn.created(this); }
    public BaseModifier(Object a0, Object a1) { ComposeStandIn.created(this, a0, a1); }
    public static class v6a {
        public v6a() { ComposeStandIn.created(this); }
    }
}
