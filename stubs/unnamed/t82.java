package unnamed;

import kotlinx.coroutines.CompletedExceptionally;

// Kotlin layer: kotlinx.coroutines.CompletedExceptionally (a job's failed final state) under R8's name; a is its cause
// as q82 reads it.
public class t82 extends CompletedExceptionally {
    public final Throwable a;

    public t82(Throwable cause, boolean handled) {
        super(cause, handled);
        this.a = cause;
    }
}
