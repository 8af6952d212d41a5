/*
 * Seals an envelope for the session stored under key, returning Skipped when none exists or
 * sending must wait, Failed when buildEnvelope gives null, otherwise the envelope with its
 * timestamp.
 */
package unnamed

class FetchStreamCoroutine(
    private val repository: SessionRatchet,
    private val key: String,
    private val expectationSealerId: Boolean,
    private val idempotency: ByteArray?,
    private val provenance: GrowableBuffer,
    private val archivable: ByteArray?,
    private val ratioGate: ByteArray,
    private val tokenLen: Long,
    private val cut: Byte,
) {
    suspend operator fun invoke(): SealedResult {
        val ks = repository.dao.loadSession(key) ?: return SealedResult.Skipped
        // An unconfirmed session we initiated proceeds only if expectationSealerId is true and
        // lastResetSentAt is still 0 or less.
        if (ks.weAreInitiator && !ks.confirmed &&
            (!expectationSealerId || ks.lastResetSentAt > 0L)) {
            return SealedResult.Skipped
        }
        return repository.buildEnvelope(
            ks, key, idempotency, provenance,
            archivable, ratioGate, tokenLen, cut.toInt(),
        )?.let { SealedResult(it.envelope, it.timestamp) } ?: SealedResult.Failed
    }
}
