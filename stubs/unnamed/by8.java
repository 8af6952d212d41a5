package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class by8 {
    public float a;
    public float b;
    public float c;
    public float d;
    public by8() { ComposeStandIn.created(this); }
    public static <T> T k(Object a0) { return ComposeStandIn.call(null, "by8.k", a0); }
    /** Rect.Zero. */
    public static by8 e = new by8();
    /** copy(left, right): the rect with new left and right edges; mask and the unused slot are what the call passes for the defaulted ones. */
    public static by8 b(by8 r, float left, float right, float unused, int mask) { by8 c = new by8(); c.a = left; c.b = r.b; c.c = right; c.d = r.d; return c; }
}
