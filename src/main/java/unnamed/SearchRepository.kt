/*
 * Turns stored common entities into Common values, creates a common whose id comes from hashing
 * its key, passes observation flows straight through from the DAO and deletes a common with
 * everything tied to it. Deletion removes members and invites first, then the common row, then the
 * message conversation stored under the same id.
 */
package unnamed

import app.valtalio.knit.data.KnitDatabase

class SearchRepository(
    val commonsDao: CommonsDao,
    val messageRepository: MessageRepository,
    val database: KnitDatabase,
) : BaseRepository {

    override suspend fun getCommon(id: String): Common? {
        val entity = commonsDao.findById(id)
        if (entity != null) {
            return Common(entity.id, entity.name, entity.key, entity.ownerId)
        }
        return null
    }

    override suspend fun createCommon(name: String, key: ByteArray, ownerId: String, createdAt: Long): String {
        // The id is derived from a hash of the key
        val id = "c-" + hexString(hashBytes(key))
        commonsDao.insert(CommonEntity(id, name, key, ownerId, createdAt))
        return id
    }

    override fun observeCommon(id: String) = commonsDao.observeById(id)

    override fun observeAllCommons() = commonsDao.observeAll()

    override fun observeMembers(id: String) = commonsDao.observeMembers(id)

    /**
     * Member and invite rows are removed before the common they refer to, and the conversation is
     * deleted last using the common's id.
     */
    override suspend fun deleteCommon(id: String) {
        commonsDao.deleteMembers(id)
        commonsDao.deleteInvites(id)
        commonsDao.deleteById(id)
        messageRepository.deleteConversation(id)
    }

    companion object {
        init {
            MessageRepository.systemSenderIds
        }
    }
}
