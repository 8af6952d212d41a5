/*
 * Runs one of ten SQLite statements on a connection, chosen by caseIndex and bound to cutoffTime.
 * invoke has create build a copy with the same index and cutoff that holds the connection, then
 * runs that copy's invokeSuspend. Each branch prepares its statement, binds the cutoff, steps it
 * and closes it, either in a finally block or, for the two counts, on failure or through
 * Strings.finishCount. Cases 0 to 5 read forward_store rows that expire at or after the cutoff.
 * Cases 6 to 9 purge or reset rows in other tables and return UnitMarker.INSTANCE.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;

public final class ForwardStoreQuery extends TypedContinuation implements BinaryFunction {
    /**
     * Selects the statement: 0 gives attachment hashes missing from blobs with a sender, 1 and 2
     * give counts, 3 gives id and expiry pairs, 4 gives ids and 5 gives full rows. 6 to 9 are
     * cleanups, and any value outside 0 to 8 takes the default reactions cleanup.
     */
    public final byte caseIndex;
    /**
     * Bound to every ? in the chosen statement. Reads keep rows whose expiresAt is at least this
     * value. Cases 6, 7 and 9 delete rows whose timestamp is strictly below it, and case 8 also
     * resets rows equal to it.
     */
    public final long cutoffTime;
    /**
     * Filled in by create on the copy it returns, and cast to SQLiteConnection in invokeSuspend.
     */
    public Object connection;

    public ForwardStoreQuery(long j, Continuation continuation, byte caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.cutoffTime = j;
    }

    @Override
    public final Object invoke(Object obj, Object lambda1) {
        byte caseIndex = this.caseIndex;

        Object unitMarker = UnitMarker.INSTANCE;
        SQLiteConnection lambda = (SQLiteConnection) obj;
        Continuation continuation = (Continuation) lambda1;
        switch (caseIndex) {
            case 0: return ((ForwardStoreQuery) create(continuation, lambda)).invokeSuspend(unitMarker);
            case 1: return ((ForwardStoreQuery) create(continuation, lambda)).invokeSuspend(unitMarker);
            case 2: return ((ForwardStoreQuery) create(continuation, lambda)).invokeSuspend(unitMarker);
            case 3: return ((ForwardStoreQuery) create(continuation, lambda)).invokeSuspend(unitMarker);
            case 4: return ((ForwardStoreQuery) create(continuation, lambda)).invokeSuspend(unitMarker);
            case 5: return ((ForwardStoreQuery) create(continuation, lambda)).invokeSuspend(unitMarker);
            // From case 6 on, the result of invokeSuspend is dropped and UnitMarker.INSTANCE is
            // returned, which is the same value those branches produce.
            case 6: ((ForwardStoreQuery) create(continuation, lambda)).invokeSuspend(unitMarker); return unitMarker;
            case 7: ((ForwardStoreQuery) create(continuation, lambda)).invokeSuspend(unitMarker); return unitMarker;
            case 8: ((ForwardStoreQuery) create(continuation, lambda)).invokeSuspend(unitMarker); return unitMarker;
            default: ((ForwardStoreQuery) create(continuation, lambda)).invokeSuspend(unitMarker); return unitMarker;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.caseIndex) {
            case 0: {
                ForwardStoreQuery query = new ForwardStoreQuery(this.cutoffTime, continuation, (byte)0);
                query.connection = obj;
                return query;
            }
            case 1: {
                ForwardStoreQuery query = new ForwardStoreQuery(this.cutoffTime, continuation, (byte)1);
                query.connection = obj;
                return query;
            }
            case 2: {
                ForwardStoreQuery query = new ForwardStoreQuery(this.cutoffTime, continuation, (byte)2);
                query.connection = obj;
                return query;
            }
            case 3: {
                ForwardStoreQuery query = new ForwardStoreQuery(this.cutoffTime, continuation, (byte)3);
                query.connection = obj;
                return query;
            }
            case 4: {
                ForwardStoreQuery query = new ForwardStoreQuery(this.cutoffTime, continuation, (byte)4);
                query.connection = obj;
                return query;
            }
            case 5: {
                ForwardStoreQuery query = new ForwardStoreQuery(this.cutoffTime, continuation, (byte)5);
                query.connection = obj;
                return query;
            }
            case 6: {
                ForwardStoreQuery query = new ForwardStoreQuery(this.cutoffTime, continuation, (byte)6);
                query.connection = obj;
                return query;
            }
            case 7: {
                ForwardStoreQuery query = new ForwardStoreQuery(this.cutoffTime, continuation, (byte)7);
                query.connection = obj;
                return query;
            }
            case 8: {
                ForwardStoreQuery query = new ForwardStoreQuery(this.cutoffTime, continuation, (byte)8);
                query.connection = obj;
                return query;
            }
            default: {
                // Normalizes any index outside 0 to 8 to 9, which invokeSuspend sends to the same
                // default reactions cleanup.
                ForwardStoreQuery query = new ForwardStoreQuery(this.cutoffTime, continuation, (byte)9);
                query.connection = obj;
                return query;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.caseIndex) {
                case 0: {

                    ResultKt.throwOnFailure(obj);
                    SQLiteConnection db = (SQLiteConnection) this.connection;

                    long cutoff = this.cutoffTime;
                    // For each distinct attachment hash on an unexpired row with no matching
                    // blobs.hash, the subquery picks the sender of the earliest unexpired row with
                    // that hash, breaking sentAt ties by id. Example: rows (h, sentAt 5, sender A)
                    // and (h, sentAt 3, sender B) give one entry, (h, B). Row f passes the same
                    // expiresAt test, so the subquery always finds at least one row.
                    SQLiteStatement statement = db.prepare("SELECT DISTINCT f.attachmentHash AS hash, (SELECT s.senderId FROM forward_store AS s WHERE s.attachmentHash = f.attachmentHash AND s.expiresAt >= ? ORDER BY s.sentAt, s.id LIMIT 1) AS senderId FROM forward_store AS f WHERE f.attachmentHash IS NOT NULL AND f.expiresAt >= ? AND f.attachmentHash NOT IN (SELECT hash FROM blobs)");
                    try {

                        statement.bindLong(1, cutoff);

                        // Both placeholders take the same cutoff. SQLite treats an unbound
                        // parameter as NULL, so leaving one out would make its expiresAt test
                        // match nothing.
                        statement.bindLong(2, cutoff);
                        ArrayList result = new ArrayList<>();
                        while (statement.step()) {

                            String hash = statement.getText(0);

                            String text1 = statement.getText(1);

                            result.add(new NeededAttachment(hash, text1));
                        }

                        return result;
                    } finally {

                        statement.close();
                    }
                }
                case 1: {

                    ResultKt.throwOnFailure(obj);
                    SQLiteConnection db = (SQLiteConnection) this.connection;

                    long cutoff = this.cutoffTime;
                    SQLiteStatement statement = db.prepare("SELECT COUNT(*) FROM forward_store WHERE expiresAt >= ?");
                    int i;
                    try {
                        statement.bindLong(1, cutoff);

                        // COUNT(*) always yields one row, so the 0 fallback only covers a step
                        // that finds nothing. The long count is narrowed to int.
                        i = statement.step() ? (int)statement.getLong(0) : 0;
                    } catch (Throwable e) {

                        statement.close();
                        throw e;
                    }
                    // finishCount closes the statement itself
                    return Strings.finishCount(statement, i);
                }
                case 2: {

                    ResultKt.throwOnFailure(obj);
                    SQLiteConnection db = (SQLiteConnection) this.connection;

                    long cutoff = this.cutoffTime;
                    // Counts unexpired rows of type 'chat' that have neither a recipientId nor a
                    // groupId.
                    SQLiteStatement statement = db.prepare("SELECT COUNT(*) FROM forward_store WHERE type = 'chat' AND recipientId IS NULL AND groupId IS NULL AND expiresAt >= ?");
                    int i = 0;
                    try {
                        statement.bindLong(1, cutoff);
                        if (statement.step()) {
                            int step = (int)statement.getLong(0);
                            i = step;
                        }
                    } catch (Throwable e) {
                        statement.close();
                        throw e;
                    }

                    return Strings.finishCount(statement, i);
                }
                case 3: {

                    ResultKt.throwOnFailure(obj);
                    SQLiteConnection db = (SQLiteConnection) this.connection;

                    long cutoff = this.cutoffTime;
                    SQLiteStatement statement = db.prepare("SELECT id, expiresAt FROM forward_store WHERE expiresAt >= ?");
                    try {
                        statement.bindLong(1, cutoff);
                        ArrayList rows = new ArrayList<>();
                        while (statement.step()) {
                            String text = statement.getText(0);
                            long expiresAt = statement.getLong(1);
                            // SizeRow receives expiresAt first and the id second, the reverse of
                            // the order in which the columns are selected.
                            rows.add(new SizeRow(expiresAt, text));
                        }
                        return rows;
                    } finally {
                        statement.close();
                    }
                }
                case 4: {

                    ResultKt.throwOnFailure(obj);
                    SQLiteConnection db = (SQLiteConnection) this.connection;

                    long cutoff = this.cutoffTime;
                    SQLiteStatement statement = db.prepare("SELECT id FROM forward_store WHERE expiresAt >= ?");
                    try {

                        statement.bindLong(1, cutoff);
                        ArrayList ids = new ArrayList<>();
                        while (statement.step()) {
                            String id = statement.getText(0);
                            ids.add(id);
                        }

                        return ids;
                    } finally {
                        statement.close();
                    }
                }
                case 5: {

                    ResultKt.throwOnFailure(obj);
                    SQLiteConnection db = (SQLiteConnection) this.connection;

                    long cutoff = this.cutoffTime;
                    // Returns every unexpired row with all its columns, newest receivedAt first.
                    SQLiteStatement statement = db.prepare("SELECT * FROM forward_store WHERE expiresAt >= ? ORDER BY receivedAt DESC");
                    try {
                        statement.bindLong(1, cutoff);
                        // Resolves each column position by name once, before the loop, and reuses
                        // it for every row, because SELECT * leaves the column order to the table
                        // definition.
                        int index = v09.g(statement, "id");
                        int index1 = v09.g(statement, "recipientId");
                        int index2 = v09.g(statement, "groupId");
                        int index3 = v09.g(statement, "senderId");
                        int index4 = v09.g(statement, "type");
                        int index5 = v09.g(statement, "origin");
                        int index6 = v09.g(statement, "signed");
                        int index7 = v09.g(statement, "sig");
                        int index8 = v09.g(statement, "sentAt");
                        int index9 = v09.g(statement, "receivedAt");
                        int index10 = v09.g(statement, "expiresAt");
                        int index11 = v09.g(statement, "attachmentHash");
                        ArrayList<EnvelopeEntity> list = new ArrayList<>();
                        while (statement.step()) {
                            String text = statement.getText(index);
                            String nullableString;
                            // Stays null unless the row has an attachmentHash. recipientId and
                            // groupId get the same isNull handling; the other columns are read
                            // without null checks.
                            String attachmentHash = null;

                            if (statement.isNull(index1)) {
                                nullableString = null;
                            } else {
                                nullableString = statement.getText(index1);
                            }

                            String text1;

                            if (statement.isNull(index2)) {
                                text1 = null;
                            } else {
                                text1 = statement.getText(index2);
                            }

                            String text2 = statement.getText(index3);
                            String text3 = statement.getText(index4);
                            int origin = (int)statement.getLong(index5);
                            // Reads the signed and sig columns as raw byte arrays.
                            byte[] blob = statement.getBlob(index6);
                            byte[] blob1 = statement.getBlob(index7);
                            long sentAt = statement.getLong(index8);
                            long receivedAt = statement.getLong(index9);
                            long expiresAt = statement.getLong(index10);

                            if (!statement.isNull(index11)) {
                                attachmentHash = statement.getText(index11);
                            }

                            // The arguments follow the order of the column lookups above.
                            list.add(new EnvelopeEntity(text, nullableString, text1, text2, text3, origin, blob, blob1, sentAt, receivedAt, expiresAt, attachmentHash));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                case 6: {

                    ResultKt.throwOnFailure(obj);
                    SQLiteConnection db = (SQLiteConnection) this.connection;

                    long cutoff = this.cutoffTime;
                    // Deletes receive chains last used before the cutoff; a chain used exactly at
                    // the cutoff is kept.
                    SQLiteStatement statement = db.prepare("DELETE FROM group_recv_chains WHERE lastUsedAt < ?");
                    try {
                        statement.bindLong(1, cutoff);
                        // A single step runs the write, since the statement returns no rows to
                        // iterate.
                        statement.step();
                        return UnitMarker.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                case 7: {

                    ResultKt.throwOnFailure(obj);
                    SQLiteConnection db = (SQLiteConnection) this.connection;

                    long cutoff = this.cutoffTime;
                    // Deletes skipped group keys created before the cutoff.
                    SQLiteStatement statement = db.prepare("DELETE FROM group_skipped_keys WHERE createdAt < ?");
                    try {
                        statement.bindLong(1, cutoff);
                        statement.step();
                        return UnitMarker.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                case 8: {

                    ResultKt.throwOnFailure(obj);
                    SQLiteConnection db = (SQLiteConnection) this.connection;

                    long cutoff = this.cutoffTime;
                    // Clears the previous-root columns whose expiry is at or before the cutoff.
                    // The != 0 test skips rows whose prevExpiresAt is already 0, so running it
                    // again leaves cleared rows alone.
                    SQLiteStatement statement = db.prepare("UPDATE group_roots SET prevRoot = NULL, prevVersion = 0, prevExpiresAt = 0 WHERE prevExpiresAt != 0 AND prevExpiresAt <= ?");
                    try {
                        statement.bindLong(1, cutoff);
                        statement.step();
                        return UnitMarker.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                default: {

                    ResultKt.throwOnFailure(obj);
                    SQLiteConnection db = (SQLiteConnection) this.connection;

                    long cutoff = this.cutoffTime;
                    // Deletes reactions updated before the cutoff, but only when their messageId
                    // matches no messages.id.
                    SQLiteStatement statement = db.prepare("DELETE FROM reactions WHERE updatedAt < ? AND messageId NOT IN (SELECT id FROM messages)");
                    try {
                        statement.bindLong(1, cutoff);
                        statement.step();
                        return UnitMarker.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable th) {
            // Every throwable, checked or not, is rethrown unchanged through sneakyThrow. The
            // throw keyword here only satisfies Java's flow rules, because sneakyThrow never
            // returns.
            throw sneakyThrow(th);
        }
    }

    /**
     * The unchecked cast to the inferred T lets a checked exception propagate without a throws
     * clause on invokeSuspend.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
