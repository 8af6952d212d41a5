/*
 * A pointer-input handler whose behavior depends on variant. Variant 0 waits for pointer release
 * in the pass given as source. Any other variant casts source to PressStateHolder and keeps
 * reporting whether any pointer is down.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class SuspendLambdaBase(
    private val source: Any,
    private val variant: Byte,
) : suspend (AwaitPointerEventScope) -> Any? {

    override suspend fun invoke(scope: AwaitPointerEventScope): Any? {
        when (variant) {
            0.toByte() -> return waitForPointerRelease(scope, source as PointerEventPass)
            else -> {
                val pressState = source as PressStateHolder
                // Reports after every pointer event in the initial pass whether a pointer is still down
                while (true) {
                    val event = scope.awaitPointerEvent(PointerEventPass.Initial)
                    // The loop has no exit, so this branch ends only through an exception such as
                    // coroutine cancellation.
                    pressState.setPressed(!allPointersUp(event))
                }
            }
        }
    }
}
