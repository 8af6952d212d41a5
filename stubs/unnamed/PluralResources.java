package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class PluralResources {
    public PluralResources() { ComposeStandIn.created(this); }
    public static <T> T pluralStringResource(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "PluralResources.pluralStringResource", a0, a1, a2, a3); }
}
