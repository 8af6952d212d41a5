package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * The group DAO's insert adapter; kind 1, the only kind made, stores a group, replacing the row
 * of the same groupId.
 */
public final class ByteCodec extends EntityInsertAdapter {
    public final byte kind;

    public ByteCodec(byte kind) {
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `groups` (`groupId`,`name`,`members`,`createdBy`,`createdAt`,`nameUpdatedAt`,`left`,`departed`,`photoHash`,`photoUpdatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SQLiteStatement statement, Object value) {
        GroupRecord2 group = (GroupRecord2) value;
        statement.bindText(1, group.groupId);
        statement.bindText(2, group.name);
        statement.bindText(3, group.members);
        statement.bindText(4, group.createdBy);
        statement.bindLong(5, group.createdAt);
        statement.bindLong(6, group.nameUpdatedAt);
        statement.bindLong(7, group.left ? 1 : 0);
        statement.bindText(8, group.departed);
        if (group.photoHash == null) {
            statement.bindNull(9);
        } else {
            statement.bindText(9, group.photoHash);
        }
        statement.bindLong(10, group.photoUpdatedAt);
    }
}
