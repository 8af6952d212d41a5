package unnamed

/**
 * An attachment fetched from a relay scope (AttachmentUploader.fetch): its hash, the scope and seal keys its chunks
 * open with, and the chunks as they come (achunk), by index; once all are here, [bytes] is the blob. Declared
 * nowhere in the first commit; written from the fetch's frames (RoutingContinuation, AutoFlowContinuation name it).
 */
class AttachmentInfo(val hash: String, val scope: ByteArray, val keys: DeliveryPolicy.Keys) {
    @Volatile
    var chunks: Array<ByteArray?>? = null

    /** The blob, once every chunk has come; null before. */
    fun bytes(): ByteArray? {
        val all = chunks ?: return null
        if (all.any { it == null }) return null
        return all.fold(ByteArray(0)) { blob, chunk -> blob + chunk!! }
    }
}
