package unnamed

/**
 * Group seed acks: per (group, member), the highest seed epoch the member confirmed holding and
 * when that ack arrived. A later ack for a lower epoch changes nothing.
 */
class SeedAckLog {
    val acked = HashMap<Pair<String, String>, Pair<Int, Long>>()

    fun recordAck(groupId: String, memberId: String, epoch: Int, receivedAt: Long) {
        synchronized(acked) {
            val key = groupId to memberId
            val previous = acked[key]
            if (previous == null || epoch > previous.first) {
                acked[key] = epoch to receivedAt
            }
        }
    }
}
