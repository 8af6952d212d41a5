package unnamed

import android.net.ConnectivityManager
import app.valtalio.knit.mesh.protocol.LinkPreviewBlob
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Builds link preview cards and their pictures, keeping recently fetched
 * previews in a small in-memory cache.
 */
internal class LinkPreviewRepository2(
    val network: LinkPreviewNetwork,
    val imageSource: LinkPreviewImageSource,
    val imageModerator: LinkPreviewImageModerator,
    val textModerator: LinkPreviewTextModerator,
    val store: LinkPreviewStore,
    logger: LinkPreviewLogger,
) {
    val clock: Clock2 = Clock2 { System.currentTimeMillis() }
    val logger: Callback3 = logger

    /** Dispatcher the picture decoding runs on. */
    val dispatcher: CoroutineContext = Dispatchers.Default
    val mutex = Mutex()

    /** Normalized URL to (time stored, preview), oldest first. */
    val cache = LinkedHashMap<String, Pair<Long, LinkPreviewBlob>>()

    /**
     * Builds the web card for [rawUrl].
     *
     * Returns [LinkPreviewResult.NoCard] for a rejected URL, a fetch that timed out, or a
     * card whose text is flagged; [LinkPreviewResult.Offline] when there is no connection
     * or the page could not be reached; [LinkPreviewResult.Metered] under Data Saver.
     */
    suspend fun buildCard(rawUrl: String, moderationEnabled: Boolean): LinkPreviewResult {
        // A URL the policy rejects ends here before any network check, so it never reports Offline
        // or Metered.
        val url = UrlPolicy.normalize(rawUrl) ?: return LinkPreviewResult.NoCard
        // Connectivity is read through NetworkHolder, so any other LinkPreviewNetwork
        // implementation throws here.
        val holder = network as NetworkHolder

        // Offline: checked live, even with a cached entry.
        if (!holder.isOnline()) {
            return LinkPreviewResult.Offline
        }

        // Data Saver: suppress only on a metered network that the policy restricts.
        val mgr = holder.manager
        // A metered network alone is not enough; the Data Saver restriction must also be enabled.
        // A null manager skips the check.
        if (mgr != null && mgr.isActiveNetworkMetered &&
            mgr.restrictBackgroundStatus ==
            ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED
        ) {
            return LinkPreviewResult.Metered
        }

        // Cache hit for the normalized URL.

        val cached = getCached(url)
        // Only a successful fetch is cached; Unreachable and GaveUp leave the cache untouched, so
        // the next call fetches again.
        val blob =
            if (cached != null) {
                cached
            } else {
                // Fetch on a miss.
                when (val fetched = fetchPreview(url)) {
                    is FetchOutcome.Fetched -> {
                        val fresh = fetched.blob
                        putCached(url, fresh)
                        fresh
                    }
                    FetchOutcome.Unreachable -> return LinkPreviewResult.Offline
                    FetchOutcome.GaveUp -> return LinkPreviewResult.NoCard
                }
            }

        // Public-preview filter, re-run on a cache hit so a flagged page is not re-shown.
        if (textModerator.isFlagged(blob.moderationText(), moderationEnabled)) {
            logger.invoke("card text flagged for ${LinkPreviewBlob.hostOf(url)}, no card")
            return LinkPreviewResult.NoCard
        }
        return LinkPreviewHolder(blob)
    }

    /**
     * Downloads and decodes the picture for [url]. Returns `null` for a rejected URL,
     * a failed download or decode, and a picture flagged by [imageModerator].
     */
    suspend fun fetchPicture(url: String): LinkPreviewPicture? {
        val clean = UrlPolicy.normalize(url) ?: return null
        val downloaded = imageSource.load(clean) as? DownloadedImage ?: return null

        // Decoding runs on the Default dispatcher, not the caller's, and a null decode result
        // drops the picture.
        val picture = withContext(dispatcher) { store.decode(downloaded) } ?: return null
        // Sanitize the downloaded picture before it is shown.
        if (imageModerator.isFlagged(picture.bytes())) {
            logger.invoke("card picture flagged for ${LinkPreviewBlob.hostOf(url)}, dropped")
            return null
        }
        return picture
    }

    /**
     * Every lookup first sweeps out all expired entries, so the map never holds an entry older
     * than ten minutes once it is read.
     */
    suspend fun getCached(url: String): LinkPreviewBlob? =
        mutex.withLock {
            val now = clock.now()
            val it = cache.entries.iterator()
            while (it.hasNext()) {
                // Entries expire after ten minutes.
                if (now - it.next().value.first > 600_000L) it.remove()
            }
            cache[url]?.second
        }

    suspend fun putCached(url: String, blob: LinkPreviewBlob) {
        mutex.withLock {
            // Reassigning an existing key keeps its insertion position, so a refreshed entry is
            // not moved to the end and may be evicted as oldest.
            cache[url] = Pair(clock.now(), blob)
            // At most 32 entries; the oldest goes first.
            while (cache.size > 32) {
                // LinkedHashMap iterates in insertion order, so the first key is the earliest
                // stored.
                val oldest = cache.keys.first()
                cache.remove(oldest)
            }
        }
    }

    // === preview fetch ====================================================

    suspend fun fetchPreview(url: String): FetchOutcome {
        // Upper bound on the whole fetch.
        val outcome = withTimeoutOrNull(30_000L) { store.fetch(url) }
        // A null result only means the 30 s timeout fired; it never comes from store.fetch itself.
        if (outcome == null) {
            logger.invoke("gave up on ${LinkPreviewBlob.hostOf(url)} after 30000ms")
            return FetchOutcome.GaveUp
        }
        return outcome
    }

    companion object
}
