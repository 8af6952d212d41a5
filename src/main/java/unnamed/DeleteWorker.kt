/*
 * Deletes the rows stored under one id through the repository's message, member and state DAOs,
 * then has the repository's syncer forget that id. Both methods run the same sequence and differ
 * only in the first statement code sent to the message DAO's database (22 in delete, 25 in purge).
 */
package unnamed

import androidx.room.util.performSuspending

/** Removes the local rows stored under one id. */
class DeleteWorker(
    private val repository: GroupRepository,
    private val id: String,
) {
    suspend fun delete(): Unit? {
        val dao = repository.messageDao
        performSuspending(dao.db, false, true, DaoStatement(id, null, 22))
        repository.memberDao.deleteByGroup(id)
        performSuspending(dao.db, false, true, DaoStatement(id, null, 23))
        repository.stateDao.deleteByGroup(id)
        // With no syncer this returns null, after the rows are already deleted; otherwise it
        // returns Unit.
        val syncer = repository.syncer ?: return null
        syncer.forget(id)
        return Unit
    }

    suspend fun purge(): Unit? {
        val dao = repository.messageDao
        performSuspending(dao.db, false, true, DaoStatement(id, null, 25))
        repository.memberDao.deleteByGroup(id)
        performSuspending(dao.db, false, true, DaoStatement(id, null, 23))
        repository.stateDao.deleteByGroup(id)
        val syncer = repository.syncer ?: return null
        syncer.forget(id)
        return Unit
    }
}
