package unnamed;

// Compose stand-in: alias layer (ui-text's PlatformTextStyle); see ComposeStandIn.
public class hb8 {
    public hb8(Object a0, Object a1) { ComposeStandIn.created(this, a0, a1); }
}
