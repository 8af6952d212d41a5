package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class gq6 {
    public long a;
    public long b;
    public long c;
    public long e;
    public long f;
    public long g;
    public long i;
    public long j;
    public long k;
    public long m;
    public long n;
    public long o;
    public gq6() { ComposeStandIn.created(this); }
    public gq6(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15) { ComposeStandIn.created(this, a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15); }
}
