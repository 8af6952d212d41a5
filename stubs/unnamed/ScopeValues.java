package unnamed;

// Compose stand-in: alias layer under the name of Compose's CompositionLocalAccessorScope.currentValue, as a
// computed CompositionLocal default reads another local (TaskDispatcher kind 24, the form factor's default); see
// ComposeStandIn.
public final class ScopeValues {
    private ScopeValues() {
    }

    public static Object read(Object scope, Object local) {
        return ComposeStandIn.call(scope, "consume", local);
    }
}
