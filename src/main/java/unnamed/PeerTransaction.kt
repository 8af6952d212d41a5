package unnamed

/**
 * AttachmentRepository2's transaction when a peer's avatar changed (kind 0), the peer was removed (1) or reset (2):
 * the avatar blob it no longer names goes, unless a message, avatar or group photo still references it.
 */
class PeerTransaction(
    private val repository: AttachmentRepository2,
    private val hash: String,
    completion: Any?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (!repository.isBlobReferenced(hash)) {
            repository.deleteBlob(hash)
        }
    }
}
