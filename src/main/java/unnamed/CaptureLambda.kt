package unnamed

import android.content.Context
import androidx.core.content.ContextCompat
import app.valtalio.knit.R

/**
 * The camera screen's shutter action (ChatScreenHelpers.cameraCapture, kind 0, the only kind it creates): takes one
 * photo in memory, unless one is being taken, in the preview's rotation, and hands its JPEG bytes to the latest
 * onCaptured (the chat's attachCapturedPhoto takes a byte[]); a failure shows camera_capture_failed. Written from its
 * callers.
 */
class CaptureLambda(
    private val imageCapture: by4,
    private val previewView: oi8,
    private val context: Context,
    private val capturing: ReadableValue,
    private val onCaptured: ReadableValue,
    private val error: MutableValue,
    private val kind: Byte,
) : Function0<Any?> {

    override fun invoke(): Any? {
        val capturingState = capturing as MutableValue
        if (capturingState.getValue() == true) return Unit
        capturingState.setValue<Any?>(true)
        previewView.display?.let { imageCapture.setTargetRotation(it.rotation) }
        imageCapture.takePicture(ContextCompat.getMainExecutor(context), object : by4.Callback() {
            override fun onCaptureSuccess(jpeg: ByteArray) {
                capturingState.setValue<Any?>(false)
                (onCaptured.getValue() as Function1<Any?, Any?>).invoke(jpeg)
            }

            override fun onError(error: Exception) {
                capturingState.setValue<Any?>(false)
                this@CaptureLambda.error.setValue<Any?>(R.string.camera_capture_failed)
            }
        })
        return Unit
    }
}
