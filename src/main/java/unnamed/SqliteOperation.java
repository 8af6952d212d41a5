/*
 * Runs one keyed database or preferences operation chosen by a byte id: deletes, lookups, counts
 * and list queries over tables of blobs, commons, forward entries and groups, plus one preferences
 * update, each driven by a single string argument. The entry path is m, which casts its target,
 * asks r for a fresh instance carrying the same id and argument with the given completion and that
 * target as receiver, and then calls t on that instance. t switches on the id, prepares one
 * statement on the receiving connection, binds the argument, steps it and turns the row or rows
 * into the return value. Ids 0 to 28 have their own case; any other id takes the default, which
 * deletes from group_skipped_keys.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The instance m is called on only supplies the id and the argument; r makes a copy holding the
 * receiver, and t runs on that copy, so m and r never write the template's own receiver.
 */
public final class SqliteOperation extends TypedContinuation implements BinaryFunction {
    /**
     * Set only in r, before t runs. It holds a SQLiteConnection for every id except 7, which
     * expects MutablePreferences. A receiver of the other type fails with ClassCastException at the cast.
     */
    public Object receiver;

    /**
     * Selects the case in m, r and t alike. Values 0 to 28 each have a case; any other value,
     * including a negative byte, reaches the default branch, and r turns it into 29. For example,
     * an id of 40 runs the group_skipped_keys delete, and its copy reports id 29.
     */
    public final byte operationId;
    /**
     * The one value bound to the statement's placeholder, read as a hash, conversation id, peer
     * id, forward id, spool URL or group id depending on the case; id 21 binds it to both
     * placeholders. For id 7 it is instead handed with the stored set to ChangedFlags.combine. r
     * copies the reference into each new instance unchanged.
     */
    public final String argument;


    /**
     * completion goes to the superclass together with the constant 2 and is not kept in this
     * class; receiver stays null, so t has something to work on only when the instance came from
     * r.
     */
    public SqliteOperation(String argument, Continuation completion, byte operationId) {
        super(2, completion);
        this.operationId = operationId;
        this.argument = argument;
    }

    /**
     * Casts target to the type the id needs, builds a fresh instance through r, and runs t on it
     * with unit as the resumed result. For ids whose t ends in unit, m drops t's return and
     * returns unit itself. For the lookup, count and list ids (1, 3, 4, 6, 11 to 15, 17, 19 to 21,
     * 24) it passes t's return straight back, so a missing row reaches the caller as null.
     */
    @Override
    public final Object m(Object target, Object completion) {

        byte operationId = this.operationId;
        // The same marker is the input to t and the return for the write cases, where t's own
        // result is that marker too.
        Unit unit = UnitMarker.INSTANCE;

        switch (operationId) {
            case 0: {
                // The cast runs before r is called, so a target of the wrong type throws
                // ClassCastException here in m and no instance is created.
                SQLiteConnection connection = (SQLiteConnection)target;
                ((SqliteOperation)this.r((Continuation)completion, connection)).t(unit);
                return unit;

            }
            // Returns the byte array t reads, or null when no row matches or the bytes column is
            // NULL.
            case 1:return ((SqliteOperation)this.r((Continuation)completion, (SQLiteConnection)target)).t(unit);
            case 2: {

                SQLiteConnection connection = (SQLiteConnection)target;
                ((SqliteOperation)this.r((Continuation)completion, connection)).t(unit);
                return unit;
            }

            // Returns the Boolean from the EXISTS query unchanged.
            case 3:return ((SqliteOperation)this.r((Continuation)completion, (SQLiteConnection)target)).t(unit);
            case 4: return ((SqliteOperation)this.r((Continuation)completion, (SQLiteConnection)target)).t(unit);
            case 5: {
                SQLiteConnection connection = (SQLiteConnection)target;
                ((SqliteOperation)this.r((Continuation)completion, connection)).t(unit);
                return unit;

            }
            case 6: {
                SQLiteConnection connection = (SQLiteConnection)target;
                // Returns a BlobVerdictEntity, or null when no verdict row exists for the hash.
                return ((SqliteOperation)this.r((Continuation)completion, connection)).t(unit);
            }

            case 7: {
                // The only id whose target is preferences rather than a connection; passing a
                // connection here throws ClassCastException before r runs.
                MutablePreferences preferences = (MutablePreferences)target;
                ((SqliteOperation)this.r((Continuation)completion, preferences)).t(unit);
                return unit;

            }
            case 8: {
                SQLiteConnection connection = (SQLiteConnection)target;
                ((SqliteOperation)this.r((Continuation)completion, connection)).t(unit);
                return unit;
            }

            case 9: {
                SQLiteConnection connection = (SQLiteConnection)target;
                ((SqliteOperation)this.r((Continuation)completion, connection)).t(unit);
                return unit;
            }
            case 10: {
                SQLiteConnection connection = (SQLiteConnection)target;
                ((SqliteOperation)this.r((Continuation)completion, connection)).t(unit);
                return unit;
            }
            // Ids 11 and 13 run the same query, and both return a CommonRecord or null.
            case 11:return ((SqliteOperation)this.r((Continuation)completion, (SQLiteConnection)target)).t(unit);
            // Returns a list of conversation ids, which is empty when nothing matches.
            case 12:return ((SqliteOperation)this.r((Continuation)completion, (SQLiteConnection)target)).t(unit);
            case 13:return ((SqliteOperation)this.r((Continuation)completion, (SQLiteConnection)target)).t(unit);
            case 14:return ((SqliteOperation)this.r((Continuation)completion, (SQLiteConnection)target)).t(unit);
            // Returns the outbox entries for the conversation in the order the query yields them.
            case 15:return ((SqliteOperation)this.r((Continuation)completion, (SQLiteConnection)target)).t(unit);
            case 16: {
                SQLiteConnection connection = (SQLiteConnection)target;
                ((SqliteOperation)this.r((Continuation)completion, connection)).t(unit);
                return unit;
            }
            case 17: {
                SQLiteConnection connection = (SQLiteConnection)target;
                // Passes back whatever Strings.closeAndReturn gives for the count.
                return ((SqliteOperation)this.r((Continuation)completion, connection)).t(unit);

            }
            case 18: {
                SQLiteConnection connection = (SQLiteConnection)target;
                ((SqliteOperation)this.r((Continuation)completion, connection)).t(unit);
                return unit;

            }
            case 19: {
                SQLiteConnection connection = (SQLiteConnection)target;
                return ((SqliteOperation)this.r((Continuation)completion, connection)).t(unit);
            }
            // Returns the list of groups whose photo is pending for the hash; the list may be
            // empty.
            case 20:return ((SqliteOperation)this.r((Continuation)completion, (SQLiteConnection)target)).t(unit);
            case 21:return ((SqliteOperation)this.r((Continuation)completion, (SQLiteConnection)target)).t(unit);
            case 22: {
                SQLiteConnection connection = (SQLiteConnection)target;
                ((SqliteOperation)this.r((Continuation)completion, connection)).t(unit);
                return unit;
            }
            case 23: {
                SQLiteConnection connection = (SQLiteConnection)target;
                ((SqliteOperation)this.r((Continuation)completion, connection)).t(unit);
                return unit;
            }
            case 24: {
                SQLiteConnection connection = (SQLiteConnection)target;
                return ((SqliteOperation)this.r((Continuation)completion, connection)).t(unit);

            }
            case 25: {
                SQLiteConnection connection = (SQLiteConnection)target;
                ((SqliteOperation)this.r((Continuation)completion, connection)).t(unit);
                return unit;
            }
            case 26: {
                SQLiteConnection connection = (SQLiteConnection)target;
                ((SqliteOperation)this.r((Continuation)completion, connection)).t(unit);
                return unit;
            }

            case 27: {
                SQLiteConnection connection = (SQLiteConnection)target;
                ((SqliteOperation)this.r((Continuation)completion, connection)).t(unit);
                return unit;

            }
            case 28: {
                SQLiteConnection connection = (SQLiteConnection)target;
                ((SqliteOperation)this.r((Continuation)completion, connection)).t(unit);
                return unit;
            }

            // Covers every id outside 0 to 28, such as 29, which r produces for any unmatched id.
            default: {
                SQLiteConnection connection = (SQLiteConnection)target;
                ((SqliteOperation)this.r((Continuation)completion, connection)).t(unit);
                return unit;
            }



        }
    }

    /**
     * Copies the id and the argument into a new instance bound to the given completion, and stores
     * receiver on it. Each case passes its own literal id, so the copy keeps the id, except in the
     * default, where any unmatched id becomes 29. Because t's default also handles 29, the copy
     * still runs the same group_skipped_keys delete that the original id would.
     */
    @Override
    public final Continuation r(Continuation completion, Object receiver) {

        switch (this.operationId) {
            case 0: {
                SqliteOperation operation = new SqliteOperation(this.argument, completion, (byte)0);
                // Set right after construction and before the copy is returned, so t sees it
                // whenever it is reached through m.
                operation.receiver = receiver;
                return operation;

            }
            case 1: {
                SqliteOperation operation = new SqliteOperation(this.argument, completion, (byte)1);
                operation.receiver = receiver;
                return operation;
            }

            case 2: {
                SqliteOperation operation = new SqliteOperation(this.argument, completion, (byte)2);
                operation.receiver = receiver;
                return operation;
            }
            case 3: {
                SqliteOperation operation = new SqliteOperation(this.argument, completion, (byte)3);
                operation.receiver = receiver;
                return operation;
            }

            case 4: {
                SqliteOperation operation = new SqliteOperation(this.argument, completion, (byte)4);
                operation.receiver = receiver;
                return operation;

            }
            case 5: {
                SqliteOperation operation = new SqliteOperation(this.argument, completion, (byte)5);
                operation.receiver = receiver;
                return operation;
            }

            case 6: {
                SqliteOperation operation = new SqliteOperation(this.argument, completion, (byte)6);
                operation.receiver = receiver;
                return operation;
            }
            // receiver here is the MutablePreferences that m passed, stored untyped in the same
            // field the connections use.
            case 7: {
                SqliteOperation operation = new SqliteOperation(this.argument, completion, (byte)7);
                operation.receiver = receiver;
                return operation;
            }

            case 8: {
                SqliteOperation operation = new SqliteOperation(this.argument, completion, (byte)8);
                operation.receiver = receiver;
                return operation;
            }
            case 9: {
                SqliteOperation operation = new SqliteOperation(this.argument, completion, (byte)9);
                operation.receiver = receiver;
                return operation;
            }
            case 10: {
                SqliteOperation operation = new SqliteOperation(this.argument, completion, (byte)10);
                operation.receiver = receiver;
                return operation;
            }
            case 11: {
                SqliteOperation operation = new SqliteOperation(this.argument, completion, (byte)11);
                operation.receiver = receiver;
                return operation;
            }

            case 12: {
                SqliteOperation operation = new SqliteOperation(this.argument, completion, (byte)12);
                operation.receiver = receiver;
                return operation;
            }

            case 13: {
                SqliteOperation operation = new SqliteOperation(this.argument, completion, (byte)13);
                operation.receiver = receiver;
                return operation;
            }
            case 14: {
                SqliteOperation operation = new SqliteOperation(this.argument, completion, (byte)14);
                operation.receiver = receiver;
                return operation;
            }
            case 15: {
                SqliteOperation operation = new SqliteOperation(this.argument, completion, (byte)15);
                operation.receiver = receiver;
                return operation;
            }
            case 16: {
                SqliteOperation operation = new SqliteOperation(this.argument, completion, (byte)16);
                operation.receiver = receiver;
                return operation;
            }

            case 17: {
                SqliteOperation operation = new SqliteOperation(this.argument, completion, (byte)17);
                operation.receiver = receiver;
                return operation;
            }

            case 18: {
                SqliteOperation operation = new SqliteOperation(this.argument, completion, (byte)18);
                operation.receiver = receiver;
                return operation;
            }
            case 19: {
                SqliteOperation operation = new SqliteOperation(this.argument, completion, (byte)19);
                operation.receiver = receiver;
                return operation;
            }
            case 20: {
                SqliteOperation operation = new SqliteOperation(this.argument, completion, (byte)20);
                operation.receiver = receiver;

                return operation;
            }
            case 21: {
                SqliteOperation operation = new SqliteOperation(this.argument, completion, (byte)21);
                operation.receiver = receiver;
                return operation;
            }
            case 22: {

                SqliteOperation operation = new SqliteOperation(this.argument, completion, (byte)22);
                operation.receiver = receiver;
                return operation;
            }
            case 23: {
                SqliteOperation operation = new SqliteOperation(this.argument, completion, (byte)23);
                operation.receiver = receiver;
                return operation;
            }

            case 24: {
                SqliteOperation operation = new SqliteOperation(this.argument, completion, (byte)24);
                operation.receiver = receiver;
                return operation;
            }

            case 25: {
                SqliteOperation operation = new SqliteOperation(this.argument, completion, (byte)25);
                operation.receiver = receiver;
                return operation;
            }

            case 26: {
                SqliteOperation operation = new SqliteOperation(this.argument, completion, (byte)26);
                operation.receiver = receiver;

                return operation;
            }
            case 27: {
                SqliteOperation operation = new SqliteOperation(this.argument, completion, (byte)27);
                operation.receiver = receiver;
                return operation;

            }

            case 28: {
                SqliteOperation operation = new SqliteOperation(this.argument, completion, (byte)28);
                operation.receiver = receiver;
                return operation;
            }

            default: {
                // Normalises unmatched ids: a template with id 30 or -1 yields a copy with id 29,
                // which t and m again route to their default branches.
                SqliteOperation operation = new SqliteOperation(this.argument, completion, (byte)29);
                operation.receiver = receiver;
                return operation;
            }


        }
    }

    /**
     * Performs the operation for this instance's id against receiver and returns its value. That
     * is unit for writes; a Boolean, String, byte array, entity or null for single lookups; an
     * ArrayList for multi-row queries; and the closeAndReturn result for counts. Statements are
     * prepared per call and closed in a finally block. The two count cases are the exception: they
     * close in a catch before rethrowing, and otherwise hand the statement to
     * Strings.closeAndReturn.
     */
    @Override
    public final Object t(Object result) {
        try {
            byte operationId = this.operationId;
            // name carries the nullable column value in the record cases and stays null when that
            // column is NULL.
            String name = null;
            // value is the fallback return for lookups and stays null unless a row is found, so a
            // lookup with no match yields null rather than an exception.
            Object value = null;
            Unit unit = UnitMarker.INSTANCE;
            String argument = this.argument;
            switch (operationId) {
                case 0: {

                    // Every case passes the resumed value to q79.j before any database or
                    // preferences work.
                    q79.j(result);
                    SQLiteConnection connection = (SQLiteConnection)this.receiver;
                    // Removes every holder row for the hash; zero matches is not an error and
                    // still returns unit.
                    SQLiteStatement statement = connection.prepare("DELETE FROM attachment_holders WHERE hash = ?");

                    try {
                        // Placeholders are numbered from 1, so this binds the only ? in the query.
                        statement.bindText(1, argument);
                        statement.step();
                    } finally {
                        // Closing in finally releases the statement even when bindText or step
                        // throws, and the exception still propagates.
                        statement.close();
                    }


                    return unit;
                }

                case 1: {
                    q79.j(result);
                    SQLiteConnection connection = (SQLiteConnection)this.receiver;
                    SQLiteStatement statement = connection.prepare("SELECT bytes FROM blobs WHERE hash = ?");
                    try {
                        statement.bindText(1, argument);
                        // Only the first row is read. A step that returns false (no row) and a
                        // NULL bytes column both yield value, which is null.
                        return statement.step() && !statement.isNull(0) ? statement.getBlob(0) : value;

                    } finally {
                        statement.close();
                    }
                }

                case 2: {
                    q79.j(result);
                    SQLiteConnection connection = (SQLiteConnection)this.receiver;
                    // Deletes the stored blob for the hash; blob_verdicts and attachment_holders
                    // rows for the same hash are handled by ids 5 and 0.
                    SQLiteStatement statement = connection.prepare("DELETE FROM blobs WHERE hash = ?");
                    try {
                        statement.bindText(1, argument);
                        statement.step();
                    } finally {
                        statement.close();
                    }


                    return unit;
                }

                case 3: {
                    q79.j(result);
                    SQLiteConnection connection = (SQLiteConnection)this.receiver;
                    // EXISTS yields exactly one row holding 1 or 0, so step is normally true and
                    // the result comes from that value.
                    SQLiteStatement statement = connection.prepare("SELECT EXISTS(SELECT 1 FROM blobs WHERE hash = ?)");
                    boolean exists ;
                    try {
                        statement.bindText(1, argument);
                        // If step returns false, the && short-circuits and exists is false without
                        // reading a column; a stored 1 gives true.
                        exists = statement.step() && (int)statement.getLong(0) != 0;

                    } finally {
                        statement.close();
                    }

                    // Returned as a boxed Boolean through the Object return type.
                    return exists;

                }

                case 4: {
                    q79.j(result);
                       // Same pattern as id 1, but reads text from the mime column.
                       SQLiteStatement statement = ((SQLiteConnection)this.receiver).prepare("SELECT mime FROM blobs WHERE hash = ?");
                    try {
                        statement.bindText(1, this.argument);
                        // Returns the mime text of the first matching row, or null when there is
                        // no row or the mime is NULL.
                        return statement.step() && !statement.isNull(0) ? statement.getText(0) : value;

                    } finally {
                        statement.close();
                    }
                }

                case 5: {
                    SqliteOperation spiced5 = this;
                    q79.j(result);

                    SQLiteConnection connection = (SQLiteConnection)spiced5.receiver;
                    // Deletes the verdict for the hash and leaves the blob row itself in place.
                    SQLiteStatement statement = connection.prepare("DELETE FROM blob_verdicts WHERE hash = ?");

                    try {
                        statement.bindText(1, argument);

                        statement.step();

                    } finally {
                        statement.close();
                    }


                    return unit;
                }

                case 6: {
                    q79.j(result);

                    SQLiteConnection connection = (SQLiteConnection)this.receiver;
                    // SELECT * gives no fixed column positions here, so the reads below go through
                    // the indexes obtained just after binding.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM blob_verdicts WHERE hash = ?");
                        try {

                        statement.bindText(1, argument);

                        // The indexes are obtained before the first step and then used for the
                        // reads from the row.
                        int hashIndex = v09.g(statement, "hash");
                        int flaggedIndex = v09.g(statement, "flagged");
                        int scoreIndex = v09.g(statement, "score");

                        if (statement.step()) {

                            String hash = statement.getText(hashIndex);
                            // Any nonzero stored flag maps to true, so 1 gives true and 0 gives
                            // false.
                            boolean flagged = (int)statement.getLong(flaggedIndex) != 0;
                            // The stored double is narrowed to float, so a score such as 0.1 is
                            // kept only to float precision.
                            float score = (float)statement.getDouble(scoreIndex);
                            // Only the first matching row becomes an entity; with no row, value
                            // remains null.
                            value = new BlobVerdictEntity(hash, flagged, score);
                        }

                    } finally {
                        statement.close();

                    }


                    return value;
                }

                case 7: {
                    SqliteOperation spiced7 = this;
                    q79.j(result);
                    MutablePreferences preferences = (MutablePreferences)spiced7.receiver;
                    FaceStore.Companion.getClass();
                    FaceStore.Companion.getClass();

                    Preferences.Key owedFacesKey = FaceStore.owedFacesKey;
                    // Preferences.get returns null when nothing is stored under the key yet.
                    Set set = (Set)preferences.get(owedFacesKey);

                    if (set == null) {
                        // An absent set is treated as empty, so combine always receives a non-null
                        // set.
                        set = EmptySets.INSTANCE;
                    }
                    String argument7 = spiced7.argument;


                    // The combined set replaces the stored one under the same key; nothing touches
                    // a database in this case, and t returns unit.
                    preferences.set(owedFacesKey, ChangedFlags.combine(set, argument7));

                    return unit;

                }

                case 8: {
                    q79.j(result);
                    SQLiteConnection connection = (SQLiteConnection)this.receiver;
                    // Removes the common for the conversation; its member and outbox rows are
                    // cleared by ids 9 and 10, not here.
                    SQLiteStatement statement = connection.prepare("DELETE FROM commons WHERE conversationId = ?");
                    try {

                        statement.bindText(1, argument);
                        statement.step();


                    } finally {
                        statement.close();
                    }


                    return unit;
                }

                case 9: {
                    q79.j(result);
                    SQLiteConnection connection = (SQLiteConnection)this.receiver;
                    // Removes all member rows of the conversation, whatever their count.
                    SQLiteStatement statement = connection.prepare("DELETE FROM commons_members WHERE conversationId = ?");

                    try {
                        statement.bindText(1, this.argument);
                        statement.step();

                    } finally {
                        statement.close();
                    }


                    return unit;
                }

                case 10: {

                    q79.j(result);
                    SQLiteConnection connection = (SQLiteConnection)this.receiver;
                    // Clears every queued outbox row for the conversation.
                    SQLiteStatement statement = connection.prepare("DELETE FROM commons_outbox WHERE conversationId = ?");


                    try {
                        statement.bindText(1, argument);
                        statement.step();

                    } finally {
                        statement.close();
                    }


                    return unit;
                }

                case 11: {
                    SqliteOperation spiced11 = this;
                    q79.j(result);
                    SQLiteConnection connection = (SQLiteConnection)spiced11.receiver;
                    // Ids 11 and 13 prepare this same query and build the record the same way.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM commons WHERE conversationId = ?");

                    try {

                        statement.bindText(1, spiced11.argument);
                        int conversationIdIndex = v09.g(statement, "conversationId");
                        int spoolUrlIndex = v09.g(statement, "spoolUrl");
                        int secretIndex = v09.g(statement, "secret");
                        int nameIndex = v09.g(statement, "name");
                        int joinedAtIndex = v09.g(statement, "joinedAt");

                        if (statement.step()) {

                            // conversationId and spoolUrl are read as text without a NULL check.
                            String conversationId = statement.getText(conversationIdIndex);
                            String spoolUrl = statement.getText(spoolUrlIndex);
                            // secret is read as a blob with no NULL check, unlike name.
                            byte[] secret = statement.getBlob(secretIndex);

                            // name is read only when the column is not NULL; otherwise the record
                            // is built with a null name.
                            if (!statement.isNull(nameIndex)) {
                                name = statement.getText(nameIndex);
                                value = name;
                            }

                            long joinedAt = statement.getLong(joinedAtIndex);
                            // Built from the first matching row only; any further rows are not
                            // read.
                            value = new CommonRecord(conversationId, spoolUrl, secret, name, joinedAt);
                        }


                    } finally {
                        statement.close();
                    }
                    return value;

                }

                case 12: {
                    q79.j(result);

                    SQLiteConnection connection = (SQLiteConnection)receiver;
                    // Yields every conversation that uses the spool URL, one row each; zero
                    // matches gives an empty list, never null.
                    SQLiteStatement statement = connection.prepare("SELECT conversationId FROM commons WHERE spoolUrl = ?");
                    try {

                        statement.bindText(1, argument);
                        ArrayList<String> list = new ArrayList<>();

                        // Reads column 0 of each row until step returns false.
                        while (statement.step()) {
                            list.add(statement.getText(0));
                        }

                        // Returning from inside try still runs the finally close before the list
                        // reaches the caller.
                        return list;

                    } finally {
                        statement.close();
                    }
                }

                case 13: {
                    q79.j(result);
                    SQLiteConnection connection = (SQLiteConnection)receiver;
                    SQLiteStatement statement = connection.prepare("SELECT * FROM commons WHERE conversationId = ?");

                    try {

                        statement.bindText(1, argument);
                        int conversationIdIndex = v09.g(statement, "conversationId");
                        int spoolUrlIndex = v09.g(statement, "spoolUrl");
                        int secretIndex = v09.g(statement, "secret");
                        int nameIndex = v09.g(statement, "name");

                        int joinedAtIndex = v09.g(statement, "joinedAt");

                        if (statement.step()) {
                            String conversationId = statement.getText(conversationIdIndex);
                            String spoolUrl = statement.getText(spoolUrlIndex);
                            byte[] secret = statement.getBlob(secretIndex);

                            // As in id 11, a NULL name leaves name null, and the record carries
                            // that null.
                            if (!statement.isNull(nameIndex)) {
                                name = statement.getText(nameIndex);
                                value = name;

                            }

                            long joinedAt = statement.getLong(joinedAtIndex);
                            value = new CommonRecord(conversationId, spoolUrl, secret, name, joinedAt);
                        }

                    } finally {
                        statement.close();
                    }
                    return value;

                }

                case 14: {
                    q79.j(result);
                    SQLiteConnection connection = (SQLiteConnection)receiver;

                    // Collects the node ids of the conversation's members into a list, which is
                    // empty when there are none.
                    SQLiteStatement statement = connection.prepare("SELECT nodeId FROM commons_members WHERE conversationId = ?");

                    try {

                        statement.bindText(1, argument);
                        ArrayList<String> list = new ArrayList<>();

                        while (statement.step()) {
                            list.add(statement.getText(0));
                        }

                        return list;


                    } finally {
                        statement.close();

                    }
                }

                case 15:{
                    q79.j(result);
                    SQLiteConnection connection = (SQLiteConnection) receiver;

                    SQLiteStatement statement = connection.prepare("SELECT * FROM commons_outbox WHERE conversationId = ?");

                    try {

                        statement.bindText(1, argument);
                        int frameIdIndex = v09.g(statement, "frameId");

                        int conversationIdIndex = v09.g(statement, "conversationId");
                        int sigIndex = v09.g(statement, "sig");
                        int signedIndex = v09.g(statement, "signed");
                        int sentAtIndex = v09.g(statement, "sentAt");

                        // Holds one OutboxEntry per row, in the order the rows are stepped, and
                        // stays empty when nothing is queued.
                        ArrayList<OutboxEntry> outboxEntries = new ArrayList<>();

                        while (statement.step()) {
                            String frameId = statement.getText(frameIdIndex);
                            String conversationId = statement.getText(conversationIdIndex);
                            // sig and signed are read as blobs with no NULL check.
                            byte[] sig = statement.getBlob(sigIndex);
                            byte[] signed = statement.getBlob(signedIndex);
                            long sentAt = statement.getLong(sentAtIndex);
                            outboxEntries.add(new OutboxEntry(frameId, conversationId, sig, signed, sentAt));

                        }

                        return outboxEntries;

                    } finally {
                        statement.close();

                    }

                }

                case 16:{
                    q79.j(result);

                    SqliteOperation spiced16 = this;
                    SQLiteConnection connection = (SQLiteConnection)spiced16.receiver;
                    // Deletes the anchor row or rows for the peer; no match still returns unit.
                    SQLiteStatement statement = connection.prepare("DELETE FROM dm_scope_anchors WHERE peerId = ?");

                    try {

                        statement.bindText(1, spiced16.argument);
                        statement.step();


                    } finally {
                        statement.close();
                    }

                    return unit;

                }

                case 17:{
                    q79.j(result);

                    SqliteOperation spiced17 = this;
                    SQLiteConnection connection = (SQLiteConnection)spiced17.receiver;

                    SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM forward_store WHERE attachmentHash = ?");
                    // Starts at 0, so a query that yields no row produces 0.
                    int count = 0;
                    try {

                        statement.bindText(1, spiced17.argument);
                        if (statement.step()) {
                            // COUNT(*) returns a single row, so this normally sets count; for
                            // example, three forward entries sharing the hash give 3.
                            count = (int) statement.getLong(0);
                        }

                    } catch (Throwable e) {
                        // Closed here only on failure, then rethrown unchanged; on success the
                        // statement stays open until the call below.
                        statement.close();
                        throw e;
                    }

                     // The statement and the count go to Strings.closeAndReturn, and its result is
                     // what t returns.
                     return Strings.closeAndReturn(statement, count);

                }

                case 18: {
                    q79.j(result);
                    SqliteOperation spiced18 = this;

                    SQLiteConnection connection = (SQLiteConnection)spiced18.receiver;
                    // Deletes the forward entry with this id; no match still returns unit.
                    SQLiteStatement statement = connection.prepare("DELETE FROM forward_store WHERE id = ?");

                    try {
                        statement.bindText(1, spiced18.argument);
                        statement.step();
                    } finally {
                        statement.close();
                    }


                    return unit;

                }

                case 19:{
                    q79.j(result);

                    SQLiteConnection connection = (SQLiteConnection)this.receiver;
                    SQLiteStatement statement = connection.prepare("SELECT recipientId FROM forward_store WHERE id = ?");

                    try {

                        statement.bindText(1, this.argument);

                        // Returns the recipientId of the first matching row, or null when there is
                        // no row or the column is NULL.
                        return statement.step() && !statement.isNull(0) ? statement.getText(0) : value;

                    } finally {
                        statement.close();

                    }
                }
                case 20: {
                    q79.j(result);
                    SQLiteConnection connection = (SQLiteConnection)receiver;
                    // Selects groups that are not left, whose photoHash is the argument and whose
                    // shown hash is missing or different. A group whose shown hash already equals
                    // photoHash is excluded.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM groups WHERE left = 0 AND photoHash = ? AND (photoShownHash IS NULL OR photoShownHash != photoHash)");

                    try {
                        statement.bindText(1, this.argument);

                        // All eleven indexes are obtained once before stepping and reused for
                        // every row.
                        int groupIdIndex = v09.g(statement, "groupId");
                        int nameIndex = v09.g(statement, "name");
                        int membersIndex = v09.g(statement, "members");
                        int createdByIndex = v09.g(statement, "createdBy");

                        int createdAtIndex = v09.g(statement, "createdAt");
                        int nameUpdatedAtIndex = v09.g(statement, "nameUpdatedAt");
                        int leftIndex = v09.g(statement, "left");
                        int departedIndex = v09.g(statement, "departed");
                        int photoHashIndex = v09.g(statement, "photoHash");
                        int photoUpdatedAtIndex = v09.g(statement, "photoUpdatedAt");
                        int photoShownHashIndex = v09.g(statement, "photoShownHash");

                        ArrayList<GroupRecord> groups = new ArrayList<>();

                        while (statement.step()) {

                            String groupId = statement.getText(groupIdIndex);
                            String groupName = statement.getText(nameIndex);
                            String members = statement.getText(membersIndex);
                            String createdBy = statement.getText(createdByIndex);
                            long createdAt = statement.getLong(createdAtIndex);
                            long nameUpdatedAt = statement.getLong(nameUpdatedAtIndex);
                            // Nonzero left maps to true; the WHERE clause keeps only left = 0, so
                            // this is false for each row returned here.
                            boolean left = (int) statement.getLong(leftIndex) != 0;
                            String departed = statement.getText(departedIndex);
                            // photoHash and photoShownHash are checked for NULL; the other text
                            // columns are read directly.
                            String photoHash = statement.isNull(photoHashIndex) ? null : statement.getText(photoHashIndex);
                            long photoUpdatedAt = statement.getLong(photoUpdatedAtIndex);
                            String photoShownHash = statement.isNull(photoShownHashIndex) ? null : statement.getText(photoShownHashIndex);
                            // Same argument order as in id 24, with photoShownHash last.
                            groups.add(new GroupRecord(groupId, groupName, members, createdBy, createdAt, nameUpdatedAt, left, departed, photoHash, photoUpdatedAt, photoShownHash));
                        }

                        return groups;

                    } finally {
                        statement.close();
                    }
                }

                case 21: {
                    q79.j(result);
                    SQLiteConnection connection = (SQLiteConnection)receiver;
                    // The same argument is bound to both placeholders, so a row counts once if
                    // either hash matches. With one group having photoHash = h and another having
                    // photoShownHash = h, binding h gives 2; a single group matching in both
                    // columns still counts 1.
                    SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM groups WHERE photoHash = ? OR photoShownHash = ?");
                    int count;
                    try {
                        statement.bindText(1, argument);
                        statement.bindText(2, this.argument);

                        // A missing row gives 0, and the long is narrowed to int.
                        count = (int)(statement.step() ? statement.getLong(0) : 0);

                    } catch (Throwable e) {
                        // As in id 17, the statement is closed on failure before rethrowing and is
                        // otherwise handed to closeAndReturn.
                        statement.close();
                        throw e;
                    }

                    return Strings.closeAndReturn(statement, count);

                }

                case 22: {
                    q79.j(result);

                    SQLiteConnection connection = (SQLiteConnection)receiver;
                    // Removes the group row itself; its clocks, key sends, chains and skipped keys
                    // are cleared by ids 23, 26, 27, 28 and the default.
                    SQLiteStatement statement = connection.prepare("DELETE FROM groups WHERE groupId = ?");


                    try {
                        statement.bindText(1, argument);
                        statement.step();

                    } finally {
                        statement.close();

                    }

                    return unit;
                }

                case 23: {

                    q79.j(result);

                    // Deletes all member clock rows for the group.
                    SQLiteStatement statement = ((SQLiteConnection)(this).receiver).prepare("DELETE FROM group_member_clocks WHERE groupId = ?");


                    try {
                        statement.bindText(1, this.argument);

                        statement.step();

                    } finally {
                        statement.close();

                    }


                    return unit;

                }

                case 24:{
                    q79.j(result);
                    SQLiteConnection connection = (SQLiteConnection)receiver;
                    // A single-group lookup: like id 20, but keyed on groupId and reading only the
                    // first row.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM groups WHERE groupId = ?");

                    try {

                        statement.bindText(1, argument);

                        int groupIdIndex = v09.g(statement, "groupId");
                        int nameIndex = v09.g(statement, "name");
                        int membersIndex = v09.g(statement, "members");
                        int createdByIndex = v09.g(statement, "createdBy");
                        int createdAtIndex = v09.g(statement, "createdAt");
                        int nameUpdatedAtIndex = v09.g(statement, "nameUpdatedAt");
                        int leftIndex = v09.g(statement, "left");
                        int departedIndex = v09.g(statement, "departed");
                        int photoHashIndex = v09.g(statement, "photoHash");
                        int photoUpdatedAtIndex = v09.g(statement, "photoUpdatedAt");
                        int photoShownHashIndex = v09.g(statement, "photoShownHash");

                        if (statement.step()) {

                            String groupId = statement.getText(groupIdIndex);
                            String groupName = statement.getText(nameIndex);
                            String members = statement.getText(membersIndex);
                            String createdBy = statement.getText(createdByIndex);
                            long createdAt = statement.getLong(createdAtIndex);
                            long nameUpdatedAt = statement.getLong(nameUpdatedAtIndex);
                            boolean left = (int) statement.getLong(leftIndex) != 0;
                            String departed = statement.getText(departedIndex);
                           String photoHash = statement.isNull(photoHashIndex) ? null : statement.getText(photoHashIndex);
                            long photoUpdatedAt = statement.getLong(photoUpdatedAtIndex);


                            // The shown hash reuses the name local, which stays null when the
                            // column is NULL and is passed as the record's last field.
                            if (statement.isNull(photoShownHashIndex) == false) {

                                name = statement.getText(photoShownHashIndex);
                                value = name;

                            }



                            // With no row, value remains null, so the caller gets null for an
                            // unknown group.
                            value = new GroupRecord(groupId, groupName, members, createdBy, createdAt, nameUpdatedAt, left, departed, photoHash, photoUpdatedAt, name);
                        }

                    } finally {
                        statement.close();
                    }
                    return value;

                }

                case 25: {
                    q79.j(result);

                    SQLiteConnection connection = (SQLiteConnection)receiver;
                    // Marks the group as left instead of deleting it, and id 20's left = 0 filter
                    // then excludes it.
                    SQLiteStatement statement = connection.prepare("UPDATE groups SET left = 1 WHERE groupId = ?");
                    try {

                        statement.bindText(1, argument);
                        statement.step();


                    } finally {
                        statement.close();

                    }


                    return unit;

                }

                case 26: {
                    q79.j(result);

                    SQLiteConnection connection = (SQLiteConnection)receiver;
                    // Clears the key send records for the group.
                    SQLiteStatement statement = connection.prepare("DELETE FROM group_key_sends WHERE groupId = ?");


                    try {
                        statement.bindText(1, this.argument);

                        statement.step();


                    } finally {
                         statement.close();

                    }


                    return unit;

                }

                case 27: {


                    q79.j(result);
                    SQLiteConnection connection = (SQLiteConnection)receiver;
                    // Deletes the receive chain rows for the group.
                    SQLiteStatement statement = connection.prepare("DELETE FROM group_recv_chains WHERE groupId = ?");

                    try {
                        statement.bindText(1, argument);

                        statement.step();



                    } finally {
                        statement.close();
                    }


                    return unit;
                }

                case 28:
                    {
                    q79.j(result);

                    SQLiteConnection connection = (SQLiteConnection)receiver;
                    // Deletes the send chain rows for the group.
                    SQLiteStatement statement = connection.prepare("DELETE FROM group_send_chains WHERE groupId = ?");
                    try {

                        statement.bindText(1, argument);
                        statement.step();


                    } finally {
                        statement.close();

                    }

                    return unit;
                }

                default: {
                    // Reached for id 29 and any other value outside 0 to 28.
                    q79.j(result);
                    SQLiteConnection connection = (SQLiteConnection)receiver;
                    // Deletes the skipped-key rows for the group; no match still returns unit.
                    SQLiteStatement statement = connection.prepare("DELETE FROM group_skipped_keys WHERE groupId = ?");

                    try {

                        statement.bindText(1, argument);
                        statement.step();


                    } finally {

                        statement.close();
                    }




                    return unit;
                }

            }


        } catch (Throwable throwable) {
            throw throwable;
        }

    }
}
