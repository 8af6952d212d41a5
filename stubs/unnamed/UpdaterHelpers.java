package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives the composite key hash setter; see ComposeStandIn.
public class UpdaterHelpers {
    public static <T> T setKeyHash(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "UpdaterHelpers.SetCompositeKeyHash", a0, a1, a2, a3); }
    public UpdaterHelpers() { ComposeStandIn.created(this); }
}
