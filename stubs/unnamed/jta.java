package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class jta {
    public jta() { ComposeStandIn.created(this); }
    public jta(Object a0, Object a1) { ComposeStandIn.created(this, a0, a1); }
    public <T> T a() { return ComposeStandIn.call(this, "jta.a"); }
    public <T> T c() { return ComposeStandIn.call(this, "jta.c"); }
    public <T> T e(Object a0) { return ComposeStandIn.call(this, "jta.e", a0); }
    public <T> T f(boolean a0) { return ComposeStandIn.call(this, "jta.f", a0); }
    public <T> T g(Object a0) { return ComposeStandIn.call(this, "jta.g", a0); }
}
