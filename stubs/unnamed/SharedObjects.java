package unnamed;

// Compose stand-in: alias layer (a static facade R8 merged: Compose's structural equality policy, the excluded
// toggle state of a semantics check, and the coroutine interceptor key); see ComposeStandIn.
public final class SharedObjects {
    private SharedObjects() {
    }

    public static final Object excludedValue = ComposeStandIn.field("ToggleableState.Indeterminate", Object.class);
}
