package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class LayerDrawScope implements DrawScope {
    public DrawScopeImpl drawScope;
    public RenderHost content;
    public float a() { return ComposeStandIn.f(ComposeStandIn.call(this, "LayerDrawScope.a")); }
    public long g() { return ComposeStandIn.j(ComposeStandIn.call(this, "LayerDrawScope.g")); }
    public LayoutDirection getLayoutDirection() { return ComposeStandIn.call(this, "LayerDrawScope.getLayoutDirection"); }
    public float f0() { return ComposeStandIn.f(ComposeStandIn.call(this, "LayerDrawScope.getFontScale")); }
    public float D(long j) { return ComposeStandIn.f(ComposeStandIn.call(this, "LayerDrawScope.D", j)); }
    public float J0(long j) { return ComposeStandIn.f(ComposeStandIn.call(this, "LayerDrawScope.toPx", j)); }
    public float a0(float px) { return ComposeStandIn.f(ComposeStandIn.call(this, "LayerDrawScope.toDp", px)); }
    public float X(int i) { return ComposeStandIn.f(ComposeStandIn.call(this, "LayerDrawScope.X", i)); }
    public float l0(float dp) { return ComposeStandIn.f(ComposeStandIn.call(this, "LayerDrawScope.toPx", dp)); }
    public long S(float intSize) { return ComposeStandIn.j(ComposeStandIn.call(this, "LayerDrawScope.S", intSize)); }
    public long H0(long j) { return ComposeStandIn.j(ComposeStandIn.call(this, "LayerDrawScope.toSize", j)); }
    public long u(float f) { return ComposeStandIn.j(ComposeStandIn.call(this, "LayerDrawScope.u", f)); }
    public long v(long j) { return ComposeStandIn.j(ComposeStandIn.call(this, "LayerDrawScope.v", j)); }
    public DrawContext q0() { return ComposeStandIn.call(this, "LayerDrawScope.getDrawContext"); }
    public long E0() { return ComposeStandIn.j(ComposeStandIn.call(this, "LayerDrawScope.getSize")); }
    public int B0(float f) { return ComposeStandIn.i(ComposeStandIn.call(this, "LayerDrawScope.roundToPx", f)); }
    public int s0(long j) { return ComposeStandIn.i(ComposeStandIn.call(this, "LayerDrawScope.roundToPx", j)); }
    public void l(Path2 painter, Brush colorFilter, float alpha, DrawStyle style, int imageSize) { ComposeStandIn.call(this, "LayerDrawScope.l", painter, colorFilter, alpha, style, imageSize); }
    public void F0(Path2 painter, long j, DrawStyle style) { ComposeStandIn.call(this, "LayerDrawScope.drawPath", painter, j, style); }
    public void P0(long p0, float p1, float p2, long p3, long p4, DrawStyle p5) { ComposeStandIn.call(this, "LayerDrawScope.drawArc", p0, p1, p2, p3, p4, p5); }
    public void I(long p0, long p1, long p2, float p3, int p4) { ComposeStandIn.call(this, "LayerDrawScope.I", p0, p1, p2, p3, p4); }
    public void D0(long j, float sweepAngle, long startAngle, DrawStyle topLeft, int stroke) { ComposeStandIn.call(this, "LayerDrawScope.drawCircle", j, sweepAngle, startAngle, topLeft, stroke); }
    public void k0(long p0, long p1, long p2, long p3, DrawStyle style, float p5) { ComposeStandIn.call(this, "LayerDrawScope.drawRoundRect", p0, p1, p2, p3, style, p5); }
    public void A0(ImageBitmap image, long srcOffset, long srcSize, long dstOffset, float dstSize, Paint paint, int alpha) { ComposeStandIn.call(this, "LayerDrawScope.drawImage", image, srcOffset, srcSize, dstOffset, dstSize, paint, alpha); }
    public void L0(long color, long alpha, long size, float topLeft, int center) { ComposeStandIn.call(this, "LayerDrawScope.drawLine", color, alpha, size, topLeft, center); }
    public void drawContent() { ComposeStandIn.call(this, "LayerDrawScope.drawContent"); }
    public LayerDrawScope() { ComposeStandIn.created(this); }
}
