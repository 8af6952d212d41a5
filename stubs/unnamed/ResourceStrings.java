package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives stringResource and pluralStringResource; see ComposeStandIn.
public class ResourceStrings {
    public static <T> T stringResource(Object a0, Object a1) { return ComposeStandIn.call(null, "ResourceStrings.stringResource", a0, a1); }
    public static <T> T pluralStringResource(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "ResourceStrings.pluralStringResource", a0, a1, a2, a3); }
    public ResourceStrings() { ComposeStandIn.created(this); }
}
