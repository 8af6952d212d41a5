package unnamed;

// Compose stand-in: PathFillType's constants under the name the vector icons read them by; see ComposeStandIn.
public class ColorStatics {
    /** PathFillType.NonZero, the default fill of a vector path. */
    public static final int defaultFillType = 0;
}
