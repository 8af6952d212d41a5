/*
 * Runs one of twenty-one small database and state routines picked by a byte code, all behind one
 * function-style class driven by a caller that passes an argument plus a Continuation. h is the
 * entry point: it casts the first argument to the type the kind expects and calls s to build a
 * fresh instance with that argument as payload and the same kind. It then calls u on that new
 * instance, which runs the chosen body. Most bodies prepare one SQL statement on a
 * SQLiteConnection, step it, map the rows to lists or numbers, and close it. A few test a state
 * value, an event, or step a statement that the caller owns.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each instance carries one kind and one payload, so one class can stand for many separate
 * two-argument functions.
 */
public final class SqlQueryFunction extends xp6 implements ai2 {
    /**
     * Bound by s, and read only by u. Its runtime type depends on kind: SQLiteConnection for 0–3
     * and 5–16, ChatEvent for 4, ShutdownState for 17, StartState for 18, and SQLiteStatement for
     * 19 and every higher value.
     */
    public Object payload;
    // Selects which of the bundled lambda bodies this instance runs.
    public final byte kind;

    /**
     * The arity and completion go to the superclass unchanged; s always passes 2 as arity. Kind is
     * fixed here and never changes, so a copy made by s behaves exactly like the instance it came
     * from.
     */
    public SqlQueryFunction(int arity, Continuation completion, byte kind) {
        this.kind = kind;
        super(arity, completion);
    }

    /**
     * Entry point taking the bound argument and a Continuation. Every branch ends in s followed by
     * u, so the receiver's own payload is never touched; a new instance holds the argument. Branch
     * 12 differs only in what it returns.
     */
    @Override
    public final Object h(Object p1, Object p2) {
        byte kind = this.kind;
        Unit unit = p87.a;
        // The branches differ only in the cast applied to p1. A wrong argument type for the kind
        // fails with ClassCastException before any database work starts. Any kind above 19 falls
        // to default and is treated as a statement.
        switch (kind) {
            case 0: {
                SQLiteConnection q = (SQLiteConnection) p1;
                Continuation c = (Continuation) p2;
                // s returns a Continuation, hence the cast back to this class before u can be
                // called with the Unit value.
                return ((SqlQueryFunction) s(c, q)).u(unit);
            }
            case 1: {
                SQLiteConnection q = (SQLiteConnection) p1;
                Continuation c = (Continuation) p2;
                return ((SqlQueryFunction) s(c, q)).u(unit);
            }
            case 2: {
                SQLiteConnection q = (SQLiteConnection) p1;
                Continuation c = (Continuation) p2;
                return ((SqlQueryFunction) s(c, q)).u(unit);
            }
            case 3: {
                SQLiteConnection q = (SQLiteConnection) p1;
                Continuation c = (Continuation) p2;
                return ((SqlQueryFunction) s(c, q)).u(unit);
            }
            case 4: {
                // Kind 4 is the only branch taking a ChatEvent, which u then tests for being an
                // ErrorEvent.
                ChatEvent event = (ChatEvent) p1;
                Continuation c = (Continuation) p2;
                return ((SqlQueryFunction) s(c, event)).u(unit);
            }
            case 5: {
                SQLiteConnection q = (SQLiteConnection) p1;
                Continuation c = (Continuation) p2;
                return ((SqlQueryFunction) s(c, q)).u(unit);
            }
            case 6: {
                SQLiteConnection q = (SQLiteConnection) p1;
                Continuation c = (Continuation) p2;
                return ((SqlQueryFunction) s(c, q)).u(unit);
            }
            case 7: {
                SQLiteConnection q = (SQLiteConnection) p1;
                Continuation c = (Continuation) p2;
                return ((SqlQueryFunction) s(c, q)).u(unit);
            }
            case 8: {
                SQLiteConnection q = (SQLiteConnection) p1;
                Continuation c = (Continuation) p2;
                return ((SqlQueryFunction) s(c, q)).u(unit);
            }
            case 9: {
                SQLiteConnection q = (SQLiteConnection) p1;
                Continuation c = (Continuation) p2;
                return ((SqlQueryFunction) s(c, q)).u(unit);
            }
            case 10: {
                SQLiteConnection q = (SQLiteConnection) p1;
                Continuation c = (Continuation) p2;
                return ((SqlQueryFunction) s(c, q)).u(unit);
            }
            case 11: {
                SQLiteConnection q = (SQLiteConnection) p1;
                Continuation c = (Continuation) p2;
                return ((SqlQueryFunction) s(c, q)).u(unit);
            }
            case 12: {
                SQLiteConnection q = (SQLiteConnection) p1;
                Continuation c = (Continuation) p2;
                ((SqlQueryFunction) s(c, q)).u(unit);
                return unit;
            }
            case 13: {
                SQLiteConnection q = (SQLiteConnection) p1;
                Continuation c = (Continuation) p2;
                return ((SqlQueryFunction) s(c, q)).u(unit);
            }
            case 14: {
                SQLiteConnection q = (SQLiteConnection) p1;
                Continuation c = (Continuation) p2;
                return ((SqlQueryFunction) s(c, q)).u(unit);
            }
            case 15: {
                SQLiteConnection q = (SQLiteConnection) p1;
                Continuation c = (Continuation) p2;
                return ((SqlQueryFunction) s(c, q)).u(unit);
            }
            case 16: {
                SQLiteConnection q = (SQLiteConnection) p1;
                Continuation c = (Continuation) p2;
                return ((SqlQueryFunction) s(c, q)).u(unit);
            }
            case 17: {
                // Kinds 17 and 18 take enum-like state values rather than a connection; u compares
                // them against a single constant.
                ShutdownState state = (ShutdownState) p1;
                Continuation c = (Continuation) p2;
                return ((SqlQueryFunction) s(c, state)).u(unit);
            }
            case 18: {
                StartState state = (StartState) p1;
                Continuation c = (Continuation) p2;
                return ((SqlQueryFunction) s(c, state)).u(unit);
            }
            case 19: {
                // Kind 19 and the default branch receive a statement that is already prepared, so
                // neither prepares nor closes anything through h.
                SQLiteStatement stmt = (SQLiteStatement) p1;
                Continuation c = (Continuation) p2;
                return ((SqlQueryFunction) s(c, stmt)).u(unit);
            }
            default: {
                SQLiteStatement stmt = (SQLiteStatement) p1;
                Continuation c = (Continuation) p2;
                return ((SqlQueryFunction) s(c, stmt)).u(unit);
            }
        }
    }

    @Override
    public final Continuation s(Continuation completion, Object payload) {
        // Copies this instance's kind into a new instance and binds payload to it. Every branch
        // passes arity 2 and the given completion, and the receiver is left unchanged.
        switch (this.kind) {
            case 0: {
                SqlQueryFunction q = new SqlQueryFunction(2, completion, (byte) 0);
                // Payload is set after construction and before u is called through h, so u always
                // finds it filled when reached that way.
                q.payload = payload;
                return q;
            }
            case 1: {
                SqlQueryFunction q = new SqlQueryFunction(2, completion, (byte) 1);
                q.payload = payload;
                return q;
            }
            case 2: {
                SqlQueryFunction q = new SqlQueryFunction(2, completion, (byte) 2);
                q.payload = payload;
                return q;
            }
            case 3: {
                SqlQueryFunction q = new SqlQueryFunction(2, completion, (byte) 3);
                q.payload = payload;
                return q;
            }
            case 4: {
                SqlQueryFunction q = new SqlQueryFunction(2, completion, (byte) 4);
                q.payload = payload;
                return q;
            }
            case 5: {
                SqlQueryFunction q = new SqlQueryFunction(2, completion, (byte) 5);
                q.payload = payload;
                return q;
            }
            case 6: {
                SqlQueryFunction q = new SqlQueryFunction(2, completion, (byte) 6);
                q.payload = payload;
                return q;
            }
            case 7: {
                SqlQueryFunction q = new SqlQueryFunction(2, completion, (byte) 7);
                q.payload = payload;
                return q;
            }
            case 8: {
                SqlQueryFunction q = new SqlQueryFunction(2, completion, (byte) 8);
                q.payload = payload;
                return q;
            }
            case 9: {
                SqlQueryFunction q = new SqlQueryFunction(2, completion, (byte) 9);
                q.payload = payload;
                return q;
            }
            case 10: {
                SqlQueryFunction q = new SqlQueryFunction(2, completion, (byte) 10);
                q.payload = payload;
                return q;
            }
            case 11: {
                SqlQueryFunction q = new SqlQueryFunction(2, completion, (byte) 11);
                q.payload = payload;
                return q;
            }
            case 12: {
                SqlQueryFunction q = new SqlQueryFunction(2, completion, (byte) 12);
                q.payload = payload;
                return q;
            }
            case 13: {
                SqlQueryFunction q = new SqlQueryFunction(2, completion, (byte) 13);
                q.payload = payload;
                return q;
            }
            case 14: {
                SqlQueryFunction q = new SqlQueryFunction(2, completion, (byte) 14);
                q.payload = payload;
                return q;
            }
            case 15: {
                SqlQueryFunction q = new SqlQueryFunction(2, completion, (byte) 15);
                q.payload = payload;
                return q;
            }
            case 16: {
                SqlQueryFunction q = new SqlQueryFunction(2, completion, (byte) 16);
                q.payload = payload;
                return q;
            }
            case 17: {
                SqlQueryFunction q = new SqlQueryFunction(2, completion, (byte) 17);
                q.payload = payload;
                return q;
            }
            case 18: {
                SqlQueryFunction q = new SqlQueryFunction(2, completion, (byte) 18);
                q.payload = payload;
                return q;
            }
            case 19: {
                SqlQueryFunction q = new SqlQueryFunction(2, completion, (byte) 19);
                q.payload = payload;
                return q;
            }
            default: {
                // Every kind above 19 is turned into exactly 20, which h and u both send to their
                // default branches, so the behavior is kept.
                SqlQueryFunction q = new SqlQueryFunction(2, completion, (byte) 20);
                q.payload = payload;
                return q;
            }
        }
    }

    /**
     * Runs the body for this instance's kind against payload. Each branch first calls c66.O with
     * the incoming result, then does its work and returns a boxed value, a list, or the Unit
     * value.
     */
    @Override
    public final Object u(Object result) {
        byte kind = this.kind;
        // Used only as the fallback count in kind 15 when the COUNT query yields no row.
        int defaultCount = 0;
        switch (kind) {
            case 0: {
                SQLiteConnection connection = (SQLiteConnection) this.payload;
                c66.O(result);
                // Sums the byte sizes of blobs that forward_store points to but no message does.
                // Example: blobs of 100 and 250 bytes held only by forward_store, plus one of 40
                // also used by a message, give 350. COALESCE turns an empty match into 0 instead
                // of NULL.
                SQLiteStatement statement = connection.prepare("SELECT COALESCE(SUM(length(bytes)), 0) FROM blobs WHERE hash IN (SELECT attachmentHash FROM forward_store WHERE attachmentHash IS NOT NULL) AND hash NOT IN (SELECT attachmentHash FROM messages WHERE attachmentHash IS NOT NULL)");
                long sum;
                try {
                    // An aggregate query returns one row, but the step check still gives 0 if none
                    // comes back. The finally block closes the statement after the value is boxed.
                    sum = statement.step() ? statement.getLong(0) : 0L;
                    return new Long(sum);
                } finally {
                    statement.close();
                }
            }
            case 1: {
                SQLiteConnection connection = (SQLiteConnection) this.payload;
                c66.O(result);
                // Lists every blob with its size and no filter, one BlobSize per row in whatever
                // order SQLite returns them.
                SQLiteStatement statement = connection.prepare("SELECT hash, length(bytes) AS size FROM blobs");
                ArrayList<BlobSize> list;
                try {
                    list = new ArrayList<>();
                    while (statement.step()) {
                        String hash = statement.getText(0);
                        // The length comes back as a long and is narrowed with an int cast before
                        // it goes into BlobSize.
                        int size = (int) statement.getLong(1);
                        list.add(new BlobSize(hash, size));
                    }
                } finally {
                    statement.close();
                }
                return list;
            }
            case 2: {
                SQLiteConnection connection = (SQLiteConnection) this.payload;
                c66.O(result);
                // Finds blobs that nothing refers to: no message attachment, peer avatar, group
                // photo or forward_store entry. Each subquery filters out NULL, since NOT IN
                // against a set holding NULL matches no row and the list would come back empty.
                SQLiteStatement statement = connection.prepare("SELECT hash FROM blobs WHERE hash NOT IN (SELECT attachmentHash FROM messages WHERE attachmentHash IS NOT NULL) AND hash NOT IN (SELECT avatarHash FROM peers WHERE avatarHash IS NOT NULL) AND hash NOT IN (SELECT photoHash FROM groups WHERE photoHash IS NOT NULL) AND hash NOT IN (SELECT attachmentHash FROM forward_store WHERE attachmentHash IS NOT NULL)");
                ArrayList<String> list;
                try {
                    list = new ArrayList<>();
                    while (statement.step()) {
                        String hash = statement.getText(0);
                        list.add(hash);
                    }
                } finally {
                    statement.close();
                }
                return list;
            }
            case 3: {
                SQLiteConnection connection = (SQLiteConnection) this.payload;
                c66.O(result);
                // Collects the hashes of verdict rows with flagged set to 1; any other value in
                // that column is left out.
                SQLiteStatement statement = connection.prepare("SELECT hash FROM blob_verdicts WHERE flagged = 1");
                ArrayList<String> list;
                try {
                    list = new ArrayList<>();
                    while (statement.step()) {
                        String hash = statement.getText(0);
                        list.add(hash);
                    }
                } finally {
                    statement.close();
                }
                return list;
            }
            case 4: {
                c66.O(result);
                ChatEvent event = (ChatEvent) this.payload;
                // True for any event except an ErrorEvent, returned as a boxed Boolean; a null
                // payload also gives true, since instanceof is false for null.
                return !(event instanceof ErrorEvent);
            }
            case 5: {
                SQLiteConnection connection = (SQLiteConnection) this.payload;
                c66.O(result);
                // Reports attachment hashes named in forward_store that have no row in blobs.
                // DISTINCT means a hash shared by several entries appears once.
                SQLiteStatement statement = connection.prepare("SELECT DISTINCT attachmentHash FROM forward_store WHERE attachmentHash IS NOT NULL AND attachmentHash NOT IN (SELECT hash FROM blobs)");
                ArrayList<String> list;
                try {
                    list = new ArrayList<>();
                    while (statement.step()) {
                        String s = statement.getText(0);
                        list.add(s);
                    }
                } finally {
                    statement.close();
                }
                return list;
            }
            case 6: {
                SQLiteConnection connection = (SQLiteConnection) this.payload;
                c66.O(result);
                // Loads only groups whose left column is 0, so every record built here carries
                // left == false.
                SQLiteStatement statement = connection.prepare("SELECT * FROM groups WHERE left = 0");
                ArrayList<GroupRecord2> list;
                try {
                    // The ten column indices are computed once, before the first step, and reused
                    // for every row of the SELECT * result.
                    int idxGroupId = be3.q(statement, "groupId");
                    int idxName = be3.q(statement, "name");
                    int idxMembersJson = be3.q(statement, "members");
                    int idxCreatedBy = be3.q(statement, "createdBy");
                    int idxCreatedAt = be3.q(statement, "createdAt");
                    int idxNameUpdatedAt = be3.q(statement, "nameUpdatedAt");
                    int idxLeft = be3.q(statement, "left");
                    int idxDeparted = be3.q(statement, "departed");
                    int idxPhotoHash = be3.q(statement, "photoHash");
                    int idxPhotoUpdatedAt = be3.q(statement, "photoUpdatedAt");
                    list = new ArrayList<>();
                    while (statement.step()) {
                        String groupId = statement.getText(idxGroupId);
                        String name = statement.getText(idxName);
                        String membersJson = statement.getText(idxMembersJson);
                        String createdBy = statement.getText(idxCreatedBy);
                        long createdAt = statement.getLong(idxCreatedAt);
                        long nameUpdatedAt = statement.getLong(idxNameUpdatedAt);
                        // Any nonzero stored value counts as true, so 1 and 2 both become true.
                        boolean left = ((int) statement.getLong(idxLeft)) != 0;
                        String departedJson = statement.getText(idxDeparted);
                        // photoHash is the only field checked for NULL here; the other text
                        // columns are read directly with getText.
                        String photoHash = statement.isNull(idxPhotoHash) ? null : statement.getText(idxPhotoHash);
                        long photoUpdatedAt = statement.getLong(idxPhotoUpdatedAt);
                        list.add(new GroupRecord2(groupId, name, membersJson, createdBy, createdAt, nameUpdatedAt, left, departedJson, photoHash, photoUpdatedAt));
                    }
                } finally {
                    statement.close();
                }
                return list;
            }
            case 7: {
                SQLiteConnection connection = (SQLiteConnection) this.payload;
                c66.O(result);
                // Loads all groups, including ones left, ordered newest createdAt first. The row
                // mapping is the same as in kind 6.
                SQLiteStatement statement = connection.prepare("SELECT * FROM groups ORDER BY createdAt DESC");
                ArrayList<GroupRecord2> list;
                try {
                    int idxGroupId = be3.q(statement, "groupId");
                    int idxName = be3.q(statement, "name");
                    int idxMembersJson = be3.q(statement, "members");
                    int idxCreatedBy = be3.q(statement, "createdBy");
                    int idxCreatedAt = be3.q(statement, "createdAt");
                    int idxNameUpdatedAt = be3.q(statement, "nameUpdatedAt");
                    int idxLeft = be3.q(statement, "left");
                    int idxDeparted = be3.q(statement, "departed");
                    int idxPhotoHash = be3.q(statement, "photoHash");
                    int idxPhotoUpdatedAt = be3.q(statement, "photoUpdatedAt");
                    list = new ArrayList<>();
                    while (statement.step()) {
                        String groupId = statement.getText(idxGroupId);
                        String name = statement.getText(idxName);
                        String membersJson = statement.getText(idxMembersJson);
                        String createdBy = statement.getText(idxCreatedBy);
                        long createdAt = statement.getLong(idxCreatedAt);
                        long nameUpdatedAt = statement.getLong(idxNameUpdatedAt);
                        boolean left = ((int) statement.getLong(idxLeft)) != 0;
                        String departedJson = statement.getText(idxDeparted);
                        String photoHash = statement.isNull(idxPhotoHash) ? null : statement.getText(idxPhotoHash);
                        long photoUpdatedAt = statement.getLong(idxPhotoUpdatedAt);
                        list.add(new GroupRecord2(groupId, name, membersJson, createdBy, createdAt, nameUpdatedAt, left, departedJson, photoHash, photoUpdatedAt));
                    }
                } finally {
                    statement.close();
                }
                return list;
            }
            case 8: {
                SQLiteConnection connection = (SQLiteConnection) this.payload;
                c66.O(result);
                // Counts rows in group_skipped_keys with one aggregate statement.
                SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM group_skipped_keys");
                int count;
                try {
                    // If no row comes back, the count falls to 0. On an exception the statement is
                    // closed and the error is thrown again.
                    count = statement.step() ? (int) statement.getLong(0) : 0;
                } catch (Throwable err) {
                    statement.close();
                    throw err;
                }
                // On success the statement is still open and is handed to StringFormat.withCount
                // together with the count; that call's result is what this kind returns.
                return StringFormat.withCount(statement, count);
            }
            case 9: {
                SQLiteConnection connection = (SQLiteConnection) this.payload;
                c66.O(result);
                // Lists each group id that has at least one row in group_send_chains, deduplicated
                // by DISTINCT.
                SQLiteStatement statement = connection.prepare("SELECT DISTINCT groupId FROM group_send_chains");
                ArrayList<String> list;
                try {
                    list = new ArrayList<>();
                    while (statement.step()) {
                        String s = statement.getText(0);
                        list.add(s);
                    }
                } finally {
                    statement.close();
                }
                return list;
            }
            case 10: {
                SQLiteConnection connection = (SQLiteConnection) this.payload;
                c66.O(result);
                // Produces one row per conversation, with its latest sentAt and its message count.
                // Conversations with no messages do not appear.
                SQLiteStatement statement = connection.prepare("SELECT conversationId, MAX(sentAt) AS lastSentAt, COUNT(*) AS count FROM messages GROUP BY conversationId");
                ArrayList<ConversationStats> list;
                try {
                    list = new ArrayList<>();
                    while (statement.step()) {
                        String conversationId = statement.getText(0);
                        long lastSentAt = statement.getLong(1);
                        int count = (int) statement.getLong(2);
                        // The constructor takes count before lastSentAt, the reverse of the column
                        // order. A conversation with 3 messages whose latest sentAt is 1700
                        // becomes (id, 3, 1700).
                        list.add(new ConversationStats(conversationId, count, lastSentAt));
                    }
                } finally {
                    statement.close();
                }
                return list;
            }
            case 11: {
                SQLiteConnection connection = (SQLiteConnection) this.payload;
                c66.O(result);
                // Same as kind 5 but for messages: attachment hashes with no matching blob row,
                // each listed once.
                SQLiteStatement statement = connection.prepare("SELECT DISTINCT attachmentHash FROM messages WHERE attachmentHash IS NOT NULL AND attachmentHash NOT IN (SELECT hash FROM blobs)");
                ArrayList<String> list;
                try {
                    list = new ArrayList<>();
                    while (statement.step()) {
                        String s = statement.getText(0);
                        list.add(s);
                    }
                } finally {
                    statement.close();
                }
                return list;
            }
            case 12: {
                SQLiteConnection connection = (SQLiteConnection) this.payload;
                c66.O(result);
                // Removes receipts whose messageId matches no message id.
                SQLiteStatement statement = connection.prepare("DELETE FROM message_receipts WHERE messageId NOT IN (SELECT id FROM messages)");
                try {
                    // A single step runs the DELETE; there are no rows to read.
                    statement.step();
                } finally {
                    statement.close();
                }
                // The Unit value is returned, and h discards this result for kind 12 anyway.
                return p87.a;
            }
            case 13: {
                SQLiteConnection connection = (SQLiteConnection) this.payload;
                c66.O(result);
                // Loads every peer sorted by name ascending, resolving seventeen column indices
                // once before stepping.
                SQLiteStatement statement = connection.prepare("SELECT * FROM peers ORDER BY name ASC");
                ArrayList<PeerEntity> list;
                try {
                    int idxNodeId = be3.q(statement, "nodeId");
                    int idxName = be3.q(statement, "name");
                    int idxStatus = be3.q(statement, "status");
                    int idxAvatarHash = be3.q(statement, "avatarHash");
                    int idxPubKey = be3.q(statement, "pubKey");
                    int idxVerified = be3.q(statement, "verified");
                    int idxDeviceTag = be3.q(statement, "deviceTag");
                    int idxProtoVersion = be3.q(statement, "protoVersion");
                    int idxCapabilities = be3.q(statement, "capabilities");
                    int idxUpdatedAt = be3.q(statement, "updatedAt");
                    int idxPrekeyId = be3.q(statement, "prekeyId");
                    int idxPrekeyPub = be3.q(statement, "prekeyPub");
                    int idxPrekeySig = be3.q(statement, "prekeySig");
                    int idxPrekeyProfileAt = be3.q(statement, "prekeyProfileAt");
                    int idxOpenToChat = be3.q(statement, "openToChat");
                    int idxLoraNode = be3.q(statement, "loraNode");
                    int idxLoraKey = be3.q(statement, "loraKey");
                    list = new ArrayList<>();
                    while (statement.step()) {
                        String nodeId = statement.getText(idxNodeId);
                        String name = statement.getText(idxName);
                        String status = statement.getText(idxStatus);
                        // Nullable columns become Java null when the stored value is NULL, and are
                        // read normally otherwise.
                        String avatarHash = statement.isNull(idxAvatarHash) ? null : statement.getText(idxAvatarHash);
                        String pubKey = statement.isNull(idxPubKey) ? null : statement.getText(idxPubKey);
                        // verified and openToChat are not checked for NULL and treat any nonzero
                        // value as true.
                        boolean verified = ((int) statement.getLong(idxVerified)) != 0;
                        String deviceTag = statement.isNull(idxDeviceTag) ? null : statement.getText(idxDeviceTag);
                        // Nullable integer columns are boxed: protoVersion and prekeyId are
                        // narrowed to Integer, while capabilities, prekeyProfileAt and loraNode
                        // stay Long.
                        Integer protoVersion = statement.isNull(idxProtoVersion) ? null : (int) statement.getLong(idxProtoVersion);
                        Long capabilities = statement.isNull(idxCapabilities) ? null : statement.getLong(idxCapabilities);
                        long updatedAt = statement.getLong(idxUpdatedAt);
                        Integer prekeyId = statement.isNull(idxPrekeyId) ? null : (int) statement.getLong(idxPrekeyId);
                        String prekeyPub = statement.isNull(idxPrekeyPub) ? null : statement.getText(idxPrekeyPub);
                        String prekeySig = statement.isNull(idxPrekeySig) ? null : statement.getText(idxPrekeySig);
                        Long prekeyProfileAt = statement.isNull(idxPrekeyProfileAt) ? null : statement.getLong(idxPrekeyProfileAt);
                        boolean openToChat = ((int) statement.getLong(idxOpenToChat)) != 0;
                        Long loraNode = statement.isNull(idxLoraNode) ? null : statement.getLong(idxLoraNode);
                        String loraKey = statement.isNull(idxLoraKey) ? null : statement.getText(idxLoraKey);
                        list.add(new PeerEntity(nodeId, name, status, avatarHash, pubKey, verified, deviceTag, protoVersion, capabilities, updatedAt, prekeyId, prekeyPub, prekeySig, prekeyProfileAt, openToChat, loraNode, loraKey));
                    }
                } finally {
                    statement.close();
                }
                return list;
            }
            case 14: {
                SQLiteConnection connection = (SQLiteConnection) this.payload;
                c66.O(result);
                // Collects node ids of peers stored with verified = 1.
                SQLiteStatement statement = connection.prepare("SELECT nodeId FROM peers WHERE verified = 1");
                ArrayList<String> list;
                try {
                    list = new ArrayList<>();
                    while (statement.step()) {
                        String s = statement.getText(0);
                        list.add(s);
                    }
                } finally {
                    statement.close();
                }
                return list;
            }
            case 15: {
                SQLiteConnection connection = (SQLiteConnection) this.payload;
                c66.O(result);
                // Counts ratchet_skipped_keys rows, with the same close-on-error handling as kind
                // 8.
                SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM ratchet_skipped_keys");
                int count;
                try {
                    // defaultCount is 0, so an empty result gives the same count as in kind 8.
                    count = statement.step() ? (int) statement.getLong(0) : defaultCount;
                } catch (Throwable err) {
                    statement.close();
                    throw err;
                }
                // As in kind 8, the open statement and the count are passed to
                // StringFormat.withCount, and its result is returned.
                return StringFormat.withCount(statement, count);
            }
            case 16: {
                SQLiteConnection connection = (SQLiteConnection) this.payload;
                c66.O(result);
                // Returns each peerId in ratchet_sessions without deduplication, so repeated ids
                // appear as many times as they are stored.
                SQLiteStatement statement = connection.prepare("SELECT peerId FROM ratchet_sessions");
                ArrayList<String> list;
                try {
                    list = new ArrayList<>();
                    while (statement.step()) {
                        String s = statement.getText(0);
                        list.add(s);
                    }
                } finally {
                    statement.close();
                }
                return list;
            }
            case 17: {
                c66.O(result);
                // True only when the payload is the ShutDown constant; the comparison is by
                // reference.
                return ((ShutdownState) this.payload) == ShutdownState.ShutDown;
            }
            case 18: {
                StartState state = (StartState) this.payload;
                c66.O(result);
                // True for every state except START, including null.
                return state != StartState.START;
            }
            case 19: {
                c66.O(result);
                // Advances the caller's statement by one row and reports whether a row is now
                // available. The statement is not closed here, so the caller keeps ownership and
                // may step it again.
                return ((SQLiteStatement) this.payload).step();
            }
            default: {
                c66.O(result);
                SQLiteStatement statement = (SQLiteStatement) this.payload;
                // Reads from wherever the statement currently stands, so rows already consumed by
                // earlier steps, such as through kind 19, are not revisited.
                y56 list = new y56();
                while (statement.step()) {
                    // Only column 0 is read, narrowed from long to int and boxed before it is
                    // added.
                    int value = (int) statement.getLong(0);
                    list.add(new Integer(value));
                }
                // The filled list is passed to c66.f, and that call's result is returned; the
                // statement is left open for the caller.
                return c66.f(list);
            }
        }
    }

}
