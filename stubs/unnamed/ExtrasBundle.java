package unnamed;

// Compose stand-in: alias layer under the name of Compose's CompositionLocalAccessorScope, the scope a computed
// CompositionLocal default reads other locals in (DispatchFunction3 kind 10, LocalViewModelStoreOwner's default);
// Checks.valueFor reads through it; see ComposeStandIn.
public class ExtrasBundle {
    public ExtrasBundle() { ComposeStandIn.created(this); }
}
