package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface ModifierNodeBase {
    public static Object node = ComposeStandIn.field("ModifierNodeBase.node", Object.class);
    Object aggregateChildKindSet = null;
    ModifierNodeBase child = null;
    Object isAttached = null;
    Object kindSet = null;
}
