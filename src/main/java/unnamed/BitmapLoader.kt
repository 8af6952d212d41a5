/*
 * Builds a PersonInfo for a number: it looks the number up in the number map, derives a key from
 * the number and any stored name, then uses stored avatar bytes when the entry has an avatar hash,
 * else a rendered icon.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BitmapLoader(private val context: Context,
                   private val numberMapFactory: ServiceFactory,
                   private val photoStoreFactory: ServiceFactory,
                   private val bitmapFactory: ServiceFactory) {
    /**
     * Lazy, so the renderer is only built when a fallback icon is first needed.
     */
    private val avatarRenderer by lazy { IconRenderer(context, bitmapFactory.create() as SharedStateLauncher) }

    // The call notifier's lookup calls it as load (SuspendDispatchLambda 7).
    @JvmName("load")
    suspend fun loadImage(num: String): PersonInfo {
        val numberMap = numberMapFactory.create() as PeerSyncStore
        val activeNumber = numberMap.fetchByKey(num)
        val cachedPerson = activeNumber?.name

        val gen = numberMap.buildStaleReport().buildLabel(
            num,
            cachedPerson
        ).computeKey()

        // The photo is only loaded when the person has one
        val data = activeNumber?.avatarHash?.let {
            (photoStoreFactory.create() as AttachmentRepository2).blobStore.load(it)
        }

        // Decoding runs off the caller's thread; undecodable bytes make decodeByteArray return
        // null, which also falls back to the rendered icon.
        val bitmap = withContext(Dispatchers.Default) {
            data?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
                ?: avatarRenderer.renderDirect(gen, num)
        }

        val img = PersonInfo(gen, bitmap)
        return img
    }
}
