package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Buffer2 {
    public static float bottom;
    public static float top;
    public float left;
    public float right;
    public Buffer2() { ComposeStandIn.created(this); }
    public Buffer2(Object a0, Object a1, Object a2, Object a3) { ComposeStandIn.created(this, a0, a1, a2, a3); }
}
