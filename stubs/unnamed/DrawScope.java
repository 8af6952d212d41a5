package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface DrawScope {
    Canvas canvas = null;
    public default float a() { return ComposeStandIn.f(ComposeStandIn.call(this, "DrawScope.a")); }
    public default long g() { return ComposeStandIn.j(ComposeStandIn.call(this, "DrawScope.g")); }
    public default LayoutDirection getLayoutDirection() { return ComposeStandIn.call(this, "DrawScope.getLayoutDirection"); }
    public default float f0() { return ComposeStandIn.f(ComposeStandIn.call(this, "DrawScope.getFontScale")); }
    public default float D(long a0) { return ComposeStandIn.f(ComposeStandIn.call(this, "DrawScope.D", a0)); }
    public default float J0(long a0) { return ComposeStandIn.f(ComposeStandIn.call(this, "DrawScope.toPx", a0)); }
    public default float a0(float a0) { return ComposeStandIn.f(ComposeStandIn.call(this, "DrawScope.toPx", a0)); }
    public default float X(int a0) { return ComposeStandIn.f(ComposeStandIn.call(this, "DrawScope.X", a0)); }
    public default float l0(float a0) { return ComposeStandIn.f(ComposeStandIn.call(this, "DrawScope.toDp", a0)); }
    public default long S(float a0) { return ComposeStandIn.j(ComposeStandIn.call(this, "DrawScope.S", a0)); }
    public default long H0(long a0) { return ComposeStandIn.j(ComposeStandIn.call(this, "DrawScope.toSize", a0)); }
    public default long u(float a0) { return ComposeStandIn.j(ComposeStandIn.call(this, "DrawScope.u", a0)); }
    public default long v(long a0) { return ComposeStandIn.j(ComposeStandIn.call(this, "DrawScope.v", a0)); }
    public default DrawContext q0() { return ComposeStandIn.call(this, "DrawScope.getDrawContext"); }
    public default long E0() { return ComposeStandIn.j(ComposeStandIn.call(this, "DrawScope.getSize")); }
    public default int B0(float a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "DrawScope.roundToPx", a0)); }
    public default int s0(long a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "DrawScope.roundToPx", a0)); }
    public default void l(Path2 a0, Brush a1, float a2, DrawStyle a3, int a4) { ComposeStandIn.call(this, "DrawScope.l", a0, a1, a2, a3, a4); }
    public default void F0(Path2 a0, long a1, DrawStyle a2) { ComposeStandIn.call(this, "DrawScope.drawPath", a0, a1, a2); }
    public default void P0(long a0, float a1, float a2, long a3, long a4, DrawStyle a5) { ComposeStandIn.call(this, "DrawScope.drawArc", a0, a1, a2, a3, a4, a5); }
    public default void I(long a0, long a1, long a2, float a3, int a4) { ComposeStandIn.call(this, "DrawScope.I", a0, a1, a2, a3, a4); }
    public default void D0(long a0, float a1, long a2, DrawStyle a3, int a4) { ComposeStandIn.call(this, "DrawScope.drawCircle", a0, a1, a2, a3, a4); }
    public default void k0(long a0, long a1, long a2, long a3, DrawStyle a4, float a5) { ComposeStandIn.call(this, "DrawScope.drawRoundRect", a0, a1, a2, a3, a4, a5); }
    public default void A0(ImageBitmap a0, long a1, long a2, long a3, float a4, Paint a5, int a6) { ComposeStandIn.call(this, "DrawScope.drawImage", a0, a1, a2, a3, a4, a5, a6); }
    public default void L0(long a0, long a1, long a2, float a3, int a4) { ComposeStandIn.call(this, "DrawScope.drawLine", a0, a1, a2, a3, a4); }
    public default Object getInitial() { return ComposeStandIn.call(this, "DrawScope.getInitial"); }
    public default Object getTarget() { return ComposeStandIn.call(this, "DrawScope.getTarget"); }
    public default float dp(Object a0) { return ComposeStandIn.f(ComposeStandIn.call(this, "DrawScope.dp", a0)); }
    public default float toPx(Object a0) { return ComposeStandIn.f(ComposeStandIn.call(this, "DrawScope.toPx", a0)); }
    public static class Path2 {
        public Path2() { ComposeStandIn.created(this); }
    }
}
