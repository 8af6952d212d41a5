package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ModifierFactory {
    public ModifierFactory() { ComposeStandIn.created(this); }
    public static <T> T align(Object a0, Object a1) { return ComposeStandIn.call(null, "ModifierFactory.align", a0, a1); }
    public static <T> T paddingStart(Object a0, Object a1) { return ComposeStandIn.call(null, "ModifierFactory.padding", a0, a1); }
    public static <T> T size(Object a0, Object a1) { return ComposeStandIn.call(null, "ModifierFactory.size", a0, a1); }
}
