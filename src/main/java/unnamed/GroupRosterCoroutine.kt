/*
 * Merges a group roster received from a peer into the stored group, then saves the result and
 * passes it to MeshManager. The roster is first screened against blocked ids and left groups. It
 * is then accepted either because it adds nobody to the known members, or because hashing its
 * member list reproduces the claimed group id. Only an accepted roster yields a ResolvedRoster.
 * The name, photo and departed list are then merged, saveGroup stores the record, and
 * applyGroupInfo runs. A null return means nothing was stored.
 */
package unnamed

import app.valtalio.knit.mesh.protocol.GroupInfo
import java.security.MessageDigest
import java.util.TreeSet

suspend fun GroupRosterCoroutine(
    meshManager: MeshManager,
    groupInfo: GroupInfo,
    sender: String,
    blockedIds: Set<String>,
    now: Long,
    selfId: String,
): ResolutionResult? {
    val repository = meshManager.groupRepository
    val existing = repository.findGroup(groupInfo.id)
    // Refuse blocked senders, groups we left, and unknown groups made by a blocked creator.
    if (sender in blockedIds || (existing != null && existing.left) || (existing == null && groupInfo.createdBy in blockedIds)) return null

    // A group not yet stored has no earlier leave, so this is false.
    val leaveExpired =
        if (existing == null) {
            false
        } else {
            meshManager.isRejoinAfterLeave(groupInfo, sender, existing, now)
        }

    val departed = groupInfo.departed
    // Departed ids count toward the claim, so a roster of a and b with departed c is checked as a,
    // b, c.
    val unionSeen = (groupInfo.members + (departed ?: emptyList())).distinct()
    var candidates: Collection<String> = unionSeen
    val (liveRetained, keptDeparted) = MeshManager.membershipLists(existing, sender, leaveExpired)
    var admitted: List<String> = liveRetained
    val known = (liveRetained + keptDeparted).toSet()
    // For a stored group the known members decide whether self belongs; for a new group the peer's
    // own claim decides.
    val truth =
        if (existing != null) {
            known
        } else {
            candidates.toSet()
        }
    val verdict =
        if (!truth.contains(selfId)) {
            RosterRefused.AlreadyCurrent
        } else {
            run {
                // A roster adding no one new is replaced by the known set, and admitted stays the
                // retained live members.
                if (existing != null && known.containsAll(candidates)) {
                    candidates = known
                } else {
                    // Otherwise the claim must keep every known member and hold at most 8 ids.
                    if (!unionSeen.containsAll(known.toList()) || unionSeen.size > 8) {
                        return@run RosterRefused.Rejected
                    }
                    // An unknown roster must hash to the group id it claims.
                    val sorted = TreeSet<String>()
                    candidates.toCollection(sorted)
                    // Sorting gives one id for any listing order; b,a and a,b both become "a,b".
                    val joined = sorted.joinToString(",")
                    val digest =
                        MessageDigest.getInstance("SHA-256")
                            .digest(("knit-group-id-v1:" + joined).encodeToByteArray())
                    // The id is "g-" plus the first 12 digest bytes as 24 lowercase hex digits.
                    if (("g-" + digest.take(12).joinToString("") { "%02x".format(it) }) != groupInfo.id) {
                        return@run RosterRefused.Rejected
                    }
                    // Ids kept as departed are not re-admitted even when the roster lists them.
                    admitted = candidates.filter { it !in keptDeparted }
                }
                // The final candidates must include both self and the sender.
                if (candidates.contains(selfId) && candidates.contains(sender)) {
                    ResolvedRoster(admitted)
                } else {
                    RosterRefused.Rejected
                }
            }
        }
    val updatedRoster =
        when (verdict) {
            is ResolvedRoster -> {
                verdict.members
            }

            RosterRefused.AlreadyCurrent -> {
                null
            }

            RosterRefused.Rejected -> {
                meshManager.stats.recordDrop(DropReason.GROUP_ROSTER_REFUSED)
                null
            }
        }

    updatedRoster
        ?: return null

    val name = groupInfo.name
    // A blank name counts as no name; a longer one is cut to 32 characters.
    val newName = if (name == null || name.isBlank()) null else name.take(32)

    val storedName = existing?.name ?: ""
    val localVersion = existing?.nameUpdatedAt ?: 0L
    // A new group has version 0, so any nonblank name is taken; a stored group renames only if now
    // is not earlier than its last rename.
    val acceptRename = newName != null && now >= localVersion
    val avatar = meshManager.photoChanged(existing, groupInfo)

    // A stored group keeps its creation time.
    val refreshedAt = existing?.createdAt ?: now
    // Same inputs as keptDeparted, so the same departed list is stored.
    val includedWindowMembers = MeshManager.membershipLists(existing, sender, leaveExpired).second

    // The left flag is stored as false.
    repository.saveGroup(
        GroupRecord(
            groupInfo.id,
            if (acceptRename) newName else storedName,
            JsonListCodec.toJson(updatedRoster),
            groupInfo.createdBy,
            refreshedAt,
            if (acceptRename) now else localVersion,
            false,
            JsonListCodec.toJson(includedWindowMembers),
            avatar.newPhotoHash,
            avatar.newPhotoUpdatedAt,
            existing?.photoShownHash,
        ),
    )
    meshManager.applyGroupInfo(
        groupInfo,
        sender,
        now,
        existing,
        newName,
        storedName,
        acceptRename,
        avatar,
        refreshedAt,
    )

    // Per (group, sender), the refresh is flagged at most once an hour.
    if (leaveExpired) {
        val groupId = groupInfo.id
        val notifyLeaveKey = Pair(groupInfo.id, sender)
        // The throttle is timed by clock2, not by now.
        val keyTime = meshManager.clock2() as Long
        val lastNotify = meshManager.notifyTimes[notifyLeaveKey]
        val shouldNotify: Boolean
        // A suppressed notice leaves the stored time unchanged, so the hour counts from the last
        // flagged notice.
        if (lastNotify != null && keyTime - lastNotify < 3600000L) {
            shouldNotify = false
        } else {
            meshManager.notifyTimes[notifyLeaveKey] = keyTime
            shouldNotify = true
        }
        repository.applyGroupState(groupId, sender, now, shouldNotify)
    }

    // changed is true only when the group was not stored before.
    return ResolutionResult(avatar, updatedRoster.toSet(), existing == null)
}

/** The outcome of checking an incoming roster: the members to store, or why none are. */
sealed interface RosterVerdict

class ResolvedRoster(val members: List<String>) : RosterVerdict

enum class RosterRefused : RosterVerdict { AlreadyCurrent, Rejected }

/**
 * What a merged group info left behind: its photo state, its members (whose held frames MeshManager.replayQueued takes),
 * and whether the group is new.
 */
class ResolutionResult(val group: PhotoChange, val members: Set<String>, val changed: Boolean)
