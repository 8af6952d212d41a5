package unnamed

import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Downloads a model's files into a folder, each checked against its sha-256; a marker
 * naming the model is written only once all of them are in place.
 */
class ModelDownloader(
    private val name: String,
    private val files: List<SttFile>,
    private val dir: File,
) {
    /**
     * Summed as Long so a model whose files together exceed Int.MAX_VALUE bytes still gets a
     * correct total.
     */
    private val totalBytes = files.sumOf { it.bytes.toLong() }
    private val installedMarker = File(dir, INSTALLED_MARKER)

    /**
     * True when the marker names this model and every file has its expected size.
     * Any failure while checking counts as not installed.
     */
    fun isInstalled(): Boolean = runCatching {
        installedMarker.isFile &&
            installedMarker.readText() == name &&
            files.all { File(dir, it.name).length() == it.bytes.toLong() }
    }.getOrDefault(false)

    fun fileFor(file: SttFile): File = File(dir, file.name)

    /**
     * Downloads every file that is missing or doesn't match, reported as bytes of
     * the whole model. Does nothing if the model is already installed.
     */
    suspend fun downloadAll(
        opener: (SttFile) -> InputStream,
        onProgress: (doneBytes: Long, totalBytes: Long) -> Unit,
    ) {
        if (isInstalled()) return
        if (!dir.isDirectory && !dir.mkdirs()) {
            throw DownloadException("Couldn't make the model's folder")
        }
        // Removed until every file is back, so an interrupted run isn't taken for an
        // installed model.
        installedMarker.delete()
        var doneBytes = 0L
        onProgress(0L, totalBytes)
        files.forEach { file ->
            val destination = fileFor(file)
            // A file already of the right size and checksum is kept from an earlier attempt.
            val fileAlready = destination.length() == file.bytes.toLong() && destination.sha256Of() == file.sha256
            if (!fileAlready) {
                // Mid-file progress is the finished files plus the bytes copied so far of this
                // one.
                downloadFile(file, opener, destination) { copied ->
                    onProgress(doneBytes + copied, totalBytes)
                }
            }
            // Kept and downloaded files both add their expected size, so the last report equals
            // totalBytes.
            doneBytes += file.bytes
            onProgress(doneBytes, totalBytes)
        }
        // Written only after the loop finishes; any throw above leaves the marker absent.
        installedMarker.writeText(name)
    }

    @Throws(FileNotFoundException::class, NoSuchAlgorithmException::class, DownloadException::class)
    private suspend fun downloadFile(
        file: SttFile,
        opener: (SttFile) -> InputStream,
        destination: File,
        onCopied: (Long) -> Unit,
    ) {
        // Data goes to a ".part" file first, so the destination never holds a partial or
        // unverified copy.
        val staged = File(dir, "${file.name}.part")
        try {
            val sha = MessageDigest.getInstance("SHA-256")
            val copied = opener(file).use { input ->
                staged.outputStream().use { output ->
                    withContext(Dispatchers.IO) {
                        val buffer = ByteArray(65536)
                        var total = 0L
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            sha.update(buffer, 0, read)
                            output.write(buffer, 0, read)
                            total += read
                            onCopied(total)
                        }
                        total
                    }
                }
            }
            // Size is checked before the digest, so a short stream fails with its byte counts.
            if (copied != file.bytes.toLong()) {
                throw DownloadException("${file.name} came short: $copied of ${file.bytes} bytes")
            }
            if (sha.digest().toHex() != file.sha256) {
                throw DownloadException("${file.name} failed its checksum")
            }
            // Cleared first so the rename doesn't meet an existing file.
            destination.delete()
            if (!staged.renameTo(destination)) {
                throw DownloadException("Couldn't put ${file.name} in place")
            }
        } finally {
            // Also runs after a successful rename, when the staged file no longer exists and
            // delete just returns false.
            staged.delete()
        }
    }

    private companion object {
        const val INSTALLED_MARKER = "installed"

        /**
         * Any read failure gives null rather than throwing.
         */
        fun File.sha256Of(): String? = runCatching {
            val sha = MessageDigest.getInstance("SHA-256")
            inputStream().use { input ->
                val buffer = ByteArray(DEFAULT_BUFFER_SIZE * 8)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    sha.update(buffer, 0, read)
                }
            }
            sha.digest().toHex()
        }.getOrNull()

        /**
         * Lowercase, two characters per byte (0x0A gives "0a"), so expected checksums must be
         * lowercase hex.
         */
        fun ByteArray.toHex(): String = buildString(size * 2) {
            for (byte in this@toHex) {
                val value = byte.toInt() and 0xFF
                append("0123456789abcdef"[value shr 4])
                append("0123456789abcdef"[value and 0x0F])
            }
        }
    }
}
