package unnamed

import androidx.room.util.performSuspending

/**
 * AttachmentRepository2.assignHolders' transaction: the sender and the holders it names hold each attachment but
 * this device's own avatar, recorded now on the Other plane (told, not proved over the mesh, so isHeldBetween does
 * not count them); a record already kept stays.
 */
class HolderTransaction(
    private val hashes: List<String>,
    private val repository: AttachmentRepository2,
    private val ownAvatarHash: String,
    private val holderIds: Set<String>,
    private val senderId: String,
    completion: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val now = System.currentTimeMillis()
        val holders = holderIds + senderId
        performSuspending(repository.database, false, true) { connection ->
            connection.prepare("INSERT OR IGNORE INTO attachment_holders (hash, holderId, plane, provedAt) VALUES (?, ?, ?, ?)").use {
                for (hash in hashes) {
                    if (hash == ownAvatarHash) continue
                    for (holder in holders) {
                        it.bindText(1, hash)
                        it.bindText(2, holder)
                        it.bindLong(3, TransportKind.Other.code.toLong())
                        it.bindLong(4, now)
                        it.step()
                        it.reset()
                    }
                }
            }
        }
    }
}
