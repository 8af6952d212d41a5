package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn. It is also the
// LayoutScope that the reaction chips' FlowRow content (SwitchableComposable kind 1) casts its receiver to, the
// ColumnScope (u18) of a column's content, a Scaffold content's PaddingValues (no bars are measured, so no padding), and
// the RowScope (ValueTransform) of the group settings' menu.
public class ft extends yq5 implements ContentScope, ListScope, ScopeState, ChatScope, LayoutScope, u18, PaddingValues, InsetPadding, u52, ValueTransform {
    public ft() { ComposeStandIn.created(this); }
    /** RowScope.weight as ValueTransform names it (GroupSettingsContent's receiver): nothing is measured, the modifier stays. */
    public Modifier2 transform(Modifier2 modifier, float weight, boolean fill) { return modifier; }
    public Density2 getConstraints() { return ComposeStandIn.call(this, "ft.getConstraints"); }
    public long getDensity() { return ComposeStandIn.j(ComposeStandIn.call(this, "ft.getDensity")); }
    public LayoutDirection3 getLayoutDirection() { return ComposeStandIn.call(this, "ft.getLayoutDirection"); }
    public float calculateBottomPadding() { return 0f; }
    public float calculateLeftPadding(LayoutDirection layoutDirection) { return 0f; }
    public float calculateRightPadding(LayoutDirection layoutDirection) { return 0f; }
    public float calculateTopPadding() { return 0f; }
}
