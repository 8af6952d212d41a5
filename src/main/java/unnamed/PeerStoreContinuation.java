/*
 * One suspend block class serves five storage operations, selected by caseIndex and all keyed by a
 * single long. invoke builds a fresh copy through create, which stores the first argument as
 * receiver, and then runs that copy with invokeSuspend. Case 0 reads the newest peers row for that
 * long from an SQLite connection. Case 1 schedules through a retry policy. Cases 2 to 4 write the
 * long into settings-store keys, and case 2 also counts attempts. Any failure from the body is
 * rethrown unchecked.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PeerStoreContinuation extends SuspendLambda2 implements Function2 {

    /**
     * Set only by create, and its type depends on caseIndex: SQLiteConnection for 0, RetryHolder
     * for 1 and TextSelection4 for any other value.
     */
    public Object receiver;

    /**
     * Selects the branch in invoke, create and invokeSuspend; every value outside 0 to 3 takes the
     * default branch.
     */
    public final byte caseIndex;

    /**
     * The one long each operation uses: the query parameter in case 0, a scheduling argument in
     * case 1 and the stored value in cases 2 to 4.
     */
    public final long loraNode;

    public PeerStoreContinuation(long j, Continuation continuation, byte b) {
        super(2, continuation);
        this.caseIndex = b;
        this.loraNode = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                SQLiteConnection connection = (SQLiteConnection) obj;
                Continuation completion = (Continuation) obj2;
                // Only case 0 returns the body's result, a PeerEntity or null; the other cases
                // discard the result and return Unit.
                return ((PeerStoreContinuation) create(completion, connection)).invokeSuspend(unit);
            case 1:
                RetryHolder holder = (RetryHolder) obj;
                ((PeerStoreContinuation) create((Continuation) obj2, holder)).invokeSuspend(unit);
                return unit;
            case 2:
                TextSelection4 transaction = (TextSelection4) obj;
                ((PeerStoreContinuation) create((Continuation) obj2, transaction)).invokeSuspend(unit);
                return unit;
            case 3:
                TextSelection4 transaction2 = (TextSelection4) obj;
                ((PeerStoreContinuation) create((Continuation) obj2, transaction2)).invokeSuspend(unit);
                return unit;
            default:
                TextSelection4 transaction3 = (TextSelection4) obj;
                ((PeerStoreContinuation) create((Continuation) obj2, transaction3)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.caseIndex) {
            case 0:
                // Each branch copies loraNode and its own case number into the new instance, so a
                // copy made from a caseIndex above 3 gets 4 and runs the same default branch.
                PeerStoreContinuation peerListContinuation = new PeerStoreContinuation(this.loraNode, continuation, (byte) 0);
                peerListContinuation.receiver = obj;
                return peerListContinuation;
            case 1:
                PeerStoreContinuation clearContinuation = new PeerStoreContinuation(this.loraNode, continuation, (byte) 1);
                clearContinuation.receiver = obj;
                return clearContinuation;
            case 2:
                PeerStoreContinuation recordContactContinuation = new PeerStoreContinuation(this.loraNode, continuation, (byte) 2);
                recordContactContinuation.receiver = obj;
                return recordContactContinuation;
            case 3:
                PeerStoreContinuation updateAvatarHashIfNewerContinuation = new PeerStoreContinuation(this.loraNode, continuation, (byte) 3);
                updateAvatarHashIfNewerContinuation.receiver = obj;
                return updateAvatarHashIfNewerContinuation;
            default:
                PeerStoreContinuation startContinuation = new PeerStoreContinuation(this.loraNode, continuation, (byte) 4);
                startContinuation.receiver = obj;
                return startContinuation;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            byte index = this.caseIndex;
            Unit unit = Unit.INSTANCE;
            long q = this.loraNode;
            switch (index) {
                case 0:
                    SQLiteConnection conn = (SQLiteConnection) this.receiver;
                    // Rethrows before any database work if the resumed value is a failure.
                    ResultKt.throwOnFailure(obj);
                    SQLiteStatement prepare = conn.prepare("SELECT * FROM peers WHERE loraNode = ? ORDER BY updatedAt DESC LIMIT 1");
                    try {
                        // The single placeholder is numbered from 1.
                        prepare.bindLong(1, q);
                        // Columns are looked up by name, so the mapping does not depend on the
                        // order in which SELECT * returns them.
                        int _cursorIndexOfNodeId = CursorColumns.columnIndex(prepare, "nodeId");
                        int _cursorIndexOfName = CursorColumns.columnIndex(prepare, "name");
                        int _cursorIndexOfStatus = CursorColumns.columnIndex(prepare, "status");
                        int _cursorIndexOfAvatarHash = CursorColumns.columnIndex(prepare, "avatarHash");
                        int _cursorIndexOfPubKey = CursorColumns.columnIndex(prepare, "pubKey");
                        int _cursorIndexOfVerified = CursorColumns.columnIndex(prepare, "verified");
                        int _cursorIndexOfDeviceTag = CursorColumns.columnIndex(prepare, "deviceTag");
                        int _cursorIndexOfProtoVersion = CursorColumns.columnIndex(prepare, "protoVersion");
                        int _cursorIndexOfCapabilities = CursorColumns.columnIndex(prepare, "capabilities");
                        int _cursorIndexOfUpdatedAt = CursorColumns.columnIndex(prepare, "updatedAt");
                        int _cursorIndexOfPrekeyId = CursorColumns.columnIndex(prepare, "prekeyId");
                        int _cursorIndexOfPrekeyPub = CursorColumns.columnIndex(prepare, "prekeyPub");
                        int _cursorIndexOfPrekeySig = CursorColumns.columnIndex(prepare, "prekeySig");
                        int _cursorIndexOfPrekeyProfileAt = CursorColumns.columnIndex(prepare, "prekeyProfileAt");
                        int _cursorIndexOfOpenToChat = CursorColumns.columnIndex(prepare, "openToChat");
                        int _cursorIndexOfLoraNode = CursorColumns.columnIndex(prepare, "loraNode");
                        int _cursorIndexOfLoraKey = CursorColumns.columnIndex(prepare, "loraKey");
                        // LIMIT 1 allows at most one row, so one step is enough; if there is no
                        // row the result is null.
                        if (prepare.step()) {
                            String nodeId = prepare.getText(_cursorIndexOfNodeId);
                            String name = prepare.getText(_cursorIndexOfName);
                            String status = prepare.getText(_cursorIndexOfStatus);
                            // Columns that may hold NULL are checked with isNull first and come
                            // back as null; the other columns are read directly.
                            String avatarHash = prepare.isNull(_cursorIndexOfAvatarHash) ? null : prepare.getText(_cursorIndexOfAvatarHash);
                            String pubKey = prepare.isNull(_cursorIndexOfPubKey) ? null : prepare.getText(_cursorIndexOfPubKey);
                            // verified and openToChat are stored as integers and map to true when
                            // nonzero, so 1 gives true and 0 gives false.
                            PeerEntity result = new PeerEntity(nodeId, name, status, avatarHash, pubKey, ((int) prepare.getLong(_cursorIndexOfVerified)) != 0, prepare.isNull(_cursorIndexOfDeviceTag) ? null : prepare.getText(_cursorIndexOfDeviceTag), prepare.isNull(_cursorIndexOfProtoVersion) ? null : new Integer((int) prepare.getLong(_cursorIndexOfProtoVersion)), prepare.isNull(_cursorIndexOfCapabilities) ? null : new Long(prepare.getLong(_cursorIndexOfCapabilities)), prepare.getLong(_cursorIndexOfUpdatedAt), prepare.isNull(_cursorIndexOfPrekeyId) ? null : new Integer((int) prepare.getLong(_cursorIndexOfPrekeyId)), prepare.isNull(_cursorIndexOfPrekeyPub) ? null : prepare.getText(_cursorIndexOfPrekeyPub), prepare.isNull(_cursorIndexOfPrekeySig) ? null : prepare.getText(_cursorIndexOfPrekeySig), prepare.isNull(_cursorIndexOfPrekeyProfileAt) ? null : new Long(prepare.getLong(_cursorIndexOfPrekeyProfileAt)), ((int) prepare.getLong(_cursorIndexOfOpenToChat)) != 0, prepare.isNull(_cursorIndexOfLoraNode) ? null : new Long(prepare.getLong(_cursorIndexOfLoraNode)), prepare.isNull(_cursorIndexOfLoraKey) ? null : prepare.getText(_cursorIndexOfLoraKey));
                            return result;
                        }
                        return null;
                    } finally {
                        // Sits in finally, so the statement is closed even when mapping a column
                        // throws.
                        prepare.close();
                    }
                case 1:
                    ResultKt.throwOnFailure(obj);
                    RetryPolicy4 policy = ((RetryHolder) this.receiver).policy;
                    // Passes the policy's current attempts value, the long and 1.
                    policy.schedule(policy.attempts, q, 1);
                    return unit;
                case 2:
                    TextSelection4 store = (TextSelection4) this.receiver;
                    ArgChecks.checkNotNull(obj);
                    // Records the long as the last attempt time before the count is raised.
                    store.put(SettingsStore.REVIEW_LAST_ATTEMPT_AT_KEY, new Long(q));
                    SettingsStore.companion().getClass();
                    SettingsStore.companion().getClass();
                    PreferenceKey key = SettingsStore.REVIEW_ATTEMPT_COUNT_KEY;
                    Long count = (Long) store.get(key);
                    // A missing count starts from 0, so the first call stores 1, and a stored 4
                    // becomes 5.
                    store.put(key, new Long((count != null ? count.longValue() : 0L) + 1));
                    return unit;
                case 3:
                    TextSelection4 store2 = (TextSelection4) this.receiver;
                    ArgChecks.checkNotNull(obj);
                    // Overwrites any earlier value under this key.
                    store2.put(SettingsStore.AVATAR_UPDATED_AT_KEY, new Long(q));
                    return unit;
                default:
                    TextSelection4 store3 = (TextSelection4) this.receiver;
                    ArgChecks.checkNotNull(obj);
                    // Also reached by every caseIndex above 3.
                    store3.put(SettingsStore.REVIEW_ENGAGEMENT_STARTED_AT_KEY, new Long(q));
                    return unit;
            }
        } catch (Throwable undeclared) {
            // The original throwable leaves unchanged and is not wrapped.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Nothing is ever returned; the RuntimeException return type only lets callers write throw
        // rethrow(...) so the calling branch is seen to end.
        throw (T) th;
    }
}
