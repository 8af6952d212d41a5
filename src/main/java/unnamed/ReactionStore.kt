package unnamed

/**
 * The reactions the mesh hears. Reaction frames can arrive out of order over relays, so a change
 * is kept only when it is newer than the one stored for the same message and reactor.
 */
class ReactionStore(@JvmField val dao: ReactionDao) {

    suspend fun store(reaction: ReactionEntity) {
        val stored = dao.updatedAt(reaction.messageId, reaction.reactorNodeId)
        if (stored == null || stored < reaction.updatedAt) {
            dao.upsertReaction(reaction)
        }
    }
}
