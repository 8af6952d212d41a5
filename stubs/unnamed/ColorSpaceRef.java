package unnamed;

// Compose stand-in: alias layer: a Color's colour space (Color.colorSpace, w42.e); see ComposeStandIn.
public class ColorSpaceRef {
    public ColorSpaceRef() { ComposeStandIn.created(this); }
}
