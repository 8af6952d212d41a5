package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ModifierBuilders {
    public ModifierBuilders() { ComposeStandIn.created(this); }
    public static <T> T fromElement(Object a0) { return ComposeStandIn.call(null, "ModifierBuilders.fromElement", a0); }
}
