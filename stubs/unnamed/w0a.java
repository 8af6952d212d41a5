package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class w0a {
    public final long a;
    public final long b;
    public final float c;
    public w0a(long a, long b, float c) { this.a = a; this.b = b; this.c = c; ComposeStandIn.created(this, a, b, c); }
}
