/*
 * Holds two suspend jobs. RelayOutboxJob queues an outgoing commons frame after deleting the
 * entries the outbox dao returns for the request whose decoded reaction points at the same
 * messageId. LeaveGroupJob validates a leave event, moves the member from the group's member list
 * to its sorted former-member list, and notifies listeners. It also schedules a rekey when a
 * scheduler exists, deletes the member row, stamps leftAt and logs an activity.
 */
package unnamed

import app.valtalio.knit.mesh.protocol.CommonsPost
import app.valtalio.knit.mesh.protocol.WireCodec

suspend fun RelayOutboxJob(
    holder: SharedStateHolder,
    requestId: String,
    body: String,
    header: ByteArray,
    frame: ByteArray,
    timestamp: Long,
    messageId: String,
) {
    val dao = holder.outboxDao
    val existing = dao.findByRequest(requestId)
    val codec = WireCodec
    // Queued reactions to the same message are replaced by the new frame.
    val ids =
        existing
            .filter { entry ->
                val envelope = codec.decodeEnvelope(entry.frame)?.takeIf { it.type == "commons" }
                // Null when the frame is not a "commons" envelope, its payload fails to decode
                // (runCatching swallows the error) or the post has no reaction. Null never equals
                // the non-null messageId, so such entries are kept.
                val reactedTo =
                    envelope?.let { decoded ->
                        runCatching {
                            codec.cbor.decodeFromByteArray(
                                CommonsPost.serializer(),
                                decoded.payload,
                            )
                        }.getOrNull()
                            ?.reaction
                            ?.messageId
                    }
                reactedTo == messageId
            }.map { it.frameId }

    // The delete call is skipped when nothing matched.
    if (ids.isNotEmpty()) {
        dao.deleteByFrameIds(ids)
    }
    // Insert runs in every case, after the delete, so the new entry is never among the deleted
    // frames.
    dao.insert(CommonsOutboxEntry(body, requestId, header, frame, timestamp))
}

suspend fun LeaveGroupJob(
    repository: GroupRepository,
    groupId: String,
    memberId: String,
    timestamp: Long,
): Boolean {
    val groupDao = repository.groupDao
    val membershipEvents = repository.membershipEvents
    // Each early return leaves the store untouched: missing or archived group, memberId not
    // listed, or a stale timestamp.
    val group = groupDao.findGroup(groupId) ?: return false
    if (group.isArchived) {
        return false
    }
    val members = MemberListCodec.decode(group.memberIds)
    if (!members.contains(memberId)) {
        return false
    }
    // With no stored membership a fresh GroupMembership(groupId, memberId) is used, and it is
    // saved by the upsert below.
    val membership = groupDao.findMembership(groupId, memberId) ?: GroupMembership(groupId, memberId)
    // Events not newer than the stored membership state are ignored.
    if (timestamp <= membership.joinedAt) {
        return false
    }
    val formerMembers = MemberListCodec.decode(group.formerMemberIds)
    // The former list is de-duplicated and sorted, e.g. former ["c","a"] with "b" leaving becomes
    // ["a","b","c"].
    val updated =
        group.copy(
            memberIds = MemberListCodec.encode(members - memberId),
            formerMemberIds = MemberListCodec.encode((formerMembers + memberId).toSet().sorted()),
        )
    groupDao.update(updated)
    membershipEvents.onGroupChanged(groupId)
    membershipEvents.onMemberRemoved(groupId, memberId)
    // No rekey is scheduled when rekeyScheduler is null.
    repository.rekeyScheduler?.schedule(timestamp, groupId)
    repository.database.memberDao().delete(groupId, memberId)
    groupDao.upsertMembership(membership.copy(leftAt = timestamp))
    val activity = buildActivity("leave:$groupId:$memberId", 1, timestamp, memberId, groupId, "")
    repository.activityLog.record(activity)
    return true
}
