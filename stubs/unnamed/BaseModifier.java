package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class BaseModifier extends Modifier3 {
    public static Object EMPTY = ComposeStandIn.field("BaseModifier.EMPTY", Object.class);
    /** Modifier.Companion as the code names it here: an empty modifier (the slot-table marker is not one). */
    public static final BaseModifier INSTANCE = ComposeStandIn.field("BaseModifier.INSTANCE", BaseModifier.class);
    public BaseModifier() { ComposeStandIn.created(this); }
    public BaseModifier(Object a0, Object a1) { ComposeStandIn.created(this, a0, a1); }
    public static class v6a {
        public v6a() { ComposeStandIn.created(this); }
    }
}
