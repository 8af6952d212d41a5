/*
 * Runs one inbound ratchet step for a session: it derives chain params from the header, fetches
 * the stored response, decrypts it with the given keys and records the outcome. If decryption
 * yields anything other than a ByteResult, the run returns false and touches nothing else. On
 * success it syncs the epoch store and reports the generation to the channel callback. It stamps
 * the acceptedAt, confirmedAt and settledAt maps as the metadata warrants, each under its own
 * lock. It ends by writing state summaries into both slots and returning true.
 */
package unnamed

import app.valtalio.knit.mesh.protocol.RatchetHeader
import kotlin.coroutines.Continuation

class SessionHandshakeCoroutine(
    private val sessionRatchet: SessionRatchet,
    private val header: RatchetHeader,
    private val peerId: String,
    private val sessionId: String,
    private val publicKey: ByteArray,
    private val timestamp: Long,
    private val counter: Long?,
    private val chainKey: ByteArray,
    private val rootKey: ByteArray,
    private val nonce: ByteArray,
    private val channel: Function2<GenerationInfo, Continuation<Any?>, Any?>,
    private val localSlot: MeasurableNode,
    private val remoteSlot: MeasurableNode,
    completion: Continuation<Any?>
) : SuspendLambda(1, completion), ClickAction {
    private var chainParams: ChainParams? = null
    private var response: SessionResponse? = null
    private var result: ByteResult? = null

    override suspend fun invoke(p1: Continuation<Any?>): Any? = SessionHandshakeCoroutine(
        sessionRatchet, header, peerId, sessionId, publicKey, timestamp, counter, chainKey, rootKey, nonce, channel,
        localSlot, remoteSlot, p1
    ).invokeSuspend(Unit)

    override suspend fun invokeSuspend(input: Any?): Any? {
        chainParams = sessionRatchet.buildChainParams(header)
        response = sessionRatchet.fetch(
            peerId,
            sessionId,
            publicKey,
            chainParams!!,
            timestamp,
            counter
        )
        val result = sessionRatchet.cipher.decryptMessage(
            response!!,
            chainParams!!,
            chainKey,
            rootKey,
            nonce,
            timestamp
        )
        if (result !is ByteResult) {
            return false
        }
        this.result = result
        // Hands the params' previousCount and messageIndex to the epoch store along with the
        // decrypted metadata.
        sessionRatchet.epochStore.syncSession(
            sessionId,
            result.metadata,
            chainParams!!.previousCount,
            chainParams!!.messageIndex
        )
        // The flag sent to the channel is true only when the decrypted generation equals the epoch
        // derived from the state's epochSource. For example, generation 7 with epoch 7 gives true,
        // and generation 6 gives false.
        val epochOf = DoubleRatchetKdf.epochOf((result.metadata.state as SessionState2).epochSource)
        val decryptedGeneration = result.metadata.generation as Long
        this.channel.invoke(
            GenerationInfo(
                decryptedGeneration,
                decryptedGeneration == epochOf
            ), this
        )

        // Each map is locked on its own, so another thread can see the acceptedAt stamp before the
        // pending entry is removed.
        if (result.metadata.accepted) {
            synchronized(sessionRatchet.acceptedAt) {
                sessionRatchet.acceptedAt.put(sessionId, timestamp)
            }
            synchronized(sessionRatchet.pendingBySession) {
                sessionRatchet.pendingBySession.remove(sessionId)
            }
            sessionRatchet.resetSession(sessionId)
        }

        val previous = response!!.state
        val current = result.metadata.state as SessionState2
        // Confirmation is recorded when the stored state was established but unconfirmed and the
        // decrypted state is both established and confirmed, or when our own init was reclaimed. A
        // null stored state only gets through by the reclaim path.
        if (previous != null && previous.established && !previous.confirmed && current.confirmed && current.established ||
            result.metadata.reclaimedOwnInit
        ) {
            synchronized(sessionRatchet.confirmedAt) {
                sessionRatchet.confirmedAt.put(sessionId, timestamp)
            }
            // A reclaimed init always counts as settled; otherwise the earlier state must be acknowledged or carry a pending init.
            val settled = if (result.metadata.reclaimedOwnInit) {
                true
            } else {
                // Non-null here, because without a reclaim this branch is reached only through the
                // first condition, which requires a stored state.
                val state = checkNotNull(response!!.state)
                val acked = state.ackedUpTo
                // The result is false only when nothing is acked or acks trail sentUpTo, and no
                // init is pending. For example, ackedUpTo 3 with sentUpTo 5 and no pending init
                // gives false, while ackedUpTo 5 with sentUpTo 5 gives true.
                !((acked <= 0L || acked < state.sentUpTo) && state.pendingInit == null)
            }
            if (settled) {
                synchronized(sessionRatchet.settledAt) {
                    sessionRatchet.settledAt.put(sessionId, timestamp)
                }
            }
        }

        if (result.metadata.reclaimedOwnInit) {
            LogLines.emit(
                "reclaimed our own init with ",
                sessionId,
                ": the peer sealed under it as responder (ADR 2026-10.4mjm)",
                sessionRatchet.logger
            )
            // Releases the init tracker's hold on this session after the reclaim is logged.
            sessionRatchet.initTracker.release(sessionId)
        }

        // localSlot gets a summary of the stored state, which may be null, and remoteSlot gets a
        // summary of the decrypted state.
        localSlot.value = sessionRatchet.summarize(response!!.state)
        remoteSlot.value = sessionRatchet.summarize(result.metadata.state as SessionState2)
        return true
    }
}
