/*
 * Writes a download to a content Uri through the ContentResolver. It opens one stream on the first
 * stream() call and keeps it in outputStream. Flush and close run their steps on Dispatchers.IO.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.FileNotFoundException
import java.io.OutputStream

class UriOutputSink(
    private val resolver: ContentResolver,
    private val uri: Uri,
) : DownloadSink {
    private var outputStream: OutputStream? = null

    /**
     * This is the Uri's full string form, not a display name.
     */
    override val fileName: String = uri.toString()

    override suspend fun flush() {
        withContext(Dispatchers.IO, CoroutineUnpackTask(this, null, 0.toByte()))
    }

    override suspend fun close() {
        withContext(Dispatchers.IO, ResultContinuation4(this, null, 0.toByte()))
    }

    // Opened lazily and reused for later calls
    @Throws(FileNotFoundException::class)
    override fun stream(): OutputStream {
        // Later calls return the stream that is already held.
        outputStream?.let { return it }
        // A null stream becomes an IllegalStateException through error(), and nothing is stored,
        // so the next call tries again.
        val openOutputStream = resolver.openOutputStream(uri)
            ?: error("no output stream for $uri")
        outputStream = openOutputStream
        return openOutputStream
    }
}
