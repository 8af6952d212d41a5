/*
 * Fetches link preview cards from the attachment blob store, decrypting them when a media key is
 * given, and publishes them in a state flow capped at 64 cards. One mutex guards the published
 * map, the capped set of hashes known to have no preview, and the set of hashes being fetched; the
 * fetch itself runs on the IO dispatcher outside that lock.
 */
package unnamed

import app.valtalio.knit.mesh.protocol.LinkCard
import app.valtalio.knit.mesh.protocol.LinkPreviewBlob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class LinkPreviewCache(val store: AttachmentRepository2) {
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    val previewsFlow = MutableStateFlow<Map<String, LinkCard>>(emptyMap())
    val previews = previewsFlow.asStateFlow()
    val fetchMutex = Mutex()
    val recentKeys = ArrayDeque<String>()
    val missingKeys = LinkedHashSet<String>()
    val inFlight = HashSet<String>()

    companion object {}

    suspend fun cachePreview(hash: String, mediaHash: String?) {
        fetchMutex.withLock {
            // Hashes already cached or known to be missing are never fetched again; returning here
            // also releases the mutex.
            if (previewsFlow.value.containsKey(hash) || hash in missingKeys) return
            // Claims the hash, so a second caller for a hash already being fetched returns at once
            // without waiting.
            if (!inFlight.add(hash)) return
        }
        // Any failure while fetching counts as "no preview yet"
        val outcome = runCatching {
            withContext(ioDispatcher) { fetchPreview(hash, mediaHash) }
        }
        val preview = outcome.getOrDefault(PendingPreview)
        // NonCancellable makes sure the hash leaves inFlight even when the caller was cancelled,
        // since otherwise it would stay claimed and never be fetched again; the cancellation is
        // rethrown once the bookkeeping is done.
        withContext(NonCancellable) { fetchMutex.withLock {
            inFlight.remove(hash)
            when (preview) {
                PendingPreview -> Unit

                MissingPreview -> {
                    missingKeys += hash
                    // LinkedHashSet keeps insertion order, so this drops the oldest missing hashes
                    // until 256 remain.
                    while (missingKeys.size > 256) {
                        missingKeys.remove(missingKeys.first())
                    }
                }

                is LoadedPreview -> {
                    // Re-adding moves a reloaded hash to the back, so it counts as newest; adding
                    // a 65th card evicts the one at the front.
                    recentKeys.remove(hash)
                    recentKeys.addLast(hash)
                    val next = previewsFlow.value + (hash to preview.blob.toCard())
                    // Keep at most 64 cards, dropping the least recently added one
                    previewsFlow.value =
                        if (recentKeys.size > 64) next - recentKeys.removeFirst() else next
                }
            }
        } }
        (outcome.exceptionOrNull() as? CancellationException)?.let { throw it }
    }

    suspend fun fetchPreview(hash: String, mediaHash: String?): FetchResult {
        val payloadBytes = store.blobStore.load(hash) ?: return PendingPreview
        val payloadBlob = if (mediaHash == null) {
            payloadBytes
        } else {
            // mediaHash is decoded from Base64 as the key; bytes that fail to decrypt are recorded
            // as missing.
            AttachmentCipher.decryptAesGcm(payloadBytes, Base64Codec.decodeBase64(mediaHash)) ?: return MissingPreview
        }
        val blob = LinkPreviewBlob.decodeOrNull(payloadBlob)
        return if (blob != null) {
            LoadedPreview(blob)
        } else {
            MissingPreview
        }
    }
}

/** The preview's bytes are not stored yet: nothing is recorded, and a later call tries again. */
object PendingPreview : FetchResult

/** The stored bytes do not decrypt or decode to a preview: remembered, so no later call fetches them. */
object MissingPreview : FetchResult

/** A preview read from the store. */
class LoadedPreview(val blob: LinkPreviewBlob) : FetchResult
