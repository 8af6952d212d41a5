package unnamed

import java.security.MessageDigest
import kotlinx.coroutines.launch

/**
 * Creates a group for the local user and the given members, or reuses an
 * existing group with the same member set.
 */
internal class GroupInitializer(
  private val owner: GroupInitContext,
  private val memberIds: List<String>,
) {
  suspend fun run() {
    val ownerId = owner.identity.localId()
    // Adding the owner before distinct() means an owner already listed in memberIds counts once,
    // so the hashed member set is the same either way.
    val members = (memberIds + ownerId).distinct()
    // Derive the groupId from the sorted member set (owner included) so it's
    // stable across reruns; an existing, non-archived group is reused as is.
    val groupId = "g-" +
      MessageDigest
        .getInstance("SHA-256")
        .digest("knit-group-id-v1:${members.toSortedSet().joinToString(",")}".toByteArray())
        .copyOf(12)
        .joinToString("") { "%02x".format(it) }
    // An archived group with the same id is not reused; a fresh record is saved under that same
    // groupId.
    val existingGroup = owner.groups.fetchGroup(groupId)
    if (existingGroup != null && !existingGroup.archived) {
      owner.store.select(groupId)
      return
    }
    val now = System.currentTimeMillis()
    val record = GroupRecord(
      groupId = groupId,
      name = "",
      members = JsonListCodec.toJson(members),
      ownerId = ownerId,
      createdAt = now,
      updatedAt = 0,
      archived = false,
      "[]",
      null,
      0L,
    )
    owner.groups.saveGroup(record)
    // The event id is fixed per group, so recreating a group produces the same "created:" id each
    // time.
    owner.messages.insertMessage(
      MessageRecord(
        id = "created:$groupId",
        senderId = ownerId,
        groupId = groupId,
        text = "",
        timestamp = now,
        isGroupEvent = true,
      ),
    )
    // Kick a sync cycle if the engine is running.
    val sync = owner.sync as SyncEngine
    // When the engine is stopped or has no scope, no cycle is launched here.
    if (sync.isRunning) {
      sync.scope?.launch { sync.runCycle() }
    }
    // Selection happens only after the group and its event are written.
    owner.store.select(groupId)
  }
}
