/*
 * Room migration that runs one of three fixed groups of SQL statements, chosen by kind, on the
 * connection passed to migrate. Each group adds columns with ALTER TABLE, and the default group
 * also replaces a single-column index with two composite indexes. The version pair given to the
 * constructor goes to Migration unchanged, so the caller decides which kind is paired with which
 * versions.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.room.migration.Migration;

public final class ChatSchemaMigration extends Migration {
    // Selects which set of schema statements this migration runs.
    public final byte kind;

    public ChatSchemaMigration(int startVersion, int endVersion, byte kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public final void migrate(SQLiteConnection sqLiteConnection) {
        // Any kind other than 0 or 1, including negative byte values, falls through to the default
        // group.
        switch (this.kind) {
            // The columns are added as nullable with DEFAULT NULL, so existing message rows read
            // NULL and need no backfill.
            case 0: {
                RelayUtils.executeStatement(sqLiteConnection, "ALTER TABLE `messages` ADD COLUMN `attachmentName` TEXT DEFAULT NULL");
                RelayUtils.executeStatement(sqLiteConnection, "ALTER TABLE `messages` ADD COLUMN `attachmentSize` INTEGER DEFAULT NULL");
                return;
            }
            case 1: {
                // SQLite rejects ADD COLUMN NOT NULL without a non-null default, so DEFAULT 0 is
                // required here and existing peers read 0.
                RelayUtils.executeStatement(sqLiteConnection, "ALTER TABLE `peers` ADD COLUMN `openToChat` INTEGER NOT NULL DEFAULT 0");
                return;
            }
            default: {
                RelayUtils.executeStatement(sqLiteConnection, "ALTER TABLE `messages` ADD COLUMN `originNode` INTEGER DEFAULT NULL");
                RelayUtils.executeStatement(sqLiteConnection, "ALTER TABLE `messages` ADD COLUMN `originName` TEXT DEFAULT NULL");
                RelayUtils.executeStatement(sqLiteConnection, "ALTER TABLE `messages` ADD COLUMN `originChannel` TEXT DEFAULT NULL");
                RelayUtils.executeStatement(sqLiteConnection, "ALTER TABLE `messages` ADD COLUMN `originHops` INTEGER DEFAULT NULL");
                RelayUtils.executeStatement(sqLiteConnection, "ALTER TABLE `messages` ADD COLUMN `originSnrDeci` INTEGER DEFAULT NULL");
                RelayUtils.executeStatement(sqLiteConnection, "ALTER TABLE `messages` ADD COLUMN `originViaMqtt` INTEGER NOT NULL DEFAULT 0");
                RelayUtils.executeStatement(sqLiteConnection, "ALTER TABLE `peers` ADD COLUMN `loraNode` INTEGER DEFAULT NULL");
                RelayUtils.executeStatement(sqLiteConnection, "ALTER TABLE `messages` ADD COLUMN `originPeerId` TEXT DEFAULT NULL");
                RelayUtils.executeStatement(sqLiteConnection, "ALTER TABLE `peers` ADD COLUMN `loraKey` TEXT DEFAULT NULL");
                RelayUtils.executeStatement(sqLiteConnection, "ALTER TABLE `messages` ADD COLUMN `originSigned` INTEGER NOT NULL DEFAULT 0");
                // The old index is dropped before the composite ones are created, and IF EXISTS
                // and IF NOT EXISTS let both steps run whether or not those indexes are already
                // present.
                RelayUtils.executeStatement(sqLiteConnection, "DROP INDEX IF EXISTS `index_messages_conversationId`");
                RelayUtils.executeStatement(sqLiteConnection, "CREATE INDEX IF NOT EXISTS `index_messages_conversationId_sentAt_id` ON `messages` (`conversationId`, `sentAt`, `id`)");
                RelayUtils.executeStatement(sqLiteConnection, "CREATE INDEX IF NOT EXISTS `index_messages_conversationId_kind_senderId` ON `messages` (`conversationId`, `kind`, `senderId`)");
            }
        }
    }
}
