package unnamed;

// Compose stand-in: alias layer: the colour animation's converter from a Color to its vector; see ComposeStandIn.
public class ColorLambdas {
    public static ColorLambdas TO_VECTOR = ComposeStandIn.field("ColorLambdas.vectorConverter", ColorLambdas.class);
    public ColorLambdas() { ComposeStandIn.created(this); }
}
