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
    public <T> T layout(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(this, "SubcomposeScope.layout", a0, a1, a2, a3); }
    public <T> T roundToPx(Object a0) { return ComposeStandIn.call(this, "SubcomposeScope.roundToPx", a0); }
    public <T> T toDp(Object a0) { return ComposeStandIn.call(this, "SubcomposeScope.toDp", a0); }
    public <T> T toPx(Object a0) { return ComposeStandIn.call(this, "SubcomposeScope.toPx", a0); }
    public <T> T toSp(Object a0) { return ComposeStandIn.call(this, "SubcomposeScope.toSp", a0); }
}
