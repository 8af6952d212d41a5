package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ModifierPointerInput {
    public static PointerSnapshot emptyEvent = ComposeStandIn.field("ModifierPointerInput.emptyEvent", PointerSnapshot.class);
    public ModifierPointerInput() { ComposeStandIn.created(this); }
    public static <T> T create(Object a0) { return ComposeStandIn.call(null, "ModifierPointerInput.create", a0); }
}
