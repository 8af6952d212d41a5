package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** What a commons chat shows of its room: the room's name as its topic, and the members seen in it. */
class CommonsRepository(@JvmField val dao: CommonsDao) {

    fun observeTopic(conversationId: String): Flow<String?> = dao.observeById(conversationId).map { it?.name }

    fun observeMembers(conversationId: String): Flow<List<String>> = dao.observeMembers(conversationId)
}
