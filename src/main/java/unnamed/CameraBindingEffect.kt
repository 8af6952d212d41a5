package unnamed

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.valtalio.knit.R

/**
 * The camera screen's DisposableEffect (ChatScreenHelpers.cameraCapture): once CameraX's ProcessCameraProvider is
 * ready, binds a preview into the preview view and the capture use case to the lifecycle owner on the chosen lens,
 * says whether both lenses are there to switch between, and puts a string resource into the error state when the lens
 * is missing (camera_no_camera) or binding fails (camera_unavailable). Its result unbinds them. Written from its
 * caller; which resource each failure shows is a guess from the strings beside camera_capture_failed.
 */
class CameraBindingEffect(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val imageCapture: ImageCapture,
    private val previewView: PreviewView,
    private val lensFacing: MutableIntValue,
    private val canSwitchLens: MutableValue,
    private val error: MutableValue,
) : Function1<Any?, Any?> {

    override fun invoke(scope: Any?): Any? {
        val future = ProcessCameraProvider.getInstance(context)
        var disposed = false
        future.addListener({
            if (!disposed) {
                try {
                    val provider = future.get()
                    canSwitchLens.setValue<Any?>(
                        provider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) && provider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)
                    )
                    val selector = CameraSelector.Builder().requireLensFacing(lensFacing.getIntValue()).build()
                    if (!provider.hasCamera(selector)) {
                        error.setValue<Any?>(R.string.camera_no_camera)
                    } else {
                        val preview = Preview.Builder().build()
                        preview.setSurfaceProvider(previewView.surfaceProvider)
                        provider.unbindAll()
                        provider.bindToLifecycle(lifecycleOwner, selector, preview, imageCapture)
                    }
                } catch (e: Exception) {
                    error.setValue<Any?>(R.string.camera_unavailable)
                }
            }
        }, ContextCompat.getMainExecutor(context))
        return {
            disposed = true
            if (future.isDone) {
                try {
                    future.get().unbindAll()
                } catch (e: Exception) {
                }
            }
            Unit
        }
    }
}
