package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class py3 {
    public static Object X = ComposeStandIn.field("py3.X", Object.class);
    public Object nodes;
    public py3() { ComposeStandIn.created(this); }
    public py3(Object a0) { ComposeStandIn.created(this, a0); }
    public <T> T E(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(this, "py3.E", a0, a1, a2, a3); }
    public <T> T N(Object a0) { return ComposeStandIn.call(this, "py3.N", a0); }
    public <T> T O(Object a0) { return ComposeStandIn.call(this, "py3.O", a0); }
    public <T> T close() { return ComposeStandIn.call(this, "py3.close"); }
    public <T> T horizontalLineTo(Object a0) { return ComposeStandIn.call(this, "py3.horizontalLineTo", a0); }
    public <T> T horizontalLineToRelative(Object a0) { return ComposeStandIn.call(this, "py3.horizontalLineToRelative", a0); }
    public <T> T lineTo(Object a0, Object a1) { return ComposeStandIn.call(this, "py3.lineTo", a0, a1); }
    public <T> T moveTo(Object a0, Object a1) { return ComposeStandIn.call(this, "py3.moveTo", a0, a1); }
    public <T> T n() { return ComposeStandIn.call(this, "py3.n"); }
    public <T> T q(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(this, "py3.q", a0, a1, a2, a3, a4, a5); }
    public <T> T r(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(this, "py3.r", a0, a1, a2, a3, a4, a5); }
    public <T> T u(Object a0) { return ComposeStandIn.call(this, "py3.u", a0); }
    public <T> T v(Object a0) { return ComposeStandIn.call(this, "py3.v", a0); }
    public <T> T verticalLineTo(Object a0) { return ComposeStandIn.call(this, "py3.verticalLineTo", a0); }
    public <T> T verticalLineToRelative(Object a0) { return ComposeStandIn.call(this, "py3.verticalLineToRelative", a0); }
    public <T> T x(Object a0, Object a1) { return ComposeStandIn.call(this, "py3.x", a0, a1); }
    public <T> T y(Object a0, Object a1) { return ComposeStandIn.call(this, "py3.y", a0, a1); }
    public <T> T z(Object a0, Object a1) { return ComposeStandIn.call(this, "py3.z", a0, a1); }
}
