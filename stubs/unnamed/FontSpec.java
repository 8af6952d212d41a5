package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives FontFamily.Monospace; see ComposeStandIn.
public class FontSpec {
    public static FontSpec CODE = ComposeStandIn.field("FontSpec.Monospace", FontSpec.class);
    public FontSpec() { ComposeStandIn.created(this); }
}
