package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives Composer.Empty; see ComposeStandIn.
public class CompositionConstants {
    public static final EmptyMarker EMPTY = ComposeStandIn.empty();
    public CompositionConstants() { ComposeStandIn.created(this); }
}
