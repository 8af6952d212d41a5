package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SubcomposeScope {
    public Object density;
    public Object fontScale;
    public Object layoutDirection;
    public SubcomposeScope() { ComposeStandIn.created(this); }
    public <T> T getDensity() { return ComposeStandIn.call(this, "SubcomposeScope.getDensity"); }
    public <T> T getFontScale() { return ComposeStandIn.call(this, "SubcomposeScope.getFontScale"); }
    public <T> T getLayoutDirection() { return ComposeStandIn.call(this, "SubcomposeScope.getLayoutDirection"); }
    public <T> T isFontScaleNonLinear() { return ComposeStandIn.call(this, "SubcomposeScope.isFontScaleNonLinear"); }
    public <T> T layout(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(this, "SubcomposeScope.layout", a0, a1, a2, a3); }
    public <T> T layoutWithAlignmentLines(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(this, "SubcomposeScope.layoutWithAlignmentLines", a0, a1, a2, a3, a4); }
    public <T> T roundToPx(Object a0) { return ComposeStandIn.call(this, "SubcomposeScope.roundToPx", a0); }
    public <T> T roundToPxSize(Object a0) { return ComposeStandIn.call(this, "SubcomposeScope.roundToPxSize", a0); }
    public <T> T roundToSp(Object a0) { return ComposeStandIn.call(this, "SubcomposeScope.roundToSp", a0); }
    public <T> T toDp(Object a0) { return ComposeStandIn.call(this, "SubcomposeScope.toDp", a0); }
    public <T> T toDpFromSp(Object a0) { return ComposeStandIn.call(this, "SubcomposeScope.toDpFromSp", a0); }
    public <T> T toDpLong(Object a0) { return ComposeStandIn.call(this, "SubcomposeScope.toDpLong", a0); }
    public <T> T toPx(Object a0) { return ComposeStandIn.call(this, "SubcomposeScope.toPx", a0); }
    public <T> T toSizeDp(Object a0) { return ComposeStandIn.call(this, "SubcomposeScope.toSizeDp", a0); }
    public <T> T toSp(Object a0) { return ComposeStandIn.call(this, "SubcomposeScope.toSp", a0); }
    public <T> T toSpFromFloat(Object a0) { return ComposeStandIn.call(this, "SubcomposeScope.toSpFromFloat", a0); }
    public <T> T toSpLong(Object a0) { return ComposeStandIn.call(this, "SubcomposeScope.toSpLong", a0); }
}
