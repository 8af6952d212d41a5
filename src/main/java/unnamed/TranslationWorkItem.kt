package unnamed

import android.net.Network
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * A translation model's file fetch on the network TranslationManager.startDownload found (kind 18; declared nowhere,
 * written as NetworkFetcher fetches the speech model's files): the direction's base URL and the file's name, answered
 * 200 with the file's size, else a DownloadException. The catalog's base URL names its own host; no direction is
 * listed in this build, so no run fetches one.
 */
class TranslationWorkItem(
    val installer: TranslationInstaller,
    val network: Network,
    val direction: TranslationDirection,
    private val kind: Byte,
) : (SttFile) -> InputStream {
    override fun invoke(file: SttFile): InputStream {
        val connection = network.openConnection(URL(direction.baseUrl + file.name)) as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.connectTimeout = 15000
        connection.readTimeout = 30000
        connection.setRequestProperty("Accept-Encoding", "identity")
        try {
            val code = connection.responseCode
            if (code != 200) throw DownloadException("The model's server answered $code for ${file.name}", 0)
            val length = connection.contentLengthLong
            if (length >= 0 && length != file.bytes.toLong()) {
                throw DownloadException("The server's ${file.name} is $length bytes, not ${file.bytes}", 0)
            }
            return connection.inputStream
        } catch (failure: IOException) {
            connection.disconnect()
            throw failure
        }
    }
}
