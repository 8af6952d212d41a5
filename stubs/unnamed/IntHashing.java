package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class IntHashing {
    public IntHashing() { ComposeStandIn.created(this); }
    // the Int step of a data class's hashCode that R8 outlined: adds the value to the running hash, then multiplies
    public static int combine(int value, int acc, int factor) { return (acc + value) * factor; }
}
