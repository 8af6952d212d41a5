package unnamed

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

/**
 * The camera screen's DisposableEffect (ChatScreenHelpers.cameraCapture): once the camera provider is ready, the
 * first commit's binding (CameraBindTask kind 0) binds a preview into the preview view and the capture use case on
 * the chosen lens, falling back to the other lens, says whether both lenses are there to switch between, and shows
 * camera_unavailable when binding fails. Its result marks the binding disposed and unbinds. Written from its caller
 * and from TaskDispatcher2 kind 7, the scanner's effect of the same shape (CameraBindTask kind 1).
 */
class CameraBindingEffect(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val imageCapture: by4,
    private val previewView: oi8,
    private val lensFacing: MutableIntValue,
    private val canSwitchLens: MutableValue,
    private val error: MutableValue,
) : Function1<Any?, Any?> {

    override fun invoke(scope: Any?): Any? {
        val future = tj8.getInstance(context)
        val providerHolder = oy8()
        val disposed = ky8()
        future.addListener(
            CameraBindTask(disposed, scope as? CameraHost, future, providerHolder, lifecycleOwner, imageCapture, previewView,
                lensFacing as d38, canSwitchLens as mg7, error as mg7),
            ContextCompat.getMainExecutor(context)
        )
        return {
            disposed.s = true
            (providerHolder.s as tj8?)?.c()
            Unit
        }
    }
}
