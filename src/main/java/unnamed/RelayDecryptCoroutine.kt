package unnamed

import app.valtalio.knit.data.KnitDatabase
import app.valtalio.knit.mesh.protocol.EncEnvelope
import app.valtalio.knit.mesh.protocol.RatchetHeader
import app.valtalio.knit.mesh.protocol.RelayEnvelope

/**
 * Stores the relayed message inside a database transaction and, if it is accepted, records the
 * ratchet session; returns whether it was accepted.
 */
class RelayDecryptCoroutine(
    @JvmField val repo: MeshManager,
    @JvmField val envelope: RelayEnvelope,
    @JvmField val header: RatchetHeader,
    @JvmField val senderId: String,
    @JvmField val keyMaterial: ByteArray,
    @JvmField val ciphertext: ByteArray?,
    @JvmField val encEnvelope: EncEnvelope,
    @JvmField val aad: ByteArray,
    @JvmField val timestamp: Long,
    continuation: Resumable?
) : BaseSuspendBlock(2, continuation), TwoArgFunction {

    @JvmField
    var accepted: Boolean = false

    @JvmField
    var label: Byte = 0

    @JvmField
    var collector: Any? = null

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val callback = scope as OneArgFunction?
        return (create(completion as Resumable?, callback) as RelayDecryptCoroutine).resume(UnitValue.INSTANCE)
    }

    override fun create(continuation: Resumable?, value: Any?): Resumable {
        val aad = this.aad
        val timestamp = this.timestamp
        val copy = RelayDecryptCoroutine(
            repo, envelope, header, senderId, keyMaterial, ciphertext, encEnvelope, aad, timestamp, continuation
        )
        copy.collector = value
        return copy
    }

    override fun resume(result: Any?): Any? {
        val collector = this.collector as OneArgFunction?
        val label = this.label
        val repo = this.repo
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        val accepted: Boolean
        val stored: Any?
        if (label.toInt() != 0) {
            if (label.toInt() != 1) {
                if (label.toInt() == 2) {
                    val wasAccepted = this.accepted
                    Results.throwOnFailure(result)
                    return wasAccepted
                }
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwOnFailure(result)
            stored = result
        } else {
            Results.throwOnFailure(result)
            val database: KnitDatabase = repo.database
            val block = RelayStoreBlock(
                repo, senderId, envelope, keyMaterial, header, ciphertext, encEnvelope, aad, timestamp, collector, null
            )
            // The collector is handed to the store block and cleared here so this frame does not
            // keep it alive while suspended.
            this.collector = null
            this.label = 1
            stored = DatabaseRunner.withTransaction(database, block, this)
            if (stored === suspended) {
                return suspended
            }
        }
        accepted = stored as Boolean
        if (accepted) {
            val ratchet = repo.ratchet
            val sender = this.envelope.senderId
            // A header carrying init data is recorded as a session start.
            val isInit: Boolean = this.header.init != null
            this.collector = null
            // Kept in a field because the local does not survive the suspended recordSession call;
            // label 2 returns it.
            this.accepted = accepted
            this.label = 2
            if (ratchet.recordSession(sender, isInit, this) === suspended) {
                return suspended
            }
        }
        return accepted
    }
}
