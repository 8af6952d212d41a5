/*
 * One migration class covers four schema steps, chosen by the byte passed in. That byte fixes both
 * the versions handed to SchemaMigration and the SQL that migrate runs. Statements run in order
 * through KnitUtil.executeStatement. Every CREATE uses IF NOT EXISTS, so re-running a step over an
 * existing table, index or trigger does not fail.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

public final class ConversationMigration extends SchemaMigration {
   public final byte version;

   // Each step moves the schema up by one version, starting at 10 -> 11.
   public ConversationMigration(byte version) {
      // Byte 1 gives 11 to 12, byte 2 gives 12 to 13, byte 3 gives 13 to 14, and 0 or any other
      // value gives 10 to 11.
      super(version == 1 ? 11 : (version == 2 ? 12 : (version == 3 ? 13 : 10)), version == 1 ? 12 : (version == 2 ? 13 : (version == 3 ? 14 : 11)));
      this.version = version;
   }

   @Override
   public final void migrate(SQLiteConnection connection) {
      String sql;
      switch (this.version) {
         // The step from 10 adds the drafts table, with one row per conversationId.
         case 0:
            sql = "CREATE TABLE IF NOT EXISTS `drafts` (`conversationId` TEXT NOT NULL, `text` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`conversationId`))";
            KnitUtil.executeStatement(connection, sql);
            break;
         case 1:
            // Adds an FTS4 index over messages.body that keeps no copy of the text, because
            // content points at the messages table.
            sql = "CREATE VIRTUAL TABLE IF NOT EXISTS `messages_fts` USING FTS4(`body` TEXT NOT NULL, tokenize=unicode61, content=`messages`)";
            KnitUtil.executeStatement(connection, sql);
            // The four triggers keep the index in step. Before an update or delete, the old rowid
            // leaves the index; after an update or insert, the new body is added under the same
            // rowid.
            sql = "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_messages_fts_BEFORE_UPDATE BEFORE UPDATE ON `messages` BEGIN DELETE FROM `messages_fts` WHERE `docid`=OLD.`rowid`; END";
            KnitUtil.executeStatement(connection, sql);
            sql = "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_messages_fts_BEFORE_DELETE BEFORE DELETE ON `messages` BEGIN DELETE FROM `messages_fts` WHERE `docid`=OLD.`rowid`; END";
            KnitUtil.executeStatement(connection, sql);
            sql = "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_messages_fts_AFTER_UPDATE AFTER UPDATE ON `messages` BEGIN INSERT INTO `messages_fts`(`docid`, `body`) VALUES (NEW.`rowid`, NEW.`body`); END";
            KnitUtil.executeStatement(connection, sql);
            sql = "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_messages_fts_AFTER_INSERT AFTER INSERT ON `messages` BEGIN INSERT INTO `messages_fts`(`docid`, `body`) VALUES (NEW.`rowid`, NEW.`body`); END";
            KnitUtil.executeStatement(connection, sql);
            // Rebuild fills the index from rows already in messages, which the triggers alone
            // would never index.
            sql = "INSERT INTO `messages_fts`(`messages_fts`) VALUES('rebuild')";
            KnitUtil.executeStatement(connection, sql);
            break;
         case 2:
            sql = "CREATE TABLE IF NOT EXISTS `commons` (`conversationId` TEXT NOT NULL, `spoolUrl` TEXT NOT NULL, `secret` BLOB NOT NULL, `name` TEXT, `joinedAt` INTEGER NOT NULL, PRIMARY KEY(`conversationId`))";
            KnitUtil.executeStatement(connection, sql);
            sql = "CREATE TABLE IF NOT EXISTS `commons_outbox` (`frameId` TEXT NOT NULL, `conversationId` TEXT NOT NULL, `sig` BLOB NOT NULL, `signed` BLOB NOT NULL, `sentAt` INTEGER NOT NULL, PRIMARY KEY(`frameId`))";
            KnitUtil.executeStatement(connection, sql);
            sql = "CREATE INDEX IF NOT EXISTS `index_commons_outbox_conversationId` ON `commons_outbox` (`conversationId`)";
            KnitUtil.executeStatement(connection, sql);
            // The composite key allows a node at most once per conversation.
            sql = "CREATE TABLE IF NOT EXISTS `commons_members` (`conversationId` TEXT NOT NULL, `nodeId` TEXT NOT NULL, `seenAt` INTEGER NOT NULL, PRIMARY KEY(`conversationId`, `nodeId`))";
            KnitUtil.executeStatement(connection, sql);
            break;
         // Byte 3 lands here, as does any byte other than 0 to 2.
         default:
            sql = "CREATE TABLE IF NOT EXISTS `met_peers` (`nodeId` TEXT NOT NULL, `firstMetAt` INTEGER NOT NULL, `lastMetAt` INTEGER NOT NULL, PRIMARY KEY(`nodeId`))";
            KnitUtil.executeStatement(connection, sql);
            sql = "CREATE INDEX IF NOT EXISTS `index_met_peers_lastMetAt` ON `met_peers` (`lastMetAt`)";
            KnitUtil.executeStatement(connection, sql);
      }

   }
}
