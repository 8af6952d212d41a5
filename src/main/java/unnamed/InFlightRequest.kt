package unnamed

/** A group photo asked for (MeshManager.applyGroupInfo): the photo's time and its hash, applied when the blob comes. */
class InFlightRequest(private val version: Long, private val owner: String) {
    fun owner(): String = owner

    fun version(): Long = version
}
