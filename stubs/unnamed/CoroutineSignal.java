package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Stand-in: a holder of Kotlin's coroutine-suspended marker; the field is the runtime's own marker. */
public final class CoroutineSignal {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSignal() {
    }
}
