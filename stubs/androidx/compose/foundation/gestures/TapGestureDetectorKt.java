package androidx.compose.foundation.gestures;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import unnamed.ComposeStandIn;
import unnamed.RequestClient;

/**
 * Stand-in for Compose foundation's tap detection (compose foundation is not served as a plain jar):
 * detectTapGestures(onTap) in a pointer-input scope (RequestClient in the code). The Compose stand-in records no pointer
 * events, so the call is recorded with its tap action and waits for gestures that do not come, as the real one
 * waits until its pointer input leaves.
 */
public final class TapGestureDetectorKt {
    private TapGestureDetectorKt() {
    }

    public static Object detectTapGestures(RequestClient scope, Function1<Object, Object> onTap, Continuation continuation) {
        ComposeStandIn.call(scope, "detectTapGestures", onTap);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
