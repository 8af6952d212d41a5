/*
 * Suspendable database step that writes one receive-chain row for a group sender into
 * group_recv_chains. invoke makes a copy bound to the given SQLite connection and continuation,
 * then runs runSuspend. runSuspend prepares an upsert, binds the seven values in column order,
 * steps it once and closes the statement.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.coroutines.Continuation;

public final class GroupRecvChainSaver extends TypedContinuation implements BinaryFunction {
    /**
     * Set only on copies made by create; an instance built by the constructor keeps null here, so
     * runSuspend must run on such a copy, as invoke arranges.
     */
    public Object connection;

    public final int epoch;
    public final String groupId;
    public final String senderId;
    public final long mintedAt;
    public final byte[] chainKey;
    public final int next;
    public final long lastUsedAt;

    public GroupRecvChainSaver(String groupId, String senderId, int epoch, long mintedAt, byte[] chainKey, int next, long lastUsedAt, Continuation continuation) {
        super(2, continuation);
        this.groupId = groupId;
        this.senderId = senderId;
        this.epoch = epoch;
        this.mintedAt = mintedAt;
        this.chainKey = chainKey;
        this.next = next;
        this.lastUsedAt = lastUsedAt;
    }

    @Override
    public final Object invoke(Object connection, Object continuation) {
        // Starts the body with the unit value as the resumed result.
        return ((GroupRecvChainSaver) create((Continuation) continuation, (SQLiteConnection) connection)).runSuspend(UnitMarker.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object connection) {
        int next = this.next;
        long lastUsedAt = this.lastUsedAt;
        // Copies every stored value, so one saver can be run against different connections.
        GroupRecvChainSaver created = new GroupRecvChainSaver(this.groupId, this.senderId, this.epoch, this.mintedAt, this.chainKey, next, lastUsedAt, continuation);
        created.connection = connection;
        return created;
    }

    @Override
    public final Object runSuspend(Object result) {
        SQLiteConnection connection = (SQLiteConnection) this.connection;
        q79.j(result);
        // The conflict target (groupId, senderId, epoch, mintedAt) identifies a chain; saving it
        // again keeps those columns and replaces only chainKey, next and lastUsedAt.
        SQLiteStatement statement = connection.prepare("INSERT INTO group_recv_chains (groupId, senderId, epoch, mintedAt, chainKey, next, lastUsedAt) VALUES (?, ?, ?, ?, ?, ?, ?) ON CONFLICT(groupId, senderId, epoch, mintedAt) DO UPDATE SET chainKey = excluded.chainKey, next = excluded.next, lastUsedAt = excluded.lastUsedAt");
        try {
            statement.bindText(1, this.groupId);
            statement.bindText(2, this.senderId);
            // epoch and next are ints, widened to long for binding.
            statement.bindLong(3, this.epoch);
            statement.bindLong(4, this.mintedAt);
            statement.bindBlob(5, this.chainKey);
            statement.bindLong(6, this.next);
            statement.bindLong(7, this.lastUsedAt);
            statement.step();
            return UnitMarker.INSTANCE;
        } finally {
            // Runs even when a bind or step throws, so the prepared statement is closed on every
            // path.
            statement.close();
        }
    }
}
