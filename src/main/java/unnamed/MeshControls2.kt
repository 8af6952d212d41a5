package unnamed

/**
 * A peer's or group's follow-up step that MeshManager hands on: [submit] and [handle] run the
 * [action] its creator gives with the key (a peer or group id) and the call's argument.
 * Written from MeshManager's calls (chatHandler after a session reset or a profile, ackQueue
 * after a group key is sent back); the work itself is the creator's.
 */
class MeshControls2(private val action: suspend (String, Any) -> Unit) {
    suspend fun submit(key: String, arg: Any) = action(key, arg)

    suspend fun handle(key: String, arg: Any) = action(key, arg)
}
