package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class UnitType {
    public Object value;
    public UnitType() { ComposeStandIn.created(this); }
    /** Compose's TextUnitType equality on the raw type bits (sp 0x1_0000_0000, em 0x2_0000_0000). */
    public static boolean equalsRaw(long a, long b) { return a == b; }
}
