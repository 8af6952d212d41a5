package unnamed

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns

/**
 * Where received files go (FileTransferManager's file store): the app context whose content resolver
 * opens the Downloads entries (MultiStepSuspendTask 0).
 */
class ProcessWatcher(context: Context) {
    @JvmField
    val context: Context = context.applicationContext ?: context

    /** A file offered for sending: its shown name, size in bytes and type. */
    class Source(val name: String, val size: Long, val mime: String?)

    /** A pending Downloads entry for a received file, or null when none can be made. */
    fun createOutput(name: String, mime: String?): OutputTarget? {
        val values = ContentValues()
        values.put("_display_name", name)
        // A null content type falls back to the generic binary type.
        values.put("mime_type", mime ?: "application/octet-stream")
        values.put("relative_path", Environment.DIRECTORY_DOWNLOADS + "/Weaver")
        // is_pending=1 hides the entry from other apps until OutputTarget.commit clears it.
        values.put("is_pending", 1)
        val resolver = context.contentResolver
        val uri = runCatching { resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) }.getOrNull()
        return uri?.let { OutputTarget(resolver, it) }
    }

    /** Name, size and type of the file at [uri], or null when it cannot be read. */
    fun describe(uri: String): Source? = runCatching {
        val parsed = Uri.parse(uri)
        val resolver = context.contentResolver
        var name: String? = null
        var size = -1L
        resolver.query(parsed, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                name = cursor.getString(0)
                if (!cursor.isNull(1)) size = cursor.getLong(1)
            }
        }
        if (size < 0L) {
            size = resolver.openAssetFileDescriptor(parsed, "r")?.use { it.length } ?: -1L
        }
        Source(name ?: parsed.lastPathSegment ?: "file", size, resolver.getType(parsed))
    }.getOrNull()
}
