package unnamed

/**
 * The forward store (custody of envelopes held for other peers), as ForwardRepositoryImpl keeps it
 * in the database's forward_store table.
 */
interface ForwardRepository {
    suspend fun loadEnvelopes(cutoff: Long): List<EnvelopeRecord>

    suspend fun loadEnvelopes(cutoff: Long, envelopeId: String): List<EnvelopeRecord>

    suspend fun loadEnvelope(cutoff: Long, envelopeId: String): StoredEnvelope?

    suspend fun loadNeededAttachments(cutoff: Long): Map<String, String>

    suspend fun admit(entity: EnvelopeEntity, nodeQuotaGuaranteed: Boolean, now: Long): AdmitResult

    suspend fun remove(envelopeId: String)

    suspend fun loadStoredEnvelopes(cutoff: Long): List<StoredEnvelope>

    suspend fun loadEnvelopes(ids: List<String>, cutoff: Long): List<StoredEnvelope>

    suspend fun loadStoredEnvelopes(cutoff: Long, recipientId: String): List<StoredEnvelope>

    /** The stored direct messages addressed to [recipientId] that have not expired by [cutoff] (the LoRa bridge's re-offers). */
    suspend fun loadDirectEnvelopes(cutoff: Long, recipientId: String): List<StoredEnvelope>

    suspend fun rebuildIndex(cutoff: Long)

    suspend fun put(envelope: StoredEnvelope, flags: Int, now: Long): Boolean

    suspend fun sweep(now: Long): Int
}
