package unnamed;

/**
 * Stand-in: a static facade into which R8 merged androidx.lifecycle's viewModelScope, kotlinx.coroutines.flow's
 * stateIn and Compose helpers. The members written are Compose's (RectangleShape, currentValueOf) and belong to the
 * Compose stand-in; the others are called only by files left out.
 */
public final class wz6 {
    public static Object t = ComposeStandIn.field("wz6.t", Object.class);

    private wz6() {
    }
}
