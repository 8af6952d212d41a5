/*
 * Merges a group roster received from a peer into local storage, as a block run with a store
 * transaction. The sender and group are checked first, then the roster is validated against the
 * local recipient lists or against the group id's hash. An accepted roster is saved as a
 * GroupRecord and passed to syncGroupInfo. When healing applies, a key entry is recorded, and the
 * shared keyEntrySentAt map limits contact with a sender to once per hour for each group.
 */
package unnamed

import app.valtalio.knit.mesh.protocol.GroupInfo
import java.security.MessageDigest
import java.util.TreeSet

/**
 * Returns null, with nothing saved, when the sender is removed, the stored group is marked
 * removed, a new group's creator is removed, or validation ignores or refuses the roster.
 */
internal fun MeshManager2.handleGroupRosterSync(
    info: GroupInfo,
    senderId: String,
    removedMembers: Set<String>,
    requestTime: Long,
    localId: String,
    requestPhoto: Boolean,
): suspend (StoreTransaction) -> RosterResult? = block@{
    val group = keyStore.findGroup(info.id)
    if (senderId in removedMembers) return@block null
    val canHeal: Boolean
    if (group == null) {
        // Never restore a group whose creator has been removed.
        if (info.createdBy in removedMembers) return@block null
        canHeal = false
    } else {
        if (group.isRemoved) return@block null
        canHeal = isMemberUpdateNewer(info, senderId, group, requestTime)
    }
    val validationStrategy = run {
        val roster = (info.members + info.departed.orEmpty()).distinct()
        val (active, pending) = MeshManager2.buildRecipientLists(group, senderId, canHeal)
        val known = (active + pending).toSet()
        // A known group checks the local id against its own recipient lists, while a new group
        // checks it against the incoming roster.
        val scope = if (group != null) known else roster.toSet()
        if (localId !in scope) return@run ResolutionStrategy.Ignore
        val accepted: Collection<String>
        val members: List<String>
        if (group != null && known.containsAll(roster)) {
            accepted = known
            members = active
        } else {
            // A roster that is not yet known must be small and must hash to the group id.
            if (!roster.containsAll(known.toList()) || roster.size > 8) return@run ResolutionStrategy.Refused
            // The TreeSet sorts the roster, so [b, a] and [a, b] both hash as "a,b".
            val canonical = roster.toCollection(TreeSet()).joinToString(",")
            val digest = MessageDigest.getInstance("SHA-256")
                .digest("knit-group-id-v1:$canonical".encodeToByteArray())
            // Twelve digest bytes as two-digit hex give a 24-character suffix after "g-".
            if ("g-" + digest.take(12).joinToString("") { "%02x".format(it) } != info.id) {
                return@run ResolutionStrategy.Refused
            }
            accepted = roster
            // Pending recipients are kept in accepted but left out of the stored members.
            members = roster.filter { it !in pending }
        }
        if (localId in accepted && senderId in accepted) AcceptMembers(members) else ResolutionStrategy.Refused
    }
    val acceptedMembers = when (validationStrategy) {
        is AcceptMembers -> validationStrategy.members
        ResolutionStrategy.Ignore -> null
        ResolutionStrategy.Refused -> {
            failureLog.record(FailureReason.GROUP_ROSTER_REFUSED)
            null
        }
    } ?: return@block null
    val groupName = info.name?.takeIf { !it.isBlank() }?.let { truncateTo(32, it) }
    val persistedName = group?.name ?: ""
    val persistedVersion = group?.nameVersion ?: 0L
    // The incoming name wins only if the request is not older than the stored name version: with
    // stored version 500, a request at time 400 keeps the stored name.
    val canUseLocalName = groupName != null && requestTime >= persistedVersion
    val photo = computeGroupPhotoUpdate(group, info, requestPhoto)
    val updatedAt = group?.updatedAt ?: requestTime
    val steadyRecipients = MeshManager2.buildRecipientLists(group, senderId, canHeal).second
    keyStore.saveGroup(
        GroupRecord(
            info.id,
            if (canUseLocalName) groupName else persistedName,
            toStoredList(acceptedMembers),
            info.createdBy,
            updatedAt,
            if (canUseLocalName) requestTime else persistedVersion,
            false,
            toStoredList(steadyRecipients),
            photo.request,
            photo.version,
            photo.meta,
        )
    )
    syncGroupInfo(
        info, senderId, localId, requestTime, group, groupName, persistedName,
        canUseLocalName, photo, updatedAt,
    )
    if (canHeal) {
        val entryKey = info.id to senderId
        val now = clock.now()
        val lastSent = keyEntrySentAt[entryKey]
        // Contact the sender about the key entry at most once per hour.
        val contacted = if (lastSent != null && now - lastSent < 3_600_000L) {
            false
        } else {
            keyEntrySentAt[entryKey] = now
            true
        }
        keyStore.saveEntry(info.id, senderId, requestTime, contacted)
    }
    // The last flag is true when no local group existed before this sync.
    RosterResult(photo, steadyRecipients.toSet(), group == null)
}
