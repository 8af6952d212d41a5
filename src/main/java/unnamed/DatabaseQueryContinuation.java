/*
 * Runs one of six coroutine bodies picked by queryKind: counting, listing or fetching
 * forward_store rows, stamping a met_peers row, deleting stale reactions, or updating what's-new
 * preferences. A call flows from invoke to create to invokeSuspend. create builds a fresh instance
 * with the same kind and captured values and stores the receiver in result; invokeSuspend casts
 * result back and runs the body. The two captured values mean different things per kind, so the
 * caller must build the instance with the kind whose body it wants. Kinds 1 to 4 close their
 * statement in a finally block.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DatabaseQueryContinuation extends TypedContinuation implements BinaryFunction {
    /**
     * Meaning depends on kind: the lowest expiresAt kept for kinds 0 to 2, the lastMetAt value
     * written by 3, the updatedAt bound for 4, and the shown-at time stored by the preferences
     * kind.
     */
    public final long $cutoff;
    /**
     * Text bound per kind: senderId for 0 and 1, the row id for 2, nodeId for 3, the reactor to
     * spare for 4, and the what's-new id for the preferences kind.
     */
    public final String $myNodeId;
    /**
     * Receiver handed to create; invokeSuspend casts it to SQLiteConnection, or to
     * MutablePreferences for the preferences kind.
     */
    public Object result;
    // Selects which query or settings update this continuation runs.
    public final byte queryKind;

    /**
     * Takes the node id first; create uses this form for kinds 0 to 2 and for the preferences
     * kind.
     */
    public DatabaseQueryContinuation(String str, long j, Continuation continuation, byte kind) {
        super(2, continuation);
        this.queryKind = kind;
        this.$myNodeId = str;
        this.$cutoff = j;
    }

    /**
     * Sets the same fields as the other constructor with the parameters swapped; create uses it
     * for kinds 3 and 4.
     */
    public DatabaseQueryContinuation(long j, String str, Continuation continuation, byte kind) {
        super(2, continuation);
        this.queryKind = kind;
        this.$cutoff = j;
        this.$myNodeId = str;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // Kinds 0 to 2 return the query result. Kinds 3, 4 and the default discard what
        // invokeSuspend returns and yield Unit. Only the default kind expects a MutablePreferences
        // receiver; the others expect a SQLiteConnection.
        switch (queryKind) {
            case 0:
                return ((DatabaseQueryContinuation) create((Continuation) continuation, (SQLiteConnection) receiver)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((DatabaseQueryContinuation) create((Continuation) continuation, (SQLiteConnection) receiver)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((DatabaseQueryContinuation) create((Continuation) continuation, (SQLiteConnection) receiver)).invokeSuspend(Unit.INSTANCE);
            case 3:
                ((DatabaseQueryContinuation) create((Continuation) continuation, (SQLiteConnection) receiver)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((DatabaseQueryContinuation) create((Continuation) continuation, (SQLiteConnection) receiver)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((DatabaseQueryContinuation) create((Continuation) continuation, (MutablePreferences) receiver)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    /**
     * Each invocation gets its own instance, so separate runs do not share result. Any kind above
     * 4 is rebuilt as kind 5.
     */
    @Override
    public final Continuation create(Continuation completion, Object obj) {
        switch (queryKind) {
            case 0:
                DatabaseQueryContinuation deepDarkModuleKt$queryFromPeerCache$2 = new DatabaseQueryContinuation(this.$myNodeId, this.$cutoff, completion, (byte) 0);
                deepDarkModuleKt$queryFromPeerCache$2.result = obj;
                return deepDarkModuleKt$queryFromPeerCache$2;
            case 1:
                DatabaseQueryContinuation deepDarkModuleKt$queryChatMessages$3 = new DatabaseQueryContinuation(this.$myNodeId, this.$cutoff, completion, (byte) 1);
                deepDarkModuleKt$queryChatMessages$3.result = obj;
                return deepDarkModuleKt$queryChatMessages$3;
            case 2:
                DatabaseQueryContinuation deepDarkModuleKt$queryChatById$2 = new DatabaseQueryContinuation(this.$myNodeId, this.$cutoff, completion, (byte) 2);
                deepDarkModuleKt$queryChatById$2.result = obj;
                return deepDarkModuleKt$queryChatById$2;
            case 3:
                DatabaseQueryContinuation gossipModuleKt$applyPexPeers$2 = new DatabaseQueryContinuation(this.$cutoff, this.$myNodeId, completion, (byte) 3);
                gossipModuleKt$applyPexPeers$2.result = obj;
                return gossipModuleKt$applyPexPeers$2;
            case 4:
                DatabaseQueryContinuation gossipModuleKt$runGossipRound$1$reactionGc$1 = new DatabaseQueryContinuation(this.$cutoff, this.$myNodeId, completion, (byte) 4);
                gossipModuleKt$runGossipRound$1$reactionGc$1.result = obj;
                return gossipModuleKt$runGossipRound$1$reactionGc$1;
            default:
                DatabaseQueryContinuation meshServiceWhatsNewKt$markWhatsNewSeen$1 = new DatabaseQueryContinuation(this.$myNodeId, this.$cutoff, completion, (byte) 5);
                meshServiceWhatsNewKt$markWhatsNewSeen$1.result = obj;
                return meshServiceWhatsNewKt$markWhatsNewSeen$1;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (queryKind) {
            case 0: {
                SQLiteConnection connection = (SQLiteConnection) this.result;
                // The resume value is checked before any SQL runs.
                ResultKt.throwOnFailure(obj);
                // Counts unexpired envelopes sent by the given node.
                SQLiteStatement sQLiteStatementPrepare = connection.prepare("SELECT COUNT(*) FROM forward_store WHERE senderId = ? AND expiresAt >= ?");
                int count;
                try {
                    sQLiteStatementPrepare.bindText(1, this.$myNodeId);
                    sQLiteStatementPrepare.bindLong(2, this.$cutoff);
                    // With no row the count falls back to 0; the COUNT value is narrowed from long
                    // to int.
                    count = sQLiteStatementPrepare.step() ? ((int) sQLiteStatementPrepare.getLong(0)) : 0;
                } catch (Throwable th) {
                    sQLiteStatementPrepare.close();
                    throw th;
                }
                return StatementResults.closeAndReturn(sQLiteStatementPrepare, count);
            }
            case 1: {
                SQLiteConnection connection = (SQLiteConnection) this.result;
                ResultKt.throwOnFailure(obj);
                // Returns group chat envelopes from other senders that have not expired, newest
                // receivedAt first.
                SQLiteStatement st = connection.prepare("SELECT * FROM forward_store WHERE groupId IS NOT NULL AND type = 'chat' AND senderId != ? AND expiresAt >= ? ORDER BY receivedAt DESC");
                try {
                    st.bindText(1, this.$myNodeId);
                    st.bindLong(2, this.$cutoff);
                    // Column positions are looked up by name once, before stepping, and then read
                    // by index for every row.
                    int columnIndexOrThrow = StatementColumns.getColumnIndexOrThrow(st, "id");
                    int columnIndexOrThrow2 = StatementColumns.getColumnIndexOrThrow(st, "recipientId");
                    int columnIndexOrThrow3 = StatementColumns.getColumnIndexOrThrow(st, "groupId");
                    int columnIndexOrThrow4 = StatementColumns.getColumnIndexOrThrow(st, "senderId");
                    int columnIndexOrThrow5 = StatementColumns.getColumnIndexOrThrow(st, "type");
                    int columnIndexOrThrow6 = StatementColumns.getColumnIndexOrThrow(st, "origin");
                    int columnIndexOrThrow7 = StatementColumns.getColumnIndexOrThrow(st, "signed");
                    int columnIndexOrThrow8 = StatementColumns.getColumnIndexOrThrow(st, "sig");
                    int columnIndexOrThrow9 = StatementColumns.getColumnIndexOrThrow(st, "sentAt");
                    int columnIndexOrThrow10 = StatementColumns.getColumnIndexOrThrow(st, "receivedAt");
                    int columnIndexOrThrow11 = StatementColumns.getColumnIndexOrThrow(st, "expiresAt");
                    int columnIndexOrThrow12 = StatementColumns.getColumnIndexOrThrow(st, "attachmentHash");
                    ArrayList arrayList = new ArrayList();
                    // Each step moves to the next row, and one EnvelopeEntity is added per row in
                    // query order.
                    while (st.step()) {
                        String text = st.getText(columnIndexOrThrow);
                        // recipientId, groupId and attachmentHash are nullable and checked with
                        // isNull; the other columns are read directly, with origin narrowed to
                        // int.
                        String text2 = st.isNull(columnIndexOrThrow2) ? null : st.getText(columnIndexOrThrow2);
                        String text3 = st.isNull(columnIndexOrThrow3) ? null : st.getText(columnIndexOrThrow3);
                        String text4 = st.getText(columnIndexOrThrow4);
                        String text5 = st.getText(columnIndexOrThrow5);
                        int j = (int) st.getLong(columnIndexOrThrow6);
                        byte[] blob = st.getBlob(columnIndexOrThrow7);
                        byte[] blob2 = st.getBlob(columnIndexOrThrow8);
                        long j2 = st.getLong(columnIndexOrThrow9);
                        long j3 = st.getLong(columnIndexOrThrow10);
                        long j4 = st.getLong(columnIndexOrThrow11);
                        arrayList.add(new EnvelopeEntity(text, text2, text3, text4, text5, j, blob, blob2, j2, j3, j4, st.isNull(columnIndexOrThrow12) ? null : st.getText(columnIndexOrThrow12)));
                    }
                    // The list is empty when nothing matches; the finally block closes the
                    // statement on every path.
                    return arrayList;
                } finally {
                    st.close();
                }
            }
            case 2: {
                SQLiteConnection connection = (SQLiteConnection) this.result;
                ResultKt.throwOnFailure(obj);
                // Here $myNodeId is bound as the envelope id, not as a sender.
                SQLiteStatement st2 = connection.prepare("SELECT * FROM forward_store WHERE id = ? AND expiresAt >= ?");
                try {
                    st2.bindText(1, this.$myNodeId);
                    st2.bindLong(2, this.$cutoff);
                    int columnIndexOrThrow13 = StatementColumns.getColumnIndexOrThrow(st2, "id");
                    int columnIndexOrThrow14 = StatementColumns.getColumnIndexOrThrow(st2, "recipientId");
                    int columnIndexOrThrow15 = StatementColumns.getColumnIndexOrThrow(st2, "groupId");
                    int columnIndexOrThrow16 = StatementColumns.getColumnIndexOrThrow(st2, "senderId");
                    int columnIndexOrThrow17 = StatementColumns.getColumnIndexOrThrow(st2, "type");
                    int columnIndexOrThrow18 = StatementColumns.getColumnIndexOrThrow(st2, "origin");
                    int columnIndexOrThrow19 = StatementColumns.getColumnIndexOrThrow(st2, "signed");
                    int columnIndexOrThrow20 = StatementColumns.getColumnIndexOrThrow(st2, "sig");
                    int columnIndexOrThrow21 = StatementColumns.getColumnIndexOrThrow(st2, "sentAt");
                    int columnIndexOrThrow22 = StatementColumns.getColumnIndexOrThrow(st2, "receivedAt");
                    int columnIndexOrThrow23 = StatementColumns.getColumnIndexOrThrow(st2, "expiresAt");
                    int columnIndexOrThrow24 = StatementColumns.getColumnIndexOrThrow(st2, "attachmentHash");
                    // Only the first row is read; the result is null when the id is missing or the
                    // row's expiresAt is below $cutoff.
                    return st2.step() ? new EnvelopeEntity(st2.getText(columnIndexOrThrow13), st2.isNull(columnIndexOrThrow14) ? null : st2.getText(columnIndexOrThrow14), st2.isNull(columnIndexOrThrow15) ? null : st2.getText(columnIndexOrThrow15), st2.getText(columnIndexOrThrow16), st2.getText(columnIndexOrThrow17), (int) st2.getLong(columnIndexOrThrow18), st2.getBlob(columnIndexOrThrow19), st2.getBlob(columnIndexOrThrow20), st2.getLong(columnIndexOrThrow21), st2.getLong(columnIndexOrThrow22), st2.getLong(columnIndexOrThrow23), st2.isNull(columnIndexOrThrow24) ? null : st2.getText(columnIndexOrThrow24)) : null;
                } finally {
                    st2.close();
                }
            }
            case 3: {
                SQLiteConnection connection = (SQLiteConnection) this.result;
                ResultKt.throwOnFailure(obj);
                // Sets the peer's lastMetAt to $cutoff; an unknown nodeId updates nothing and
                // still yields Unit.
                SQLiteStatement st3 = connection.prepare("UPDATE met_peers SET lastMetAt = ? WHERE nodeId = ?");
                try {
                    st3.bindLong(1, this.$cutoff);
                    st3.bindText(2, this.$myNodeId);
                    st3.step();
                } finally {
                    st3.close();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                SQLiteConnection db = (SQLiteConnection) this.result;
                ResultKt.throwOnFailure(obj);
                // Removes reactions older than $cutoff, except the local node's, when the reactor
                // appears in neither the members text nor the departed text of the message's
                // group. Membership is a LIKE match on the reactor id wrapped in double quotes, so
                // an id that is only part of a longer id does not match. Reactions on messages
                // with no joined group row are kept, because the EXISTS then finds nothing.
                SQLiteStatement st4 = db.prepare("DELETE FROM reactions WHERE updatedAt < ? AND reactorNodeId != ? AND EXISTS (SELECT 1 FROM messages AS m JOIN groups AS g ON g.groupId = m.conversationId WHERE m.id = reactions.messageId AND g.members NOT LIKE '%\"' || reactions.reactorNodeId || '\"%' AND g.departed NOT LIKE '%\"' || reactions.reactorNodeId || '\"%')");
                try {
                    st4.bindLong(1, this.$cutoff);
                    st4.bindText(2, this.$myNodeId);
                    // A single step executes the statement; it returns no rows.
                    st4.step();
                } finally {
                    st4.close();
                }
                return Unit.INSTANCE;
            }
            default: {
                MutablePreferences keyValueStore = (MutablePreferences) this.result;
                // The resume value is checked before the preferences are touched.
                CommonUtils.checkResult(obj);
                // Records that the what's-new entry for this id was shown, counting repeat opens.
                if (!Equality.areEqual(keyValueStore.get(SettingsStore.whatsNewSeenKey), this.$myNodeId)) {
                    Preferences.Key whatsNewShownKey = SettingsStore.whatsNewShownKey;
                    boolean alreadyShown = Equality.areEqual(keyValueStore.get(whatsNewShownKey), this.$myNodeId);
                    Preferences.Key preference = SettingsStore.whatsNewOpensKey;
                    // Example: the first call stores the id, $cutoff as shown-at and opens = 1;
                    // each later call with the same id adds 1, so the third call gives 3. A
                    // missing opens value counts as 0.
                    if (alreadyShown) {
                        Integer num = (Integer) keyValueStore.get(preference);
                        keyValueStore.set(preference, Integer.valueOf((num != null ? num.intValue() : 0) + 1));
                    } else {
                        keyValueStore.set(whatsNewShownKey, this.$myNodeId);
                        keyValueStore.set(SettingsStore.whatsNewShownAtKey, Long.valueOf(this.$cutoff));
                        keyValueStore.set(preference, Integer.valueOf(1));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
