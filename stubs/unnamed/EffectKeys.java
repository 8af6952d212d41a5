package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class EffectKeys {
    public static Object UNIT = ComposeStandIn.field("EffectKeys.Unit", Object.class);
    public EffectKeys() { ComposeStandIn.created(this); }
}
