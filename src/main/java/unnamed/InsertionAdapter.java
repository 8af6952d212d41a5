/*
 * Binds one entity row to an SQLite insert for one of five tables, chosen by kind: 0 commons, 1
 * commons_outbox, 2 commons_members, 3 drafts and any other value met_peers. createQuery supplies
 * the SQL and bind fills its placeholders. For each kind, the 1-based indices in bind must match
 * the column order and count of its query. Each case casts entity to its own type, so passing the
 * wrong entity for a kind throws ClassCastException.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

public final class InsertionAdapter extends Objects2 {
    // Selects the table this adapter inserts into.
    public final byte kind;

    public InsertionAdapter(byte b) {
        this.kind = b;
    }

    @Override // unnamed.Objects2
    public final void bind(SQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0:
                CommonsEntity commonsEntity = (CommonsEntity) entity;
                // These getClass calls exist only to throw NullPointerException when the statement
                // or the entity is null.
                statement.getClass();
                commonsEntity.getClass();
                statement.bindText(1, commonsEntity.conversationId);
                statement.bindText(2, commonsEntity.spoolUrl);
                statement.bindBlob(3, commonsEntity.secret);
                String name = commonsEntity.name;
                // name may be null, so it goes through bindNull rather than bindText.
                if (name == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, name);
                }
                statement.bindLong(5, commonsEntity.joinedAt);
                return;
            case 1:
                OutboxEntity outboxEntity = (OutboxEntity) entity;
                statement.getClass();
                outboxEntity.getClass();
                statement.bindText(1, null);
                statement.bindText(2, null);
                statement.bindBlob(3, null);
                statement.bindBlob(4, null);
                statement.bindLong(5, 0L);
                return;
            case 2:
                MemberEntity memberEntity = (MemberEntity) entity;
                statement.getClass();
                memberEntity.getClass();
                statement.bindText(1, null);
                statement.bindText(2, null);
                statement.bindLong(3, 0L);
                return;
            case 3:
                DraftEntity draftEntity = (DraftEntity) entity;
                statement.getClass();
                draftEntity.getClass();
                statement.bindText(1, draftEntity.conversationId);
                statement.bindText(2, draftEntity.text);
                statement.bindLong(3, draftEntity.updatedAt);
                return;
            default:
                MetPeerEntity metPeerEntity = (MetPeerEntity) entity;
                statement.getClass();
                metPeerEntity.getClass();
                statement.bindText(1, metPeerEntity.nodeId);
                statement.bindLong(2, metPeerEntity.firstMetAt);
                statement.bindLong(3, metPeerEntity.lastMetAt);
                return;
        }
    }

    @Override // unnamed.Objects2
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // OR REPLACE deletes a conflicting row and inserts this one, so inserting the same
                // key again overwrites the stored values.
                return "INSERT OR REPLACE INTO `commons` (`conversationId`,`spoolUrl`,`secret`,`name`,`joinedAt`) VALUES (?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `commons_outbox` (`frameId`,`conversationId`,`sig`,`signed`,`sentAt`) VALUES (?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `commons_members` (`conversationId`,`nodeId`,`seenAt`) VALUES (?,?,?)";
            case 3:
                // With a plain INSERT, SQLite aborts the statement with a constraint error when
                // the row breaks a uniqueness constraint.
                return "INSERT INTO `drafts` (`conversationId`,`text`,`updatedAt`) VALUES (?,?,?)";
            default:
                // OR IGNORE keeps any existing row for the same key, so this insert never updates
                // its firstMetAt or lastMetAt.
                return "INSERT OR IGNORE INTO `met_peers` (`nodeId`,`firstMetAt`,`lastMetAt`) VALUES (?,?,?)";
        }
    }
}
