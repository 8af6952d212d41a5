package unnamed

class RatchetEpochStore(private val dao: RatchetDao) {
    private val clock: Clock = CurrentTimeMillisFunction6.INSTANCE

    companion object

    /**
     * Every save and sync stamps lastActivityAt with the current clock.
     */
    private fun SessionState2.copyWithTime(now: Long): RatchetSessionEntity = RatchetSessionEntity(
        peerId,
        confirmed,
        weAreInitiator,
        root,
        prevRoot,
        prevRootWeAreInitiator,
        prevRootExpiresAt,
        establishedAt,
        initEphPub,
        initPkid,
        peerInitEphPub,
        peerBasePub,
        peerBaseEpoch,
        sendEpoch,
        sendEpochPub,
        sendChainKey,
        sendCount,
        sendEpochStartedAt,
        sendEpochBaseEpoch,
        sendEpochExport,
        highestPeAcked,
        lastResetSentAt,
        now
    ).also { it.prevRootOwnInitAt = prevRootOwnInitAt }

    suspend fun syncSession(peerId: String, request: DecryptMetadata, epochLimit: Int, indexLimit: Int) {
        // Clearing must come before insertSession, or the fresh session would be deleted with the
        // old one.
        if (request.clearFirst) {
            // Without resumeAt the whole session and its epochs go. With resumeAt only records and
            // messages are deleted and the session row is replaced below.
            if (request.resumeAt == null) {
                dao.deleteSession(peerId)
                dao.deleteEpochs(peerId)
            } else {
                dao.run {
                    deleteRecordsWithHighest(peerId, request.resumeAt)
                    deleteMessagesWithHighest(peerId, request.resumeAt)
                }
            }
        }
        dao.insertSession(request.state.copyWithTime(clock.now() as Long))
        if (request.receiveEpoch != null) {
            dao.upsertReceiveEpoch(
                RatchetRecvEpochEntity(
                    request.receiveEpoch.epoch,
                    request.receiveEpoch.next,
                    request.receiveEpoch.rootTag,
                    request.receiveEpoch.lastUsedAt,
                    peerId,
                    request.receiveEpoch.chainKey
                )
            )
        }
        if (request.samples.isNotEmpty()) {
            dao.saveEpochsBlock(
                request.samples.map {
                    RatchetSkippedKeyEntity(
                        peerId,
                        it.version,
                        it.flags,
                        it.timestamp,
                        it.payload,
                        it.duration
                    )
                }
            )
        }
        // Pruning runs after the new samples are saved, so they count toward epochLimit and
        // indexLimit.
        if (request.pruneBefore != null) {
            dao.pruneAndCleanChat(peerId, epochLimit, indexLimit, request.pruneBefore)
        }
    }

    suspend fun saveSession(state: SessionState2, update: ReceiveEpoch?) {
        dao.insertSession(state.copyWithTime(clock.now() as Long))
        if (update != null) {
            dao.upsertReceiveEpoch(
                RatchetRecvEpochEntity(
                update.epoch,
                update.next,
                update.rootTag,
                update.lastUsedAt,
                state.peerId,
                update.chainKey
                )
            )
        }
    }

    /**
     * Unlike purgeSession, this also removes the peer's records and messages.
     */
    suspend fun resetSession(peerId: String) {
        dao.deleteRecordsForPeer(peerId)
        dao.deleteMessagesForPeer(peerId)
        dao.deleteSession(peerId)
        dao.deleteEpochs(peerId)
    }

    suspend fun purgeSession(peerId: String) {
        dao.deleteSession(peerId)
        dao.deleteEpochs(peerId)
    }

    suspend fun loadRecords(peerId: String, limit: Int): List<ReceiveEpoch> =
        dao.getMessagesForPeer(peerId, limit).map {
            ReceiveEpoch(
                it.epoch,
                it.next,
                it.rootTag,
                it.lastUsedAt,
                it.chainKey
            )
        }

    /**
     * lastActivityAt is not carried into SessionState2.
     */
    /** Our private key of send epoch [epoch] with [peerId], which a header that builds on it is opened with. */
    suspend fun sendRatchetKeyBefore(peerId: String, epoch: Int): ByteArray? = dao.localEpochPriv(peerId, epoch)

    /** Keeps a send epoch we opened with [peerId], so replies built on it open. */
    suspend fun saveSendEpoch(peerId: String, info: EpochInfo) {
        dao.insertLocalEpoch(RatchetEpoch(info.createdAt, peerId, info.epoch, info.privateKey, info.publicKey))
    }

    suspend fun loadSession(peerId: String): SessionState2? =
        dao.loadChatWithHighest(peerId)?.let {
            SessionState2(
                it.peerId,
                it.confirmed,
                it.weAreInitiator,
                it.root,
                it.prevRoot,
                it.prevRootWeAreInitiator,
                it.prevRootExpiresAt,
                it.prevRootOwnInitAt,
                it.establishedAt,
                it.ephemeralKey,
                it.initPkid,
                it.peerIdentityKey,
                it.peerBasePub,
                it.peerBaseEpoch,
                it.sendEpoch,
                it.sendEpochPub,
                it.sendChainKey,
                it.sendCount,
                it.sendEpochStartedAt,
                it.sendEpochBaseEpoch,
                it.sendEpochExport,
                it.highestPeAcked,
                it.lastResetSentAt
            )
        }

    suspend fun loadEpochs(peerId: String, epochLimit: Int, indexLimit: Int): List<MediaSample> =
        dao.recentChatBundle(peerId, epochLimit, indexLimit).map {
            MediaSample(
                it.epoch,
                it.idx,
                it.rootTag,
                it.createdAt,
                it.msgKey
            )
        }

    suspend fun pruneStaleEpochs(now: Long) {
        // 172_800_000 ms is 48 hours, the same cutoff used for removeObsoletePeers.
        dao.deleteInactivePeers(now - 172_800_000L)
        val rowCount = dao.getRowCount()
        // Keeps at most 2000 rows. For example, 2350 rows leaves 350 to clean, and 2000 or fewer
        // cleans nothing.
        val toDeleteCount = rowCount - 2000
        if (toDeleteCount > 0) {
            dao.cleanStoredChatHistory(toDeleteCount)
        }
        dao.removeObsoletePeers(now - 172_800_000L)
        // Runs after the global deletions, so peers removed above are no longer listed.
        dao.listPeerIds().forEach { peerId -> deleteOldEpochs(now, peerId) }
    }

    private suspend fun deleteOldEpochs(now: Long, peerId: String) {
        // With no stored session the acknowledged epoch is 0, so the acknowledged rule only
        // matches epochs below 0.
        val highestAcked = dao.loadChatWithHighest(peerId)?.highestPeAcked ?: 0
        // The first three epochs are always kept; of the rest, those at position 16 or later,
        // older than 30 days, or below the acknowledged epoch and older than 2 days are deleted.
        val toDeleteEpochs = dao.allSecureMessagesForPeer(peerId)
            .drop(3)
            .filterIndexed { index, it ->
                val age = now - it.createdAt
                // && binds tighter than ||, so the acknowledged-epoch test and the 2-day age test
                // form a single clause that must both hold.
                index + 3 >= 16 || age >= 2_592_000_000L || it.epoch < highestAcked && age >= 172_800_000L
            }
        // Skips the query entirely when no epoch matched.
        if (toDeleteEpochs.isNotEmpty()) {
            val epochIds = toDeleteEpochs.map { it.epoch }
            // One "?" per epoch id, for example three ids give "?,?,?". peerId fills the first
            // placeholder and the ids follow in list order.
            val placeholders = epochIds.joinToString(",") { "?" }
            dao.deleteLocalEpochs(
                "DELETE FROM ratchet_local_epochs WHERE peerId = ? AND epoch IN (" + placeholders + ")",
                peerId,
                epochIds
            )
        }
    }
}
