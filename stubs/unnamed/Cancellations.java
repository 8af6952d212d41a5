package unnamed;

import java.util.concurrent.CancellationException;

/** Stand-in: a static facade into which R8 merged kotlinx.coroutines' exception helpers; each hands on to the real one. */
public final class Cancellations {
    private Cancellations() {
    }

    public static CancellationException create(String message, Throwable cause) {
        return kotlinx.coroutines.ExceptionsKt.CancellationException(message, cause);
    }
}
