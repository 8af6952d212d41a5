package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * What a commons chat shows of its room: the room's name as its topic, and the members seen in it; and the rooms
 * joined, which the chat list shows.
 */
class CommonsRepository(@JvmField val dao: CommonsDao) {

    fun observeTopic(conversationId: String): Flow<String?> = dao.observeById(conversationId).map { it?.name }

    fun observeMembers(conversationId: String): Flow<List<String>> = dao.observeMembers(conversationId)

    fun observeCommons(): Flow<List<CommonRecord>> = dao.observeAll()
}
