/*
 * Clears what is held for one topic id: the session store, then the PeerTable and GroupPolicy rows
 * through suspending queries on their databases, then the optional fallback; sink is cleared by
 * rawPayload instead.
 */
package unnamed

class PipelineRunner(
    val sessionStore: ConversationRepository,
    val cacheStore: PeerTable,
    val pageIndex: GroupPolicy,
    val sink: AttachmentRepository2,
    val fallback: FrameCodec?,
) {
    suspend fun runPipeline(topicId: String, rawPayload: String) {
        sessionStore.clear(topicId)
        DbCalls.runSuspending(PeerTableQuery(topicId, null, 21), cacheStore.dao.db, false, true)
        fallback?.clear(topicId)
        DbCalls.runSuspending(GroupPolicyQuery(topicId, null, 28), pageIndex.dao.db, false, true)
        sink.clear(rawPayload)
    }
}
