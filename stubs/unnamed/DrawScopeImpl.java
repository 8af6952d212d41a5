package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class DrawScopeImpl extends LayerBounds {
    public DrawContext content;
    public Object drawScope;
    public Object store;
    public DrawScopeImpl() { ComposeStandIn.created(this); }
    public <T> T A0(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) { return ComposeStandIn.call(this, "DrawScopeImpl.drawImage", a0, a1, a2, a3, a4, a5, a6); }
    public <T> T B0(Object a0) { return ComposeStandIn.call(this, "DrawScopeImpl.roundToPx", a0); }
    public <T> T D(Object a0) { return ComposeStandIn.call(this, "DrawScopeImpl.D", a0); }
    public <T> T D0(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(this, "DrawScopeImpl.drawCircle", a0, a1, a2, a3, a4); }
    public <T> T E0() { return ComposeStandIn.call(this, "DrawScopeImpl.getSize"); }
    public <T> T F0(Object a0, Object a1, Object a2) { return ComposeStandIn.call(this, "DrawScopeImpl.drawPath", a0, a1, a2); }
    public <T> T H0(Object a0) { return ComposeStandIn.call(this, "DrawScopeImpl.toSize", a0); }
    public <T> T I(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(this, "DrawScopeImpl.I", a0, a1, a2, a3, a4); }
    public <T> T J0(Object a0) { return ComposeStandIn.call(this, "DrawScopeImpl.toPx", a0); }
    public <T> T L0(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(this, "DrawScopeImpl.drawLine", a0, a1, a2, a3, a4); }
    public <T> T P0(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(this, "DrawScopeImpl.drawArc", a0, a1, a2, a3, a4, a5); }
    public <T> T S(Object a0) { return ComposeStandIn.call(this, "DrawScopeImpl.S", a0); }
    public <T> T X(Object a0) { return ComposeStandIn.call(this, "DrawScopeImpl.X", a0); }
    public <T> T a() { return ComposeStandIn.call(this, "DrawScopeImpl.a"); }
    public <T> T f0() { return ComposeStandIn.call(this, "DrawScopeImpl.getFontScale"); }
    public <T> T k0(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(this, "DrawScopeImpl.drawRoundRect", a0, a1, a2, a3, a4, a5); }
    public <T> T l(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(this, "DrawScopeImpl.l", a0, a1, a2, a3, a4); }
    public <T> T s0(Object a0) { return ComposeStandIn.call(this, "DrawScopeImpl.roundToPx", a0); }
    public <T> T u(Object a0) { return ComposeStandIn.call(this, "DrawScopeImpl.u", a0); }
    public <T> T v(Object a0) { return ComposeStandIn.call(this, "DrawScopeImpl.v", a0); }
}
