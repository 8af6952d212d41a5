package unnamed

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * A received file's Downloads entry (ProcessWatcher.createOutput): written while pending, then
 * published by [commit] or removed by [discard].
 */
class OutputTarget(val resolver: ContentResolver, val uri: Uri) {
    var output: OutputStream? = null

    // Flushes and syncs the file, then clears is_pending so other apps see it.
    fun commit() {
        output?.let { stream ->
            stream.flush()
            (stream as? FileOutputStream)?.fd?.sync()
            stream.close()
        }
        output = null
        val values = ContentValues()
        values.put("is_pending", 0)
        resolver.update(uri, values, null, null)
    }

    // Closes and deletes the partly written entry.
    fun discard() {
        runCatching { output?.close() }
        output = null
        runCatching { resolver.delete(uri, null, null) }
    }
}
