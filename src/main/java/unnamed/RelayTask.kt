package unnamed

import app.valtalio.knit.mesh.protocol.RelayEnvelope

class RelayTask(
    private val kind: Int,
    owner: () -> MeshManager,
) {
    // Looked up when a task first runs: MeshManager is built with its tasks among its arguments (BindingFactory 6).
    private val owner by lazy(owner)

    suspend fun run(input: Any): Any? {
        return when (kind) {
            0 -> owner.blockList.requestKeyIfNeeded(input as String)
            1 -> {
                owner.onChatAttachment(input as RelayEnvelope)
                Unit
            }
            2 -> {
                val sessions = owner.sessions
                // Only a stored ratchet session that is confirmed counts as true; a missing session gives false.
                sessions.runLocked { sessions.loadSession(input as String) }?.confirmed == true
            }
            // Kinds 3 (a timestamp batch into the settings store), 4 (a key cache's discard) and
            // the default (a tick of relayEnvelope) are another version's: their members are on no
            // class of this version and nothing creates them.
            else -> error("RelayTask kind " + kind)
        }
    }
}
