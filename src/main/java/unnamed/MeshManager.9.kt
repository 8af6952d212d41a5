package unnamed

import androidx.room.withTransaction
import app.valtalio.knit.data.KnitDatabase
import app.valtalio.knit.mesh.crypto.MessageContent
import app.valtalio.knit.mesh.protocol.GroupInfo
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireEnvelope
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.first

/**
 * Receives group membership and key-control messages, records who holds which group keys, and
 * replays messages queued until a sender's membership was known.
 */
class MeshManager(
    val keyValueStore: KeyValueStore,
    val groupDao: GroupDao,
    val knitDatabase: KnitDatabase,
    val peerRegistry: PeerRegistry,
    val stats: MeshStats,
    val relayClient: RelayClient,
    val pendingQueue: PendingQueue,
    val groupSeedSync: GroupSeedSync,
    val groupNotifier: GroupNotifier,
    val groupKeyVerifier: GroupKeyVerifier,
) {

    /**
     * Maps a group id to the epoch and topic last subscribed for it; entries are overwritten,
     * never removed here.
     */
    val inFlight: ConcurrentHashMap<String, GroupKeyEntry> = ConcurrentHashMap<String, GroupKeyEntry>()

    suspend fun applyGroupInfo(info: GroupInfo, senderId: String, timestamp: Long, sourceTag: String): Boolean {
        val known = peerRegistry.knownIds.first()
        // The merge runs inside one transaction so a group and its members are written together; a
        // null result means nothing was applied and no subscription or replay follows.
        val result = knitDatabase.withTransaction {
            mergeGroupInfo(info, senderId, known, timestamp, sourceTag)
        } ?: return false
        val group = result.group
        val members = result.members
        val changed = result.changed
        val topic = group.topic
        if (topic != null) {
            inFlight[info.id] = GroupKeyEntry(group.epoch, topic)
            relayClient.subscribe(topic)
        }
        // Messages queued while the membership was unknown can be processed now.
        replayQueued(info.id, members)
        if (changed) {
            groupNotifier.notifyChanged(info.id)
        }
        return true
    }

    suspend fun importGroupKeys(envelope: RelayEnvelope, content: MessageContent, receivedAt: Long): Int? {
        val payload = content.gk
        if (payload == null || payload.keys.isEmpty()) {
            return null
        }
        val group = groupDao.findById(payload.groupId)
        if (group == null || group.isDeleted) {
            return null
        }
        // Only current members may distribute group keys.
        if (!MemberList.parse(group.memberIds).contains(envelope.senderId)) {
            return null
        }
        val result = groupSeedSync.importSeeds(payload.groupId, envelope.senderId, payload.keys, receivedAt)
        repeat(result.accepted) {
            stats.groupSeedsAccepted.incrementAndGet()
        }
        return result.epoch
    }

    /**
     * True only when the member had left, appears again in the new member list, and the update is
     * newer than the recorded leave time; with no recorded time any positive timestamp counts.
     */
    suspend fun isRejoinAfterLeave(info: GroupInfo, memberId: String, group: GroupEntity, timestamp: Long): Boolean {
        if (!MemberList.parse(group.leftMemberIds).contains(memberId)) {
            return false
        }
        if (!info.members.contains(memberId)) {
            return false
        }
        val leftAt = keyValueStore.dao.getLong("leave:${info.id}:$memberId")
        return timestamp > (leftAt ?: 0L)
    }

    suspend fun handleControl(
        envelope: RelayEnvelope,
        content: MessageContent,
        receivedAt: Long,
        callContext: CallContext,
    ): ControlResult {
        // An unknown or null control code falls through to an empty ControlResult.
        when (content.ctl) {
            2 -> {
                val epoch = importGroupKeys(envelope, content, receivedAt)
                var accepted = false
                val payload = content.gk
                if (payload != null) {
                    // Verification runs even when the seed import returned null, so accepted and
                    // epoch can disagree.
                    if (groupKeyVerifier.verifyAndStore(envelope.senderId, payload, receivedAt)) {
                        accepted = true
                    }
                }
                return ControlResult(epoch, accepted)
            }
            4 -> {
                val payload = content.gk
                if (payload != null) {
                    val ackEpoch = payload.ackEpoch
                    if (ackEpoch != null) {
                        groupSeedSync.acks.recordAck(payload.groupId, envelope.senderId, ackEpoch.toInt(), receivedAt)
                    }
                }
            }
            5 -> {
                // At most 128 distinct acknowledged ids are handled per message.
                val ids = (listOfNotNull(content.ack) + (content.acks ?: emptyList()))
                    .toSet()
                    .toList()
                    .take(128)
                for (id in ids) {
                    processKeyExchange(envelope, id, callContext)
                }
            }
            6 -> forwardReaction(envelope, content.rp)
            8 -> return ControlResult(displayName = applyProfile(envelope, content.pr))
        }
        return ControlResult()
    }

    suspend fun replayQueued(groupId: String, members: Set<String>) {
        // Only queued items whose sender is now a member are taken; the others stay queued.
        for (item in pendingQueue.takeMatching(groupId) { it in members }) {
            stats.queuedReplayed.incrementAndGet()
            // The stored signature and signed bytes are replayed as an uncompressed envelope.
            val wire = WireEnvelope(compressed = false, sig = item.wire.sig, signed = item.wire.signed)
            handleIncoming(wire, item.relay, item.senderId, item.absence)
        }
    }

    /**
     * Confirms only a peer that is not yet known and whose code is still pending; a null code does
     * nothing.
     */
    suspend fun confirmPending(peerId: String, code: String?) {
        if (code == null) {
            return
        }
        if (peerRegistry.knownIds.first().contains(peerId)) {
            return
        }
        if (!peerRegistry.pendingIds.first().contains(code)) {
            return
        }
        peerRegistry.confirm(peerId, code)
    }
}
