package unnamed;

// Compose stand-in: alias layer: the colour animation's converter from a vector back to a Color of one colour space;
// see ComposeStandIn.
public class ColorSpaceLambdas {
    public ColorSpaceLambdas(Object colorSpace, byte kind) { ComposeStandIn.created(this, colorSpace, kind); }
}
