package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BitmapLoader(private val context: Context,
                   private val numberMapFactory: ServiceFactory<NumberMap>,
                   private val photoStoreFactory: ServiceFactory<PhotoStore>,
                   private val bitmapFactory: ServiceFactory<AvatarRenderer>) {
    /**
     * Created on first use, so loads that decode a stored photo never create it.
     */
    private val avatarRenderer by lazy { bitmapFactory.create() }

    suspend fun loadImage(num: String): PersonInfo {
        val numberMap = numberMapFactory.create()
        val activeNumber = numberMap.getPerson(num)
        val cachedPerson = activeNumber?.personName

        val gen = numberMap.getGivenIdentifier().getOfNumber(
            num,
            cachedPerson
        ).format()

        // The photo is only loaded when the person has one
        val data = activeNumber?.photoId?.let {
            photoStoreFactory.create().backend.loadPhoto(it)
        }

        // Decoding and rendering run on Dispatchers.Default, not the caller's dispatcher.
        val bitmap = withContext(Dispatchers.Default) {
            // If decoding fails and returns null, or there is no photo, the rendered avatar from
            // gen and num is used.
            data?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
                ?: avatarRenderer.render(gen, num)
        }

        val img = PersonInfo(gen, bitmap)
        return img
    }
}
