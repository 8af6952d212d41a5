/*
 * Builds and checks the SQLite schema of a Room database at schema version 34. createTables runs
 * every CREATE TABLE, CREATE INDEX, full-text table and trigger statement, then stores the
 * identity hash in room_master_table. dropAllTables removes the same 37 tables by name. Room calls
 * the lifecycle overrides around opening the file: createAllTables and dropAllTables build or
 * clear the file, onPreMigrate and onPostMigrate take down and restore the four full-text sync
 * triggers on messages around a migration, and onValidateSchema compares the file with the
 * expected layout. That layout is rebuilt in validateSchema and validateSchemaTail from the
 * private helpers at the end of the file, and the check stops at the first table that differs, so
 * any schema change must be made in the CREATE strings, the expected maps and the hash together.
 */
package unnamed

import androidx.room.RoomOpenDelegate
import androidx.room.util.FtsTableInfo
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import app.valtalio.knit.data.KnitDatabase_Impl

/**
 * Room open delegate for the database. The 34 is the schema version, and the same hash string is
 * passed as both the identity hash and the legacy identity hash. Room compares these with the hash
 * that createTables writes into room_master_table, so the constructor arguments and the INSERT at
 * the end of createTables must stay identical. Within this class, database is read only by onOpen.
 */
class KnitSchemaSetup(@JvmField val database: KnitDatabase_Impl) :
    RoomOpenDelegate(34, "095b2e73f4485b32a3420fcded95b5f6", "095b2e73f4485b32a3420fcded95b5f6") {

    companion object {
        /**
         * Every statement uses IF NOT EXISTS, so running this on a file that already has some of
         * these objects only adds the missing ones. An existing table keeps its old columns, so a
         * changed column list still needs a migration, and a missing migration is caught later by
         * validateSchema. Statements run in order, so messages exists before the full-text table
         * that names it as content and before the triggers placed on it.
         */
        @JvmStatic
        fun createTables(connection: SQLiteConnection) {
            // The primary key is the text column id. Because that is not an INTEGER PRIMARY KEY,
            // SQLite still gives each row a separate hidden rowid, and the full-text triggers
            // below store that rowid, not id, as the docid in messages_fts. Each NOT NULL here
            // must be matched by notNull = true in the messages map of validateSchema, and each
            // nullable column by false. For example, recipientId has no NOT NULL and is checked
            // with false, while senderId has NOT NULL and is checked with true.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` TEXT NOT NULL, `senderId` TEXT NOT NULL, `recipientId` TEXT, `conversationId` TEXT NOT NULL, `body` TEXT NOT NULL, `sentAt` INTEGER NOT NULL, `received` INTEGER NOT NULL, `receivedVia` INTEGER NOT NULL, `arrivedAt` INTEGER, `mentions` TEXT NOT NULL, `attachmentHash` TEXT, `attachmentMime` TEXT, `attachmentKey` TEXT, `replyToId` TEXT, `replyToAuthorId` TEXT, `replyToAuthor` TEXT, `replyToSnippet` TEXT, `replyToHasAttachment` INTEGER NOT NULL, `voiceDurationMs` INTEGER, `voicePeaks` TEXT, `attachmentName` TEXT, `attachmentSize` INTEGER, `moderation` INTEGER NOT NULL, `pendingKey` INTEGER NOT NULL, `kind` INTEGER NOT NULL, `originNode` INTEGER, `originName` TEXT, `originChannel` TEXT, `originHops` INTEGER, `originSnrDeci` INTEGER, `originViaMqtt` INTEGER NOT NULL, `originPeerId` TEXT, `originSigned` INTEGER NOT NULL, `attachmentAnimated` INTEGER NOT NULL, `attachmentPlainHash` TEXT, `attachmentSourceHash` TEXT, `replyCheck` INTEGER NOT NULL, `replyToFlagged` INTEGER NOT NULL, `attachmentFetchApproved` INTEGER NOT NULL, `videoDurationMs` INTEGER, `videoWidth` INTEGER, `videoHeight` INTEGER, `videoPoster` TEXT, `videoPosterFlagged` INTEGER NOT NULL, `voiceTranscript` TEXT, `styles` TEXT, `translation` TEXT, `translationFrom` TEXT, `translationTo` TEXT, `translationFlagged` INTEGER NOT NULL, `translationGuessed` INTEGER NOT NULL, `bodyLang` TEXT, `authorReads` TEXT, `draftTranslatedFrom` TEXT, `sealedConfirmed` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            // Columns are ordered conversationId, sentAt, id. SQLite can use this index for a
            // filter on conversationId alone or for conversationId with a range on sentAt, and it
            // can return those rows already sorted by sentAt, with id breaking ties between rows
            // that have the same sentAt. It cannot serve a filter on sentAt alone, because sentAt
            // is not the leading column.
            connection.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_conversationId_sentAt_id` ON `messages` (`conversationId`, `sentAt`, `id`)")
            // This second composite index also leads with conversationId, so equality on
            // conversationId and kind can narrow further by senderId inside the index without
            // reading the table rows.
            connection.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_conversationId_kind_senderId` ON `messages` (`conversationId`, `kind`, `senderId`)")
            // attachmentPlainHash is nullable. SQLite still places NULL rows in the index, so the
            // index also holds messages that have no attachment.
            connection.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_attachmentPlainHash` ON `messages` (`attachmentPlainHash`)")
            // Pairing replyToId with replyCheck lets a lookup of the replies to one message id
            // also filter on replyCheck from the index entries alone.
            connection.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_replyToId_replyCheck` ON `messages` (`replyToId`, `replyCheck`)")
            connection.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_attachmentHash` ON `messages` (`attachmentHash`)")
            // One row per nodeId. Most profile and key columns are nullable, but verified,
            // updatedAt, openToChat, lastSeenAt and advertisedKnown are NOT NULL, so any insert
            // must give them values. Its only secondary index, made next, is on advertisedAvatar.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `peers` (`nodeId` TEXT NOT NULL, `name` TEXT NOT NULL, `status` TEXT NOT NULL, `avatarHash` TEXT, `pubKey` TEXT, `verified` INTEGER NOT NULL, `deviceTag` TEXT, `protoVersion` INTEGER, `capabilities` INTEGER, `updatedAt` INTEGER NOT NULL, `prekeyId` INTEGER, `prekeyPub` TEXT, `prekeySig` TEXT, `prekeyProfileAt` INTEGER, `openToChat` INTEGER NOT NULL, `loraNode` INTEGER, `loraKey` TEXT, `lastSeenAt` INTEGER NOT NULL, `advertisedAvatar` TEXT, `advertisedKnown` INTEGER NOT NULL, PRIMARY KEY(`nodeId`))")
            connection.execSQL("CREATE INDEX IF NOT EXISTS `index_peers_advertisedAvatar` ON `peers` (`advertisedAvatar`)")
            // The key (messageId, reactorNodeId) allows at most one row per reactor per message. A
            // second plain insert for the same pair violates the key unless it uses a conflict
            // clause. emoji is nullable, so a row can exist with no emoji at all.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `reactions` (`messageId` TEXT NOT NULL, `reactorNodeId` TEXT NOT NULL, `emoji` TEXT, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`messageId`, `reactorNodeId`))")
            connection.execSQL("CREATE INDEX IF NOT EXISTS `index_reactions_messageId` ON `reactions` (`messageId`)")
            // Content store keyed by hash. Both mime and the raw bytes are NOT NULL, so a row
            // cannot be stored without its data.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `blobs` (`hash` TEXT NOT NULL, `mime` TEXT NOT NULL, `bytes` BLOB NOT NULL, PRIMARY KEY(`hash`))")
            // members and departed are TEXT NOT NULL, so whatever stands for an empty list must
            // still be a non-null text value. photoHash may be NULL while photoUpdatedAt may not,
            // so a group with no photo still carries a number in photoUpdatedAt.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `groups` (`groupId` TEXT NOT NULL, `name` TEXT NOT NULL, `members` TEXT NOT NULL, `createdBy` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `nameUpdatedAt` INTEGER NOT NULL, `left` INTEGER NOT NULL, `departed` TEXT NOT NULL, `photoHash` TEXT, `photoUpdatedAt` INTEGER NOT NULL, `photoShownHash` TEXT, PRIMARY KEY(`groupId`))")
            // Uses the same key name hash as blobs, but no foreign key links the two tables. A
            // verdict row can exist for a hash with no blob row, and deleting a blob leaves its
            // verdict in place. score is REAL NOT NULL, the only REAL column in the schema.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `blob_verdicts` (`hash` TEXT NOT NULL, `flagged` INTEGER NOT NULL, `score` REAL NOT NULL, PRIMARY KEY(`hash`))")
            // Each row keeps the signed payload and its sig as BLOB NOT NULL, together with
            // sentAt, receivedAt and expiresAt. recipientId and groupId are both nullable, and
            // each gets its own index below, so rows can be looked up by either one.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `forward_store` (`id` TEXT NOT NULL, `recipientId` TEXT, `groupId` TEXT, `senderId` TEXT NOT NULL, `type` TEXT NOT NULL, `origin` INTEGER NOT NULL, `signed` BLOB NOT NULL, `sig` BLOB NOT NULL, `sentAt` INTEGER NOT NULL, `receivedAt` INTEGER NOT NULL, `expiresAt` INTEGER NOT NULL, `attachmentHash` TEXT, PRIMARY KEY(`id`))")
            connection.execSQL("CREATE INDEX IF NOT EXISTS `index_forward_store_recipientId` ON `forward_store` (`recipientId`)")
            connection.execSQL("CREATE INDEX IF NOT EXISTS `index_forward_store_groupId` ON `forward_store` (`groupId`)")
            // The index on expiresAt lets a select or delete over an expiry range walk only the
            // matching rows in time order instead of scanning the whole table.
            connection.execSQL("CREATE INDEX IF NOT EXISTS `index_forward_store_expiresAt` ON `forward_store` (`expiresAt`)")
            // One row per peerId. root is required, but prevRoot, initEphPub, peerInitEphPub,
            // peerBasePub, sendEpochPub, sendChainKey and sendEpochExport may be NULL. The
            // counters and times are NOT NULL, except prevRootOwnInitAt, so code that writes a new
            // session must supply numbers for all of them.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `ratchet_sessions` (`peerId` TEXT NOT NULL, `confirmed` INTEGER NOT NULL, `weAreInitiator` INTEGER NOT NULL, `root` BLOB NOT NULL, `prevRoot` BLOB, `prevRootWeAreInitiator` INTEGER NOT NULL, `prevRootExpiresAt` INTEGER NOT NULL, `prevRootOwnInitAt` INTEGER, `establishedAt` INTEGER NOT NULL, `initEphPub` BLOB, `initPkid` INTEGER NOT NULL, `peerInitEphPub` BLOB, `peerBasePub` BLOB, `peerBaseEpoch` INTEGER NOT NULL, `sendEpoch` INTEGER NOT NULL, `sendEpochPub` BLOB, `sendChainKey` BLOB, `sendCount` INTEGER NOT NULL, `sendEpochStartedAt` INTEGER NOT NULL, `sendEpochBaseEpoch` INTEGER NOT NULL, `sendEpochExport` BLOB, `highestPeAcked` INTEGER NOT NULL, `lastResetSentAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`peerId`))")
            // The key is (peerId, epoch), so each peer can hold many epochs side by side, but only
            // one row per epoch. The createdAt index made next supports selecting or deleting rows
            // by age.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `ratchet_local_epochs` (`peerId` TEXT NOT NULL, `epoch` INTEGER NOT NULL, `priv` BLOB NOT NULL, `pub` BLOB NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`peerId`, `epoch`))")
            connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ratchet_local_epochs_createdAt` ON `ratchet_local_epochs` (`createdAt`)")
            // The key is (peerId, epoch, rootTag). The same epoch number under two different
            // rootTag values gives two separate rows, not a clash.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `ratchet_recv_epochs` (`peerId` TEXT NOT NULL, `epoch` INTEGER NOT NULL, `rootTag` INTEGER NOT NULL, `chainKey` BLOB NOT NULL, `next` INTEGER NOT NULL, `lastUsedAt` INTEGER NOT NULL, PRIMARY KEY(`peerId`, `epoch`, `rootTag`))")
            connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ratchet_recv_epochs_lastUsedAt` ON `ratchet_recv_epochs` (`lastUsedAt`)")
            // The key column order is peerId, epoch, idx, rootTag. Because of that order,
            // validateSchema gives idx position 3 and rootTag position 4, the reverse of
            // ratchet_recv_epochs, where rootTag is third.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `ratchet_skipped_keys` (`peerId` TEXT NOT NULL, `epoch` INTEGER NOT NULL, `idx` INTEGER NOT NULL, `rootTag` INTEGER NOT NULL, `msgKey` BLOB NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`peerId`, `epoch`, `idx`, `rootTag`))")
            connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ratchet_skipped_keys_createdAt` ON `ratchet_skipped_keys` (`createdAt`)")
            // The key is (groupId, epoch). seed, chainKey and export are all BLOB NOT NULL, so a
            // row is only written once all three exist.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `group_send_chains` (`groupId` TEXT NOT NULL, `epoch` INTEGER NOT NULL, `seed` BLOB NOT NULL, `chainKey` BLOB NOT NULL, `count` INTEGER NOT NULL, `mintedAt` INTEGER NOT NULL, `export` BLOB NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `epoch`))")
            connection.execSQL("CREATE INDEX IF NOT EXISTS `index_group_send_chains_mintedAt` ON `group_send_chains` (`mintedAt`)")
            // mintedAt is part of the four-column key, so two chains from the same sender and
            // epoch but with different mintedAt values are kept as separate rows.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `group_recv_chains` (`groupId` TEXT NOT NULL, `senderId` TEXT NOT NULL, `epoch` INTEGER NOT NULL, `mintedAt` INTEGER NOT NULL, `chainKey` BLOB NOT NULL, `next` INTEGER NOT NULL, `lastUsedAt` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `senderId`, `epoch`, `mintedAt`))")
            connection.execSQL("CREATE INDEX IF NOT EXISTS `index_group_recv_chains_lastUsedAt` ON `group_recv_chains` (`lastUsedAt`)")
            // The five-column key repeats the group_recv_chains key and adds idx, giving one
            // stored msgKey per position within a given chain.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `group_skipped_keys` (`groupId` TEXT NOT NULL, `senderId` TEXT NOT NULL, `epoch` INTEGER NOT NULL, `mintedAt` INTEGER NOT NULL, `idx` INTEGER NOT NULL, `msgKey` BLOB NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `senderId`, `epoch`, `mintedAt`, `idx`))")
            connection.execSQL("CREATE INDEX IF NOT EXISTS `index_group_skipped_keys_createdAt` ON `group_skipped_keys` (`createdAt`)")
            // One row per (groupId, memberId). The sent and acked epoch and time pairs are all NOT
            // NULL, so a member who has not acknowledged anything still needs number values in
            // ackedEpoch and ackedAt.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `group_key_sends` (`groupId` TEXT NOT NULL, `memberId` TEXT NOT NULL, `sentEpoch` INTEGER NOT NULL, `sentAt` INTEGER NOT NULL, `ackedEpoch` INTEGER NOT NULL, `ackedAt` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `memberId`))")
            // One row per groupId. root and prevRoot are nullable BLOBs, while version,
            // prevVersion and the three time columns are NOT NULL, so a row can exist before any
            // root is stored.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `group_roots` (`groupId` TEXT NOT NULL, `root` BLOB, `version` INTEGER NOT NULL, `minter` TEXT NOT NULL, `prevRoot` BLOB, `prevVersion` INTEGER NOT NULL, `prevExpiresAt` INTEGER NOT NULL, `firstEligibleAt` INTEGER NOT NULL, `remintDueAt` INTEGER NOT NULL, PRIMARY KEY(`groupId`))")
            // The key (messageId, ackerNodeId) keeps one receipt per acknowledging node per
            // message. The index made next is on messageId.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `message_receipts` (`messageId` TEXT NOT NULL, `ackerNodeId` TEXT NOT NULL, `notedAt` INTEGER NOT NULL, `via` INTEGER NOT NULL, PRIMARY KEY(`messageId`, `ackerNodeId`))")
            connection.execSQL("CREATE INDEX IF NOT EXISTS `index_message_receipts_messageId` ON `message_receipts` (`messageId`)")
            // At most one draft per conversationId. text is NOT NULL, while styles may be NULL.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `drafts` (`conversationId` TEXT NOT NULL, `text` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `styles` TEXT, PRIMARY KEY(`conversationId`))")
            // content=`messages` makes this an external-content FTS4 table. It keeps only the
            // index and reads body back from messages by rowid, so the column name body must also
            // exist in messages. SQLite does not update such a table when messages changes, so the
            // four triggers that follow are what keep it in step. The tokenizer is unicode61.
            connection.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `messages_fts` USING FTS4(`body` TEXT NOT NULL, tokenize=unicode61, content=`messages`)")
            // Both delete triggers fire BEFORE the change to messages. With external content, FTS4
            // needs the old body still present in messages to find which index entries belong to
            // docid OLD.rowid. An AFTER trigger would no longer see that old row.
            connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_messages_fts_BEFORE_UPDATE BEFORE UPDATE ON `messages` BEGIN DELETE FROM `messages_fts` WHERE `docid`=OLD.`rowid`; END")
            // A deleted message loses its index entry while its row is still readable, for the
            // same reason as the BEFORE UPDATE trigger.
            connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_messages_fts_BEFORE_DELETE BEFORE DELETE ON `messages` BEGIN DELETE FROM `messages_fts` WHERE `docid`=OLD.`rowid`; END")
            // An update is handled as a delete followed by an insert: the BEFORE UPDATE trigger
            // removed the old entry, and this one indexes NEW.body under NEW.rowid. It fires on
            // every update of messages, even one that leaves body unchanged, so any column change
            // re-indexes the row.
            connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_messages_fts_AFTER_UPDATE AFTER UPDATE ON `messages` BEGIN INSERT INTO `messages_fts`(`docid`, `body`) VALUES (NEW.`rowid`, NEW.`body`); END")
            // This trigger fires AFTER the insert because the new row's rowid is only settled once
            // the row is in messages.
            connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_messages_fts_AFTER_INSERT AFTER INSERT ON `messages` BEGIN INSERT INTO `messages_fts`(`docid`, `body`) VALUES (NEW.`rowid`, NEW.`body`); END")
            // One row per conversationId. spoolUrl and secret are NOT NULL, and name is optional.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `commons` (`conversationId` TEXT NOT NULL, `spoolUrl` TEXT NOT NULL, `secret` BLOB NOT NULL, `name` TEXT, `joinedAt` INTEGER NOT NULL, PRIMARY KEY(`conversationId`))")
            // Keyed by frameId. The index on conversationId, made next, lets the pending frames of
            // one conversation be found without a full scan.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `commons_outbox` (`frameId` TEXT NOT NULL, `conversationId` TEXT NOT NULL, `sig` BLOB NOT NULL, `signed` BLOB NOT NULL, `sentAt` INTEGER NOT NULL, PRIMARY KEY(`frameId`))")
            connection.execSQL("CREATE INDEX IF NOT EXISTS `index_commons_outbox_conversationId` ON `commons_outbox` (`conversationId`)")
            // The key (conversationId, nodeId) keeps one seenAt per member per conversation.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `commons_members` (`conversationId` TEXT NOT NULL, `nodeId` TEXT NOT NULL, `seenAt` INTEGER NOT NULL, PRIMARY KEY(`conversationId`, `nodeId`))")
            // firstMetAt and lastMetAt are both NOT NULL. The lastMetAt index made next supports
            // ordering or pruning by recency.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `met_peers` (`nodeId` TEXT NOT NULL, `firstMetAt` INTEGER NOT NULL, `lastMetAt` INTEGER NOT NULL, PRIMARY KEY(`nodeId`))")
            connection.execSQL("CREATE INDEX IF NOT EXISTS `index_met_peers_lastMetAt` ON `met_peers` (`lastMetAt`)")
            // Keyed by hash, like blobs and blob_verdicts, with no foreign key to either table.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `saved_files` (`hash` TEXT NOT NULL, `uri` TEXT NOT NULL, `savedAt` INTEGER NOT NULL, PRIMARY KEY(`hash`))")
            // One signed profile per nodeId, stored as the signed bytes, its sig and sentAt, all
            // NOT NULL.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `peer_profiles` (`nodeId` TEXT NOT NULL, `signed` BLOB NOT NULL, `sig` BLOB NOT NULL, `sentAt` INTEGER NOT NULL, PRIMARY KEY(`nodeId`))")
            // One row per (groupId, memberId), holding leftAt and rejoinedAt as NOT NULL integers.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `group_member_clocks` (`groupId` TEXT NOT NULL, `memberId` TEXT NOT NULL, `leftAt` INTEGER NOT NULL, `rejoinedAt` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `memberId`))")
            // The key (nodeId, position) allows several badges per node, one per position. wrapper
            // and r are both required BLOBs.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `peer_badges` (`nodeId` TEXT NOT NULL, `position` INTEGER NOT NULL, `wrapper` BLOB NOT NULL, `r` BLOB NOT NULL, PRIMARY KEY(`nodeId`, `position`))")
            // The key (hash, holderId) records one proof per holder per hash. plane and provedAt
            // are NOT NULL.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `attachment_holders` (`hash` TEXT NOT NULL, `holderId` TEXT NOT NULL, `plane` INTEGER NOT NULL, `provedAt` INTEGER NOT NULL, PRIMARY KEY(`hash`, `holderId`))")
            // The key is (conversationId, issuer, version), so rows for different versions from
            // the same issuer sit side by side rather than replacing each other. groupId is the
            // only nullable column.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `scope_configs` (`conversationId` TEXT NOT NULL, `issuer` TEXT NOT NULL, `groupId` TEXT, `spools` TEXT NOT NULL, `maxFrames` INTEGER NOT NULL, `ttlMs` INTEGER NOT NULL, `maxBlob` INTEGER NOT NULL, `version` INTEGER NOT NULL, `receivedAt` INTEGER NOT NULL, PRIMARY KEY(`conversationId`, `issuer`, `version`))")
            connection.execSQL("CREATE TABLE IF NOT EXISTS `spool_declared` (`nodeId` TEXT NOT NULL, `at` INTEGER NOT NULL, PRIMARY KEY(`nodeId`))")
            connection.execSQL("CREATE TABLE IF NOT EXISTS `pins` (`messageId` TEXT NOT NULL, `pinnedAt` INTEGER NOT NULL, PRIMARY KEY(`messageId`))")
            // One row per frameId. ratchetDone is an INTEGER NOT NULL, so each row needs a value
            // for it as soon as it is inserted.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `lora_direct_seen` (`frameId` TEXT NOT NULL, `peerId` TEXT NOT NULL, `arrivedAt` INTEGER NOT NULL, `ratchetDone` INTEGER NOT NULL, PRIMARY KEY(`frameId`))")
            connection.execSQL("CREATE TABLE IF NOT EXISTS `photo_refusals` (`hash` TEXT NOT NULL, `holder` TEXT NOT NULL, `size` INTEGER NOT NULL, PRIMARY KEY(`hash`, `holder`))")
            // generation is declared INTEGER and is the sole primary key, so SQLite treats it as
            // an alias for the rowid. activatedAt, markSlot and markRestart are nullable, so a key
            // can be stored before those values are known.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `own_presence_keys` (`generation` INTEGER NOT NULL, `key` BLOB NOT NULL, `mintedAt` INTEGER NOT NULL, `activatedAt` INTEGER, `audience` TEXT NOT NULL, `markSlot` INTEGER, `markRestart` INTEGER, PRIMARY KEY(`generation`))")
            // The key (nodeId, generation) holds several generations per peer. rootTag is NOT NULL
            // here, unlike in link_owed_resets.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `peer_presence_keys` (`nodeId` TEXT NOT NULL, `generation` INTEGER NOT NULL, `key` BLOB NOT NULL, `receivedAt` INTEGER NOT NULL, `rootTag` INTEGER NOT NULL, PRIMARY KEY(`nodeId`, `generation`))")
            // One row per nodeId. wire and rootTag are nullable, so a row can record only
            // owedSince.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `link_owed_resets` (`nodeId` TEXT NOT NULL, `wire` BLOB, `rootTag` INTEGER, `owedSince` INTEGER NOT NULL, PRIMARY KEY(`nodeId`))")
            // One row per peerId. Every column is NOT NULL, so all three BLOB keys and both times
            // must be present on each write.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `dm_scope_anchors` (`peerId` TEXT NOT NULL, `scopeId` BLOB NOT NULL, `sealKey` BLOB NOT NULL, `nonceKey` BLOB NOT NULL, `armedUntil` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`peerId`))")
            // Created with the same IF NOT EXISTS rule as the other tables. It is not in the
            // dropAllTables list.
            connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // INSERT OR REPLACE on a fixed id keeps exactly one row, so running createTables again
            // overwrites the stored hash instead of adding a second row. The string must equal the
            // hash passed to RoomOpenDelegate at the top of the class.
            connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '095b2e73f4485b32a3420fcded95b5f6')")
        }
    }

    /**
     * Delegates to the companion function, so creating the file and any direct call to
     * createTables run the same statements in the same order.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        createTables(connection)
    }

    /**
     * Drops the 37 tables in the order createTables makes them, with messages_fts included.
     * Dropping messages also removes the four triggers defined on it, because SQLite drops a
     * table's triggers along with the table. IF EXISTS lets this run on a file where only some of
     * the tables exist.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        for (table in listOf("messages", "peers", "reactions", "blobs", "groups", "blob_verdicts", "forward_store", "ratchet_sessions", "ratchet_local_epochs", "ratchet_recv_epochs", "ratchet_skipped_keys", "group_send_chains", "group_recv_chains", "group_skipped_keys", "group_key_sends", "group_roots", "message_receipts", "drafts", "messages_fts", "commons", "commons_outbox", "commons_members", "met_peers", "saved_files", "peer_profiles", "group_member_clocks", "peer_badges", "attachment_holders", "scope_configs", "spool_declared", "pins", "lora_direct_seen", "photo_refusals", "own_presence_keys", "peer_presence_keys", "link_owed_resets", "dm_scope_anchors")) {
            // Names are quoted with backticks, as in createTables. An exception from execSQL ends
            // the loop, and the tables later in the list are left in place.
            connection.execSQL("DROP TABLE IF EXISTS `$table`")
        }
    }

    /**
     * Left empty, so apart from the room_master_table row, no rows are added after
     * createAllTables.
     */
    override fun onCreate(connection: SQLiteConnection) {
    }

    /**
     * Runs on every open and passes the connection to the database object's
     * initInvalidationTracker.
     */
    override fun onOpen(connection: SQLiteConnection) {
        database.initInvalidationTracker(connection)
    }

    // A migration runs without the full-text triggers; they are made again after it.
    override fun onPreMigrate(connection: SQLiteConnection) {
        // dropFtsSyncTriggers finds triggers by the room_fts_content_sync_ name prefix. All four
        // trigger names in this file carry that prefix, so a renamed trigger would stay active
        // during migrations.
        dropFtsSyncTriggers(connection)
    }

    /**
     * Restores the four triggers that onPreMigrate dropped, using the same SQL text as
     * createTables. IF NOT EXISTS makes the calls harmless when a migration has already re-created
     * them.
     */
    override fun onPostMigrate(connection: SQLiteConnection) {
        // Builds each trigger name from its timing. For example, "BEFORE UPDATE" has its space
        // replaced to give BEFORE_UPDATE, so the name becomes
        // room_fts_content_sync_messages_fts_BEFORE_UPDATE, exactly the name used in createTables.
        // The unreplaced text is pasted in as the SQL timing clause.
        for (trigger in listOf("BEFORE UPDATE", "BEFORE DELETE")) {
            connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_messages_fts_${trigger.replace(' ', '_')} $trigger ON `messages` BEGIN DELETE FROM `messages_fts` WHERE `docid`=OLD.`rowid`; END")
        }
        // The AFTER pair inserts NEW.rowid and NEW.body, and the BEFORE pair above deletes
        // OLD.rowid. The split matches the four triggers in createTables one for one.
        for (trigger in listOf("AFTER UPDATE", "AFTER INSERT")) {
            connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_messages_fts_${trigger.replace(' ', '_')} $trigger ON `messages` BEGIN INSERT INTO `messages_fts`(`docid`, `body`) VALUES (NEW.`rowid`, NEW.`body`); END")
        }
    }

    /**
     * The check is kept in a public method of its own, so validateSchema can also be called
     * directly with a connection.
     */
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult = validateSchema(connection)

    // Compares the expected layout of each table with the one read from the connection;
    // stops at the first mismatch.
    fun validateSchema(connection: SQLiteConnection): ValidationResult {
        // Expected columns, keyed by name. Each kpa call gives the primary-key position first (0
        // means outside the key), then createdFrom (1 for every column in this file), name,
        // declared type, default value and notNull. The default is null throughout, which matches
        // createTables, where no column has a DEFAULT clause. Here only id has position 1.
        val _columnsmessagesDataClass = buildMap {
            put("id", kpa(1, 1, "id", "TEXT", null, true))
            put("senderId", kpa(0, 1, "senderId", "TEXT", null, true))
            put("recipientId", kpa(0, 1, "recipientId", "TEXT", null, false))
            put("conversationId", kpa(0, 1, "conversationId", "TEXT", null, true))
            put("body", kpa(0, 1, "body", "TEXT", null, true))
            put("sentAt", kpa(0, 1, "sentAt", "INTEGER", null, true))
            put("received", kpa(0, 1, "received", "INTEGER", null, true))
            put("receivedVia", kpa(0, 1, "receivedVia", "INTEGER", null, true))
            put("arrivedAt", kpa(0, 1, "arrivedAt", "INTEGER", null, false))
            put("mentions", kpa(0, 1, "mentions", "TEXT", null, true))
            put("attachmentHash", kpa(0, 1, "attachmentHash", "TEXT", null, false))
            put("attachmentMime", kpa(0, 1, "attachmentMime", "TEXT", null, false))
            put("attachmentKey", kpa(0, 1, "attachmentKey", "TEXT", null, false))
            put("replyToId", kpa(0, 1, "replyToId", "TEXT", null, false))
            put("replyToAuthorId", kpa(0, 1, "replyToAuthorId", "TEXT", null, false))
            put("replyToAuthor", kpa(0, 1, "replyToAuthor", "TEXT", null, false))
            put("replyToSnippet", kpa(0, 1, "replyToSnippet", "TEXT", null, false))
            put("replyToHasAttachment", kpa(0, 1, "replyToHasAttachment", "INTEGER", null, true))
            put("voiceDurationMs", kpa(0, 1, "voiceDurationMs", "INTEGER", null, false))
            put("voicePeaks", kpa(0, 1, "voicePeaks", "TEXT", null, false))
            put("attachmentName", kpa(0, 1, "attachmentName", "TEXT", null, false))
            put("attachmentSize", kpa(0, 1, "attachmentSize", "INTEGER", null, false))
            put("moderation", kpa(0, 1, "moderation", "INTEGER", null, true))
            put("pendingKey", kpa(0, 1, "pendingKey", "INTEGER", null, true))
            put("kind", kpa(0, 1, "kind", "INTEGER", null, true))
            put("originNode", kpa(0, 1, "originNode", "INTEGER", null, false))
            put("originName", kpa(0, 1, "originName", "TEXT", null, false))
            put("originChannel", kpa(0, 1, "originChannel", "TEXT", null, false))
            put("originHops", kpa(0, 1, "originHops", "INTEGER", null, false))
            put("originSnrDeci", kpa(0, 1, "originSnrDeci", "INTEGER", null, false))
            put("originViaMqtt", kpa(0, 1, "originViaMqtt", "INTEGER", null, true))
            put("originPeerId", kpa(0, 1, "originPeerId", "TEXT", null, false))
            put("originSigned", kpa(0, 1, "originSigned", "INTEGER", null, true))
            put("attachmentAnimated", kpa(0, 1, "attachmentAnimated", "INTEGER", null, true))
            put("attachmentPlainHash", kpa(0, 1, "attachmentPlainHash", "TEXT", null, false))
            put("attachmentSourceHash", kpa(0, 1, "attachmentSourceHash", "TEXT", null, false))
            put("replyCheck", kpa(0, 1, "replyCheck", "INTEGER", null, true))
            put("replyToFlagged", kpa(0, 1, "replyToFlagged", "INTEGER", null, true))
            put("attachmentFetchApproved", kpa(0, 1, "attachmentFetchApproved", "INTEGER", null, true))
            put("videoDurationMs", kpa(0, 1, "videoDurationMs", "INTEGER", null, false))
            put("videoWidth", kpa(0, 1, "videoWidth", "INTEGER", null, false))
            put("videoHeight", kpa(0, 1, "videoHeight", "INTEGER", null, false))
            put("videoPoster", kpa(0, 1, "videoPoster", "TEXT", null, false))
            put("videoPosterFlagged", kpa(0, 1, "videoPosterFlagged", "INTEGER", null, true))
            put("voiceTranscript", kpa(0, 1, "voiceTranscript", "TEXT", null, false))
            put("styles", kpa(0, 1, "styles", "TEXT", null, false))
            put("translation", kpa(0, 1, "translation", "TEXT", null, false))
            put("translationFrom", kpa(0, 1, "translationFrom", "TEXT", null, false))
            put("translationTo", kpa(0, 1, "translationTo", "TEXT", null, false))
            put("translationFlagged", kpa(0, 1, "translationFlagged", "INTEGER", null, true))
            put("translationGuessed", kpa(0, 1, "translationGuessed", "INTEGER", null, true))
            put("bodyLang", kpa(0, 1, "bodyLang", "TEXT", null, false))
            put("authorReads", kpa(0, 1, "authorReads", "TEXT", null, false))
            put("draftTranslatedFrom", kpa(0, 1, "draftTranslatedFrom", "TEXT", null, false))
            put("sealedConfirmed", kpa(0, 1, "sealedConfirmed", "INTEGER", null, true))
        }
        // Matches the five CREATE INDEX statements on messages: none is UNIQUE, so unique is
        // false, and each column gets its own "ASC" entry. A three-column index therefore needs
        // three orders.
        val _indicesmessagesDataClass = (linkedSetOf<mpa>(mpa("index_messages_conversationId_sentAt_id", false, listOf("conversationId", "sentAt", "id"), listOf("ASC", "ASC", "ASC")), mpa("index_messages_conversationId_kind_senderId", false, listOf("conversationId", "kind", "senderId"), listOf("ASC", "ASC", "ASC")), mpa("index_messages_attachmentPlainHash", false, listOf("attachmentPlainHash"), listOf("ASC")), mpa("index_messages_replyToId_replyCheck", false, listOf("replyToId", "replyCheck"), listOf("ASC", "ASC")), mpa("index_messages_attachmentHash", false, listOf("attachmentHash"), listOf("ASC"))))
        // The empty linkedSetOf() is the expected foreign-key set. No CREATE TABLE in createTables
        // has a REFERENCES clause, so every table in this file is checked against an empty set.
        val _infomessagesDataClass = npa("messages", _columnsmessagesDataClass, linkedSetOf(), _indicesmessagesDataClass)
        // TableInfo.read reads the columns, foreign keys and indices that the file actually has
        // for messages. A missing table comes back with no columns and so fails the comparison
        // below.
        val _existingmessagesDataClass = TableInfo.read(connection, "messages")
        // The comparison covers table name, column map, foreign keys and indices. One column with
        // a different type or nullability is enough to make the whole table a mismatch.
        if (!_infomessagesDataClass.equals(_existingmessagesDataClass)) {
            // Returns at once with valid = false. The message names the table, with the entity
            // class in parentheses, then prints the expected and the found TableInfo, so the first
            // differing table is the only one reported.
            return w99("messages(app.valtalio.knit.data.message.MessageEntity).\n" +
                    " Expected:\n" +
                    "${_infomessagesDataClass}\n" +
                    " Found:\n" +
                    _existingmessagesDataClass, false)
        }
        // Same layout as the messages map. nodeId is the only key column, at position 1, and
        // notNull follows the NOT NULL flags of the peers CREATE statement column by column.
        val _columnspeersDataClass = buildMap {
            put("nodeId", kpa(1, 1, "nodeId", "TEXT", null, true))
            put("name", kpa(0, 1, "name", "TEXT", null, true))
            put("status", kpa(0, 1, "status", "TEXT", null, true))
            put("avatarHash", kpa(0, 1, "avatarHash", "TEXT", null, false))
            put("pubKey", kpa(0, 1, "pubKey", "TEXT", null, false))
            put("verified", kpa(0, 1, "verified", "INTEGER", null, true))
            put("deviceTag", kpa(0, 1, "deviceTag", "TEXT", null, false))
            put("protoVersion", kpa(0, 1, "protoVersion", "INTEGER", null, false))
            put("capabilities", kpa(0, 1, "capabilities", "INTEGER", null, false))
            put("updatedAt", kpa(0, 1, "updatedAt", "INTEGER", null, true))
            put("prekeyId", kpa(0, 1, "prekeyId", "INTEGER", null, false))
            put("prekeyPub", kpa(0, 1, "prekeyPub", "TEXT", null, false))
            put("prekeySig", kpa(0, 1, "prekeySig", "TEXT", null, false))
            put("prekeyProfileAt", kpa(0, 1, "prekeyProfileAt", "INTEGER", null, false))
            put("openToChat", kpa(0, 1, "openToChat", "INTEGER", null, true))
            put("loraNode", kpa(0, 1, "loraNode", "INTEGER", null, false))
            put("loraKey", kpa(0, 1, "loraKey", "TEXT", null, false))
            put("lastSeenAt", kpa(0, 1, "lastSeenAt", "INTEGER", null, true))
            put("advertisedAvatar", kpa(0, 1, "advertisedAvatar", "TEXT", null, false))
            put("advertisedKnown", kpa(0, 1, "advertisedKnown", "INTEGER", null, true))
        }
        // The one expected index, on advertisedAvatar, is non-unique and ascending, matching the
        // single CREATE INDEX for peers.
        val _indicespeersDataClass = (linkedSetOf<mpa>(mpa("index_peers_advertisedAvatar", false, listOf("advertisedAvatar"), listOf("ASC"))))
        val _infopeersDataClass = npa("peers", _columnspeersDataClass, linkedSetOf(), _indicespeersDataClass)
        val _existingpeersDataClass = TableInfo.read(connection, "peers")
        if (!_infopeersDataClass.equals(_existingpeersDataClass)) {
            return w99("peers(app.valtalio.knit.data.peer.PeerEntity).\n" +
                    " Expected:\n" +
                    "${_infopeersDataClass}\n" +
                    " Found:\n" +
                    _existingpeersDataClass, false)
        }
        // The composite key (messageId, reactorNodeId) shows up as positions 1 and 2. Swapping the
        // columns in the CREATE statement's PRIMARY KEY clause would swap these numbers and make
        // the check fail.
        val _columnsreactionsDataClass = buildMap {
            put("messageId", kpa(1, 1, "messageId", "TEXT", null, true))
            put("reactorNodeId", kpa(2, 1, "reactorNodeId", "TEXT", null, true))
            put("emoji", kpa(0, 1, "emoji", "TEXT", null, false))
            put("updatedAt", kpa(0, 1, "updatedAt", "INTEGER", null, true))
        }
        val _indicesreactionsDataClass = (linkedSetOf<mpa>(mpa("index_reactions_messageId", false, listOf("messageId"), listOf("ASC"))))
        val _inforeactionsDataClass = npa("reactions", _columnsreactionsDataClass, linkedSetOf(), _indicesreactionsDataClass)
        val _existingreactionsDataClass = TableInfo.read(connection, "reactions")
        if (!_inforeactionsDataClass.equals(_existingreactionsDataClass)) {
            return w99("reactions(app.valtalio.knit.data.reaction.ReactionEntity).\n" +
                    " Expected:\n" +
                    "${_inforeactionsDataClass}\n" +
                    " Found:\n" +
                    _existingreactionsDataClass, false)
        }
        // bytes is checked as "BLOB", the only type here that differs from the TEXT and INTEGER
        // columns seen so far.
        val _columnsblobsDataClass = buildMap {
            put("hash", kpa(1, 1, "hash", "TEXT", null, true))
            put("mime", kpa(0, 1, "mime", "TEXT", null, true))
            put("bytes", kpa(0, 1, "bytes", "BLOB", null, true))
        }
        // An empty expected set means blobs must have no CREATE INDEX of its own. The key's
        // automatic index is not read as one, but an index added to the file by hand would make
        // the check fail.
        val _indicesblobsDataClass = (linkedSetOf<mpa>())
        val _infoblobsDataClass = npa("blobs", _columnsblobsDataClass, linkedSetOf(), _indicesblobsDataClass)
        val _existingblobsDataClass = TableInfo.read(connection, "blobs")
        if (!_infoblobsDataClass.equals(_existingblobsDataClass)) {
            return w99("blobs(app.valtalio.knit.data.blob.BlobEntity).\n" +
                    " Expected:\n" +
                    "${_infoblobsDataClass}\n" +
                    " Found:\n" +
                    _existingblobsDataClass, false)
        }
        // left is checked as INTEGER NOT NULL, and photoHash and photoShownHash are the only
        // nullable columns, matching the groups statement.
        val _columnsgroupsDataClass = buildMap {
            put("groupId", kpa(1, 1, "groupId", "TEXT", null, true))
            put("name", kpa(0, 1, "name", "TEXT", null, true))
            put("members", kpa(0, 1, "members", "TEXT", null, true))
            put("createdBy", kpa(0, 1, "createdBy", "TEXT", null, true))
            put("createdAt", kpa(0, 1, "createdAt", "INTEGER", null, true))
            put("nameUpdatedAt", kpa(0, 1, "nameUpdatedAt", "INTEGER", null, true))
            put("left", kpa(0, 1, "left", "INTEGER", null, true))
            put("departed", kpa(0, 1, "departed", "TEXT", null, true))
            put("photoHash", kpa(0, 1, "photoHash", "TEXT", null, false))
            put("photoUpdatedAt", kpa(0, 1, "photoUpdatedAt", "INTEGER", null, true))
            put("photoShownHash", kpa(0, 1, "photoShownHash", "TEXT", null, false))
        }
        val _indicesgroupsDataClass = (linkedSetOf<mpa>())
        val _infogroupsDataClass = npa("groups", _columnsgroupsDataClass, linkedSetOf(), _indicesgroupsDataClass)
        val _existinggroupsDataClass = TableInfo.read(connection, "groups")
        if (!_infogroupsDataClass.equals(_existinggroupsDataClass)) {
            return w99("groups(app.valtalio.knit.data.group.GroupEntity).\n" +
                    " Expected:\n" +
                    "${_infogroupsDataClass}\n" +
                    " Found:\n" +
                    _existinggroupsDataClass, false)
        }
        // score is expected as "REAL" with notNull = true, matching `score` REAL NOT NULL in
        // createTables.
        val _columnsblob_verdictsDataClass = buildMap {
            put("hash", kpa(1, 1, "hash", "TEXT", null, true))
            put("flagged", kpa(0, 1, "flagged", "INTEGER", null, true))
            put("score", kpa(0, 1, "score", "REAL", null, true))
        }
        val _indicesblob_verdictsDataClass = (linkedSetOf<mpa>())
        val _infoblob_verdictsDataClass = npa("blob_verdicts", _columnsblob_verdictsDataClass, linkedSetOf(), _indicesblob_verdictsDataClass)
        val _existingblob_verdictsDataClass = TableInfo.read(connection, "blob_verdicts")
        if (!_infoblob_verdictsDataClass.equals(_existingblob_verdictsDataClass)) {
            return w99("blob_verdicts(app.valtalio.knit.data.blob.BlobVerdictEntity).\n" +
                    " Expected:\n" +
                    "${_infoblob_verdictsDataClass}\n" +
                    " Found:\n" +
                    _existingblob_verdictsDataClass, false)
        }
        // recipientId, groupId and attachmentHash are the nullable columns, and signed and sig are
        // required BLOBs.
        val _columnsforward_storeDataClass = buildMap {
            put("id", kpa(1, 1, "id", "TEXT", null, true))
            put("recipientId", kpa(0, 1, "recipientId", "TEXT", null, false))
            put("groupId", kpa(0, 1, "groupId", "TEXT", null, false))
            put("senderId", kpa(0, 1, "senderId", "TEXT", null, true))
            put("type", kpa(0, 1, "type", "TEXT", null, true))
            put("origin", kpa(0, 1, "origin", "INTEGER", null, true))
            put("signed", kpa(0, 1, "signed", "BLOB", null, true))
            put("sig", kpa(0, 1, "sig", "BLOB", null, true))
            put("sentAt", kpa(0, 1, "sentAt", "INTEGER", null, true))
            put("receivedAt", kpa(0, 1, "receivedAt", "INTEGER", null, true))
            put("expiresAt", kpa(0, 1, "expiresAt", "INTEGER", null, true))
            put("attachmentHash", kpa(0, 1, "attachmentHash", "TEXT", null, false))
        }
        // Three single-column, non-unique ascending indices, one for each CREATE INDEX on
        // forward_store, given here in the same order as they are created.
        val _indicesforward_storeDataClass = (linkedSetOf<mpa>(mpa("index_forward_store_recipientId", false, listOf("recipientId"), listOf("ASC")), mpa("index_forward_store_groupId", false, listOf("groupId"), listOf("ASC")), mpa("index_forward_store_expiresAt", false, listOf("expiresAt"), listOf("ASC"))))
        val _infoforward_storeDataClass = npa("forward_store", _columnsforward_storeDataClass, linkedSetOf(), _indicesforward_storeDataClass)
        val _existingforward_storeDataClass = TableInfo.read(connection, "forward_store")
        if (!_infoforward_storeDataClass.equals(_existingforward_storeDataClass)) {
            return w99("forward_store(app.valtalio.knit.data.forward.ForwardEntity).\n" +
                    " Expected:\n" +
                    "${_infoforward_storeDataClass}\n" +
                    " Found:\n" +
                    _existingforward_storeDataClass, false)
        }
        // Only peerId is at position 1. The nullable BLOBs (prevRoot, initEphPub, peerInitEphPub,
        // peerBasePub, sendEpochPub, sendChainKey, sendEpochExport) and prevRootOwnInitAt carry
        // false, and every other column carries true.
        val _columnsratchet_sessionsDataClass = buildMap {
            put("peerId", kpa(1, 1, "peerId", "TEXT", null, true))
            put("confirmed", kpa(0, 1, "confirmed", "INTEGER", null, true))
            put("weAreInitiator", kpa(0, 1, "weAreInitiator", "INTEGER", null, true))
            put("root", kpa(0, 1, "root", "BLOB", null, true))
            put("prevRoot", kpa(0, 1, "prevRoot", "BLOB", null, false))
            put("prevRootWeAreInitiator", kpa(0, 1, "prevRootWeAreInitiator", "INTEGER", null, true))
            put("prevRootExpiresAt", kpa(0, 1, "prevRootExpiresAt", "INTEGER", null, true))
            put("prevRootOwnInitAt", kpa(0, 1, "prevRootOwnInitAt", "INTEGER", null, false))
            put("establishedAt", kpa(0, 1, "establishedAt", "INTEGER", null, true))
            put("initEphPub", kpa(0, 1, "initEphPub", "BLOB", null, false))
            put("initPkid", kpa(0, 1, "initPkid", "INTEGER", null, true))
            put("peerInitEphPub", kpa(0, 1, "peerInitEphPub", "BLOB", null, false))
            put("peerBasePub", kpa(0, 1, "peerBasePub", "BLOB", null, false))
            put("peerBaseEpoch", kpa(0, 1, "peerBaseEpoch", "INTEGER", null, true))
            put("sendEpoch", kpa(0, 1, "sendEpoch", "INTEGER", null, true))
            put("sendEpochPub", kpa(0, 1, "sendEpochPub", "BLOB", null, false))
            put("sendChainKey", kpa(0, 1, "sendChainKey", "BLOB", null, false))
            put("sendCount", kpa(0, 1, "sendCount", "INTEGER", null, true))
            put("sendEpochStartedAt", kpa(0, 1, "sendEpochStartedAt", "INTEGER", null, true))
            put("sendEpochBaseEpoch", kpa(0, 1, "sendEpochBaseEpoch", "INTEGER", null, true))
            put("sendEpochExport", kpa(0, 1, "sendEpochExport", "BLOB", null, false))
            put("highestPeAcked", kpa(0, 1, "highestPeAcked", "INTEGER", null, true))
            put("lastResetSentAt", kpa(0, 1, "lastResetSentAt", "INTEGER", null, true))
            put("updatedAt", kpa(0, 1, "updatedAt", "INTEGER", null, true))
        }
        val _indicesratchet_sessionsDataClass = (linkedSetOf<mpa>())
        val _inforatchet_sessionsDataClass = npa("ratchet_sessions", _columnsratchet_sessionsDataClass, linkedSetOf(), _indicesratchet_sessionsDataClass)
        val _existingratchet_sessionsDataClass = TableInfo.read(connection, "ratchet_sessions")
        if (!_inforatchet_sessionsDataClass.equals(_existingratchet_sessionsDataClass)) {
            return w99("ratchet_sessions(app.valtalio.knit.data.ratchet.RatchetSessionEntity).\n" +
                    " Expected:\n" +
                    "${_inforatchet_sessionsDataClass}\n" +
                    " Found:\n" +
                    _existingratchet_sessionsDataClass, false)
        }
        // Positions 1 and 2 follow PRIMARY KEY(`peerId`, `epoch`). The key material priv and pub
        // is expected as required BLOBs.
        val _columnsratchet_local_epochsDataClass = buildMap {
            put("peerId", kpa(1, 1, "peerId", "TEXT", null, true))
            put("epoch", kpa(2, 1, "epoch", "INTEGER", null, true))
            put("priv", kpa(0, 1, "priv", "BLOB", null, true))
            put("pub", kpa(0, 1, "pub", "BLOB", null, true))
            put("createdAt", kpa(0, 1, "createdAt", "INTEGER", null, true))
        }
        val _indicesratchet_local_epochsDataClass = (linkedSetOf<mpa>(mpa("index_ratchet_local_epochs_createdAt", false, listOf("createdAt"), listOf("ASC"))))
        val _inforatchet_local_epochsDataClass = npa("ratchet_local_epochs", _columnsratchet_local_epochsDataClass, linkedSetOf(), _indicesratchet_local_epochsDataClass)
        val _existingratchet_local_epochsDataClass = TableInfo.read(connection, "ratchet_local_epochs")
        if (!_inforatchet_local_epochsDataClass.equals(_existingratchet_local_epochsDataClass)) {
            return w99("ratchet_local_epochs(app.valtalio.knit.data.ratchet.RatchetLocalEpochEntity).\n" +
                    " Expected:\n" +
                    "${_inforatchet_local_epochsDataClass}\n" +
                    " Found:\n" +
                    _existingratchet_local_epochsDataClass, false)
        }
        // Three key positions: peerId 1, epoch 2, rootTag 3, following that table's PRIMARY KEY
        // order.
        val _columnsratchet_recv_epochsDataClass = buildMap {
            put("peerId", kpa(1, 1, "peerId", "TEXT", null, true))
            put("epoch", kpa(2, 1, "epoch", "INTEGER", null, true))
            put("rootTag", kpa(3, 1, "rootTag", "INTEGER", null, true))
            put("chainKey", kpa(0, 1, "chainKey", "BLOB", null, true))
            put("next", kpa(0, 1, "next", "INTEGER", null, true))
            put("lastUsedAt", kpa(0, 1, "lastUsedAt", "INTEGER", null, true))
        }
        val _indicesratchet_recv_epochsDataClass = (linkedSetOf<mpa>(mpa("index_ratchet_recv_epochs_lastUsedAt", false, listOf("lastUsedAt"), listOf("ASC"))))
        val _inforatchet_recv_epochsDataClass = npa("ratchet_recv_epochs", _columnsratchet_recv_epochsDataClass, linkedSetOf(), _indicesratchet_recv_epochsDataClass)
        val _existingratchet_recv_epochsDataClass = TableInfo.read(connection, "ratchet_recv_epochs")
        if (!_inforatchet_recv_epochsDataClass.equals(_existingratchet_recv_epochsDataClass)) {
            return w99("ratchet_recv_epochs(app.valtalio.knit.data.ratchet.RatchetRecvEpochEntity).\n" +
                    " Expected:\n" +
                    "${_inforatchet_recv_epochsDataClass}\n" +
                    " Found:\n" +
                    _existingratchet_recv_epochsDataClass, false)
        }
        // The positions come from the PRIMARY KEY clause, not from the column order. idx gets 3
        // and rootTag gets 4 because the key lists peerId, epoch, idx, rootTag, even though
        // rootTag appears before msgKey in both places.
        val _columnsratchet_skipped_keysDataClass = buildMap {
            put("peerId", kpa(1, 1, "peerId", "TEXT", null, true))
            put("epoch", kpa(2, 1, "epoch", "INTEGER", null, true))
            put("idx", kpa(3, 1, "idx", "INTEGER", null, true))
            put("rootTag", kpa(4, 1, "rootTag", "INTEGER", null, true))
            put("msgKey", kpa(0, 1, "msgKey", "BLOB", null, true))
            put("createdAt", kpa(0, 1, "createdAt", "INTEGER", null, true))
        }
        val _indicesratchet_skipped_keysDataClass = (linkedSetOf<mpa>(mpa("index_ratchet_skipped_keys_createdAt", false, listOf("createdAt"), listOf("ASC"))))
        val _inforatchet_skipped_keysDataClass = npa("ratchet_skipped_keys", _columnsratchet_skipped_keysDataClass, linkedSetOf(), _indicesratchet_skipped_keysDataClass)
        val _existingratchet_skipped_keysDataClass = TableInfo.read(connection, "ratchet_skipped_keys")
        if (!_inforatchet_skipped_keysDataClass.equals(_existingratchet_skipped_keysDataClass)) {
            return w99("ratchet_skipped_keys(app.valtalio.knit.data.ratchet.RatchetSkippedKeyEntity).\n" +
                    " Expected:\n" +
                    "${_inforatchet_skipped_keysDataClass}\n" +
                    " Found:\n" +
                    _existingratchet_skipped_keysDataClass, false)
        }
        // groupId and epoch are the key at positions 1 and 2. Every column, including the three
        // BLOBs, is NOT NULL.
        val _columnsgroup_send_chainsDataClass = buildMap {
            put("groupId", kpa(1, 1, "groupId", "TEXT", null, true))
            put("epoch", kpa(2, 1, "epoch", "INTEGER", null, true))
            put("seed", kpa(0, 1, "seed", "BLOB", null, true))
            put("chainKey", kpa(0, 1, "chainKey", "BLOB", null, true))
            put("count", kpa(0, 1, "count", "INTEGER", null, true))
            put("mintedAt", kpa(0, 1, "mintedAt", "INTEGER", null, true))
            put("export", kpa(0, 1, "export", "BLOB", null, true))
            put("updatedAt", kpa(0, 1, "updatedAt", "INTEGER", null, true))
        }
        val _indicesgroup_send_chainsDataClass = (linkedSetOf<mpa>(mpa("index_group_send_chains_mintedAt", false, listOf("mintedAt"), listOf("ASC"))))
        val _infogroup_send_chainsDataClass = npa("group_send_chains", _columnsgroup_send_chainsDataClass, linkedSetOf(), _indicesgroup_send_chainsDataClass)
        val _existinggroup_send_chainsDataClass = TableInfo.read(connection, "group_send_chains")
        if (!_infogroup_send_chainsDataClass.equals(_existinggroup_send_chainsDataClass)) {
            return w99("group_send_chains(app.valtalio.knit.data.ratchet.GroupSendChainEntity).\n" +
                    " Expected:\n" +
                    "${_infogroup_send_chainsDataClass}\n" +
                    " Found:\n" +
                    _existinggroup_send_chainsDataClass, false)
        }
        // Positions 1 to 4 go to groupId, senderId, epoch and mintedAt, matching the four-column
        // key.
        val _columnsgroup_recv_chainsDataClass = buildMap {
            put("groupId", kpa(1, 1, "groupId", "TEXT", null, true))
            put("senderId", kpa(2, 1, "senderId", "TEXT", null, true))
            put("epoch", kpa(3, 1, "epoch", "INTEGER", null, true))
            put("mintedAt", kpa(4, 1, "mintedAt", "INTEGER", null, true))
            put("chainKey", kpa(0, 1, "chainKey", "BLOB", null, true))
            put("next", kpa(0, 1, "next", "INTEGER", null, true))
            put("lastUsedAt", kpa(0, 1, "lastUsedAt", "INTEGER", null, true))
        }
        val _indicesgroup_recv_chainsDataClass = (linkedSetOf<mpa>(mpa("index_group_recv_chains_lastUsedAt", false, listOf("lastUsedAt"), listOf("ASC"))))
        val _infogroup_recv_chainsDataClass = npa("group_recv_chains", _columnsgroup_recv_chainsDataClass, linkedSetOf(), _indicesgroup_recv_chainsDataClass)
        val _existinggroup_recv_chainsDataClass = TableInfo.read(connection, "group_recv_chains")
        if (!_infogroup_recv_chainsDataClass.equals(_existinggroup_recv_chainsDataClass)) {
            return w99("group_recv_chains(app.valtalio.knit.data.ratchet.GroupRecvChainEntity).\n" +
                    " Expected:\n" +
                    "${_infogroup_recv_chainsDataClass}\n" +
                    " Found:\n" +
                    _existinggroup_recv_chainsDataClass, false)
        }
        // Five key positions. idx is fifth, extending the group_recv_chains key by one column.
        val _columnsgroup_skipped_keysDataClass = buildMap {
            put("groupId", kpa(1, 1, "groupId", "TEXT", null, true))
            put("senderId", kpa(2, 1, "senderId", "TEXT", null, true))
            put("epoch", kpa(3, 1, "epoch", "INTEGER", null, true))
            put("mintedAt", kpa(4, 1, "mintedAt", "INTEGER", null, true))
            put("idx", kpa(5, 1, "idx", "INTEGER", null, true))
            put("msgKey", kpa(0, 1, "msgKey", "BLOB", null, true))
            put("createdAt", kpa(0, 1, "createdAt", "INTEGER", null, true))
        }
        val _indicesgroup_skipped_keysDataClass = (linkedSetOf<mpa>(mpa("index_group_skipped_keys_createdAt", false, listOf("createdAt"), listOf("ASC"))))
        val _infogroup_skipped_keysDataClass = npa("group_skipped_keys", _columnsgroup_skipped_keysDataClass, linkedSetOf(), _indicesgroup_skipped_keysDataClass)
        val _existinggroup_skipped_keysDataClass = TableInfo.read(connection, "group_skipped_keys")
        if (!_infogroup_skipped_keysDataClass.equals(_existinggroup_skipped_keysDataClass)) {
            return w99("group_skipped_keys(app.valtalio.knit.data.ratchet.GroupSkippedKeyEntity).\n" +
                    " Expected:\n" +
                    "${_infogroup_skipped_keysDataClass}\n" +
                    " Found:\n" +
                    _existinggroup_skipped_keysDataClass, false)
        }
        // The key (groupId, memberId) takes positions 1 and 2. The four epoch and time columns are
        // NOT NULL.
        val _columnsgroup_key_sendsDataClass = buildMap {
            put("groupId", kpa(1, 1, "groupId", "TEXT", null, true))
            put("memberId", kpa(2, 1, "memberId", "TEXT", null, true))
            put("sentEpoch", kpa(0, 1, "sentEpoch", "INTEGER", null, true))
            put("sentAt", kpa(0, 1, "sentAt", "INTEGER", null, true))
            put("ackedEpoch", kpa(0, 1, "ackedEpoch", "INTEGER", null, true))
            put("ackedAt", kpa(0, 1, "ackedAt", "INTEGER", null, true))
        }
        val _indicesgroup_key_sendsDataClass = (linkedSetOf<mpa>())
        val _infogroup_key_sendsDataClass = npa("group_key_sends", _columnsgroup_key_sendsDataClass, linkedSetOf(), _indicesgroup_key_sendsDataClass)
        val _existinggroup_key_sendsDataClass = TableInfo.read(connection, "group_key_sends")
        if (!_infogroup_key_sendsDataClass.equals(_existinggroup_key_sendsDataClass)) {
            return w99("group_key_sends(app.valtalio.knit.data.ratchet.GroupKeySendEntity).\n" +
                    " Expected:\n" +
                    "${_infogroup_key_sendsDataClass}\n" +
                    " Found:\n" +
                    _existinggroup_key_sendsDataClass, false)
        }
        // root and prevRoot are the only columns with notNull = false.
        val _columnsgroup_rootsDataClass = buildMap {
            put("groupId", kpa(1, 1, "groupId", "TEXT", null, true))
            put("root", kpa(0, 1, "root", "BLOB", null, false))
            put("version", kpa(0, 1, "version", "INTEGER", null, true))
            put("minter", kpa(0, 1, "minter", "TEXT", null, true))
            put("prevRoot", kpa(0, 1, "prevRoot", "BLOB", null, false))
            put("prevVersion", kpa(0, 1, "prevVersion", "INTEGER", null, true))
            put("prevExpiresAt", kpa(0, 1, "prevExpiresAt", "INTEGER", null, true))
            put("firstEligibleAt", kpa(0, 1, "firstEligibleAt", "INTEGER", null, true))
            put("remintDueAt", kpa(0, 1, "remintDueAt", "INTEGER", null, true))
        }
        val _indicesgroup_rootsDataClass = (linkedSetOf<mpa>())
        val _infogroup_rootsDataClass = npa("group_roots", _columnsgroup_rootsDataClass, linkedSetOf(), _indicesgroup_rootsDataClass)
        val _existinggroup_rootsDataClass = TableInfo.read(connection, "group_roots")
        if (!_infogroup_rootsDataClass.equals(_existinggroup_rootsDataClass)) {
            return w99("group_roots(app.valtalio.knit.data.ratchet.GroupRootEntity).\n" +
                    " Expected:\n" +
                    "${_infogroup_rootsDataClass}\n" +
                    " Found:\n" +
                    _existinggroup_rootsDataClass, false)
        }
        // The key messageId and ackerNodeId takes positions 1 and 2. The index on messageId is
        // listed separately below.
        val _columnsmessage_receiptsDataClass = buildMap {
            put("messageId", kpa(1, 1, "messageId", "TEXT", null, true))
            put("ackerNodeId", kpa(2, 1, "ackerNodeId", "TEXT", null, true))
            put("notedAt", kpa(0, 1, "notedAt", "INTEGER", null, true))
            put("via", kpa(0, 1, "via", "INTEGER", null, true))
        }
        val _indicesmessage_receiptsDataClass = (linkedSetOf<mpa>(mpa("index_message_receipts_messageId", false, listOf("messageId"), listOf("ASC"))))
        val _infomessage_receiptsDataClass = npa("message_receipts", _columnsmessage_receiptsDataClass, linkedSetOf(), _indicesmessage_receiptsDataClass)
        val _existingmessage_receiptsDataClass = TableInfo.read(connection, "message_receipts")
        if (!_infomessage_receiptsDataClass.equals(_existingmessage_receiptsDataClass)) {
            return w99("message_receipts(app.valtalio.knit.data.receipt.MessageReceiptEntity).\n" +
                    " Expected:\n" +
                    "${_infomessage_receiptsDataClass}\n" +
                    " Found:\n" +
                    _existingmessage_receiptsDataClass, false)
        }
        // styles is the one nullable column, and text is required.
        val _columnsdraftsDataClass = buildMap {
            put("conversationId", kpa(1, 1, "conversationId", "TEXT", null, true))
            put("text", kpa(0, 1, "text", "TEXT", null, true))
            put("updatedAt", kpa(0, 1, "updatedAt", "INTEGER", null, true))
            put("styles", kpa(0, 1, "styles", "TEXT", null, false))
        }
        val _indicesdraftsDataClass = (linkedSetOf<mpa>())
        val _infodraftsDataClass = npa("drafts", _columnsdraftsDataClass, linkedSetOf(), _indicesdraftsDataClass)
        val _existingdraftsDataClass = TableInfo.read(connection, "drafts")
        if (!_infodraftsDataClass.equals(_existingdraftsDataClass)) {
            return w99("drafts(app.valtalio.knit.data.draft.DraftEntity).\n" +
                    " Expected:\n" +
                    "${_infodraftsDataClass}\n" +
                    " Found:\n" +
                    _existingdraftsDataClass, false)
        }
        // The expected value for the full-text table is built from the column name set and the
        // options (tokenizer, content=) of its CREATE statement in createTables.
        val _columnsMessageFtsEntity = (linkedSetOf<String>("body"))
        val _infoMessageFtsEntity = FtsTableInfo("messages_fts", _columnsMessageFtsEntity, "CREATE VIRTUAL TABLE IF NOT EXISTS `messages_fts` USING FTS4(`body` TEXT NOT NULL, tokenize=unicode61, content=`messages`)")
        // read finds the table's stored definition in the file and derives its columns and options
        // the same way. A messages_fts made with another tokenizer, or without content=, therefore
        // fails here even when its column set matches.
        val _existingMessageFtsEntity = FtsTableInfo.read(connection, "messages_fts")
        if (!_infoMessageFtsEntity.equals(_existingMessageFtsEntity)) {
            return w99("messages_fts(app.valtalio.knit.data.message.MessageFtsEntity).\n" +
                    " Expected:\n" +
                    "${_infoMessageFtsEntity}\n" +
                    " Found:\n" +
                    _existingMessageFtsEntity, false)
        }
        // secret is a required BLOB, and name is the only nullable column.
        val _columnscommonsDataClass = buildMap {
            put("conversationId", kpa(1, 1, "conversationId", "TEXT", null, true))
            put("spoolUrl", kpa(0, 1, "spoolUrl", "TEXT", null, true))
            put("secret", kpa(0, 1, "secret", "BLOB", null, true))
            put("name", kpa(0, 1, "name", "TEXT", null, false))
            put("joinedAt", kpa(0, 1, "joinedAt", "INTEGER", null, true))
        }
        val _indicescommonsDataClass = (linkedSetOf<mpa>())
        val _infocommonsDataClass = npa("commons", _columnscommonsDataClass, linkedSetOf(), _indicescommonsDataClass)
        val _existingcommonsDataClass = TableInfo.read(connection, "commons")
        if (!_infocommonsDataClass.equals(_existingcommonsDataClass)) {
            return w99("commons(app.valtalio.knit.data.commons.CommonsEntity).\n" +
                    " Expected:\n" +
                    "${_infocommonsDataClass}\n" +
                    " Found:\n" +
                    _existingcommonsDataClass, false)
        }
        // frameId is the key. sig and signed are both required BLOBs.
        val _columnscommons_outboxDataClass = buildMap {
            put("frameId", kpa(1, 1, "frameId", "TEXT", null, true))
            put("conversationId", kpa(0, 1, "conversationId", "TEXT", null, true))
            put("sig", kpa(0, 1, "sig", "BLOB", null, true))
            put("signed", kpa(0, 1, "signed", "BLOB", null, true))
            put("sentAt", kpa(0, 1, "sentAt", "INTEGER", null, true))
        }
        val _indicescommons_outboxDataClass = (linkedSetOf<mpa>(mpa("index_commons_outbox_conversationId", false, listOf("conversationId"), listOf("ASC"))))
        val _infocommons_outboxDataClass = npa("commons_outbox", _columnscommons_outboxDataClass, linkedSetOf(), _indicescommons_outboxDataClass)
        val _existingcommons_outboxDataClass = TableInfo.read(connection, "commons_outbox")
        if (!_infocommons_outboxDataClass.equals(_existingcommons_outboxDataClass)) {
            return w99("commons_outbox(app.valtalio.knit.data.commons.CommonsOutboxEntity).\n" +
                    " Expected:\n" +
                    "${_infocommons_outboxDataClass}\n" +
                    " Found:\n" +
                    _existingcommons_outboxDataClass, false)
        }
        // Two key positions, conversationId then nodeId.
        val _columnscommons_membersDataClass = buildMap {
            put("conversationId", kpa(1, 1, "conversationId", "TEXT", null, true))
            put("nodeId", kpa(2, 1, "nodeId", "TEXT", null, true))
            put("seenAt", kpa(0, 1, "seenAt", "INTEGER", null, true))
        }
        val _indicescommons_membersDataClass = (linkedSetOf<mpa>())
        val _infocommons_membersDataClass = npa("commons_members", _columnscommons_membersDataClass, linkedSetOf(), _indicescommons_membersDataClass)
        val _existingcommons_membersDataClass = TableInfo.read(connection, "commons_members")
        if (!_infocommons_membersDataClass.equals(_existingcommons_membersDataClass)) {
            return w99("commons_members(app.valtalio.knit.data.commons.CommonsMemberEntity).\n" +
                    " Expected:\n" +
                    "${_infocommons_membersDataClass}\n" +
                    " Found:\n" +
                    _existingcommons_membersDataClass, false)
        }
        // Both time columns are required, and the lastMetAt index appears in the expected set
        // below.
        val _columnsmet_peersDataClass = buildMap {
            put("nodeId", kpa(1, 1, "nodeId", "TEXT", null, true))
            put("firstMetAt", kpa(0, 1, "firstMetAt", "INTEGER", null, true))
            put("lastMetAt", kpa(0, 1, "lastMetAt", "INTEGER", null, true))
        }
        val _indicesmet_peersDataClass = (linkedSetOf<mpa>(mpa("index_met_peers_lastMetAt", false, listOf("lastMetAt"), listOf("ASC"))))
        val _infomet_peersDataClass = npa("met_peers", _columnsmet_peersDataClass, linkedSetOf(), _indicesmet_peersDataClass)
        val _existingmet_peersDataClass = TableInfo.read(connection, "met_peers")
        if (!_infomet_peersDataClass.equals(_existingmet_peersDataClass)) {
            return w99("met_peers(app.valtalio.knit.data.peer.MetPeerEntity).\n" +
                    " Expected:\n" +
                    "${_infomet_peersDataClass}\n" +
                    " Found:\n" +
                    _existingmet_peersDataClass, false)
        }
        // hash is the key, and uri and savedAt are required.
        val _columnssaved_filesDataClass = buildMap {
            put("hash", kpa(1, 1, "hash", "TEXT", null, true))
            put("uri", kpa(0, 1, "uri", "TEXT", null, true))
            put("savedAt", kpa(0, 1, "savedAt", "INTEGER", null, true))
        }
        val _indicessaved_filesDataClass = (linkedSetOf<mpa>())
        val _infosaved_filesDataClass = npa("saved_files", _columnssaved_filesDataClass, linkedSetOf(), _indicessaved_filesDataClass)
        val _existingsaved_filesDataClass = TableInfo.read(connection, "saved_files")
        if (!_infosaved_filesDataClass.equals(_existingsaved_filesDataClass)) {
            return w99("saved_files(app.valtalio.knit.data.blob.SavedFileEntity).\n" +
                    " Expected:\n" +
                    "${_infosaved_filesDataClass}\n" +
                    " Found:\n" +
                    _existingsaved_filesDataClass, false)
        }
        // One key column, nodeId. signed and sig are required BLOBs, and sentAt is required.
        val _columnspeer_profilesDataClass = buildMap {
            put("nodeId", kpa(1, 1, "nodeId", "TEXT", null, true))
            put("signed", kpa(0, 1, "signed", "BLOB", null, true))
            put("sig", kpa(0, 1, "sig", "BLOB", null, true))
            put("sentAt", kpa(0, 1, "sentAt", "INTEGER", null, true))
        }
        val _indicespeer_profilesDataClass = (linkedSetOf<mpa>())
        val _infopeer_profilesDataClass = npa("peer_profiles", _columnspeer_profilesDataClass, linkedSetOf(), _indicespeer_profilesDataClass)
        val _existingpeer_profilesDataClass = TableInfo.read(connection, "peer_profiles")
        if (!_infopeer_profilesDataClass.equals(_existingpeer_profilesDataClass)) {
            return w99("peer_profiles(app.valtalio.knit.data.peer.PeerProfileEntity).\n" +
                    " Expected:\n" +
                    "${_infopeer_profilesDataClass}\n" +
                    " Found:\n" +
                    _existingpeer_profilesDataClass, false)
        }
        // The key is (groupId, memberId), and both clock columns are NOT NULL.
        val _columnsgroup_member_clocksDataClass = buildMap {
            put("groupId", kpa(1, 1, "groupId", "TEXT", null, true))
            put("memberId", kpa(2, 1, "memberId", "TEXT", null, true))
            put("leftAt", kpa(0, 1, "leftAt", "INTEGER", null, true))
            put("rejoinedAt", kpa(0, 1, "rejoinedAt", "INTEGER", null, true))
        }
        val _indicesgroup_member_clocksDataClass = (linkedSetOf<mpa>())
        val _infogroup_member_clocksDataClass = npa("group_member_clocks", _columnsgroup_member_clocksDataClass, linkedSetOf(), _indicesgroup_member_clocksDataClass)
        val _existinggroup_member_clocksDataClass = TableInfo.read(connection, "group_member_clocks")
        if (!_infogroup_member_clocksDataClass.equals(_existinggroup_member_clocksDataClass)) {
            return w99("group_member_clocks(app.valtalio.knit.data.group.GroupMemberClockEntity).\n" +
                    " Expected:\n" +
                    "${_infogroup_member_clocksDataClass}\n" +
                    " Found:\n" +
                    _existinggroup_member_clocksDataClass, false)
        }
        // position is the second key column, so each node can have several badge rows.
        val _columnspeer_badgesDataClass = buildMap {
            put("nodeId", kpa(1, 1, "nodeId", "TEXT", null, true))
            put("position", kpa(2, 1, "position", "INTEGER", null, true))
            put("wrapper", kpa(0, 1, "wrapper", "BLOB", null, true))
            put("r", kpa(0, 1, "r", "BLOB", null, true))
        }
        val _indicespeer_badgesDataClass = (linkedSetOf<mpa>())
        val _infopeer_badgesDataClass = npa("peer_badges", _columnspeer_badgesDataClass, linkedSetOf(), _indicespeer_badgesDataClass)
        val _existingpeer_badgesDataClass = TableInfo.read(connection, "peer_badges")
        if (!_infopeer_badgesDataClass.equals(_existingpeer_badgesDataClass)) {
            return w99("peer_badges(app.valtalio.knit.data.peer.PeerBadgeEntity).\n" +
                    " Expected:\n" +
                    "${_infopeer_badgesDataClass}\n" +
                    " Found:\n" +
                    _existingpeer_badgesDataClass, false)
        }
        // The key is (hash, holderId) at positions 1 and 2. plane and provedAt are required.
        val _columnsattachment_holdersDataClass = buildMap {
            put("hash", kpa(1, 1, "hash", "TEXT", null, true))
            put("holderId", kpa(2, 1, "holderId", "TEXT", null, true))
            put("plane", kpa(0, 1, "plane", "INTEGER", null, true))
            put("provedAt", kpa(0, 1, "provedAt", "INTEGER", null, true))
        }
        val _indicesattachment_holdersDataClass = (linkedSetOf<mpa>())
        val _infoattachment_holdersDataClass = npa("attachment_holders", _columnsattachment_holdersDataClass, linkedSetOf(), _indicesattachment_holdersDataClass)
        val _existingattachment_holdersDataClass = TableInfo.read(connection, "attachment_holders")
        if (!_infoattachment_holdersDataClass.equals(_existingattachment_holdersDataClass)) {
            return w99("attachment_holders(app.valtalio.knit.data.blob.AttachmentHolderEntity).\n" +
                    " Expected:\n" +
                    "${_infoattachment_holdersDataClass}\n" +
                    " Found:\n" +
                    _existingattachment_holdersDataClass, false)
        }
        // The last nine tables are checked in validateSchemaTail. It only runs once all 28 tables
        // above have matched, and its failing result is returned unchanged, so the message still
        // names the table that differed.
        val tailResult = validateSchemaTail(connection)
        if (!tailResult.isValid) {
            return tailResult
        }
        // Reached only when every table in both methods matched. The message is null and the
        // result is valid.
        return w99(null, true)
    }

    /**
     * Checks scope_configs through dm_scope_anchors with the same pattern as validateSchema,
     * returning the first mismatch or a valid result. Called on its own, it checks only these nine
     * tables.
     */
    fun validateSchemaTail(connection: SQLiteConnection): ValidationResult {
        // version sits eighth among the columns but gets key position 3, because the PRIMARY KEY
        // clause lists conversationId, issuer, version. groupId is the only nullable column.
        val _columnsscope_configsDataClass = buildMap {
            put("conversationId", kpa(1, 1, "conversationId", "TEXT", null, true))
            put("issuer", kpa(2, 1, "issuer", "TEXT", null, true))
            put("groupId", kpa(0, 1, "groupId", "TEXT", null, false))
            put("spools", kpa(0, 1, "spools", "TEXT", null, true))
            put("maxFrames", kpa(0, 1, "maxFrames", "INTEGER", null, true))
            put("ttlMs", kpa(0, 1, "ttlMs", "INTEGER", null, true))
            put("maxBlob", kpa(0, 1, "maxBlob", "INTEGER", null, true))
            put("version", kpa(3, 1, "version", "INTEGER", null, true))
            put("receivedAt", kpa(0, 1, "receivedAt", "INTEGER", null, true))
        }
        val _indicesscope_configsDataClass = (linkedSetOf<mpa>())
        val _infoscope_configsDataClass = npa("scope_configs", _columnsscope_configsDataClass, linkedSetOf(), _indicesscope_configsDataClass)
        val _existingscope_configsDataClass = TableInfo.read(connection, "scope_configs")
        if (!_infoscope_configsDataClass.equals(_existingscope_configsDataClass)) {
            return w99("scope_configs(app.valtalio.knit.data.scopeconfig.ScopeConfigEntity).\n" +
                    " Expected:\n" +
                    "${_infoscope_configsDataClass}\n" +
                    " Found:\n" +
                    _existingscope_configsDataClass, false)
        }
        // nodeId is the key, and at is a required INTEGER.
        val _columnsspool_declaredDataClass = buildMap {
            put("nodeId", kpa(1, 1, "nodeId", "TEXT", null, true))
            put("at", kpa(0, 1, "at", "INTEGER", null, true))
        }
        val _indicesspool_declaredDataClass = (linkedSetOf<mpa>())
        val _infospool_declaredDataClass = npa("spool_declared", _columnsspool_declaredDataClass, linkedSetOf(), _indicesspool_declaredDataClass)
        val _existingspool_declaredDataClass = TableInfo.read(connection, "spool_declared")
        if (!_infospool_declaredDataClass.equals(_existingspool_declaredDataClass)) {
            return w99("spool_declared(app.valtalio.knit.data.scopeconfig.SpoolDeclaredEntity).\n" +
                    " Expected:\n" +
                    "${_infospool_declaredDataClass}\n" +
                    " Found:\n" +
                    _existingspool_declaredDataClass, false)
        }
        // messageId is the key, with a required pinnedAt time.
        val _columnspinsDataClass = buildMap {
            put("messageId", kpa(1, 1, "messageId", "TEXT", null, true))
            put("pinnedAt", kpa(0, 1, "pinnedAt", "INTEGER", null, true))
        }
        val _indicespinsDataClass = (linkedSetOf<mpa>())
        val _infopinsDataClass = npa("pins", _columnspinsDataClass, linkedSetOf(), _indicespinsDataClass)
        val _existingpinsDataClass = TableInfo.read(connection, "pins")
        if (!_infopinsDataClass.equals(_existingpinsDataClass)) {
            return w99("pins(app.valtalio.knit.data.pin.PinEntity).\n" +
                    " Expected:\n" +
                    "${_infopinsDataClass}\n" +
                    " Found:\n" +
                    _existingpinsDataClass, false)
        }
        // Only frameId is in the key. peerId, arrivedAt and ratchetDone are all required.
        val _columnslora_direct_seenDataClass = buildMap {
            put("frameId", kpa(1, 1, "frameId", "TEXT", null, true))
            put("peerId", kpa(0, 1, "peerId", "TEXT", null, true))
            put("arrivedAt", kpa(0, 1, "arrivedAt", "INTEGER", null, true))
            put("ratchetDone", kpa(0, 1, "ratchetDone", "INTEGER", null, true))
        }
        val _indiceslora_direct_seenDataClass = (linkedSetOf<mpa>())
        val _infolora_direct_seenDataClass = npa("lora_direct_seen", _columnslora_direct_seenDataClass, linkedSetOf(), _indiceslora_direct_seenDataClass)
        val _existinglora_direct_seenDataClass = TableInfo.read(connection, "lora_direct_seen")
        if (!_infolora_direct_seenDataClass.equals(_existinglora_direct_seenDataClass)) {
            return w99("lora_direct_seen(app.valtalio.knit.data.ratchet.LoraDirectSeenEntity).\n" +
                    " Expected:\n" +
                    "${_infolora_direct_seenDataClass}\n" +
                    " Found:\n" +
                    _existinglora_direct_seenDataClass, false)
        }
        // The key is (hash, holder), and size is required.
        val _columnsphoto_refusalsDataClass = buildMap {
            put("hash", kpa(1, 1, "hash", "TEXT", null, true))
            put("holder", kpa(2, 1, "holder", "TEXT", null, true))
            put("size", kpa(0, 1, "size", "INTEGER", null, true))
        }
        val _indicesphoto_refusalsDataClass = (linkedSetOf<mpa>())
        val _infophoto_refusalsDataClass = npa("photo_refusals", _columnsphoto_refusalsDataClass, linkedSetOf(), _indicesphoto_refusalsDataClass)
        val _existingphoto_refusalsDataClass = TableInfo.read(connection, "photo_refusals")
        if (!_infophoto_refusalsDataClass.equals(_existingphoto_refusalsDataClass)) {
            return w99("photo_refusals(app.valtalio.knit.data.blob.PhotoRefusalEntity).\n" +
                    " Expected:\n" +
                    "${_infophoto_refusalsDataClass}\n" +
                    " Found:\n" +
                    _existingphoto_refusalsDataClass, false)
        }
        // generation is the INTEGER key at position 1. activatedAt, markSlot and markRestart are
        // the nullable columns.
        val _columnsown_presence_keysDataClass = buildMap {
            put("generation", kpa(1, 1, "generation", "INTEGER", null, true))
            put("key", kpa(0, 1, "key", "BLOB", null, true))
            put("mintedAt", kpa(0, 1, "mintedAt", "INTEGER", null, true))
            put("activatedAt", kpa(0, 1, "activatedAt", "INTEGER", null, false))
            put("audience", kpa(0, 1, "audience", "TEXT", null, true))
            put("markSlot", kpa(0, 1, "markSlot", "INTEGER", null, false))
            put("markRestart", kpa(0, 1, "markRestart", "INTEGER", null, false))
        }
        val _indicesown_presence_keysDataClass = (linkedSetOf<mpa>())
        val _infoown_presence_keysDataClass = npa("own_presence_keys", _columnsown_presence_keysDataClass, linkedSetOf(), _indicesown_presence_keysDataClass)
        val _existingown_presence_keysDataClass = TableInfo.read(connection, "own_presence_keys")
        if (!_infoown_presence_keysDataClass.equals(_existingown_presence_keysDataClass)) {
            return w99("own_presence_keys(app.valtalio.knit.data.presencekey.OwnPresenceKeyEntity).\n" +
                    " Expected:\n" +
                    "${_infoown_presence_keysDataClass}\n" +
                    " Found:\n" +
                    _existingown_presence_keysDataClass, false)
        }
        // The key is (nodeId, generation), and rootTag is checked as NOT NULL.
        val _columnspeer_presence_keysDataClass = buildMap {
            put("nodeId", kpa(1, 1, "nodeId", "TEXT", null, true))
            put("generation", kpa(2, 1, "generation", "INTEGER", null, true))
            put("key", kpa(0, 1, "key", "BLOB", null, true))
            put("receivedAt", kpa(0, 1, "receivedAt", "INTEGER", null, true))
            put("rootTag", kpa(0, 1, "rootTag", "INTEGER", null, true))
        }
        val _indicespeer_presence_keysDataClass = (linkedSetOf<mpa>())
        val _infopeer_presence_keysDataClass = npa("peer_presence_keys", _columnspeer_presence_keysDataClass, linkedSetOf(), _indicespeer_presence_keysDataClass)
        val _existingpeer_presence_keysDataClass = TableInfo.read(connection, "peer_presence_keys")
        if (!_infopeer_presence_keysDataClass.equals(_existingpeer_presence_keysDataClass)) {
            return w99("peer_presence_keys(app.valtalio.knit.data.presencekey.PeerPresenceKeyEntity).\n" +
                    " Expected:\n" +
                    "${_infopeer_presence_keysDataClass}\n" +
                    " Found:\n" +
                    _existingpeer_presence_keysDataClass, false)
        }
        // wire and rootTag carry notNull = false, matching their plain declarations in
        // createTables.
        val _columnslink_owed_resetsDataClass = buildMap {
            put("nodeId", kpa(1, 1, "nodeId", "TEXT", null, true))
            put("wire", kpa(0, 1, "wire", "BLOB", null, false))
            put("rootTag", kpa(0, 1, "rootTag", "INTEGER", null, false))
            put("owedSince", kpa(0, 1, "owedSince", "INTEGER", null, true))
        }
        val _indiceslink_owed_resetsDataClass = (linkedSetOf<mpa>())
        val _infolink_owed_resetsDataClass = npa("link_owed_resets", _columnslink_owed_resetsDataClass, linkedSetOf(), _indiceslink_owed_resetsDataClass)
        val _existinglink_owed_resetsDataClass = TableInfo.read(connection, "link_owed_resets")
        if (!_infolink_owed_resetsDataClass.equals(_existinglink_owed_resetsDataClass)) {
            return w99("link_owed_resets(app.valtalio.knit.data.presencekey.LinkOwedResetEntity).\n" +
                    " Expected:\n" +
                    "${_infolink_owed_resetsDataClass}\n" +
                    " Found:\n" +
                    _existinglink_owed_resetsDataClass, false)
        }
        // Every column carries notNull = true, matching the all-NOT NULL statement for
        // dm_scope_anchors.
        val _columnsdm_scope_anchorsDataClass = buildMap {
            put("peerId", kpa(1, 1, "peerId", "TEXT", null, true))
            put("scopeId", kpa(0, 1, "scopeId", "BLOB", null, true))
            put("sealKey", kpa(0, 1, "sealKey", "BLOB", null, true))
            put("nonceKey", kpa(0, 1, "nonceKey", "BLOB", null, true))
            put("armedUntil", kpa(0, 1, "armedUntil", "INTEGER", null, true))
            put("updatedAt", kpa(0, 1, "updatedAt", "INTEGER", null, true))
        }
        val _indicesdm_scope_anchorsDataClass = (linkedSetOf<mpa>())
        val _infodm_scope_anchorsDataClass = npa("dm_scope_anchors", _columnsdm_scope_anchorsDataClass, linkedSetOf(), _indicesdm_scope_anchorsDataClass)
        val _existingdm_scope_anchorsDataClass = TableInfo.read(connection, "dm_scope_anchors")
        if (!_infodm_scope_anchorsDataClass.equals(_existingdm_scope_anchorsDataClass)) {
            return w99("dm_scope_anchors(app.valtalio.knit.data.scopeanchor.DmScopeAnchorEntity).\n" +
                    " Expected:\n" +
                    "${_infodm_scope_anchorsDataClass}\n" +
                    " Found:\n" +
                    _existingdm_scope_anchorsDataClass, false)
        }
        // All nine remaining tables matched. validateSchema relies on isValid here to go on to its
        // own success result.
        return w99(null, true)
    }
}

// The schema checks name Room's schema types by short names; their arguments come in this order.
private typealias npa = TableInfo
/**
 * TableInfo.Index takes the index name, the unique flag, the column names in index order and one
 * sort order per column.
 */
private typealias mpa = TableInfo.Index

/**
 * Reorders its arguments into TableInfo.Column's order. For example, kpa(2, 1, "reactorNodeId",
 * "TEXT", null, true) builds TableInfo.Column("reactorNodeId", "TEXT", true, 2, null, 1). Passing
 * the arguments in Column's own order would put the position into the wrong slot.
 */
private fun kpa(primaryKeyPosition: Int, createdFrom: Int, name: String, type: String, defaultValue: String?, notNull: Boolean) =
    TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)

/**
 * Swaps the argument order so calls read message first. valid = true goes with a null message, and
 * valid = false with the mismatch text.
 */
private fun w99(message: String?, valid: Boolean) = RoomOpenDelegate.ValidationResult(valid, message)
