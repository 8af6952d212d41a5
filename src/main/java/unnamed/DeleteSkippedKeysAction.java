package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DeleteSkippedKeysAction extends TypedContinuation implements BinaryFunction {
    public final String groupId;
    public final String senderId;
    public final int epoch;
    public Object connection;
    public final long mintedAt;
    public final int idx;

    public DeleteSkippedKeysAction(String groupId, String senderId, int epoch, long mintedAt, int idx, Continuation completion) {
        super(2, completion);
        this.groupId = groupId;
        this.senderId = senderId;
        this.epoch = epoch;
        this.mintedAt = mintedAt;
        this.idx = idx;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        DeleteSkippedKeysAction deleteSkippedKeysAction = (DeleteSkippedKeysAction) create((Continuation) obj2, sQLiteConnection);
        Unit unitMarker = UnitMarker.INSTANCE;
        deleteSkippedKeysAction.invokeSuspend(unitMarker);
        return unitMarker;
    }

    @Override
    public final Continuation create(Continuation completion, Object connection) {
        String groupId = this.groupId;
        String senderId = this.senderId;
        int epoch = this.epoch;
        long mintedAt = this.mintedAt;
        int idx = this.idx;
        DeleteSkippedKeysAction deleteSkippedKeysAction = new DeleteSkippedKeysAction(groupId, senderId, epoch, mintedAt, idx, completion);
        deleteSkippedKeysAction.connection = connection;
        return deleteSkippedKeysAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q79.j(obj);
        SQLiteStatement sQLiteStatementPrepare = ((SQLiteConnection) this.connection).prepare("DELETE FROM group_skipped_keys WHERE groupId = ? AND senderId = ? AND epoch = ? AND mintedAt = ? AND idx = ?");
        try {
            DeleteSkippedKeysAction deleteSkippedKeysAction = this;
            String groupId = deleteSkippedKeysAction.groupId;
            String senderId = deleteSkippedKeysAction.senderId;
            int epoch = deleteSkippedKeysAction.epoch;
            long mintedAt = deleteSkippedKeysAction.mintedAt;
            int idx = deleteSkippedKeysAction.idx;
            sQLiteStatementPrepare.bindText(1, groupId);
            sQLiteStatementPrepare.bindText(2, senderId);
            sQLiteStatementPrepare.bindLong(3, epoch);
            sQLiteStatementPrepare.bindLong(4, mintedAt);
            sQLiteStatementPrepare.bindLong(5, idx);
            sQLiteStatementPrepare.step();
            return UnitMarker.INSTANCE;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }
}
