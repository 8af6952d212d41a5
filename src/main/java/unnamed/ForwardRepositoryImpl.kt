/*
 * Holds envelopes in forward custody in a Room-backed forward_store table and keeps a digest index
 * of held ids in step with it. put checks an envelope's signed size, age and group roster, then
 * builds an entity. Under the mutex it runs admit inside a database transaction, which inserts the
 * row and trims per-sender, per-group, per-node and overall counts back to their caps. Afterward
 * the index gets one incremental add if nothing was trimmed, or a full rebuildIndex otherwise.
 * sweep and remove also change the table and the index together under the same mutex.
 */
package unnamed

import android.util.Log
import androidx.room.util.appendPlaceholders
import androidx.room.withTransaction
import app.valtalio.knit.data.KnitDatabase
import app.valtalio.knit.mesh.protocol.CborText
import app.valtalio.knit.mesh.protocol.ChatContent
import app.valtalio.knit.mesh.protocol.GroupInfo
import app.valtalio.knit.mesh.protocol.WireCodec
import java.security.MessageDigest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class ForwardRepositoryImpl(
    internal val store: PreviewDatabase,
    private val custodyIndex: DigestIndex,
    private val database: KnitDatabase,
    private val metrics: CounterRegistry?,
) : ForwardRepository, Holder, CompanionHolder2 {

    /**
     * Serializes put, remove and sweep so the table and custodyIndex are never changed by two of
     * them at once; rebuildIndex takes no lock of its own and relies on being called from inside
     * this section.
     */
    private val mutex = Mutex()

    /**
     * A row whose bytes are null or fail to decode still yields a record with its column values,
     * but with members, departed and attachmentSize all null.
     */
    private fun toRecord(row: EnvelopeRow): EnvelopeRecord {
        val envelope = row.bytes?.let(WireCodec::decodeEnvelope)
        val members = envelope?.group?.members?.toSet()
        val departed = envelope?.group?.departed?.toSet()
        // Only an unencrypted chat with no recipient and no group
        // reports a positive attachment size.
        val attachment = envelope
            ?.takeIf {
                it.type == "chat" && it.recipientId == null &&
                    it.group == null
            }
            ?.let { envelope ->
                envelope.payload
                    .takeIf(CborText::validUtf8)
                    ?.let { bytes ->
                        runCatching {
                            // A payload that is not valid UTF-8 or not a ChatContent gives no
                            // size, and so does an encrypted one (enc set); a size of 0 is also
                            // reported as null.
                            WireCodec.cbor.decodeFromByteArray(
                                ChatContent.serializer(),
                                bytes,
                            )
                        }.getOrNull()
                    }
                    ?.takeUnless { it.enc != null }
                    ?.attachmentSize
                    ?.takeIf { it > 0 }
            }
        return EnvelopeRecord(
            id = row.id,
            senderId = row.senderId,
            recipientId = row.recipientId,
            groupId = row.groupId,
            type = row.type,
            members = members,
            attachmentSize = attachment,
            sentAt = row.sentAt,
            flags = row.flags,
            departed = departed,
        )
    }

    override suspend fun loadEnvelopes(cutoff: Long): List<EnvelopeRecord> {
        return performSuspending<List<EnvelopeRow>>(
            EnvelopeRowsQuery(cutoff, null, 1), store.db, true, false,
        ).map(::toRecord)
    }

    override suspend fun loadEnvelopes(cutoff: Long, envelopeId: String): List<EnvelopeRecord> {
        return performSuspending<List<EnvelopeRow>>(
            StoreOperation(envelopeId, cutoff, null, 3), store.db, true, false,
        ).map(::toRecord)
    }

    private fun toStored(entity: EnvelopeEntity): StoredEnvelope? {
        // Rows whose signed bytes no longer decode are dropped by the mapNotNull callers rather
        // than failing the whole load.
        val envelope = WireCodec.decodeEnvelope(entity.signed) ?: return null
        return StoredEnvelope(envelope, entity.sig, entity.signed)
    }

    override suspend fun loadEnvelope(
        cutoff: Long,
        envelopeId: String,
    ): StoredEnvelope? {
        // Null when no row matches or its signed bytes do not decode.
        val entity = performSuspending<EnvelopeEntity?>(
            DatabaseQueryContinuation(envelopeId, cutoff, null, 2), store.db, true, false,
        ) ?: return null
        val envelope = WireCodec.decodeEnvelope(entity.signed) ?: return null
        return StoredEnvelope(envelope, entity.sig, entity.signed)
    }

    /**
     * If two rows share a hash, associate keeps the sender of the last one read.
     */
    override suspend fun loadNeededAttachments(cutoff: Long): Map<String, String> =
        performSuspending<List<NeededAttachment>>(
            ForwardStoreQuery(cutoff, null, 0), store.db, true, false,
        ).associate { it.hash to it.senderId }

    override suspend fun admit(
        entity: EnvelopeEntity,
        nodeQuotaGuaranteed: Boolean,
        now: Long,
    ): AdmitResult {
        // The cap counts are read after this insert, so they include the new row; for example, 203
        // rows from one sender gives an excess of 3 and trims 3.
        performSuspending<Unit>(EnvelopeInsert(store, entity, null, 19), store.db, false, true)
        // After the insert every cap is trimmed back by its excess;
        // any trimming counts as a sweep.
        var swept = drain(
            performSuspending<Int>(
                DatabaseQueryContinuation(entity.senderId, now, null, 0), store.db, true, false,
            ) - 200,
            SenderSweepLambda(this, entity.senderId, now, null),
        )
        val groupId = entity.groupId
        if (groupId != null) {
            // drain is written on the left of || so it always runs; with swept || drain(...), an
            // earlier sweep would skip this group's trim.
            swept = drain(
                performSuspending<Int>(StoreOperation(groupId, now, null, 4), store.db, true, false) - 200,
                GroupSweepLambda(this, groupId, now, null),
            ) || swept
        }
        // Callers pass perReplica here, so only chats with no recipient and no group are held to
        // the per-node cap of 200.
        if (nodeQuotaGuaranteed) {
            swept = drain(
                performSuspending<Int>(ForwardStoreQuery(now, null, 2), store.db, true, false) - 200,
                StoreSweepLambda(this, now, null),
            ) || swept
        }
        // Unlike the caps above, this one is checked on every admit and allows 1000 rows.
        swept = drain(
            performSuspending<Int>(ForwardStoreQuery(now, null, 1), store.db, true, false) - 1000,
            StaleSweepLambda(this, now, null),
        ) || swept
        if (!swept) {
            // With no trim the inserted row is known to remain.
            return AdmitResult(swept = false, stored = true)
        }
        // A sweep may have removed the row that was just inserted.
        return AdmitResult(swept = true, stored = store.query(entity.id))
    }

    override suspend fun remove(envelopeId: String) {
        mutex.withLock {
            performSuspending<Unit>(SqliteOperation(envelopeId, null, 18), store.db, false, true)
            custodyIndex.remove(envelopeId)
        }
    }

    override suspend fun loadStoredEnvelopes(cutoff: Long): List<StoredEnvelope> =
        performSuspending<List<EnvelopeEntity>>(
            ForwardStoreQuery(cutoff, null, 5), store.db, true, false,
        ).mapNotNull(::toStored)

    override suspend fun loadEnvelopes(
        ids: List<String>, cutoff: Long,
    ): List<StoredEnvelope> {
        // Returning early avoids building "id IN ()", which is not valid SQL.
        if (ids.isEmpty()) return emptyList()
        val values = ids.toList()
        val sql = buildString {
            append("SELECT * FROM forward_store WHERE id IN (")
            // One placeholder per id, plus one more for the cutoff; three ids give "id IN (?,?,?)
            // AND expiresAt >= ?".
            appendPlaceholders(this, values.size)
            append(") AND expiresAt >= ").append("?")
            // Newest first, with id breaking ties between envelopes sent at the same moment.
            append(" ORDER BY sentAt DESC, id DESC")
        }
        return performSuspending<List<EnvelopeEntity>>(
            SqlQuery(sql, values, values.size, cutoff, null), store.db, true, false,
        ).mapNotNull(::toStored)
    }

    override suspend fun loadStoredEnvelopes(
        cutoff: Long, recipientId: String,
    ): List<StoredEnvelope> =
        performSuspending<List<EnvelopeEntity>>(
            DatabaseQueryContinuation(recipientId, cutoff, null, 1), store.db, true, false,
        ).mapNotNull(::toStored)

    override suspend fun loadDirectEnvelopes(cutoff: Long, recipientId: String): List<StoredEnvelope> =
        performSuspending<List<EnvelopeEntity>>(
            SqlQuery(
                "SELECT * FROM forward_store WHERE recipientId = ? AND expiresAt >= ? ORDER BY sentAt DESC, id DESC",
                listOf(recipientId), 1, cutoff, null,
            ),
            store.db, true, false,
        ).mapNotNull(::toStored)

    override suspend fun rebuildIndex(cutoff: Long) {
        // One read, then the index is refilled and its digest republished
        // under the index's own monitor.
        val entries = performSuspending<List<SizeRow>>(
            ForwardStoreQuery(cutoff, null, 3), store.db, true, false,
        ).map { it.id to it.expiresAt }
        synchronized(custodyIndex) {
            custodyIndex.entries.clear()
            entries.forEach { (id, expiry) ->
                if (expiry >= cutoff) custodyIndex.entries[id] = expiry
            }
            // XOR makes the digest independent of iteration order, so the same set of ids always
            // gives the same mask.
            val mask = custodyIndex.entries.keys.fold(0L) { acc, key ->
                acc xor DigestIndex.hashKey(key)
            }
            custodyIndex.state.update(expectedDigest = null, digest = mask)
        }
    }

    override suspend fun put(envelope: StoredEnvelope, flags: Int, now: Long): Boolean {
        val exact = envelope.envelope
        // Custody is checked against the encoded, signed size.
        val encoded = envelope.bytes
        // Refused envelopes are counted in metrics only when a registry was supplied; the log
        // shows just the first eight characters of the id.
        if (encoded.size > 61440) {
            metrics?.oversizedRefusals?.incrementAndGet()
            Log.w(
                "ForwardRepository",
                "custody refused ${exact.id.take(8)} (${exact.type}): " +
                    "${encoded.size} signed bytes over the cap of 61440",
            )
            return false
        }
        if (exact.type == "profile" &&
            encoded.size > 8192
        ) {
            // Profiles get a tighter cap than other envelopes.
            metrics?.oversizedProfileRefusals?.incrementAndGet()
            Log.w(
                "ForwardRepository",
                "custody refused profile ${exact.id.take(8)}: " +
                    "${encoded.size} signed bytes over the cap of 8192",
            )
            return false
        }

        val groupId = exact.group?.id
        // A chat with no recipient and no group is held for six hours,
        // everything else for a day; envelopes from too far in the
        // future are refused.
        val perReplica =
            exact.type == "chat" &&
                exact.recipientId == null &&
                groupId == null
        // For example, a plain chat sent seven hours before now expires one hour ago and is
        // refused, while one stamped more than five minutes ahead of now is refused as well.
        val ttl = if (perReplica) 21_600_000L else 86_400_000L
        val expiry = exact.sentAt + ttl
        if (expiry < now || exact.sentAt > now + 300_000L) {
            return false
        }
        // Only envelopes that carry a group are checked against their roster; others skip this
        // step.
        exact.group?.let { group ->
            if (!rosterMatches(group, exact.senderId)) {
                metrics?.rosterRefusals?.incrementAndGet()
                Log.w(
                    "ForwardRepository",
                    "custody refused ${exact.id.take(8)} from " +
                        "${exact.senderId.take(8)}: roster of ${group.id} " +
                        "is not its own",
                )
                return false
            }
        }
        val attachmentHash =
            if (exact.type == "chat") {
                // A chat payload that fails to decode, or that UiUtils.isPlainAttachmentChat
                // accepts, stores no attachment hash; non-chat envelopes never store one.
                runCatching {
                    WireCodec.cbor.decodeFromByteArray(ChatContent.serializer(), exact.payload)
                }.getOrNull()
                    ?.takeUnless { UiUtils.isPlainAttachmentChat(exact, it) }?.attachmentHash
            } else null
        val entity = EnvelopeEntity(
            exact.id, exact.recipientId,
            groupId, exact.senderId, exact.type,
            flags, envelope.bytes, envelope.digest, exact.sentAt,
            now, expiry,
            attachmentHash,
        )
        return mutex.withLock {
            // The insert and all trims commit or roll back together inside this transaction.
            val result = database.withTransaction { admit(entity, perReplica, now) }
            // After a trim, the rows that were removed are not known here, so the whole index is
            // rebuilt instead of only adding the new id.
            if (!result.swept) {
                custodyIndex.add(entity.expiresAt, now, entity.id)
            } else rebuildIndex(now)
            result.stored
        }
    }

    override suspend fun sweep(now: Long): Int =
        mutex.withLock {
            // Each delete runs as its own write, and the three counts are summed into the returned
            // total.
            var deleted = androidx.room.util.performSuspending(store.db, false, true) { ExpiredRowsDeleter(now).deleteForwardStore(it) }
            val oversized = androidx.room.util.performSuspending(store.db, false, true) { StoragePruner.deleteOversizedForward(it) }
            if (oversized > 0) {
                Log.w(
                    "ForwardRepository",
                    "custody swept $oversized rows over the cap of 61440 signed bytes",
                )
            }
            val bloatedProfiles = androidx.room.util.performSuspending(store.db, false, true) { StoragePruner.deleteOversizedProfileForward(it) }
            if (bloatedProfiles > 0) {
                Log.w(
                    "ForwardRepository",
                    "custody swept $bloatedProfiles profiles over the cap of 8192 signed bytes",
                )
            }
            // The rebuild runs inside the lock, after all three deletes.
            rebuildIndex(now)
            deleted += oversized + bloatedProfiles
            deleted
        }

    // Runs the trim only when there is an excess; reports whether it ran.
    suspend fun drain(excess: Int, trim: suspend (Int) -> Unit): Boolean {
        // Zero or a negative excess means the count is at or under its cap, so nothing is trimmed.
        if (excess <= 0) return false
        trim(excess)
        return true
    }

    companion object {
        // A group id is derived from its whole roster, and the sender
        // has to be on that roster.
        fun rosterMatches(group: GroupInfo, senderId: String): Boolean {
            // The sender must be a current member; appearing only in departed is not enough.
            if (!group.members.contains(senderId)) return false
            // The sorted set removes duplicates and fixes the order, so the expected id does not
            // depend on how the roster lists are arranged.
            val snapshot = (group.members + (group.departed ?: emptyList()))
                .toSortedSet()
            // The first 12 digest bytes are written as two hex characters each, which gives "g-"
            // followed by 24 characters; that string must equal group.id exactly.
            val expectedId = "g-" + MessageDigest.getInstance("SHA-256")
                .digest("knit-group-id-v1:${snapshot.joinToString(",")}".encodeToByteArray())
                .take(12)
                .joinToString("") { "%02x".format(it) }
            return expectedId == group.id
        }
    }
}
