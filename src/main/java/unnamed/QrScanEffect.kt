package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The code scanner's analysis (ButtonComposable.show on a contact's profile, he0.h on the add-contact screen; its body
 * stands nowhere in this version, written from BarcodeDecoder, which nothing else calls): while the scanner shows,
 * each camera frame's luminance plane is decoded as a QR code (zxing), and the first text read goes to onScanned,
 * on the main thread, as the profile checks it against the contact's key (MultiplexLambda 2) or the add-contact
 * screen reads it as a card. Guess: a frame every 100 ms, as an analysis keeping only the latest frame sees them.
 */
class QrScanEffect(@JvmField val onScanned: Any) : BinaryFunction {
    private val block: suspend CoroutineScope.() -> Unit = {
        var read: String? = null
        while (read == null) {
            val frame = CameraFeed.frame()
            read = frame?.let { BarcodeDecoder.decode(it.plane, it.rowStride, it.pixelStride, it.width, it.height) }
            if (read == null) delay(100)
        }
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main) { (onScanned as Function1<Any?, Any?>).invoke(read) }
    }

    // BinaryFunction, as LaunchedEffect takes it: (scope, continuation).
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(first as CoroutineScope, second as Continuation<Unit>)
}
