package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class sq9 {
    public final yq9 a;
    public final long b;
    public final xp9 c;
    public sq9(yq9 a, long b, xp9 c) { this.a = a; this.b = b; this.c = c; ComposeStandIn.created(this, a, b, c); }
}
