package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class StringResources_androidKt {
    public StringResources_androidKt() { ComposeStandIn.created(this); }
    public static <T> T formatStringResource(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "StringResources_androidKt.stringResource", a0, a1, a2); }
    public static <T> T stringResource(Object a0, Object a1) { return ComposeStandIn.call(null, "StringResources_androidKt.stringResource", a0, a1); }
}
