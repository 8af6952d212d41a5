package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives an outlined replace group around stringResource; see ComposeStandIn.
public class ComposeOutlines {
    public static <T> T stringResourceInGroup(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "ComposeOutlines.stringResource", a0, a1, a2, a3, a4); }
    public ComposeOutlines() { ComposeStandIn.created(this); }
}
