package unnamed;

// Compose stand-in: Composer.Empty under a name ChatComposablesKt gives it; see ComposeStandIn.
public class RememberMarker {
    public static final MarkerValue EMPTY = ComposeStandIn.empty();
    public RememberMarker() { ComposeStandIn.created(this); }
}
