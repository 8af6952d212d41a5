package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface ScopeState {
    public default db7 applyWeight(db7 a0, float a1, boolean a2) { return ComposeStandIn.call(this, "ScopeState.weight", a0, a1, a2); }
    public default Density weight(Density a0, float a1, boolean a2) { return ComposeStandIn.call(this, "ScopeState.weight", a0, a1, a2); }
}
