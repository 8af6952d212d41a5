package unnamed

import app.valtalio.knit.mesh.protocol.GroupKeyPayload
import java.util.concurrent.ConcurrentHashMap

/**
 * Checks a received group key payload and records who holds which group keys. Written from
 * MeshManager's call (ctl 2) and its importGroupKeys check (guess: the same rule, a known group
 * not left and a sender among its members; the epochs sent are stored per group and sender).
 */
class GroupKeyVerifier(private val groupDao: GroupRepository) {
    /** Epochs each sender has sent, by group id and then sender id. */
    val holders = ConcurrentHashMap<String, ConcurrentHashMap<String, Set<Int>>>()

    suspend fun verifyAndStore(senderId: String, payload: GroupKeyPayload, receivedAt: Long): Boolean {
        if (payload.keys.isEmpty()) return false
        val group = groupDao.findGroup(payload.groupId) ?: return false
        if (group.left) return false
        if (!(JsonListCodec.parse(group.members) as List<String>).contains(senderId)) return false
        holders.getOrPut(payload.groupId) { ConcurrentHashMap() }
            .merge(senderId, payload.keys.map { it.epoch }.toSet()) { old, new -> old + new }
        return true
    }

    /**
     * The last group key payload each sender sent, by group and sender, with whether it verified
     * (guess: MeshManager stores every received payload with the flag of the same check; nothing
     * reads it back yet).
     */
    val received = ConcurrentHashMap<Pair<String, String>, Pair<GroupKeyPayload, Boolean>>()

    fun storeGroupKey(senderId: String, payload: GroupKeyPayload, verified: Boolean) {
        received[payload.groupId to senderId] = payload to verified
    }
}
