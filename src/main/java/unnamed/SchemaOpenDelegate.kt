/*
 * Creates and checks a SQLite schema of 22 ordinary tables, one FTS4 full-text table over message
 * bodies, their secondary indexes, four sync triggers and a one-row room_master_table. The static
 * createAllTables runs a fixed sequence of CREATE TABLE, CREATE INDEX, CREATE VIRTUAL TABLE,
 * CREATE TRIGGER and INSERT statements on the connection it is given. validateSchema works table
 * by table. For each table it builds the expected shape, reads the actual shape from a connection
 * and compares the two, returning a failed ValidationResult at the first difference or a passing
 * one after the last table. The two methods share no state and agree only because every name,
 * type, nullability flag, primary-key position and index name is written out twice, once in SQL
 * and once in the expected descriptions, so a schema change has to be made in both places.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.valtalio.knit.data.KnitDatabase_Impl

class SchemaOpenDelegate(@JvmField val database: KnitDatabase_Impl) {
    /**
     * The companion holds table creation so it can be called without constructing this class or
     * having a database reference.
     */
    companion object {
        @JvmStatic
        fun createAllTables(connection: SQLiteConnection) {
            // Each messages row is keyed by its TEXT id, so inserting a second row with the same
            // id is a primary-key conflict. This is an ordinary rowid table, so every row also
            // gets an integer rowid. The full-text table and the triggers further down key their
            // entries by that rowid, not by id. NOT NULL here must line up with isNotNull in
            // validateSchema: recipientId has no NOT NULL and is expected there as nullable, while
            // senderId has one and is expected as not null.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `messages` (`id` TEXT NOT NULL, `senderId` TEXT NOT NULL, " +
                "`recipientId` TEXT, `conversationId` TEXT NOT NULL, `body` TEXT NOT NULL, " +
                "`sentAt` INTEGER NOT NULL, `received` INTEGER NOT NULL, `receivedVia` INTEGER NOT NULL, " +
                "`arrivedAt` INTEGER, `mentions` TEXT NOT NULL, `attachmentHash` TEXT, " +
                "`attachmentMime` TEXT, `attachmentKey` TEXT, `replyToId` TEXT, " +
                "`replyToAuthorId` TEXT, `replyToAuthor` TEXT, `replyToSnippet` TEXT, " +
                "`replyToHasAttachment` INTEGER NOT NULL, `voiceDurationMs` INTEGER, " +
                "`voicePeaks` TEXT, `attachmentName` TEXT, `attachmentSize` INTEGER, " +
                "`moderation` INTEGER NOT NULL, `pendingKey` INTEGER NOT NULL, " +
                "`kind` INTEGER NOT NULL, `originNode` INTEGER, `originName` TEXT, " +
                "`originChannel` TEXT, `originHops` INTEGER, `originSnrDeci` INTEGER, " +
                "`originViaMqtt` INTEGER NOT NULL, `originPeerId` TEXT, " +
                "`originSigned` INTEGER NOT NULL, PRIMARY KEY(`id`))"
            )
            // Keeps each conversation's rows in sentAt order, with ties broken by id. By SQLite's
            // leftmost-prefix rule the index can serve a filter on conversationId alone or on
            // conversationId plus sentAt, but not on sentAt alone. For a conversation with sentAt
            // values 5, 5 and 9, the two rows at 5 are ordered by their id strings. The name must
            // match the TableInfoIndex entry in validateSchema, because that entry carries the
            // name.
            connection.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_messages_conversationId_sentAt_id` ON `messages` " +
                "(`conversationId`, `sentAt`, `id`)"
            )
            // A second composite index on the same table, leading with conversationId and then
            // kind and senderId. A lookup that fixes a conversation and a kind can narrow by
            // sender inside the index instead of scanning every row of the conversation. Both
            // messages indexes must follow the CREATE TABLE above, because SQLite rejects an index
            // on a table that does not exist yet.
            connection.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_messages_conversationId_kind_senderId` ON `messages` " +
                "(`conversationId`, `kind`, `senderId`)"
            )
            // Holds one row per nodeId. Only nodeId, name, status, verified, updatedAt and
            // openToChat are NOT NULL. avatarHash, pubKey, deviceTag, protoVersion, capabilities,
            // the four prekey columns, loraNode and loraKey may all hold NULL, so readers of this
            // table must handle null for each of them. No CREATE INDEX follows, which matches the
            // empty index set built for peers in validateSchema.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `peers` (`nodeId` TEXT NOT NULL, `name` TEXT NOT NULL, " +
                "`status` TEXT NOT NULL, `avatarHash` TEXT, `pubKey` TEXT, `verified` INTEGER NOT NULL, " +
                "`deviceTag` TEXT, `protoVersion` INTEGER, `capabilities` INTEGER, `updatedAt` INTEGER NOT NULL, " +
                "`prekeyId` INTEGER, `prekeyPub` TEXT, `prekeySig` TEXT, `prekeyProfileAt` INTEGER, " +
                "`openToChat` INTEGER NOT NULL, `loraNode` INTEGER, `loraKey` TEXT, PRIMARY KEY(`nodeId`))"
            )
            // The two-column primary key allows one row per (messageId, reactorNodeId) pair. The
            // same reactor writing again for the same message collides with its own earlier row,
            // while other reactors or other messages get rows of their own. emoji is the only
            // nullable column, so a row can exist for a pair without any emoji value.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `reactions` (`messageId` TEXT NOT NULL, " +
                "`reactorNodeId` TEXT NOT NULL, `emoji` TEXT, `updatedAt` INTEGER NOT NULL, " +
                "PRIMARY KEY(`messageId`, `reactorNodeId`))"
            )
            // Indexes messageId alone. validateSchema expects this index under exactly this name,
            // with one column in ascending order and unique set to false.
            connection.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_reactions_messageId` ON `reactions` (`messageId`)"
            )
            // Rows are keyed by the TEXT hash, so storing the same hash twice is a primary-key
            // conflict rather than a second copy. The whole content sits inline in the NOT NULL
            // bytes column, and mime must be given with it.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `blobs` (`hash` TEXT NOT NULL, `mime` TEXT NOT NULL, " +
                "`bytes` BLOB NOT NULL, PRIMARY KEY(`hash`))"
            )
            // `groups` and `left` are SQL keywords in SQLite, and the backtick quoting is what
            // lets them serve as a table name and a column name; any hand-written query against
            // this table must quote them the same way. members and departed are TEXT NOT NULL, so
            // a group row always holds a non-null value for both. photoHash is the only nullable
            // column, while photoUpdatedAt is required even when there is no photo hash.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `groups` (`groupId` TEXT NOT NULL, `name` TEXT NOT NULL, " +
                "`members` TEXT NOT NULL, `createdBy` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, " +
                "`nameUpdatedAt` INTEGER NOT NULL, `left` INTEGER NOT NULL, `departed` TEXT NOT NULL, " +
                "`photoHash` TEXT, `photoUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`groupId`))"
            )
            // Keyed by hash like blobs, but no foreign key links the two tables. A verdict row can
            // therefore exist with no matching blob, and deleting a blob leaves its verdict in
            // place. score is the only REAL column in the schema and, being NOT NULL, must be
            // supplied on every insert.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `blob_verdicts` (`hash` TEXT NOT NULL, " +
                "`flagged` INTEGER NOT NULL, `score` REAL NOT NULL, PRIMARY KEY(`hash`))"
            )
            // Each forward_store row is keyed by id and holds its signed bytes and sig as two
            // separate NOT NULL BLOB columns. recipientId, groupId and attachmentHash are
            // nullable, and nothing in the schema requires either recipientId or groupId to be
            // set. origin, type and the three timestamps sentAt, receivedAt and expiresAt are all
            // required.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `forward_store` (`id` TEXT NOT NULL, " +
                "`recipientId` TEXT, `groupId` TEXT, `senderId` TEXT NOT NULL, `type` TEXT NOT NULL, " +
                "`origin` INTEGER NOT NULL, `signed` BLOB NOT NULL, `sig` BLOB NOT NULL, " +
                "`sentAt` INTEGER NOT NULL, `receivedAt` INTEGER NOT NULL, `expiresAt` INTEGER NOT NULL, " +
                "`attachmentHash` TEXT, PRIMARY KEY(`id`))"
            )
            // The three forward_store indexes each cover one column. Each of recipientId, groupId
            // and expiresAt can therefore be searched through its own index without reading the
            // whole table.
            connection.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_forward_store_recipientId` ON `forward_store` " +
                "(`recipientId`)"
            )
            // SQLite stores NULL keys in ordinary indexes, so rows with no groupId are indexed too
            // and share a single NULL key.
            connection.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_forward_store_groupId` ON `forward_store` (`groupId`)"
            )
            // An ascending index on expiresAt lets a range condition such as expiresAt below a
            // given time read only the matching leading part of the index.
            connection.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_forward_store_expiresAt` ON `forward_store` (`expiresAt`)"
            )
            // Holds one row per peerId. root, the flags and every counter and timestamp are NOT
            // NULL. prevRoot, initEphPub, peerInitEphPub, peerBasePub, sendEpochPub, sendChainKey
            // and sendEpochExport are nullable BLOB columns. No column anywhere in this schema has
            // a DEFAULT clause, so an insert must supply every NOT NULL column itself. For the
            // same reason, every expected column in validateSchema carries defaultValue = null.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `ratchet_sessions` (`peerId` TEXT NOT NULL, " +
                "`confirmed` INTEGER NOT NULL, `weAreInitiator` INTEGER NOT NULL, `root` BLOB NOT NULL, " +
                "`prevRoot` BLOB, `prevRootWeAreInitiator` INTEGER NOT NULL, `prevRootExpiresAt` INTEGER NOT NULL, " +
                "`establishedAt` INTEGER NOT NULL, `initEphPub` BLOB, `initPkid` INTEGER NOT NULL, " +
                "`peerInitEphPub` BLOB, `peerBasePub` BLOB, `peerBaseEpoch` INTEGER NOT NULL, " +
                "`sendEpoch` INTEGER NOT NULL, `sendEpochPub` BLOB, `sendChainKey` BLOB, " +
                "`sendCount` INTEGER NOT NULL, `sendEpochStartedAt` INTEGER NOT NULL, " +
                "`sendEpochBaseEpoch` INTEGER NOT NULL, `sendEpochExport` BLOB, " +
                "`highestPeAcked` INTEGER NOT NULL, `lastResetSentAt` INTEGER NOT NULL, " +
                "`updatedAt` INTEGER NOT NULL, PRIMARY KEY(`peerId`))"
            )
            // The composite key (peerId, epoch) gives one row per epoch per peer, so a peer can
            // have many rows here but only one in ratchet_sessions. Epochs 4 and 5 for the same
            // peer are two rows, while writing epoch 5 for that peer a second time is a conflict.
            // priv and pub are both required BLOB columns.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `ratchet_local_epochs` (`peerId` TEXT NOT NULL, " +
                "`epoch` INTEGER NOT NULL, `priv` BLOB NOT NULL, `pub` BLOB NOT NULL, " +
                "`createdAt` INTEGER NOT NULL, PRIMARY KEY(`peerId`, `epoch`))"
            )
            // This index starts with createdAt rather than peerId, so rows can be found by age
            // across every peer at once.
            connection.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_ratchet_local_epochs_createdAt` ON `ratchet_local_epochs` " +
                "(`createdAt`)"
            )
            // Uses the same (peerId, epoch) key shape as ratchet_local_epochs. chainKey and next
            // are NOT NULL, so every stored receive epoch holds both a key and an integer counter.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `ratchet_recv_epochs` (`peerId` TEXT NOT NULL, " +
                "`epoch` INTEGER NOT NULL, `chainKey` BLOB NOT NULL, `next` INTEGER NOT NULL, " +
                "`lastUsedAt` INTEGER NOT NULL, PRIMARY KEY(`peerId`, `epoch`))"
            )
            // Indexes lastUsedAt across all peers, so rows can be picked by their last use time
            // without a full table scan.
            connection.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_ratchet_recv_epochs_lastUsedAt` ON `ratchet_recv_epochs` " +
                "(`lastUsedAt`)"
            )
            // The three-part key (peerId, epoch, idx) stores at most one msgKey per idx within one
            // epoch of one peer. For one peer, idx 7 in epoch 2 and idx 7 in epoch 3 are separate
            // rows, but a second idx 7 in epoch 2 is a conflict.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `ratchet_skipped_keys` (`peerId` TEXT NOT NULL, " +
                "`epoch` INTEGER NOT NULL, `idx` INTEGER NOT NULL, `msgKey` BLOB NOT NULL, " +
                "`createdAt` INTEGER NOT NULL, PRIMARY KEY(`peerId`, `epoch`, `idx`))"
            )
            // Indexes createdAt across all peers and epochs, in the same way as the createdAt
            // index on ratchet_local_epochs.
            connection.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_ratchet_skipped_keys_createdAt` ON " +
                "`ratchet_skipped_keys` (`createdAt`)"
            )
            // Keyed by (groupId, epoch), so each group has one row per epoch. Unlike the peer
            // ratchet tables, every column here is NOT NULL: seed, chainKey and export must all be
            // present, as well as count, mintedAt and updatedAt.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `group_send_chains` (`groupId` TEXT NOT NULL, " +
                "`epoch` INTEGER NOT NULL, `seed` BLOB NOT NULL, `chainKey` BLOB NOT NULL, " +
                "`count` INTEGER NOT NULL, `mintedAt` INTEGER NOT NULL, `export` BLOB NOT NULL, " +
                "`updatedAt` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `epoch`))"
            )
            // Indexes mintedAt across all groups, so chains can be found by mint time regardless
            // of group.
            connection.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_group_send_chains_mintedAt` ON " +
                "`group_send_chains` (`mintedAt`)"
            )
            // The four-column key (groupId, senderId, epoch, mintedAt) makes mintedAt part of each
            // row's identity. Two chains for the same group, sender and epoch but minted at
            // different times are kept side by side. (g, s, 3, 100) and (g, s, 3, 200) are two
            // rows, while writing (g, s, 3, 100) again is a conflict.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `group_recv_chains` (`groupId` TEXT NOT NULL, " +
                "`senderId` TEXT NOT NULL, `epoch` INTEGER NOT NULL, `mintedAt` INTEGER NOT NULL, " +
                "`chainKey` BLOB NOT NULL, `next` INTEGER NOT NULL, `lastUsedAt` INTEGER NOT NULL, " +
                "PRIMARY KEY(`groupId`, `senderId`, `epoch`, `mintedAt`))"
            )
            // Indexes lastUsedAt across all groups and senders, mirroring the lastUsedAt index on
            // ratchet_recv_epochs.
            connection.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_group_recv_chains_lastUsedAt` ON " +
                "`group_recv_chains` (`lastUsedAt`)"
            )
            // The key extends group_recv_chains' four columns with idx, so each skipped key lines
            // up with one chain identity plus its position in that chain. No foreign key requires
            // the chain row to exist. Deleting a chain row therefore leaves its skipped keys here
            // until they are deleted separately.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `group_skipped_keys` (`groupId` TEXT NOT NULL, " +
                "`senderId` TEXT NOT NULL, `epoch` INTEGER NOT NULL, `mintedAt` INTEGER NOT NULL, " +
                "`idx` INTEGER NOT NULL, `msgKey` BLOB NOT NULL, `createdAt` INTEGER NOT NULL, " +
                "PRIMARY KEY(`groupId`, `senderId`, `epoch`, `mintedAt`, `idx`))"
            )
            // Indexes createdAt across every group, sender and epoch in group_skipped_keys.
            connection.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_group_skipped_keys_createdAt` ON " +
                "`group_skipped_keys` (`createdAt`)"
            )
            // Holds one row per (groupId, memberId) pair, with the sent epoch and time and the
            // acknowledged epoch and time in the same record. All six columns are NOT NULL, so a
            // row must hold some integer in ackedEpoch and ackedAt even before any acknowledgement
            // has been recorded.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `group_key_sends` (`groupId` TEXT NOT NULL, " +
                "`memberId` TEXT NOT NULL, `sentEpoch` INTEGER NOT NULL, `sentAt` INTEGER NOT NULL, " +
                "`ackedEpoch` INTEGER NOT NULL, `ackedAt` INTEGER NOT NULL, " +
                "PRIMARY KEY(`groupId`, `memberId`))"
            )
            // Holds one row per groupId. root is nullable while version and minter are NOT NULL,
            // so a row can record a version and a minter without holding a root. In the same way
            // prevRoot may be NULL while prevVersion and prevExpiresAt must be set.
            // firstEligibleAt and remintDueAt are also required integers.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `group_roots` (`groupId` TEXT NOT NULL, `root` BLOB, " +
                "`version` INTEGER NOT NULL, `minter` TEXT NOT NULL, `prevRoot` BLOB, " +
                "`prevVersion` INTEGER NOT NULL, `prevExpiresAt` INTEGER NOT NULL, " +
                "`firstEligibleAt` INTEGER NOT NULL, `remintDueAt` INTEGER NOT NULL, " +
                "PRIMARY KEY(`groupId`))"
            )
            // The (messageId, ackerNodeId) key keeps one receipt per acknowledging node per
            // message. Writing the same pair a second time is a conflict rather than a second row.
            // notedAt and via are both required.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `message_receipts` (`messageId` TEXT NOT NULL, " +
                "`ackerNodeId` TEXT NOT NULL, `notedAt` INTEGER NOT NULL, `via` INTEGER NOT NULL, " +
                "PRIMARY KEY(`messageId`, `ackerNodeId`))"
            )
            // Indexes messageId on its own, matching the single-column TableInfoIndex expected for
            // message_receipts.
            connection.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_message_receipts_messageId` ON `message_receipts` " +
                "(`messageId`)"
            )
            // Allows at most one draft per conversationId. text is NOT NULL, so a draft row can
            // never hold a null text, and updatedAt is required alongside it.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `drafts` (`conversationId` TEXT NOT NULL, " +
                "`text` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`conversationId`))"
            )
            // Creates an FTS4 external-content table over messages: content=`messages` means it
            // stores only the search index and reads the body column from messages by rowid, which
            // FTS calls docid. Nothing keeps this index current on its own, which is why the four
            // triggers below exist. unicode61 splits text on Unicode word boundaries and folds
            // case, so a search matches regardless of letter case. The column is named body so
            // that the content lookup finds the body column of messages.
            connection.execSQL(
                "CREATE VIRTUAL TABLE IF NOT EXISTS `messages_fts` USING FTS4(" +
                "`body` TEXT NOT NULL, tokenize=unicode61, content=`messages`)"
            )
            // Before a messages row changes, this removes the row's old index entry, found through
            // OLD.rowid. It must run BEFORE the update: with external content, FTS4 drops an entry
            // by reading the old text back from the content table, so the old body must still be
            // in messages when the delete runs. Together with the AFTER UPDATE trigger, an edited
            // body ends up indexed under its new text only.
            connection.execSQL(
                "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_messages_fts_BEFORE_UPDATE " +
                "BEFORE UPDATE ON `messages` BEGIN DELETE FROM `messages_fts` WHERE `docid`=OLD.`rowid`; END"
            )
            // Removes the index entry when a row is deleted, again before the row goes. Once
            // messages no longer holds the row, FTS4 can no longer read the text whose tokens it
            // must drop, and those tokens would stay in the index.
            connection.execSQL(
                "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_messages_fts_BEFORE_DELETE " +
                "BEFORE DELETE ON `messages` BEGIN DELETE FROM `messages_fts` WHERE `docid`=OLD.`rowid`; END"
            )
            // After an update finishes, this indexes the row's new body under NEW.rowid. The
            // trigger fires on any UPDATE of messages, not only when body changes, so updating a
            // column such as received also deletes and reinserts the unchanged body in the index.
            connection.execSQL(
                "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_messages_fts_AFTER_UPDATE " +
                "AFTER UPDATE ON `messages` BEGIN INSERT INTO `messages_fts`(`docid`, `body`) " +
                "VALUES (NEW.`rowid`, NEW.`body`); END"
            )
            // Indexes each new messages row as soon as it is inserted, so the row can be found by
            // search right after the statement that created it. The trigger statements must follow
            // the messages CREATE TABLE, because SQLite rejects a trigger on a table that does not
            // exist.
            connection.execSQL(
                "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_messages_fts_AFTER_INSERT " +
                "AFTER INSERT ON `messages` BEGIN INSERT INTO `messages_fts`(`docid`, `body`) " +
                "VALUES (NEW.`rowid`, NEW.`body`); END"
            )
            // Holds one row per conversationId, with a required spoolUrl, a required secret BLOB
            // and a required joinedAt. name is the only nullable column.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `commons` (`conversationId` TEXT NOT NULL, " +
                "`spoolUrl` TEXT NOT NULL, `secret` BLOB NOT NULL, `name` TEXT, " +
                "`joinedAt` INTEGER NOT NULL, PRIMARY KEY(`conversationId`))"
            )
            // Keyed by frameId, so one conversation can hold many outbox rows. conversationId is
            // NOT NULL, so every outbox row belongs to some conversation, and the index below lets
            // them be fetched by conversation without a full scan.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `commons_outbox` (`frameId` TEXT NOT NULL, " +
                "`conversationId` TEXT NOT NULL, `sig` BLOB NOT NULL, `signed` BLOB NOT NULL, " +
                "`sentAt` INTEGER NOT NULL, PRIMARY KEY(`frameId`))"
            )
            // Indexes the outbox by conversationId. The name must match the single index that
            // validateSchema expects for commons_outbox.
            connection.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_commons_outbox_conversationId` ON `commons_outbox` " +
                "(`conversationId`)"
            )
            // The (conversationId, nodeId) key records each node once per conversation, with a
            // required seenAt for that pair.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `commons_members` (`conversationId` TEXT NOT NULL, " +
                "`nodeId` TEXT NOT NULL, `seenAt` INTEGER NOT NULL, PRIMARY KEY(`conversationId`, `nodeId`))"
            )
            // Holds one row per nodeId, with both firstMetAt and lastMetAt required.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `met_peers` (`nodeId` TEXT NOT NULL, " +
                "`firstMetAt` INTEGER NOT NULL, `lastMetAt` INTEGER NOT NULL, PRIMARY KEY(`nodeId`))"
            )
            // Indexes lastMetAt, so entries can be ranged over or ordered by their last meeting
            // time through the index.
            connection.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_met_peers_lastMetAt` ON `met_peers` (`lastMetAt`)"
            )
            // Created after every other object, with a plain INTEGER PRIMARY KEY id, which SQLite
            // treats as an alias for the rowid, and a nullable identity_hash. validateSchema does
            // not check this table.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY," +
                "identity_hash TEXT)"
            )
            // Stores the identity string in the row with id 42. INSERT OR REPLACE removes any
            // existing row with that id first, so repeated runs leave a single row for id 42
            // holding this literal instead of failing on the duplicate key.
            connection.execSQL(
                "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, " +
                "'056e7b8ffdda5768b44550645fcafdca')"
            )
        }
    }

    /**
     * Checks the tables in a fixed order, from messages to met_peers, and returns at the first
     * mismatch. A failure report therefore names only the first differing table, even when several
     * differ. For each table it builds a TableInfo from written-out column, foreign-key and index
     * descriptions, reads the actual TableInfo through readTableInfo, and compares the two with
     * !=. Declared suspend, so it must be called from a coroutine or another suspend function.
     */
    suspend fun validateSchema(connection: SQLiteConnection): ValidationResult {
        // Columns are collected in a map keyed by column name. Kotlin map equality ignores
        // insertion order, so the put calls need not follow the CREATE TABLE column order. Each
        // key is written to equal the name passed to the TableInfoColumn it holds.
        val columnsMessages = mutableMapOf<String, TableInfoColumn>()
        columnsMessages.put(
            "id", TableInfoColumn(
                name = "id",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 1,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        // isNotNull mirrors the NOT NULL clause: senderId is declared TEXT NOT NULL, so it is true
        // here. type repeats the declared type text, here TEXT, exactly as the CREATE TABLE writes
        // it.
        columnsMessages.put(
            "senderId", TableInfoColumn(
                name = "senderId",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        // recipientId has no NOT NULL in the messages CREATE TABLE, so it is expected as nullable.
        // The SQL and this entry have to be changed together.
        columnsMessages.put(
            "recipientId", TableInfoColumn(
                name = "recipientId",
                type = "TEXT",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsMessages.put(
            "conversationId", TableInfoColumn(
                name = "conversationId",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsMessages.put(
            "body", TableInfoColumn(
                name = "body",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsMessages.put(
            "sentAt", TableInfoColumn(
                name = "sentAt",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsMessages.put(
            "received", TableInfoColumn(
                name = "received",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsMessages.put(
            "receivedVia", TableInfoColumn(
                name = "receivedVia",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsMessages.put(
            "arrivedAt", TableInfoColumn(
                name = "arrivedAt",
                type = "INTEGER",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsMessages.put(
            "mentions", TableInfoColumn(
                name = "mentions",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsMessages.put(
            "attachmentHash", TableInfoColumn(
                name = "attachmentHash",
                type = "TEXT",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsMessages.put(
            "attachmentMime", TableInfoColumn(
                name = "attachmentMime",
                type = "TEXT",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsMessages.put(
            "attachmentKey", TableInfoColumn(
                name = "attachmentKey",
                type = "TEXT",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsMessages.put(
            "replyToId", TableInfoColumn(
                name = "replyToId",
                type = "TEXT",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsMessages.put(
            "replyToAuthorId", TableInfoColumn(
                name = "replyToAuthorId",
                type = "TEXT",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsMessages.put(
            "replyToAuthor", TableInfoColumn(
                name = "replyToAuthor",
                type = "TEXT",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsMessages.put(
            "replyToSnippet", TableInfoColumn(
                name = "replyToSnippet",
                type = "TEXT",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        // replyToHasAttachment is NOT NULL although every other replyTo column is nullable, so a
        // message that is not a reply still stores an integer for it.
        columnsMessages.put(
            "replyToHasAttachment", TableInfoColumn(
                name = "replyToHasAttachment",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsMessages.put(
            "voiceDurationMs", TableInfoColumn(
                name = "voiceDurationMs",
                type = "INTEGER",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsMessages.put(
            "voicePeaks", TableInfoColumn(
                name = "voicePeaks",
                type = "TEXT",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsMessages.put(
            "attachmentName", TableInfoColumn(
                name = "attachmentName",
                type = "TEXT",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsMessages.put(
            "attachmentSize", TableInfoColumn(
                name = "attachmentSize",
                type = "INTEGER",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsMessages.put(
            "moderation", TableInfoColumn(
                name = "moderation",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsMessages.put(
            "pendingKey", TableInfoColumn(
                name = "pendingKey",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsMessages.put(
            "kind", TableInfoColumn(
                name = "kind",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsMessages.put(
            "originNode", TableInfoColumn(
                name = "originNode",
                type = "INTEGER",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsMessages.put(
            "originName", TableInfoColumn(
                name = "originName",
                type = "TEXT",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsMessages.put(
            "originChannel", TableInfoColumn(
                name = "originChannel",
                type = "TEXT",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsMessages.put(
            "originHops", TableInfoColumn(
                name = "originHops",
                type = "INTEGER",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsMessages.put(
            "originSnrDeci", TableInfoColumn(
                name = "originSnrDeci",
                type = "INTEGER",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        // originViaMqtt and originSigned are the only NOT NULL origin columns. Every message
        // stores a value for those two even when originNode, originName and the other origin
        // fields are NULL.
        columnsMessages.put(
            "originViaMqtt", TableInfoColumn(
                name = "originViaMqtt",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsMessages.put(
            "originPeerId", TableInfoColumn(
                name = "originPeerId",
                type = "TEXT",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsMessages.put(
            "originSigned", TableInfoColumn(
                name = "originSigned",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        // messages declares no FOREIGN KEY clause, so its expected foreign-key set is empty. Every
        // table in this method has an empty set for the same reason, and adding a REFERENCES
        // clause to any CREATE TABLE means adding a matching entry here.
        val foreignKeysMessages = mutableSetOf<TableInfoForeignKey>()
        // Indexes go into a set, so the order of the add calls has no effect on equality; only
        // which indexes are present matters.
        val indicesMessages = mutableSetOf<TableInfoIndex>()
        // orders holds one entry per indexed column. The CREATE INDEX gives no ASC or DESC and
        // SQLite defaults to ascending, so three columns produce three ASC values. unique is false
        // because the statement is a plain CREATE INDEX, not CREATE UNIQUE INDEX.
        indicesMessages.add(
            TableInfoIndex(
                name = "index_messages_conversationId_sentAt_id",
                unique = false,
                columns = listOf("conversationId", "sentAt", "id"),
                orders = listOf("ASC", "ASC", "ASC"),
            )
        )
        indicesMessages.add(
            TableInfoIndex(
                name = "index_messages_conversationId_kind_senderId",
                unique = false,
                columns = listOf("conversationId", "kind", "senderId"),
                orders = listOf("ASC", "ASC", "ASC"),
            )
        )
        // Builds the expected description of messages from its table name and the three
        // collections above.
        val infoMessages = TableInfo(
            name = "messages",
            columns = columnsMessages,
            foreignKeys = foreignKeysMessages,
            indices = indicesMessages,
        )
        // Reads the actual description of messages from the same connection that will be used
        // afterwards.
        val existingMessages = readTableInfo(connection, "messages")
        // The check rests entirely on TableInfo equality through !=, so whatever that equality
        // covers decides which differences are caught.
        if (infoMessages != existingMessages) {
            // On a mismatch the method stops here. expectedFoundMsg holds the table name, a class
            // name in parentheses, and then both descriptions after " Expected:" and " Found:" on
            // separate lines. The text is only as detailed as the string forms of the two
            // TableInfo values.
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = "messages(app.valtalio.knit.data.message.MessageEntity).\n" +
                        " Expected:\n" + infoMessages + "\n" +
                        " Found:\n" + existingMessages,
            )
        }
        // peers goes through the same build, read and compare steps as messages, with nodeId as
        // its only key column at position 1.
        val columnsPeers = mutableMapOf<String, TableInfoColumn>()
        columnsPeers.put(
            "nodeId", TableInfoColumn(
                name = "nodeId",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 1,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsPeers.put(
            "name", TableInfoColumn(
                name = "name",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsPeers.put(
            "status", TableInfoColumn(
                name = "status",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsPeers.put(
            "avatarHash", TableInfoColumn(
                name = "avatarHash",
                type = "TEXT",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsPeers.put(
            "pubKey", TableInfoColumn(
                name = "pubKey",
                type = "TEXT",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsPeers.put(
            "verified", TableInfoColumn(
                name = "verified",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsPeers.put(
            "deviceTag", TableInfoColumn(
                name = "deviceTag",
                type = "TEXT",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsPeers.put(
            "protoVersion", TableInfoColumn(
                name = "protoVersion",
                type = "INTEGER",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsPeers.put(
            "capabilities", TableInfoColumn(
                name = "capabilities",
                type = "INTEGER",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsPeers.put(
            "updatedAt", TableInfoColumn(
                name = "updatedAt",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsPeers.put(
            "prekeyId", TableInfoColumn(
                name = "prekeyId",
                type = "INTEGER",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsPeers.put(
            "prekeyPub", TableInfoColumn(
                name = "prekeyPub",
                type = "TEXT",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsPeers.put(
            "prekeySig", TableInfoColumn(
                name = "prekeySig",
                type = "TEXT",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsPeers.put(
            "prekeyProfileAt", TableInfoColumn(
                name = "prekeyProfileAt",
                type = "INTEGER",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsPeers.put(
            "openToChat", TableInfoColumn(
                name = "openToChat",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsPeers.put(
            "loraNode", TableInfoColumn(
                name = "loraNode",
                type = "INTEGER",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsPeers.put(
            "loraKey", TableInfoColumn(
                name = "loraKey",
                type = "TEXT",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        // peers has no CREATE INDEX in createAllTables, so its expected index set stays empty; an
        // index added to peers in SQL has to be added here too.
        val foreignKeysPeers = mutableSetOf<TableInfoForeignKey>()
        val indicesPeers = mutableSetOf<TableInfoIndex>()
        val infoPeers = TableInfo(
            name = "peers",
            columns = columnsPeers,
            foreignKeys = foreignKeysPeers,
            indices = indicesPeers,
        )
        val existingPeers = readTableInfo(connection, "peers")
        if (infoPeers != existingPeers) {
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = "peers(app.valtalio.knit.data.peer.PeerEntity).\n" +
                        " Expected:\n" + infoPeers + "\n" +
                        " Found:\n" + existingPeers,
            )
        }
        // reactions is the first table here with a two-column key, so two of its columns carry
        // non-zero key positions.
        val columnsReactions = mutableMapOf<String, TableInfoColumn>()
        columnsReactions.put(
            "messageId", TableInfoColumn(
                name = "messageId",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 1,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        // reactorNodeId is second in PRIMARY KEY(`messageId`, `reactorNodeId`), so its position is
        // 2 and messageId's is 1. Swapping the order in the SQL swaps these two numbers.
        columnsReactions.put(
            "reactorNodeId", TableInfoColumn(
                name = "reactorNodeId",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 2,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsReactions.put(
            "emoji", TableInfoColumn(
                name = "emoji",
                type = "TEXT",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsReactions.put(
            "updatedAt", TableInfoColumn(
                name = "updatedAt",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        val foreignKeysReactions = mutableSetOf<TableInfoForeignKey>()
        val indicesReactions = mutableSetOf<TableInfoIndex>()
        // The single reactions index is described by its name, one column and one ASC order,
        // exactly as in the CREATE INDEX statement.
        indicesReactions.add(
            TableInfoIndex(
                name = "index_reactions_messageId",
                unique = false,
                columns = listOf("messageId"),
                orders = listOf("ASC"),
            )
        )
        val infoReactions = TableInfo(
            name = "reactions",
            columns = columnsReactions,
            foreignKeys = foreignKeysReactions,
            indices = indicesReactions,
        )
        val existingReactions = readTableInfo(connection, "reactions")
        if (infoReactions != existingReactions) {
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = "reactions(app.valtalio.knit.data.reaction.ReactionEntity).\n" +
                        " Expected:\n" + infoReactions + "\n" +
                        " Found:\n" + existingReactions,
            )
        }
        // blobs has one key column, hash, and no secondary index.
        val columnsBlobs = mutableMapOf<String, TableInfoColumn>()
        columnsBlobs.put(
            "hash", TableInfoColumn(
                name = "hash",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 1,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsBlobs.put(
            "mime", TableInfoColumn(
                name = "mime",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        // bytes is expected with type BLOB and as not null, repeating the `bytes` BLOB NOT NULL
        // declaration.
        columnsBlobs.put(
            "bytes", TableInfoColumn(
                name = "bytes",
                type = "BLOB",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        val foreignKeysBlobs = mutableSetOf<TableInfoForeignKey>()
        val indicesBlobs = mutableSetOf<TableInfoIndex>()
        val infoBlobs = TableInfo(
            name = "blobs",
            columns = columnsBlobs,
            foreignKeys = foreignKeysBlobs,
            indices = indicesBlobs,
        )
        val existingBlobs = readTableInfo(connection, "blobs")
        if (infoBlobs != existingBlobs) {
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = "blobs(app.valtalio.knit.data.blob.BlobEntity).\n" +
                        " Expected:\n" + infoBlobs + "\n" +
                        " Found:\n" + existingBlobs,
            )
        }
        // groups has groupId as its only key column and no secondary index, so its index set stays
        // empty.
        val columnsGroups = mutableMapOf<String, TableInfoColumn>()
        columnsGroups.put(
            "groupId", TableInfoColumn(
                name = "groupId",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 1,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsGroups.put(
            "name", TableInfoColumn(
                name = "name",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsGroups.put(
            "members", TableInfoColumn(
                name = "members",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsGroups.put(
            "createdBy", TableInfoColumn(
                name = "createdBy",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsGroups.put(
            "createdAt", TableInfoColumn(
                name = "createdAt",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsGroups.put(
            "nameUpdatedAt", TableInfoColumn(
                name = "nameUpdatedAt",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        // The key and name here are plain left. The backticks in the SQL only quote the identifier
        // and are not part of the column name.
        columnsGroups.put(
            "left", TableInfoColumn(
                name = "left",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsGroups.put(
            "departed", TableInfoColumn(
                name = "departed",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsGroups.put(
            "photoHash", TableInfoColumn(
                name = "photoHash",
                type = "TEXT",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsGroups.put(
            "photoUpdatedAt", TableInfoColumn(
                name = "photoUpdatedAt",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        val foreignKeysGroups = mutableSetOf<TableInfoForeignKey>()
        val indicesGroups = mutableSetOf<TableInfoIndex>()
        val infoGroups = TableInfo(
            name = "groups",
            columns = columnsGroups,
            foreignKeys = foreignKeysGroups,
            indices = indicesGroups,
        )
        val existingGroups = readTableInfo(connection, "groups")
        if (infoGroups != existingGroups) {
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = "groups(app.valtalio.knit.data.group.GroupEntity).\n" +
                        " Expected:\n" + infoGroups + "\n" +
                        " Found:\n" + existingGroups,
            )
        }
        // blob_verdicts repeats blobs' key shape, with hash at position 1 and the other columns at
        // 0.
        val columnsBlobVerdicts = mutableMapOf<String, TableInfoColumn>()
        columnsBlobVerdicts.put(
            "hash", TableInfoColumn(
                name = "hash",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 1,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsBlobVerdicts.put(
            "flagged", TableInfoColumn(
                name = "flagged",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        // score is the only column in this method with type REAL, copied from the `score` REAL NOT
        // NULL declaration.
        columnsBlobVerdicts.put(
            "score", TableInfoColumn(
                name = "score",
                type = "REAL",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        val foreignKeysBlobVerdicts = mutableSetOf<TableInfoForeignKey>()
        val indicesBlobVerdicts = mutableSetOf<TableInfoIndex>()
        val infoBlobVerdicts = TableInfo(
            name = "blob_verdicts",
            columns = columnsBlobVerdicts,
            foreignKeys = foreignKeysBlobVerdicts,
            indices = indicesBlobVerdicts,
        )
        val existingBlobVerdicts = readTableInfo(connection, "blob_verdicts")
        if (infoBlobVerdicts != existingBlobVerdicts) {
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = "blob_verdicts(app.valtalio.knit.data.blob.BlobVerdictEntity).\n" +
                        " Expected:\n" + infoBlobVerdicts + "\n" +
                        " Found:\n" + existingBlobVerdicts,
            )
        }
        // forward_store has id as its single key column, plus three single-column indexes checked
        // further down.
        val columnsForwardStore = mutableMapOf<String, TableInfoColumn>()
        columnsForwardStore.put(
            "id", TableInfoColumn(
                name = "id",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 1,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        // recipientId, and groupId after it, have no NOT NULL in the SQL, so both are expected
        // with isNotNull = false.
        columnsForwardStore.put(
            "recipientId", TableInfoColumn(
                name = "recipientId",
                type = "TEXT",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsForwardStore.put(
            "groupId", TableInfoColumn(
                name = "groupId",
                type = "TEXT",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsForwardStore.put(
            "senderId", TableInfoColumn(
                name = "senderId",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsForwardStore.put(
            "type", TableInfoColumn(
                name = "type",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsForwardStore.put(
            "origin", TableInfoColumn(
                name = "origin",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsForwardStore.put(
            "signed", TableInfoColumn(
                name = "signed",
                type = "BLOB",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsForwardStore.put(
            "sig", TableInfoColumn(
                name = "sig",
                type = "BLOB",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsForwardStore.put(
            "sentAt", TableInfoColumn(
                name = "sentAt",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsForwardStore.put(
            "receivedAt", TableInfoColumn(
                name = "receivedAt",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsForwardStore.put(
            "expiresAt", TableInfoColumn(
                name = "expiresAt",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsForwardStore.put(
            "attachmentHash", TableInfoColumn(
                name = "attachmentHash",
                type = "TEXT",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        val foreignKeysForwardStore = mutableSetOf<TableInfoForeignKey>()
        val indicesForwardStore = mutableSetOf<TableInfoIndex>()
        // Each of the three forward_store indexes is one single-column entry with one ASC order.
        // All three must be present for the set to match.
        indicesForwardStore.add(
            TableInfoIndex(
                name = "index_forward_store_recipientId",
                unique = false,
                columns = listOf("recipientId"),
                orders = listOf("ASC"),
            )
        )
        indicesForwardStore.add(
            TableInfoIndex(
                name = "index_forward_store_groupId",
                unique = false,
                columns = listOf("groupId"),
                orders = listOf("ASC"),
            )
        )
        indicesForwardStore.add(
            TableInfoIndex(
                name = "index_forward_store_expiresAt",
                unique = false,
                columns = listOf("expiresAt"),
                orders = listOf("ASC"),
            )
        )
        val infoForwardStore = TableInfo(
            name = "forward_store",
            columns = columnsForwardStore,
            foreignKeys = foreignKeysForwardStore,
            indices = indicesForwardStore,
        )
        val existingForwardStore = readTableInfo(connection, "forward_store")
        if (infoForwardStore != existingForwardStore) {
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = "forward_store(app.valtalio.knit.data.forward.ForwardEntity).\n" +
                        " Expected:\n" + infoForwardStore + "\n" +
                        " Found:\n" + existingForwardStore,
            )
        }
        // Every ratchet_sessions column from the CREATE TABLE has to be listed in this map, with
        // peerId as the only key column.
        val columnsRatchetSessions = mutableMapOf<String, TableInfoColumn>()
        columnsRatchetSessions.put(
            "peerId", TableInfoColumn(
                name = "peerId",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 1,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsRatchetSessions.put(
            "confirmed", TableInfoColumn(
                name = "confirmed",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsRatchetSessions.put(
            "weAreInitiator", TableInfoColumn(
                name = "weAreInitiator",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsRatchetSessions.put(
            "root", TableInfoColumn(
                name = "root",
                type = "BLOB",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        // prevRoot is expected as a nullable BLOB while root above is not null, the same split the
        // CREATE TABLE makes.
        columnsRatchetSessions.put(
            "prevRoot", TableInfoColumn(
                name = "prevRoot",
                type = "BLOB",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsRatchetSessions.put(
            "prevRootWeAreInitiator", TableInfoColumn(
                name = "prevRootWeAreInitiator",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsRatchetSessions.put(
            "prevRootExpiresAt", TableInfoColumn(
                name = "prevRootExpiresAt",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsRatchetSessions.put(
            "establishedAt", TableInfoColumn(
                name = "establishedAt",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsRatchetSessions.put(
            "initEphPub", TableInfoColumn(
                name = "initEphPub",
                type = "BLOB",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsRatchetSessions.put(
            "initPkid", TableInfoColumn(
                name = "initPkid",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsRatchetSessions.put(
            "peerInitEphPub", TableInfoColumn(
                name = "peerInitEphPub",
                type = "BLOB",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsRatchetSessions.put(
            "peerBasePub", TableInfoColumn(
                name = "peerBasePub",
                type = "BLOB",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsRatchetSessions.put(
            "peerBaseEpoch", TableInfoColumn(
                name = "peerBaseEpoch",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsRatchetSessions.put(
            "sendEpoch", TableInfoColumn(
                name = "sendEpoch",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsRatchetSessions.put(
            "sendEpochPub", TableInfoColumn(
                name = "sendEpochPub",
                type = "BLOB",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsRatchetSessions.put(
            "sendChainKey", TableInfoColumn(
                name = "sendChainKey",
                type = "BLOB",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsRatchetSessions.put(
            "sendCount", TableInfoColumn(
                name = "sendCount",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsRatchetSessions.put(
            "sendEpochStartedAt", TableInfoColumn(
                name = "sendEpochStartedAt",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsRatchetSessions.put(
            "sendEpochBaseEpoch", TableInfoColumn(
                name = "sendEpochBaseEpoch",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsRatchetSessions.put(
            "sendEpochExport", TableInfoColumn(
                name = "sendEpochExport",
                type = "BLOB",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsRatchetSessions.put(
            "highestPeAcked", TableInfoColumn(
                name = "highestPeAcked",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsRatchetSessions.put(
            "lastResetSentAt", TableInfoColumn(
                name = "lastResetSentAt",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsRatchetSessions.put(
            "updatedAt", TableInfoColumn(
                name = "updatedAt",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        val foreignKeysRatchetSessions = mutableSetOf<TableInfoForeignKey>()
        val indicesRatchetSessions = mutableSetOf<TableInfoIndex>()
        val infoRatchetSessions = TableInfo(
            name = "ratchet_sessions",
            columns = columnsRatchetSessions,
            foreignKeys = foreignKeysRatchetSessions,
            indices = indicesRatchetSessions,
        )
        val existingRatchetSessions = readTableInfo(connection, "ratchet_sessions")
        if (infoRatchetSessions != existingRatchetSessions) {
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = "ratchet_sessions(app.valtalio.knit.data.ratchet.RatchetSessionEntity).\n" +
                        " Expected:\n" + infoRatchetSessions + "\n" +
                        " Found:\n" + existingRatchetSessions,
            )
        }
        // ratchet_local_epochs is checked with its two-column (peerId, epoch) key.
        val columnsRatchetLocalEpochs = mutableMapOf<String, TableInfoColumn>()
        columnsRatchetLocalEpochs.put(
            "peerId", TableInfoColumn(
                name = "peerId",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 1,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        // epoch is second in PRIMARY KEY(`peerId`, `epoch`), so it gets position 2.
        columnsRatchetLocalEpochs.put(
            "epoch", TableInfoColumn(
                name = "epoch",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 2,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsRatchetLocalEpochs.put(
            "priv", TableInfoColumn(
                name = "priv",
                type = "BLOB",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsRatchetLocalEpochs.put(
            "pub", TableInfoColumn(
                name = "pub",
                type = "BLOB",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsRatchetLocalEpochs.put(
            "createdAt", TableInfoColumn(
                name = "createdAt",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        val foreignKeysRatchetLocalEpochs = mutableSetOf<TableInfoForeignKey>()
        val indicesRatchetLocalEpochs = mutableSetOf<TableInfoIndex>()
        indicesRatchetLocalEpochs.add(
            TableInfoIndex(
                name = "index_ratchet_local_epochs_createdAt",
                unique = false,
                columns = listOf("createdAt"),
                orders = listOf("ASC"),
            )
        )
        val infoRatchetLocalEpochs = TableInfo(
            name = "ratchet_local_epochs",
            columns = columnsRatchetLocalEpochs,
            foreignKeys = foreignKeysRatchetLocalEpochs,
            indices = indicesRatchetLocalEpochs,
        )
        val existingRatchetLocalEpochs = readTableInfo(connection, "ratchet_local_epochs")
        if (infoRatchetLocalEpochs != existingRatchetLocalEpochs) {
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = "ratchet_local_epochs(app.valtalio.knit.data.ratchet.RatchetLocalEpochEntity).\n" +
                        " Expected:\n" + infoRatchetLocalEpochs + "\n" +
                        " Found:\n" + existingRatchetLocalEpochs,
            )
        }
        // ratchet_recv_epochs uses the same key numbering: peerId at 1 and epoch at 2.
        val columnsRatchetRecvEpochs = mutableMapOf<String, TableInfoColumn>()
        columnsRatchetRecvEpochs.put(
            "peerId", TableInfoColumn(
                name = "peerId",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 1,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsRatchetRecvEpochs.put(
            "epoch", TableInfoColumn(
                name = "epoch",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 2,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsRatchetRecvEpochs.put(
            "chainKey", TableInfoColumn(
                name = "chainKey",
                type = "BLOB",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsRatchetRecvEpochs.put(
            "next", TableInfoColumn(
                name = "next",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsRatchetRecvEpochs.put(
            "lastUsedAt", TableInfoColumn(
                name = "lastUsedAt",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        val foreignKeysRatchetRecvEpochs = mutableSetOf<TableInfoForeignKey>()
        val indicesRatchetRecvEpochs = mutableSetOf<TableInfoIndex>()
        indicesRatchetRecvEpochs.add(
            TableInfoIndex(
                name = "index_ratchet_recv_epochs_lastUsedAt",
                unique = false,
                columns = listOf("lastUsedAt"),
                orders = listOf("ASC"),
            )
        )
        val infoRatchetRecvEpochs = TableInfo(
            name = "ratchet_recv_epochs",
            columns = columnsRatchetRecvEpochs,
            foreignKeys = foreignKeysRatchetRecvEpochs,
            indices = indicesRatchetRecvEpochs,
        )
        val existingRatchetRecvEpochs = readTableInfo(connection, "ratchet_recv_epochs")
        if (infoRatchetRecvEpochs != existingRatchetRecvEpochs) {
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = "ratchet_recv_epochs(app.valtalio.knit.data.ratchet.RatchetRecvEpochEntity).\n" +
                        " Expected:\n" + infoRatchetRecvEpochs + "\n" +
                        " Found:\n" + existingRatchetRecvEpochs,
            )
        }
        val columnsRatchetSkippedKeys = mutableMapOf<String, TableInfoColumn>()
        columnsRatchetSkippedKeys.put(
            "peerId", TableInfoColumn(
                name = "peerId",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 1,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsRatchetSkippedKeys.put(
            "epoch", TableInfoColumn(
                name = "epoch",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 2,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        // idx is third in PRIMARY KEY(`peerId`, `epoch`, `idx`), so it gets 3. msgKey and
        // createdAt, which are outside the key, stay at 0.
        columnsRatchetSkippedKeys.put(
            "idx", TableInfoColumn(
                name = "idx",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 3,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsRatchetSkippedKeys.put(
            "msgKey", TableInfoColumn(
                name = "msgKey",
                type = "BLOB",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsRatchetSkippedKeys.put(
            "createdAt", TableInfoColumn(
                name = "createdAt",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        val foreignKeysRatchetSkippedKeys = mutableSetOf<TableInfoForeignKey>()
        val indicesRatchetSkippedKeys = mutableSetOf<TableInfoIndex>()
        indicesRatchetSkippedKeys.add(
            TableInfoIndex(
                name = "index_ratchet_skipped_keys_createdAt",
                unique = false,
                columns = listOf("createdAt"),
                orders = listOf("ASC"),
            )
        )
        val infoRatchetSkippedKeys = TableInfo(
            name = "ratchet_skipped_keys",
            columns = columnsRatchetSkippedKeys,
            foreignKeys = foreignKeysRatchetSkippedKeys,
            indices = indicesRatchetSkippedKeys,
        )
        val existingRatchetSkippedKeys = readTableInfo(connection, "ratchet_skipped_keys")
        if (infoRatchetSkippedKeys != existingRatchetSkippedKeys) {
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = "ratchet_skipped_keys(app.valtalio.knit.data.ratchet.RatchetSkippedKeyEntity).\n" +
                        " Expected:\n" + infoRatchetSkippedKeys + "\n" +
                        " Found:\n" + existingRatchetSkippedKeys,
            )
        }
        // group_send_chains expects every column as not null, matching its CREATE TABLE, with
        // groupId at key position 1 and epoch at 2.
        val columnsGroupSendChains = mutableMapOf<String, TableInfoColumn>()
        columnsGroupSendChains.put(
            "groupId", TableInfoColumn(
                name = "groupId",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 1,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsGroupSendChains.put(
            "epoch", TableInfoColumn(
                name = "epoch",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 2,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsGroupSendChains.put(
            "seed", TableInfoColumn(
                name = "seed",
                type = "BLOB",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsGroupSendChains.put(
            "chainKey", TableInfoColumn(
                name = "chainKey",
                type = "BLOB",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsGroupSendChains.put(
            "count", TableInfoColumn(
                name = "count",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsGroupSendChains.put(
            "mintedAt", TableInfoColumn(
                name = "mintedAt",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsGroupSendChains.put(
            "export", TableInfoColumn(
                name = "export",
                type = "BLOB",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsGroupSendChains.put(
            "updatedAt", TableInfoColumn(
                name = "updatedAt",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        val foreignKeysGroupSendChains = mutableSetOf<TableInfoForeignKey>()
        val indicesGroupSendChains = mutableSetOf<TableInfoIndex>()
        indicesGroupSendChains.add(
            TableInfoIndex(
                name = "index_group_send_chains_mintedAt",
                unique = false,
                columns = listOf("mintedAt"),
                orders = listOf("ASC"),
            )
        )
        val infoGroupSendChains = TableInfo(
            name = "group_send_chains",
            columns = columnsGroupSendChains,
            foreignKeys = foreignKeysGroupSendChains,
            indices = indicesGroupSendChains,
        )
        val existingGroupSendChains = readTableInfo(connection, "group_send_chains")
        if (infoGroupSendChains != existingGroupSendChains) {
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = "group_send_chains(app.valtalio.knit.data.ratchet.GroupSendChainEntity).\n" +
                        " Expected:\n" + infoGroupSendChains + "\n" +
                        " Found:\n" + existingGroupSendChains,
            )
        }
        val columnsGroupRecvChains = mutableMapOf<String, TableInfoColumn>()
        columnsGroupRecvChains.put(
            "groupId", TableInfoColumn(
                name = "groupId",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 1,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsGroupRecvChains.put(
            "senderId", TableInfoColumn(
                name = "senderId",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 2,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsGroupRecvChains.put(
            "epoch", TableInfoColumn(
                name = "epoch",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 3,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        // mintedAt is the fourth and last column of group_recv_chains' key, so it gets position 4
        // after groupId 1, senderId 2 and epoch 3.
        columnsGroupRecvChains.put(
            "mintedAt", TableInfoColumn(
                name = "mintedAt",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 4,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsGroupRecvChains.put(
            "chainKey", TableInfoColumn(
                name = "chainKey",
                type = "BLOB",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsGroupRecvChains.put(
            "next", TableInfoColumn(
                name = "next",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsGroupRecvChains.put(
            "lastUsedAt", TableInfoColumn(
                name = "lastUsedAt",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        val foreignKeysGroupRecvChains = mutableSetOf<TableInfoForeignKey>()
        val indicesGroupRecvChains = mutableSetOf<TableInfoIndex>()
        indicesGroupRecvChains.add(
            TableInfoIndex(
                name = "index_group_recv_chains_lastUsedAt",
                unique = false,
                columns = listOf("lastUsedAt"),
                orders = listOf("ASC"),
            )
        )
        val infoGroupRecvChains = TableInfo(
            name = "group_recv_chains",
            columns = columnsGroupRecvChains,
            foreignKeys = foreignKeysGroupRecvChains,
            indices = indicesGroupRecvChains,
        )
        val existingGroupRecvChains = readTableInfo(connection, "group_recv_chains")
        if (infoGroupRecvChains != existingGroupRecvChains) {
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = "group_recv_chains(app.valtalio.knit.data.ratchet.GroupRecvChainEntity).\n" +
                        " Expected:\n" + infoGroupRecvChains + "\n" +
                        " Found:\n" + existingGroupRecvChains,
            )
        }
        val columnsGroupSkippedKeys = mutableMapOf<String, TableInfoColumn>()
        columnsGroupSkippedKeys.put(
            "groupId", TableInfoColumn(
                name = "groupId",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 1,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsGroupSkippedKeys.put(
            "senderId", TableInfoColumn(
                name = "senderId",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 2,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsGroupSkippedKeys.put(
            "epoch", TableInfoColumn(
                name = "epoch",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 3,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsGroupSkippedKeys.put(
            "mintedAt", TableInfoColumn(
                name = "mintedAt",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 4,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        // group_skipped_keys has the longest key: groupId 1, senderId 2, epoch 3, mintedAt 4 and
        // idx 5. Each number follows the column's place in the PRIMARY KEY clause.
        columnsGroupSkippedKeys.put(
            "idx", TableInfoColumn(
                name = "idx",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 5,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsGroupSkippedKeys.put(
            "msgKey", TableInfoColumn(
                name = "msgKey",
                type = "BLOB",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsGroupSkippedKeys.put(
            "createdAt", TableInfoColumn(
                name = "createdAt",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        val foreignKeysGroupSkippedKeys = mutableSetOf<TableInfoForeignKey>()
        val indicesGroupSkippedKeys = mutableSetOf<TableInfoIndex>()
        indicesGroupSkippedKeys.add(
            TableInfoIndex(
                name = "index_group_skipped_keys_createdAt",
                unique = false,
                columns = listOf("createdAt"),
                orders = listOf("ASC"),
            )
        )
        val infoGroupSkippedKeys = TableInfo(
            name = "group_skipped_keys",
            columns = columnsGroupSkippedKeys,
            foreignKeys = foreignKeysGroupSkippedKeys,
            indices = indicesGroupSkippedKeys,
        )
        val existingGroupSkippedKeys = readTableInfo(connection, "group_skipped_keys")
        if (infoGroupSkippedKeys != existingGroupSkippedKeys) {
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = "group_skipped_keys(app.valtalio.knit.data.ratchet.GroupSkippedKeyEntity).\n" +
                        " Expected:\n" + infoGroupSkippedKeys + "\n" +
                        " Found:\n" + existingGroupSkippedKeys,
            )
        }
        // group_key_sends has a two-column key (groupId 1, memberId 2) and no secondary index.
        val columnsGroupKeySends = mutableMapOf<String, TableInfoColumn>()
        columnsGroupKeySends.put(
            "groupId", TableInfoColumn(
                name = "groupId",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 1,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsGroupKeySends.put(
            "memberId", TableInfoColumn(
                name = "memberId",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 2,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsGroupKeySends.put(
            "sentEpoch", TableInfoColumn(
                name = "sentEpoch",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsGroupKeySends.put(
            "sentAt", TableInfoColumn(
                name = "sentAt",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsGroupKeySends.put(
            "ackedEpoch", TableInfoColumn(
                name = "ackedEpoch",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsGroupKeySends.put(
            "ackedAt", TableInfoColumn(
                name = "ackedAt",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        val foreignKeysGroupKeySends = mutableSetOf<TableInfoForeignKey>()
        val indicesGroupKeySends = mutableSetOf<TableInfoIndex>()
        val infoGroupKeySends = TableInfo(
            name = "group_key_sends",
            columns = columnsGroupKeySends,
            foreignKeys = foreignKeysGroupKeySends,
            indices = indicesGroupKeySends,
        )
        val existingGroupKeySends = readTableInfo(connection, "group_key_sends")
        if (infoGroupKeySends != existingGroupKeySends) {
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = "group_key_sends(app.valtalio.knit.data.ratchet.GroupKeySendEntity).\n" +
                        " Expected:\n" + infoGroupKeySends + "\n" +
                        " Found:\n" + existingGroupKeySends,
            )
        }
        val columnsGroupRoots = mutableMapOf<String, TableInfoColumn>()
        columnsGroupRoots.put(
            "groupId", TableInfoColumn(
                name = "groupId",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 1,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        // root is the only nullable column of group_roots apart from prevRoot, matching the CREATE
        // TABLE where only those two lack NOT NULL.
        columnsGroupRoots.put(
            "root", TableInfoColumn(
                name = "root",
                type = "BLOB",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsGroupRoots.put(
            "version", TableInfoColumn(
                name = "version",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsGroupRoots.put(
            "minter", TableInfoColumn(
                name = "minter",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsGroupRoots.put(
            "prevRoot", TableInfoColumn(
                name = "prevRoot",
                type = "BLOB",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsGroupRoots.put(
            "prevVersion", TableInfoColumn(
                name = "prevVersion",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsGroupRoots.put(
            "prevExpiresAt", TableInfoColumn(
                name = "prevExpiresAt",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsGroupRoots.put(
            "firstEligibleAt", TableInfoColumn(
                name = "firstEligibleAt",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsGroupRoots.put(
            "remintDueAt", TableInfoColumn(
                name = "remintDueAt",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        val foreignKeysGroupRoots = mutableSetOf<TableInfoForeignKey>()
        val indicesGroupRoots = mutableSetOf<TableInfoIndex>()
        val infoGroupRoots = TableInfo(
            name = "group_roots",
            columns = columnsGroupRoots,
            foreignKeys = foreignKeysGroupRoots,
            indices = indicesGroupRoots,
        )
        val existingGroupRoots = readTableInfo(connection, "group_roots")
        if (infoGroupRoots != existingGroupRoots) {
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = "group_roots(app.valtalio.knit.data.ratchet.GroupRootEntity).\n" +
                        " Expected:\n" + infoGroupRoots + "\n" +
                        " Found:\n" + existingGroupRoots,
            )
        }
        // message_receipts is checked with messageId at key position 1, ackerNodeId at 2, and one
        // messageId index.
        val columnsMessageReceipts = mutableMapOf<String, TableInfoColumn>()
        columnsMessageReceipts.put(
            "messageId", TableInfoColumn(
                name = "messageId",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 1,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsMessageReceipts.put(
            "ackerNodeId", TableInfoColumn(
                name = "ackerNodeId",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 2,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsMessageReceipts.put(
            "notedAt", TableInfoColumn(
                name = "notedAt",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsMessageReceipts.put(
            "via", TableInfoColumn(
                name = "via",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        val foreignKeysMessageReceipts = mutableSetOf<TableInfoForeignKey>()
        val indicesMessageReceipts = mutableSetOf<TableInfoIndex>()
        indicesMessageReceipts.add(
            TableInfoIndex(
                name = "index_message_receipts_messageId",
                unique = false,
                columns = listOf("messageId"),
                orders = listOf("ASC"),
            )
        )
        val infoMessageReceipts = TableInfo(
            name = "message_receipts",
            columns = columnsMessageReceipts,
            foreignKeys = foreignKeysMessageReceipts,
            indices = indicesMessageReceipts,
        )
        val existingMessageReceipts = readTableInfo(connection, "message_receipts")
        if (infoMessageReceipts != existingMessageReceipts) {
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = "message_receipts(app.valtalio.knit.data.receipt.MessageReceiptEntity).\n" +
                        " Expected:\n" + infoMessageReceipts + "\n" +
                        " Found:\n" + existingMessageReceipts,
            )
        }
        // drafts has conversationId as its single key column and no secondary index.
        val columnsDrafts = mutableMapOf<String, TableInfoColumn>()
        columnsDrafts.put(
            "conversationId", TableInfoColumn(
                name = "conversationId",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 1,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsDrafts.put(
            "text", TableInfoColumn(
                name = "text",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsDrafts.put(
            "updatedAt", TableInfoColumn(
                name = "updatedAt",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        val foreignKeysDrafts = mutableSetOf<TableInfoForeignKey>()
        val indicesDrafts = mutableSetOf<TableInfoIndex>()
        val infoDrafts = TableInfo(
            name = "drafts",
            columns = columnsDrafts,
            foreignKeys = foreignKeysDrafts,
            indices = indicesDrafts,
        )
        val existingDrafts = readTableInfo(connection, "drafts")
        if (infoDrafts != existingDrafts) {
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = "drafts(app.valtalio.knit.data.draft.DraftEntity).\n" +
                        " Expected:\n" + infoDrafts + "\n" +
                        " Found:\n" + existingDrafts,
            )
        }
        // The full-text table is checked separately, with an FtsTableInfo built only from its
        // column set {body}. Because the columns form a set, their order would not matter if more
        // columns were added.
        val infoMessagesFts = FtsTableInfo(
            columns = setOf<String>(
                "body",
            ),
        )
        // Reads messages_fts from the same connection, so this name must match the virtual table
        // created in createAllTables.
        val existingMessagesFts = FtsTableInfo.read(connection, "messages_fts")
        // A mismatch returns with the same Expected and Found layout used for the ordinary tables.
        if (infoMessagesFts != existingMessagesFts) {
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = "messages_fts(app.valtalio.knit.data.message.MessageFtsEntity).\n" +
                        " Expected:\n" + infoMessagesFts + "\n" +
                        " Found:\n" + existingMessagesFts,
            )
        }
        // commons has conversationId at key position 1, and name as its only nullable column.
        val columnsCommons = mutableMapOf<String, TableInfoColumn>()
        columnsCommons.put(
            "conversationId", TableInfoColumn(
                name = "conversationId",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 1,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsCommons.put(
            "spoolUrl", TableInfoColumn(
                name = "spoolUrl",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        // secret is expected as a not-null BLOB, as declared in the commons CREATE TABLE.
        columnsCommons.put(
            "secret", TableInfoColumn(
                name = "secret",
                type = "BLOB",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsCommons.put(
            "name", TableInfoColumn(
                name = "name",
                type = "TEXT",
                isNotNull = false,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsCommons.put(
            "joinedAt", TableInfoColumn(
                name = "joinedAt",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        val foreignKeysCommons = mutableSetOf<TableInfoForeignKey>()
        val indicesCommons = mutableSetOf<TableInfoIndex>()
        val infoCommons = TableInfo(
            name = "commons",
            columns = columnsCommons,
            foreignKeys = foreignKeysCommons,
            indices = indicesCommons,
        )
        val existingCommons = readTableInfo(connection, "commons")
        if (infoCommons != existingCommons) {
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = "commons(app.valtalio.knit.data.commons.CommonsEntity).\n" +
                        " Expected:\n" + infoCommons + "\n" +
                        " Found:\n" + existingCommons,
            )
        }
        // commons_outbox has frameId as its only key column, and conversationId outside the key at
        // position 0.
        val columnsCommonsOutbox = mutableMapOf<String, TableInfoColumn>()
        columnsCommonsOutbox.put(
            "frameId", TableInfoColumn(
                name = "frameId",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 1,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsCommonsOutbox.put(
            "conversationId", TableInfoColumn(
                name = "conversationId",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsCommonsOutbox.put(
            "sig", TableInfoColumn(
                name = "sig",
                type = "BLOB",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsCommonsOutbox.put(
            "signed", TableInfoColumn(
                name = "signed",
                type = "BLOB",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsCommonsOutbox.put(
            "sentAt", TableInfoColumn(
                name = "sentAt",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        val foreignKeysCommonsOutbox = mutableSetOf<TableInfoForeignKey>()
        val indicesCommonsOutbox = mutableSetOf<TableInfoIndex>()
        indicesCommonsOutbox.add(
            TableInfoIndex(
                name = "index_commons_outbox_conversationId",
                unique = false,
                columns = listOf("conversationId"),
                orders = listOf("ASC"),
            )
        )
        val infoCommonsOutbox = TableInfo(
            name = "commons_outbox",
            columns = columnsCommonsOutbox,
            foreignKeys = foreignKeysCommonsOutbox,
            indices = indicesCommonsOutbox,
        )
        val existingCommonsOutbox = readTableInfo(connection, "commons_outbox")
        if (infoCommonsOutbox != existingCommonsOutbox) {
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = "commons_outbox(app.valtalio.knit.data.commons.CommonsOutboxEntity).\n" +
                        " Expected:\n" + infoCommonsOutbox + "\n" +
                        " Found:\n" + existingCommonsOutbox,
            )
        }
        // commons_members has a two-column key with conversationId at 1 and nodeId at 2.
        val columnsCommonsMembers = mutableMapOf<String, TableInfoColumn>()
        columnsCommonsMembers.put(
            "conversationId", TableInfoColumn(
                name = "conversationId",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 1,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsCommonsMembers.put(
            "nodeId", TableInfoColumn(
                name = "nodeId",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 2,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsCommonsMembers.put(
            "seenAt", TableInfoColumn(
                name = "seenAt",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        val foreignKeysCommonsMembers = mutableSetOf<TableInfoForeignKey>()
        val indicesCommonsMembers = mutableSetOf<TableInfoIndex>()
        val infoCommonsMembers = TableInfo(
            name = "commons_members",
            columns = columnsCommonsMembers,
            foreignKeys = foreignKeysCommonsMembers,
            indices = indicesCommonsMembers,
        )
        val existingCommonsMembers = readTableInfo(connection, "commons_members")
        if (infoCommonsMembers != existingCommonsMembers) {
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = "commons_members(app.valtalio.knit.data.commons.CommonsMemberEntity).\n" +
                        " Expected:\n" + infoCommonsMembers + "\n" +
                        " Found:\n" + existingCommonsMembers,
            )
        }
        // met_peers is the last table checked. Reaching it means every earlier table already
        // matched.
        val columnsMetPeers = mutableMapOf<String, TableInfoColumn>()
        columnsMetPeers.put(
            "nodeId", TableInfoColumn(
                name = "nodeId",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 1,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsMetPeers.put(
            "firstMetAt", TableInfoColumn(
                name = "firstMetAt",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        columnsMetPeers.put(
            "lastMetAt", TableInfoColumn(
                name = "lastMetAt",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            )
        )
        val foreignKeysMetPeers = mutableSetOf<TableInfoForeignKey>()
        val indicesMetPeers = mutableSetOf<TableInfoIndex>()
        // The single met_peers index over lastMetAt must match the CREATE INDEX name and column
        // exactly.
        indicesMetPeers.add(
            TableInfoIndex(
                name = "index_met_peers_lastMetAt",
                unique = false,
                columns = listOf("lastMetAt"),
                orders = listOf("ASC"),
            )
        )
        val infoMetPeers = TableInfo(
            name = "met_peers",
            columns = columnsMetPeers,
            foreignKeys = foreignKeysMetPeers,
            indices = indicesMetPeers,
        )
        val existingMetPeers = readTableInfo(connection, "met_peers")
        if (infoMetPeers != existingMetPeers) {
            return ValidationResult(
                isValid = false,
                expectedFoundMsg = "met_peers(app.valtalio.knit.data.peer.MetPeerEntity).\n" +
                        " Expected:\n" + infoMetPeers + "\n" +
                        " Found:\n" + existingMetPeers,
            )
        }
        // Reached only after all 23 checks have matched. expectedFoundMsg is null here, so a
        // message is present only on failure.
        return ValidationResult(
            isValid = true,
            expectedFoundMsg = null,
        )
    }
}
