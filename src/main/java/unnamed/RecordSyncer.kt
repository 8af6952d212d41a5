package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RecordSyncer(private val dao: DataChannel2, private val clock: Clock) {
  companion object
  private val m = Mutex()

  /**
   * Runs a cleanup transaction, then one transaction per given peer with a deadline 30 days from now.
   */
  suspend fun removeStaleKeys(contactPeerIds: LinkedHashSet<String>) = m.withLock {
    l2a.M(StatementContinuation(null, 8), dao.transport, false, true)
    // 30 days is 2,592,000,000 ms.
    val graceExpiry = clock.now() + 30L * 24 * 60 * 60 * 1000 // 30 days
    for (peerId in contactPeerIds) {
      l2a.M(ForwardScope.Platform(graceExpiry, peerId, null, 1), dao.transport, false, true)
    }
  }

  /** Check if a peer already has a valid sync record. */
  suspend fun hasValidRecord(peerId: String): Boolean {
    val now = clock.now()
    // The lock covers only the read; the check runs on that snapshot.
    val records = m.withLock { dao.receive() }
    // Valid means armed in (now, now + 31 days] with all three values 32 bytes long.
    return records.any { it.peerId == peerId && it.armedUntil > now && it.armedUntil <= 31L * 24 * 60 * 60 * 1000 + now
        && it.scopeId.size == 32 && it.sealKey.size == 32 && it.nonceKey.size == 32 }
  }

  /**
   * Removes records that are marked for deletion, expire too late or belong to unknown recipients;
   * records of peers missing from both id sets get a separate transaction.
   */
  suspend fun reconcileRecords(
    now: Long,
    remotePeerIds: HashSet<String>,
    recipientIds: Set<String>,
    hasUnsyncedData: HashSet<String>,
    activeDeleteIds: Set<String>
  ) {
    val recordsBeforeReconcile = dao.receive()
    for (badRecord in recordsBeforeReconcile) {
      val peerId = badRecord.peerId
      // The first matching branch wins, so pending deletion is checked before the expiry and
      // recipient tests.
      if (peerId in activeDeleteIds) {
        dao.remove(peerId)
      } else if (badRecord.armedUntil > now + 31L * 24 * 60 * 60 * 1000) {
        dao.remove(peerId)
      } else if (peerId !in recipientIds) {
        dao.remove(peerId)
      } else if (peerId !in remotePeerIds && peerId !in hasUnsyncedData) {
        l2a.M(ForwardScope.Platform(peerId, now, null, 2), dao.transport, false, true)
      }
    }
  }

  /**
   * Holds m for the whole merge, so storeMissingRecords and reconcileRecords, which take no lock
   * themselves, run under it.
   */
  suspend fun mergeIncoming(peerId: String, keys: ArrayList<IncomingRecord>, recipientIds: Set<String>, hasUnsyncedData: HashSet<String>, activeDeleteIds: Set<String>) = m.withLock {
    val now = clock.now()
    val validKeys = keys.filterTo(ArrayList()) { key -> key.key != peerId && key.key in recipientIds && key.key !in activeDeleteIds }
    storeMissingRecords(peerId, validKeys, now)
    // Built from the filtered keys, so a peer dropped by the filter counts as absent remotely
    // during reconcile.
    val incomingPeerIds = validKeys.mapTo(HashSet()) { it.key }
    reconcileRecords(now, incomingPeerIds, recipientIds, hasUnsyncedData, activeDeleteIds)
  }

  /** Removes the record of a peer. */
  suspend fun discardRecord(peerId: String) = m.withLock {
    dao.remove(peerId)
  }

  /**
   * Builds range data for each request that has a valid record.
   * Returns an empty list if no matching records exist.
   */
  suspend fun buildSyncResults(requests: ArrayList<RemoteEntry>): List<RangeInfo> {
    // Returns before reading the store.
    if (requests.isEmpty()) return emptyList()
    val now = clock.now()
    val records = m.withLock { dao.receive() }
    val activeByPeer = records
        .filter { it.armedUntil > now && it.armedUntil <= 31L * 24 * 60 * 60 * 1000 + now
            && it.scopeId.size == 32 && it.sealKey.size == 32 && it.nonceKey.size == 32
        }
        .associateBy { it.peerId }
    return requests.mapNotNull { r ->
      val rec = activeByPeer[r.peerId] ?: return@mapNotNull null
      RangeInfo(
        r.peerId, r.start, r.end,
        rec.scopeId,
        TaggedHolder2(rec.sealKey, rec.nonceKey),
        r.kind, r.version
      )
    }
  }

  /** Store records for contacts we don't already have or should re-bootstrap. */
  suspend fun storeMissingRecords(peerId: String, keys: ArrayList<IncomingRecord>, now: Long) {
    val current = dao.receive().associateBy { it.peerId }
    for (key in keys) {
      val contactPeerId = key.key
      val dmId = DmCrypto.deriveDmId(peerId, contactPeerId, key.secret)
      val keys = DmCrypto.deriveDmSecrets(peerId, contactPeerId, key.secret)
      val existing = current[contactPeerId]
      val matchesExisting = existing != null
          && existing.armedUntil == 0L
          && existing.scopeId.contentEquals(dmId)
          && existing.sealKey.contentEquals(keys.primaryBytes)
          && existing.nonceKey.contentEquals(keys.secondaryBytes)
      // Skips only an unarmed record (armedUntil 0) whose id and both keys all match; any other
      // record is rewritten.
      if (matchesExisting) continue
      val record = Upsert(key.key, dmId, keys.primaryBytes, keys.secondaryBytes, 0L, now)
      l2a.M(DaoUpsertCall(dao, record, null, 14), dao.transport, false, true)
    }
  }
}
