package unnamed

import android.content.Context
import android.media.MediaScannerConnection

/**
 * Hands a file that a blob was just stored to over to Android's media scanner (BlobRequestManager
 * storeAndDeliver), so that gallery and file apps see it.
 */
class MediaScanner(private val context: Context) {
    /** Scans the file at [path]; [hash] is the blob it holds. */
    fun f(hash: String, path: String) {
        MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
    }
}
