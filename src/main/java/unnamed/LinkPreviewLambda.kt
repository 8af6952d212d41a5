package unnamed

import android.util.Log

/** The link-preview service's small lambdas; kind 7 (LocaleSource's log) writes a line under the service's tag. */
class LinkPreviewLambda(private val kind: Byte) : (String) -> Unit {
    override fun invoke(message: String) {
        Log.i("LinkPreviewService", message)
    }
}
