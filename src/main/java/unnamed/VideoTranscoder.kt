package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import kotlin.coroutines.CoroutineContext

/** What reading a picked file gave ImageCompressor.fetchImage. */
sealed interface FileFetchResult

/** The file's bytes and the type the content resolver gives it. */
class FetchedImage(@JvmField val mime: String, @JvmField val bytes: ByteArray) : FileFetchResult

/** The file is over the 8 MiB attachment limit. */
object FetchedTooLarge : FileFetchResult

/** The file holds no bytes. */
object FetchEmpty : FileFetchResult

/** The file could not be opened or read. */
class FetchFailed(@JvmField val error: Throwable) : FileFetchResult

/**
 * ImageCompressor's fetcher: reads a picked file on the given dispatcher, up to the 8 MiB attachment limit (exactly
 * 8 MiB passes, as ImageCompressor.checkSize has it). The type is the content resolver's, or
 * application/octet-stream when it gives none; ImageCompressor sniffs the bytes anyway.
 */
class VideoTranscoder(private val context: Context) {
    suspend fun transcode(uri: Uri, dispatcher: CoroutineContext): FileFetchResult = withContext(dispatcher) {
        val resolver = context.contentResolver
        try {
            val input = resolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
            val bytes = input.use {
                val buffer = ByteArrayOutputStream()
                val chunk = ByteArray(64 * 1024)
                var read = it.read(chunk)
                while (read >= 0) {
                    buffer.write(chunk, 0, read)
                    // Reading stops as soon as the limit is passed.
                    if (buffer.size() > 8 * 1024 * 1024) return@withContext FetchedTooLarge
                    read = it.read(chunk)
                }
                buffer.toByteArray()
            }
            if (bytes.isEmpty()) FetchEmpty
            else FetchedImage(resolver.getType(uri) ?: "application/octet-stream", bytes)
        } catch (e: Exception) {
            FetchFailed(e)
        }
    }
}
