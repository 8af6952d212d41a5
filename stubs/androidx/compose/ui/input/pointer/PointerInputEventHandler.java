package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;
import unnamed.RequestClient;

/**
 * Stand-in for Compose's PointerInputEventHandler (compose ui is not served as a plain jar): the suspend body
 * that a pointer-input modifier runs with its PointerInputScope (RequestClient in the code) as receiver. The Compose
 * stand-in records no pointer events, so the body runs only where a caller invokes it.
 */
public interface PointerInputEventHandler {
    Object invoke(RequestClient scope, Continuation continuation);
}
