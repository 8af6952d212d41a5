package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * Stand-in: a static holder into which R8 merged functions of kotlinx.coroutines (the
 * context's exception handling), Tink's byte concatenation and Compose; each member hands on to the real
 * function. Its other members (Compose's register, render, draw, m, copy and copyVector, kotlinx's flow fusion and
 * shared flows, Kotlin's class-name mapping) are called only by files left out, and are not written.
 */
public final class Registry {
    private Registry() {
    }

    public static void handleException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    public static void report(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    // the parts one after another
    public static byte[] concat(byte[][] parts) {
        int length = 0;
        for (byte[] part : parts) {
            length += part.length;
        }
        byte[] joined = new byte[length];
        int offset = 0;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, joined, offset, part.length);
            offset += part.length;
        }
        return joined;
    }

    /** Modifier.paint(painter, alignment, colorFilter) with the defaults mask: the icon's painter on its modifier. */
    public static Modifier2 J(Object modifier, Object painter, Object alignment, Object colorFilter, int defaults) {
        return ComposeStandIn.call(null, "Registry.J", modifier, painter, alignment, colorFilter, defaults);
    }
}
