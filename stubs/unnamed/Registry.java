package unnamed;

/**
 * Stand-in: a static holder into which R8 merged functions of Compose, kotlinx.coroutines and Tink; the member
 * written (Compose's paint modifier) hands on to the Compose stand-in. Its other members (kotlinx's exception
 * handling, flow fusion and shared flows, Tink's byte concatenation, Compose's register, render, draw, m, copy and copyVector,
 * Kotlin's class-name mapping) are called only by files left out, and are not written.
 */
public final class Registry {
    private Registry() {
    }

    /** Modifier.paint(painter, alignment, colorFilter) with the defaults mask: the icon's painter on its modifier. */
    public static Modifier2 J(Object modifier, Object painter, Object alignment, Object colorFilter, int defaults) {
        return ComposeStandIn.call(null, "Registry.J", modifier, painter, alignment, colorFilter, defaults);
    }
}
