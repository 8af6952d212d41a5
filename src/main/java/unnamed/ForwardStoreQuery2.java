/*
 * Eleven suspending database or preference tasks share this one class, chosen by the class id
 * byte, and each captures a single long threshold. The caller invokes it with a receiver and a
 * continuation. invoke calls create, which builds a fresh copy with the same threshold and id and
 * stores the receiver in L$0, and then runs invokeSuspend on that copy. Ids 0 to 4 read
 * forward_store rows whose expiresAt is at or after the threshold. Ids 5 to 8 delete or reset rows
 * in other tables that are older than the threshold. Id 9 and the default branch write the
 * threshold into a preference.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ForwardStoreQuery2 extends SuspendLambda2 implements Function2 {
    /**
     * Receiver set by create before invokeSuspend runs: an SQLiteConnection for ids 0 to 8, a
     * CoroutineScopeRef for the rest.
     */
    public Object L$0;
    public final byte $r8$classId;
    /**
     * Bound as parameter 1 of every SQL statement, or stored as the preference value.
     */
    public final long $threshold;

    public ForwardStoreQuery2(long threshold, Continuation continuation, byte classId) {
        super(2, continuation);
        this.$r8$classId = classId;
        this.$threshold = threshold;
    }

    /**
     * Ids 0 to 4 return the query result, a count or a list. Ids 5 to 8 run the statement but
     * return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                return ((ForwardStoreQuery2) create((Continuation) obj2, (SQLiteConnection) obj)).invokeSuspend(unit);
            case 1:
                return ((ForwardStoreQuery2) create((Continuation) obj2, (SQLiteConnection) obj)).invokeSuspend(unit);
            case 2:
                return ((ForwardStoreQuery2) create((Continuation) obj2, (SQLiteConnection) obj)).invokeSuspend(unit);
            case 3:
                return ((ForwardStoreQuery2) create((Continuation) obj2, (SQLiteConnection) obj)).invokeSuspend(unit);
            case 4:
                return ((ForwardStoreQuery2) create((Continuation) obj2, (SQLiteConnection) obj)).invokeSuspend(unit);
            case 5:
                ((ForwardStoreQuery2) create((Continuation) obj2, (SQLiteConnection) obj)).invokeSuspend(unit);
                return unit;
            case 6:
                ((ForwardStoreQuery2) create((Continuation) obj2, (SQLiteConnection) obj)).invokeSuspend(unit);
                return unit;
            case 7:
                ((ForwardStoreQuery2) create((Continuation) obj2, (SQLiteConnection) obj)).invokeSuspend(unit);
                return unit;
            case 8:
                ((ForwardStoreQuery2) create((Continuation) obj2, (SQLiteConnection) obj)).invokeSuspend(unit);
                return unit;
            // Ids 9 and above receive a preference scope rather than a database connection.
            case 9:
                ((ForwardStoreQuery2) create((Continuation) obj2, (CoroutineScopeRef) obj)).invokeSuspend(unit);
                return unit;
            default:
                ((ForwardStoreQuery2) create((Continuation) obj2, (CoroutineScopeRef) obj)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                ForwardStoreQuery2 query = new ForwardStoreQuery2(this.$threshold, continuation, (byte) 0);
                query.L$0 = obj;
                return query;
            }
            case 1: {
                ForwardStoreQuery2 query = new ForwardStoreQuery2(this.$threshold, continuation, (byte) 1);
                query.L$0 = obj;
                return query;
            }
            case 2: {
                ForwardStoreQuery2 query = new ForwardStoreQuery2(this.$threshold, continuation, (byte) 2);
                query.L$0 = obj;
                return query;
            }
            case 3: {
                ForwardStoreQuery2 query = new ForwardStoreQuery2(this.$threshold, continuation, (byte) 3);
                query.L$0 = obj;
                return query;
            }
            case 4: {
                ForwardStoreQuery2 query = new ForwardStoreQuery2(this.$threshold, continuation, (byte) 4);
                query.L$0 = obj;
                return query;
            }
            case 5: {
                ForwardStoreQuery2 query = new ForwardStoreQuery2(this.$threshold, continuation, (byte) 5);
                query.L$0 = obj;
                return query;
            }
            case 6: {
                ForwardStoreQuery2 query = new ForwardStoreQuery2(this.$threshold, continuation, (byte) 6);
                query.L$0 = obj;
                return query;
            }
            case 7: {
                ForwardStoreQuery2 query = new ForwardStoreQuery2(this.$threshold, continuation, (byte) 7);
                query.L$0 = obj;
                return query;
            }
            case 8: {
                ForwardStoreQuery2 query = new ForwardStoreQuery2(this.$threshold, continuation, (byte) 8);
                query.L$0 = obj;
                return query;
            }
            case 9: {
                ForwardStoreQuery2 query = new ForwardStoreQuery2(this.$threshold, continuation, (byte) 9);
                query.L$0 = obj;
                return query;
            }
            // Any id outside 0 to 9 becomes 10 in the copy, so the copy still runs the default
            // branch.
            default: {
                ForwardStoreQuery2 query = new ForwardStoreQuery2(this.$threshold, continuation, (byte) 10);
                query.L$0 = obj;
                return query;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        // The threshold is read once, and every branch below uses this local copy.
        long threshold = this.$threshold;
        switch (this.$r8$classId) {
            case 0: {
                SQLiteConnection connection = (SQLiteConnection) this.L$0;
                // The resume value goes through throwOnFailure before any statement is prepared.
                ResultKt.throwOnFailure(obj);
                SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM forward_store WHERE expiresAt >= ?");
                int count;
                try {
                    statement.bindLong(1, threshold);
                    // A query that returns no row yields 0. The long count is narrowed to int.
                    count = statement.step() ? (int) statement.getLong(0) : 0;
                } catch (Throwable e) {
                    // Only the failure path closes the statement here. The success path passes the
                    // statement and the count to closeWithResult, whose return becomes the result.
                    statement.close();
                    throw e;
                }
                return StringFormat.closeWithResult(statement, count);
            }
            case 1: {
                SQLiteConnection connection = (SQLiteConnection) this.L$0;
                ResultKt.throwOnFailure(obj);
                // Counts unexpired rows of type 'chat' that have neither a recipient nor a group.
                SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM forward_store WHERE type = 'chat' AND recipientId IS NULL AND groupId IS NULL AND expiresAt >= ?");
                int count;
                try {
                    statement.bindLong(1, threshold);
                    count = statement.step() ? (int) statement.getLong(0) : 0;
                } catch (Throwable e) {
                    statement.close();
                    throw e;
                }
                return StringFormat.closeWithResult(statement, count);
            }
            case 2: {
                SQLiteConnection connection = (SQLiteConnection) this.L$0;
                ResultKt.throwOnFailure(obj);
                SQLiteStatement statement = connection.prepare("SELECT id, expiresAt FROM forward_store WHERE expiresAt >= ?");
                ArrayList list;
                try {
                    statement.bindLong(1, threshold);
                    list = new ArrayList<>();
                    while (statement.step()) {
                        String id = statement.getText(0);
                        long expiresAt = statement.getLong(1);
                        // ForwardExpiry takes expiresAt first and id second, the reverse of the
                        // column order.
                        list.add(new ForwardExpiry(expiresAt, id));
                    }
                } finally {
                    statement.close();
                }
                return list;
            }
            case 3: {
                SQLiteConnection connection = (SQLiteConnection) this.L$0;
                ResultKt.throwOnFailure(obj);
                SQLiteStatement statement = connection.prepare("SELECT id FROM forward_store WHERE expiresAt >= ?");
                ArrayList list;
                try {
                    statement.bindLong(1, threshold);
                    list = new ArrayList<>();
                    while (statement.step()) {
                        list.add(statement.getText(0));
                    }
                } finally {
                    statement.close();
                }
                return list;
            }
            case 4: {
                SQLiteConnection connection = (SQLiteConnection) this.L$0;
                ResultKt.throwOnFailure(obj);
                // Newest rows come first, ordered by receivedAt.
                SQLiteStatement statement = connection.prepare("SELECT * FROM forward_store WHERE expiresAt >= ? ORDER BY receivedAt DESC");
                ArrayList list;
                try {
                    statement.bindLong(1, threshold);
                    // With SELECT *, columns are looked up by name once, before the loop, and are
                    // not assumed from their position.
                    int idIndex = CursorColumns.getColumnIndexOrThrow(statement, "id");
                    int recipientIdIndex = CursorColumns.getColumnIndexOrThrow(statement, "recipientId");
                    int groupIdIndex = CursorColumns.getColumnIndexOrThrow(statement, "groupId");
                    int senderIdIndex = CursorColumns.getColumnIndexOrThrow(statement, "senderId");
                    int typeIndex = CursorColumns.getColumnIndexOrThrow(statement, "type");
                    int originIndex = CursorColumns.getColumnIndexOrThrow(statement, "origin");
                    int signedIndex = CursorColumns.getColumnIndexOrThrow(statement, "signed");
                    int sigIndex = CursorColumns.getColumnIndexOrThrow(statement, "sig");
                    int sentAtIndex = CursorColumns.getColumnIndexOrThrow(statement, "sentAt");
                    int receivedAtIndex = CursorColumns.getColumnIndexOrThrow(statement, "receivedAt");
                    int expiresAtIndex = CursorColumns.getColumnIndexOrThrow(statement, "expiresAt");
                    int attachmentHashIndex = CursorColumns.getColumnIndexOrThrow(statement, "attachmentHash");
                    list = new ArrayList<>();
                    while (statement.step()) {
                        // recipientId, groupId and attachmentHash are checked with isNull and
                        // become null. The other columns are read directly, and origin is narrowed
                        // from long to int.
                        list.add(new ForwardEntity(statement.getText(idIndex), statement.isNull(recipientIdIndex) ? null : statement.getText(recipientIdIndex), statement.isNull(groupIdIndex) ? null : statement.getText(groupIdIndex), statement.getText(senderIdIndex), statement.getText(typeIndex), (int) statement.getLong(originIndex), statement.getBlob(signedIndex), statement.getBlob(sigIndex), statement.getLong(sentAtIndex), statement.getLong(receivedAtIndex), statement.getLong(expiresAtIndex), statement.isNull(attachmentHashIndex) ? null : statement.getText(attachmentHashIndex)));
                    }
                } finally {
                    statement.close();
                }
                return list;
            }
            case 5: {
                SQLiteConnection connection = (SQLiteConnection) this.L$0;
                ResultKt.throwOnFailure(obj);
                // The comparison is strict, so a chain whose lastUsedAt equals the threshold is
                // kept.
                SQLiteStatement statement = connection.prepare("DELETE FROM group_recv_chains WHERE lastUsedAt < ?");
                try {
                    statement.bindLong(1, threshold);
                    // A single step runs the DELETE, and its boolean result is ignored.
                    statement.step();
                } finally {
                    statement.close();
                }
                return unit;
            }
            case 6: {
                SQLiteConnection connection = (SQLiteConnection) this.L$0;
                ResultKt.throwOnFailure(obj);
                // Removes skipped keys created strictly before the threshold.
                SQLiteStatement statement = connection.prepare("DELETE FROM group_skipped_keys WHERE createdAt < ?");
                try {
                    statement.bindLong(1, threshold);
                    statement.step();
                } finally {
                    statement.close();
                }
                return unit;
            }
            case 7: {
                SQLiteConnection connection = (SQLiteConnection) this.L$0;
                ResultKt.throwOnFailure(obj);
                // A prevExpiresAt of 0 is never cleared, and the bound is inclusive. With
                // threshold 1000, a row at 1000 is reset and a row at 0 is left unchanged.
                SQLiteStatement statement = connection.prepare("UPDATE group_roots SET prevRoot = NULL, prevVersion = 0, prevExpiresAt = 0 WHERE prevExpiresAt != 0 AND prevExpiresAt <= ?");
                try {
                    statement.bindLong(1, threshold);
                    statement.step();
                } finally {
                    statement.close();
                }
                return unit;
            }
            case 8: {
                SQLiteConnection connection = (SQLiteConnection) this.L$0;
                ResultKt.throwOnFailure(obj);
                // Deletes a reaction only if it is older than the threshold and its messageId no
                // longer appears in messages. Both conditions must hold.
                SQLiteStatement statement = connection.prepare("DELETE FROM reactions WHERE updatedAt < ? AND messageId NOT IN (SELECT id FROM messages)");
                try {
                    statement.bindLong(1, threshold);
                    statement.step();
                } finally {
                    statement.close();
                }
                return unit;
            }
            case 9: {
                CoroutineScopeRef preferences = (CoroutineScopeRef) this.L$0;
                ResultChecks.throwOnFailure(obj);
                Long value = new Long(threshold);
                // Writes the threshold under the secondary timestamp key. The default branch
                // writes it under the primary key.
                preferences.set(PreferenceKeys.secondaryTimestamp, value);
                return unit;
            }
            default: {
                CoroutineScopeRef preferences = (CoroutineScopeRef) this.L$0;
                // These branches check the resume value with ResultChecks and not with ResultKt.
                ResultChecks.throwOnFailure(obj);
                Long value = new Long(threshold);
                preferences.set(PreferenceKeys.primaryTimestamp, value);
                return unit;
            }
        }
    }
}
