package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.security.MessageDigest

/** Prepares image and file attachments: re-encodes, size-checks, hashes and caches them. */
internal class ImageCompressor(
    private val context: Context,
    private val cache: AttachmentRepository2,
    private val validator: PreviewSafetyChecker,
    private val resolver: CoroutineSource,
) {
    private companion object {
        val resizeSteps =
            listOf(1280 to 75, 1280 to 65, 1280 to 55, 1024 to 60, 800 to 55, 640 to 50)

        // EXIF orientations that need no rotation: undefined and normal.
        val allowedOrientations = setOf(0, 1)

        /** Keep alpha as lossless WebP (JPEG would flood it black); lossy otherwise. */
        fun compressBitmap(
            bitmap: Bitmap,
            quality: Int,
        ): Pair<String, ByteArray> {
            val alpha = bitmap.hasAlpha()
            val format = if (alpha) Bitmap.CompressFormat.WEBP_LOSSLESS else Bitmap.CompressFormat.JPEG
            val bytes = ByteArrayOutputStream().use { bitmap.compress(format, quality, it); it.toByteArray() }
            return if (alpha) "image/webp" to bytes else "image/jpeg" to bytes
        }

        fun checkSize(bytes: ByteArray): Failed2? =
            when {
                bytes.isEmpty() -> Failed2(InstallResult.Unreadable)
                // The limit is 8,388,608 bytes and is inclusive, so exactly 8 MiB passes.
                bytes.size > 8 * 1024 * 1024 -> Failed2(InstallResult.TooLarge)
                else -> null
            }

        /**
         * The 32-byte digest becomes 64 lowercase hex characters. Each byte always yields two
         * digits, including negative bytes such as ff.
         */
        fun sha256Key(bytes: ByteArray) =
            MessageDigest.getInstance("SHA-256").digest(bytes)
                .joinToString("") { "%02x".format(it) }
    }

    private val fetcher = VideoTranscoder(context)

    /**
     * Encodes an image for sending, hashes it and caches it. The type sniffed from
     * [bytes] wins over [mimeType]; when [maxBytes] is set, an oversized result is
     * re-encoded at smaller sizes and qualities until one fits.
     */
    suspend fun compressImage(
        mimeType: String,
        checkFlag: Boolean,
        bytes: ByteArray?,
        loadGif: () -> ByteArray?,
        loadBitmap: () -> Bitmap?,
        maxBytes: Int?,
    ): RepoResult {
        val detected = bytes?.let { MediaTypeDetector.detectImageMimeType(it) } ?: mimeType
        val encoded: Pair<String, ByteArray>
        if (detected == "image/gif") {
            val gif = loadGif() ?: return Failed2(InstallResult.Unreadable)
            val webp = RelayComposeHelpers.recompressGif(gif)
            // When WebP conversion returns null, the original GIF bytes are sent unchanged.
            encoded = if (webp != null) "image/webp" to webp else "image/gif" to gif
        } else {
            // Animated input: reuse a small WebP as is, else re-encode and keep the smaller one.
            var animated: Pair<String, ByteArray>? = null
            if (bytes != null && ImageSignatures.isAnimated(bytes)) {
                val probe = ImageProbe.probeAnimatedWebp(bytes)
                animated =
                    if (probe != null && maxOf(probe.width, probe.height) <= 512 &&
                        probe.frameCount <= 200 && probe.bytes.size <= 1024 * 1024
                    ) {
                        "image/webp" to probe.bytes
                    } else {
                        val reencoded = AnimatedImageParser.decode(bytes)?.let { RelayComposeHelpers.recompressAnimation(it, bytes.size) }
                        // The re-encoded animation is kept only when no probe exists or it is
                        // strictly smaller than the probed bytes.
                        if (reencoded != null && (probe == null || reencoded.size < probe.bytes.size)) {
                            "image/webp" to reencoded
                        } else if (probe != null) {
                            "image/webp" to probe.bytes
                        } else {
                            // A null here sends animated input down the still-image path.
                            null
                        }
                    }
            }
            if (animated != null) {
                encoded = animated
            } else {
                // A small, upright still that is not stored at high quality is kept untouched.
                var still: Pair<String, ByteArray>? = null
                if (bytes != null) {
                    val size = ImageUtils.readDimensions(bytes)
                    // Cheap header checks run first, so the full probe runs only for small,
                    // upright images.
                    if (size != null && maxOf(size.first, size.second) <= 1280 &&
                        ImageUtils.readOrientation(bytes) in allowedOrientations
                    ) {
                        val probe = ImageProbe.probeStill(bytes)
                        if (probe != null) {
                            val width = probe.width
                            val height = probe.height
                            val quality = probe.quality
                            val highQuality =
                                if (quality == null) probe.bytes.size > width.toLong() * height * 0.5 else quality > 87
                            // Dimensions are checked again from the probe, because they can differ
                            // from the header read.
                            if (maxOf(width, height) <= 1280 && !highQuality &&
                                ImageUtils.isWithinBudget(probe.bytes, width, height)
                            ) {
                                still = probe.mime to probe.bytes
                            }
                        }
                    }
                }
                if (still == null) {
                    val bitmap = loadBitmap() ?: return Failed2(InstallResult.Unreadable)
                    // Anything not kept as-is is scaled to at most 1280 px and encoded at quality
                    // 85.
                    still = compressBitmap(ImageUtils.scaleDown(bitmap, 1280), 85)
                }
                // Over the limit: step down resolution and quality until it fits.
                var fitted: Pair<String, ByteArray>? = null
                if (maxBytes != null && still.second.size > maxBytes) {
                    val bitmap = loadBitmap()
                    if (bitmap != null) {
                        // Steps run from largest and best to smallest, and the first that fits
                        // wins. If none fits, `fitted` stays null and the unfitted still is used,
                        // which `checkSize` may then reject.
                        for ((dimension, quality) in resizeSteps) {
                            val attempt = compressBitmap(ImageUtils.scaleDown(bitmap, dimension), quality)
                            if (attempt.second.size <= maxBytes) {
                                fitted = attempt
                                break
                            }
                        }
                    }
                }
                encoded = fitted ?: still
            }
        }
        val mime = encoded.first
        val data = encoded.second
        checkSize(data)?.let { return it }
        // `validator.isImageExplicit` runs only when `checkFlag` is set.
        val flagged = checkFlag && validator.isImageExplicit(data)
        val hash = sha256Key(data)
        // Blobs are keyed by content hash, so identical data shares one cache entry.
        cache.saveOwnBlob(hash, mime, data)
        return RepoSuccess(
            AttachmentData(plainHash = hash, mime = mime, size = data.size, isAnimated = ImageSignatures.isAnimated(data)),
            flagged,
        )
    }

    /** Loads [uri] and compresses the image off the main thread. */
    suspend fun fetchImage(
        uri: Uri,
        checkAfkSamples: Boolean,
        dispatcher: Scheduler,
    ): RepoResult =
        when (val result = fetcher.transcode(uri, dispatcher)) {
            is FetchedImage -> withContext(Dispatchers.IO) {
                compressImage(
                    result.mime, checkAfkSamples, result.bytes,
                    { result.bytes },
                    { BitmapFactory.decodeByteArray(result.bytes, 0, result.bytes.size) },
                    null,
                )
            }
            FetchedTooLarge -> Failed2(InstallResult.TooLarge)
            // An empty fetch and a failed fetch are both reported as unreadable.
            FetchEmpty, is FetchFailed -> Failed2(InstallResult.Unreadable)
        }

    fun readBytes(uri: Uri): ByteArray? =
        runCatching {
            context.contentResolver.openInputStream(uri)?.use { input ->
                val buffer = ByteArrayOutputStream()
                val chunk = ByteArray(64 * 1024)
                var read = input.read(chunk)
                while (read >= 0) {
                    buffer.write(chunk, 0, read)
                    // Stops as soon as the total passes 8 MiB and returns null from `readBytes`.
                    // `use` still closes the stream, and exactly 8 MiB is accepted, matching
                    // `checkSize`.
                    if (buffer.size() > 8 * 1024 * 1024) return null
                    read = input.read(chunk)
                }
                buffer.toByteArray()
            }
        }.getOrNull()

    /**
     * Looks up a known attachment by the hash of [received] and caches its bytes under
     * the stored plain hash. Returns null when the bytes are empty or unknown, when a
     * differing hash would turn a non-animated attachment animated, or when the stored
     * bytes cannot be fetched.
     */
    suspend fun process(
        encKey: String?,
        wasVerified: Boolean,
        received: ByteArray,
    ): RepoSuccess? {
        if (received.isEmpty()) return null
        val hash = sha256Key(received)
        val blob = resolver.findByHash(hash) ?: return null
        // A hash that differs from the stored plain hash means the received bytes are a different
        // encoding of the attachment; animated bytes are rejected when the stored attachment is
        // not animated.
        if (hash != blob.plainHash && !blob.animated && ImageSignatures.isAnimated(received))
            return null
        // Matching hashes mean the received bytes are the plain bytes, so no fetch is needed.
        val bytes = if (hash == blob.plainHash) received else {
            resolver.fetchBytes(blob) ?: return null
        }
        cache.saveOwnBlob(blob.plainHash, blob.mime, bytes)
        // The filename is kept only for non-images, and the safety check runs only for verified
        // images.
        val isImage = blob.mime.startsWith("image/")
        val durationMs = if (VoiceAudio.isAudioMime(blob.mime)) {
            VoiceAudio.transcodeForDuration(bytes)
        } else null
        return RepoSuccess(
            AttachmentData(
                plainHash = blob.plainHash, mime = blob.mime, durationMs = durationMs,
                filename = encKey.takeUnless { isImage }, size = bytes.size,
                isAnimated = blob.isAnimated,
                receivedHash = hash.takeUnless { it == blob.plainHash },
                relayMime = blob,
            ),
            wasVerified && isImage && validator.isImageExplicit(bytes),
        )
    }

    /**
     * Stores a single resource blob: size-checks it, reuses a known attachment,
     * re-encodes a recognised image, and otherwise caches the raw bytes.
     */
    suspend fun storeResource(name: String?, mimeType: String?, checkAfkSamples: Boolean, bytes: ByteArray): RepoResult {
        checkSize(bytes)?.let { return it }
        // A known attachment is reused before any re-encoding is attempted.
        process(name, checkAfkSamples, bytes)?.let { return it }
        val sniffed = MediaTypeDetector.detectImageMimeType(bytes)
        if (sniffed != null) {
            // Re-encoding decodes a (possibly animated) image — keep it off the main thread.
            val compressed = withContext(Dispatchers.IO) {
                compressImage(
                    sniffed, checkAfkSamples, bytes,
                    { bytes },
                    { BitmapFactory.decodeByteArray(bytes, 0, bytes.size) },
                    null,
                )
            }
            // If compression fails, the raw bytes are stored instead of returning the failure.
            if (compressed is RepoSuccess) return compressed
        }
        // A null or blank type falls back to application/octet-stream.
        val resolved = mimeType?.takeUnless { it.isBlank() } ?: "application/octet-stream"
        val stored = bytes
        val plainHash = sha256Key(stored)
        cache.saveOwnBlob(plainHash, resolved, stored)
        val durationMs = if (VoiceAudio.isAudioMime(resolved))
            VoiceAudio.transcodeForDuration(stored) else null
        return RepoSuccess(AttachmentData(plainHash = plainHash, mime = resolved, durationMs = durationMs, filename = name, size = stored.size), false)
    }
}
