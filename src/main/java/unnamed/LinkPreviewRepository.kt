package unnamed

import app.valtalio.knit.mesh.protocol.LinkCard
import app.valtalio.knit.mesh.protocol.LinkPreviewBlob
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Shares one cache of link cards, keyed by URL, and makes sure a URL has at most one fetch running
 * at a time. Every field except the dispatcher is read and written only while holding the mutex.
 */
class LinkPreviewRepository(private val api: BlobFetcher) {
    private val dispatcher = Dispatchers.IO
    private val _cache = MutableStateFlow<Map<String, LinkCard>>(emptyMap())
    val cache: StateFlow<Map<String, LinkCard>> = _cache.asStateFlow()
    private val mutex = Mutex()
    // LRU order: oldest first. Eviction drops the head, not an arbitrary entry.
    private val recentKeys = ArrayDeque<String>()
    // URLs whose blob failed to decrypt or decode; these are not fetched again.
    // Only read/written under the mutex. Bounded, oldest failures evicted first.
    private val failedKeys = LinkedHashSet<String>()
    private val inFlight = HashSet<String>()

    suspend fun fetchPreview(url: String, dailyKey: String) {
        val alreadyCached = mutex.withLock {
            // A URL that is cached, known to have failed, or already being fetched returns here.
            // inFlight.add is false when the URL is already present, so a second caller skips the
            // fetch and leaves the first one running.
            _cache.value.containsKey(url) || failedKeys.contains(url) || !inFlight.add(url)
        }
        if (alreadyCached) return

        // Any exception other than cancellation while fetching counts as NoPreview rather than a
        // failure, so the URL is not added to failedKeys and a later call can retry it.
        val result = runCatching {
            withContext(dispatcher) { loadPreviewBlob(url, dailyKey) }
        }.onFailure { e ->
            if (e is CancellationException) {
                withContext(NonCancellable) { mutex.withLock { inFlight.remove(url) } }
                throw e
            }
        }.getOrDefault(NoPreview)

        mutex.withLock {
            // This runs first, before the outcome is checked, so that every path, including
            // NoPreview, frees the URL for later calls.
            inFlight.remove(url)
            when (result) {
                is LinkPreviewHolder -> {
                    recentKeys.remove(url)
                    recentKeys.addLast(url)
                    // Adds at most one new key per call, so removing one head entry keeps the
                    // cache at 64. For example, a 65th URL evicts the least recently stored URL.
                    var previews = _cache.value + (url to result.blob.toCard())
                    if (recentKeys.size > MAX_CACHE_SIZE) {
                        previews = previews - recentKeys.removeFirst()
                    }
                    _cache.value = previews
                }
                // Permanent failure: remember it so we never re-download this URL.
                PreviewError -> {
                    failedKeys.add(url)
                    // Bound the set; evict the oldest failures first.
                    while (failedKeys.size > MAX_FAILED_SIZE) {
                        failedKeys.remove(failedKeys.first())
                    }
                }
                // Missing blob: return without caching so a later call can retry.
                NoPreview -> Unit
            }
        }
    }

    /**
     * Fetches the preview blob for [url], decrypts it with [dailyKey] when one is
     * given, and decodes it. The result is pure data:
     *
     * - [LinkPreviewHolder] -> blob present and decoded; the caller should cache
     *   the preview.
     * - [NoPreview] -> no blob was returned. Nothing is cached, so a later call
     *   can try again.
     * - [PreviewError] -> the blob failed to decrypt or decode. Nothing is
     *   cached. This is treated as a failed preview attempt.
     */
    suspend fun loadPreviewBlob(url: String, dailyKey: String?): PreviewResult {
        val encrypted = api.fetch(url) ?: return NoPreview
        val decrypted = if (dailyKey == null) {
            encrypted
        } else {
            // A null dailyKey means the blob is decoded as fetched, with no decryption step.
            decryptOrNull(encrypted, decodeKey(dailyKey)) ?: return PreviewError
        }
        val blob = LinkPreviewBlob.decodeOrNull(decrypted) ?: return PreviewError
        return LinkPreviewHolder(blob)
    }

    companion object {
        /** Cap on cached previews. */
        private const val MAX_CACHE_SIZE = 64

        /** Cap on remembered permanently-failed URLs. */
        private const val MAX_FAILED_SIZE = 256
    }
}
