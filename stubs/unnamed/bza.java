package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class bza {
    public fe7 b;
    public long c;
    public bza() { ComposeStandIn.created(this); }
    public <T> T a(Object a0) { return ComposeStandIn.call(this, "bza.a", a0); }
    public <T> T c(Object a0) { return ComposeStandIn.call(this, "bza.c", a0); }
    public <T> T f(Object a0, Object a1) { return ComposeStandIn.call(this, "bza.f", a0, a1); }
    public <T> T j(Object a0) { return ComposeStandIn.call(this, "bza.j", a0); }
}
