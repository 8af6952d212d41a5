package unnamed

import java.util.concurrent.ConcurrentHashMap

/** Avatar images kept by their handle once a download has been verified. */
class AvatarCache {
    val images = ConcurrentHashMap<String, ByteArray>()

    fun put(handle: String, bytes: ByteArray) {
        images[handle] = bytes
    }

    fun contains(handle: String): Boolean = images.containsKey(handle)
}
