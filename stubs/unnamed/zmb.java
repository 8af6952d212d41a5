package unnamed;

// Compose stand-in: alias layer, the vector paths' default fill type (VectorKt.DefaultFillType, NonZero) under its
// obfuscated name; see ComposeStandIn.
public class zmb {
    public static int a;
    public zmb() { ComposeStandIn.created(this); }
}
