package unnamed

/**
 * The retry step for a group that a member asks about: [submit] runs the [action] its creator
 * gives with the group id and the asking peer. Written from MeshManager's call (ctl 3, a group
 * key request); the work itself is the creator's.
 */
class RetryPolicy3(private val action: suspend (String, String) -> Unit) {
    suspend fun submit(groupId: String, peerId: String) = action(groupId, peerId)
}
