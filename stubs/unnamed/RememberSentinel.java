package unnamed;

// Compose stand-in: a name ChatComposablesKt gives the type of Composer.Empty, and Composer.Empty itself. An interface
// of the marker's chain (bz0 ... MarkerValue implements it), so EMPTY is read only when first asked for, after the
// recorder made the marker; see ComposeStandIn.
public interface RememberSentinel {
    RememberSentinel EMPTY = ComposeStandIn.empty();
}
