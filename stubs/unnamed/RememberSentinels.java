package unnamed;

// Compose stand-in: Composer.Empty under a name ChatComposablesKt gives it; see ComposeStandIn.
public class RememberSentinels {
    public static final RememberSentinel EMPTY = ComposeStandIn.empty();
    public RememberSentinels() { ComposeStandIn.created(this); }
}
