package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn. It is also the
// LayoutScope that the reaction chips' FlowRow content (SwitchableComposable kind 1) casts its receiver to.
public class ft extends yq5 implements ContentScope, ListScope, ScopeState, ChatScope, LayoutScope, u18 {
    public ft() { ComposeStandIn.created(this); }
    public Density2 getConstraints() { return ComposeStandIn.call(this, "ft.getConstraints"); }
    public long getDensity() { return ComposeStandIn.j(ComposeStandIn.call(this, "ft.getDensity")); }
    public LayoutDirection3 getLayoutDirection() { return ComposeStandIn.call(this, "ft.getLayoutDirection"); }
}
