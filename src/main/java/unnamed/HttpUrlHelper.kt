package unnamed

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** OkHttp's URL parse under the name SignedRequestSender calls it by. */
object HttpUrlHelper {
    /** The parsed http(s) URL, or null when [url] is not one. */
    @JvmStatic
    fun parse(url: String): HttpUrl? = url.toHttpUrlOrNull()
}
