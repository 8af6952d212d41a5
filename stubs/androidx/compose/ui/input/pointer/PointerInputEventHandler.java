package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;
import unnamed.mc8;

/**
 * Stand-in for Compose's PointerInputEventHandler (compose ui is not served as a plain jar): the suspend body
 * that a pointer-input modifier runs with its PointerInputScope (mc8 in the code) as receiver. The Compose
 * stand-in records no pointer events, so the body runs only where a caller invokes it.
 */
public interface PointerInputEventHandler {
    Object invoke(mc8 scope, Continuation continuation);
}
