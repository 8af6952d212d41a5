package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives FontStyle; see ComposeStandIn.
public class FontStyle {
    /** The bold weight the headings take (MeshScreenKt.MeshLifetimeSection). */
    public static FontStyle heading = ComposeStandIn.field("FontStyle.heading", FontStyle.class);
    public FontStyle() { ComposeStandIn.created(this); }
    public FontStyle(Object a0) { ComposeStandIn.created(this, a0); }
}
