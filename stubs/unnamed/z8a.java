package unnamed;

// Compose stand-in: alias layer, SolidColor (a brush of one colour) under its obfuscated name; see ComposeStandIn.
public class z8a {
    public z8a() { ComposeStandIn.created(this); }
    public z8a(Object a0) { ComposeStandIn.created(this, a0); }
}
