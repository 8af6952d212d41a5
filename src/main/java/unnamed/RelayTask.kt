package unnamed

import app.valtalio.knit.mesh.protocol.RelayEnvelope

class RelayTask(
    private val kind: Int,
    private val owner: MeshManager,
) {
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
            3 -> {
                val batch = input as TimestampBatch
                val settings = owner.settings
                // Each key is stored once per timestamp as "key|timestamp".
                val keys = batch.entries.flatMap { (uuid, timestamps) ->
                    timestamps.map { "$uuid|${it}" }
                }.toSet()
                // Every key in the batch shares the batch's one expiry time.
                applyEdit(settings.store) { entries -> entries.record(keys, batch.expiresAtMillis) }
                Unit
            }
            4 -> {
                owner.keyCache.discard(input as String)
                Unit
            }
            else -> {
                owner.relayEnvelope(input as RelayEnvelope, RelayTrigger.TICK)
                Unit
            }
        }
    }
}
