package unnamed

import androidx.room.util.performSuspending

/**
 * AttachmentRepository2's transaction when this device's avatar changed: refusals recorded for that photo no longer
 * stand, so it is offered to every holder afresh (the photo_refusals delete of Request2 kind 9).
 */
class OwnTransaction(
    private val repository: AttachmentRepository2,
    private val ownAvatarHash: String,
    completion: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        performSuspending(repository.database, false, true) { connection ->
            connection.prepare("DELETE FROM photo_refusals WHERE hash = ?").use {
                it.bindText(1, ownAvatarHash)
                it.step()
            }
        }
    }
}
