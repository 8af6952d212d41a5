package unnamed

import android.content.Context
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A screen's content loaded once into its state (the producer KeyEncoder.LicenseScreen remembers). */
interface ContentLoader : suspend (Any?) -> Unit

/**
 * Loads a licence's text into the licence text screen's state (kind 11): its lines from the app's assets, or an empty
 * list, which the screen shows as license_text_error, when the text cannot be read (the licence's path, under
 * assets/licenses/).
 */
class LicenseContextCallback(
    private val context: Context,
    private val licenseType: AssetRequest,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @JvmField val kind: Byte,
) : ContentLoader {
    override suspend fun invoke(state: Any?) {
        val path = licenseType.path
        val lines = withContext(Dispatchers.IO) {
            try {
                context.assets.open(path).bufferedReader().use { it.readLines() }
            } catch (e: IOException) {
                emptyList()
            }
        }
        (state as MutableState).setValue<Any?>(lines)
    }
}
