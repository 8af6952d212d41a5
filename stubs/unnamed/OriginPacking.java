package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class OriginPacking {
    public OriginPacking() { ComposeStandIn.created(this); }
    /** Two floats in one long, the first in the high half, as Compose packs a TransformOrigin. */
    public static long pack(float x, float y) { return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL); }
}
