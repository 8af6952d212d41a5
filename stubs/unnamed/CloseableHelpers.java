package unnamed;

import java.io.Closeable;

/**
 * Stand-in: Kotlin's kotlin.io.CloseableKt (the close step of `use`) under the name the code uses.
 */
public final class CloseableHelpers {
    private CloseableHelpers() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
