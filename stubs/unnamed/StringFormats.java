package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class StringFormats {
    public StringFormats() { ComposeStandIn.created(this); }
    public static <T> T formatResource(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "StringFormats.stringResource", a0, a1, a2); }
}
