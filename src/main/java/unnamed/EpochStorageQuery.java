/*
 * Runs one of three database operations on a supplied connection, chosen by `variant` and keyed by
 * a peer or group id and an epoch. Variant 0 deletes `group_send_chains` rows for the group that
 * are older than the epoch. Variant 1 returns the `priv` blob of the matching
 * `ratchet_local_epochs` row. Any other variant maps the matching `ratchet_recv_epochs` row into
 * an `EpochRow`. `invoke` builds a fresh instance through `create`, binding the connection to it,
 * and then runs that instance's `invokeSuspend`.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class EpochStorageQuery extends SuspendLambda2 implements Function2 {

    /**
     * Set only by `create` on the new instance, so `invokeSuspend` must run on an instance that
     * `create` returned.
     */
    public Object connection;

    public final int epoch;

    public final byte variant;

    public final String peerId;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The variant decides the kind of result: variant 0's result is dropped and Unit returned,
        // while the others return the query's value.
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                EpochStorageQuery epochStorageQuery = (EpochStorageQuery) create(continuation, sQLiteConnection);
                Unit unit2 = Unit.INSTANCE;
                epochStorageQuery.invokeSuspend(unit2);
                return unit2;
            case 1:
                return ((EpochStorageQuery) create(continuation, sQLiteConnection)).invokeSuspend(unit);
            default:
                return ((EpochStorageQuery) create(continuation, sQLiteConnection)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each branch copies the id, epoch and variant into the new instance, so the copy runs the
        // same query as this one.
        switch (this.variant) {
            case 0:
                String str = this.peerId;
                int i = this.epoch;
                EpochStorageQuery epochStorageQuery = new EpochStorageQuery(str, i, continuation, (byte) 0);
                epochStorageQuery.connection = obj;
                return epochStorageQuery;
            case 1:
                String str2 = this.peerId;
                int i2 = this.epoch;
                EpochStorageQuery epochStorageQuery2 = new EpochStorageQuery(str2, i2, continuation, (byte) 1);
                epochStorageQuery2.connection = obj;
                return epochStorageQuery2;
            default:
                String str3 = this.peerId;
                int i3 = this.epoch;
                EpochStorageQuery epochStorageQuery3 = new EpochStorageQuery(str3, i3, continuation, (byte) 2);
                epochStorageQuery3.connection = obj;
                return epochStorageQuery3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EpochRow epochRow = null;
        switch (this.variant) {
            case 0:
                // Rethrows if the value passed in carries a failure; otherwise it is ignored.
                ResultKt.throwOnFailure(obj);
                SQLiteConnection sQLiteConnection = (SQLiteConnection) this.connection;
                // `peerId` is bound to the `groupId` column here; rows whose epoch equals the
                // bound epoch are kept.
                SQLiteStatement prepare = sQLiteConnection.prepare("DELETE FROM group_send_chains WHERE groupId = ? AND epoch < ?");
                try {
                    prepare.bindText(1, this.peerId);
                    prepare.bindLong(2, this.epoch);
                    prepare.step();
                } finally {
                    // Each statement is closed in a finally block, so it is released even when
                    // binding or stepping throws.
                    prepare.close();
                }
                return Unit.INSTANCE;

            case 1:
                ResultKt.throwOnFailure(obj);
                SQLiteConnection sQLiteConnection2 = (SQLiteConnection) this.connection;
                SQLiteStatement prepare2 = sQLiteConnection2.prepare("SELECT priv FROM ratchet_local_epochs WHERE peerId = ? AND epoch = ?");
                try {
                    prepare2.bindText(1, this.peerId);
                    prepare2.bindLong(2, this.epoch);

                    byte[] blob;
                    // Returns null both when no row matches and when the row's `priv` column is
                    // SQL NULL.
                    if (!prepare2.step() || prepare2.isNull(0)) {
                        blob = null;
                    } else {
                        blob = prepare2.getBlob(0);
                    }
                    return blob;
                } finally {
                    prepare2.close();
                }

            default:
                ResultKt.throwOnFailure(obj);
                SQLiteStatement prepare3 = ((SQLiteConnection) this.connection).prepare("SELECT * FROM ratchet_recv_epochs WHERE peerId = ? AND epoch = ?");
                try {
                    prepare3.bindText(1, this.peerId);
                    prepare3.bindLong(2, this.epoch);

                    // Columns are found by name, so the result does not depend on the column order
                    // that SELECT * returns.
                    int columnIndex = CursorColumns.getColumnIndex(prepare3, "peerId");
                    int columnIndex2 = CursorColumns.getColumnIndex(prepare3, "epoch");
                    int columnIndex3 = CursorColumns.getColumnIndex(prepare3, "chainKey");
                    int columnIndex4 = CursorColumns.getColumnIndex(prepare3, "next");
                    int columnIndex5 = CursorColumns.getColumnIndex(prepare3, "lastUsedAt");
                    // Only the first matching row is read; with no row the method returns null.
                    if (prepare3.step()) {
                        // Argument order is epoch, next, lastUsedAt, peerId, chainKey; epoch and
                        // next are narrowed from long to int.
                        epochRow = new EpochRow((int) prepare3.getLong(columnIndex2), (int) prepare3.getLong(columnIndex4), prepare3.getLong(columnIndex5), prepare3.getText(columnIndex), prepare3.getBlob(columnIndex3));
                    }

                    return epochRow;
                } finally {
                    prepare3.close();
                }
        }
    }

    public EpochStorageQuery(String str, int i, Continuation continuation, byte b) {
        super(2, continuation);
        this.variant = b;
        this.peerId = str;
        this.epoch = i;
    }
}
