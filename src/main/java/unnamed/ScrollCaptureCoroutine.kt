/*
 * Runs one scroll-capture request as a restartable suspend block. The rect is copied into
 * IntBounds, handler.captureImage is awaited, and the bounds it returns go to consumer as an
 * Android Rect. invoke works on a fresh copy built by create.
 */
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession

import java.util.function.Consumer

class ScrollCaptureCoroutine(
    @JvmField val handler: ScrollCaptureHandler,
    @JvmField val session: ScrollCaptureSession,
    @JvmField val rect: Rect,
    @JvmField val consumer: Consumer<Rect>,
    dk: ContinuationRef?,
) : BaseSuspendBlock(2, dk), Function2<Any?, Any?, Any?> {
    @JvmField
    var started = false

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScopeRef
        return (create(o1 as ContinuationRef, scope) as ScrollCaptureCoroutine).resume(UnitMarker.INSTANCE)
    }

    override fun create(dk: ContinuationRef, o: Any?): ContinuationRef {
        return ScrollCaptureCoroutine(handler, session, rect, consumer, dk)
    }

    override fun resume(o: Any?): Any? {
        var result = o
        // On the first pass started is false. When captureImage suspends and later resumes this
        // object, started is true and o holds the captured bounds.
        val started = this.started
        if (started) {
            if (!started) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultCheck.throwIfFailed(result)
        } else {
            ResultCheck.throwIfFailed(result)
            val area = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
            // The flag is set before the call, so the resumed pass goes straight to delivering the
            // result.
            this.started = true
            result = handler.captureImage(session, area, this)
            if (result === SuspendState.COROUTINE_SUSPENDED) {
                return result
            }
        }
        val captured = result as IntBounds
        consumer.accept(RectConversions.toAndroidRect(captured))
        return UnitMarker.INSTANCE
    }
}
