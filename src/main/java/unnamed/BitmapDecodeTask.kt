/*
 * Decodes an image into a DecodedImage while holding a permit of the shared Semaphore, which caps
 * how many decodes run at once. The constructor chosen picks the path: a DecodeBlock run
 * interruptibly, or ImageDecoder.decodeBitmap on a source whose AutoCloseable is closed
 * afterwards.
 */
package unnamed

import android.graphics.ImageDecoder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class BitmapDecodeTask : SuspendTask5 {

    val source: Any
    val closeable: Any
    val dispatcher: ImageRequestOptions
    val lock: Semaphore
    /**
     * 0 for the LazyCloseable constructor and 1 for the ImageDecoder.Source one; run() branches on
     * it, so source and closeable hold different types depending on its value.
     */
    val type: Byte

    constructor(source: LazyCloseable, options: ImageRequestOptions, lock: Semaphore, closeable: DecoderOption) {
        type = 0
        this.source = source
        this.dispatcher = options
        this.lock = lock
        this.closeable = closeable
    }

    constructor(source: ImageDecoder.Source, closeable: AutoCloseable, options: ImageRequestOptions, lock: Semaphore) {
        type = 1
        this.source = source
        this.closeable = closeable
        this.dispatcher = options
        this.lock = lock
    }

    override suspend fun run(): Any? {
        return if (type.toInt() == 0) decodeFromLazy() else decodeFromSource()
    }

    private suspend fun decodeFromLazy(): Any? = lock.withPermit {
        // runInterruptible lets cancellation interrupt the blocking decode; the result is cast to
        // DecodedImage, so any other return type throws.
        runInterruptible(block = DecodeBlock(this, 4)) as DecodedImage
    }

    /**
     * The permit is held for the whole decode, and use closes the closeable whether decodeBitmap
     * returns or throws.
     */
    private suspend fun decodeFromSource(): Any? = lock.withPermit {
        (closeable as AutoCloseable).use {
            // Set by the header listener when the decoder samples the image down.
            val sampled = Ref.BooleanRef()
            val bitmap = ImageDecoder.decodeBitmap(
                source as ImageDecoder.Source,
                HeaderDecodedListener(this, sampled, 1),
            )
            DecodedImage(WrappedBitmap(bitmap), sampled.element)
        }
    }
}
