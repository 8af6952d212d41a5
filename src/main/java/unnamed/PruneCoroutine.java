/*
 * A two-argument suspend lambda whose state byte picks one of four jobs. States 0 to 2 delete the
 * oldest limit rows from group_skipped_keys, met_peers or ratchet_skipped_keys on a
 * SQLiteConnection, and any other state stores limit in MutablePreferences. invoke builds a fresh
 * instance with create, which copies limit and state and stores the first argument as target, and
 * then runs invokeSuspend at once. No state suspends, so each finishes and returns Unit.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PruneCoroutine extends TypedContinuation implements BinaryFunction {
    /**
     * Bound as the LIMIT parameter in states 0 to 2 and written as the stored integer in the other
     * state.
     */
    public final int limit;
    /**
     * Set only by create: a SQLiteConnection for states 0 to 2 and MutablePreferences otherwise;
     * invokeSuspend casts it without a check.
     */
    public Object target;
    public final byte state;

    public PruneCoroutine(int limit, Continuation completion, byte state) {
        super(2, completion);
        this.state = state;
        this.limit = limit;
    }

    /**
     * Runs a fresh copy straight away with obj as its target. The result of invokeSuspend is
     * discarded, and Unit is always returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (state) {
            case 0:
                // obj2 is the completion and obj the receiver; a receiver of the wrong type throws
                // ClassCastException here.
                PruneCoroutine create = (PruneCoroutine) create((Continuation) obj2, (SQLiteConnection) obj);
                Unit uUnit = UnitMarker.INSTANCE;
                create.invokeSuspend(uUnit);
                return uUnit;
            case 1:
                PruneCoroutine create2 = (PruneCoroutine) create((Continuation) obj2, (SQLiteConnection) obj);
                Unit uUnit2 = UnitMarker.INSTANCE;
                create2.invokeSuspend(uUnit2);
                return uUnit2;
            case 2:
                PruneCoroutine create3 = (PruneCoroutine) create((Continuation) obj2, (SQLiteConnection) obj);
                Unit uUnit3 = UnitMarker.INSTANCE;
                create3.invokeSuspend(uUnit3);
                return uUnit3;
            default:
                PruneCoroutine create4 = (PruneCoroutine) create((Continuation) obj2, (MutablePreferences) obj);
                Unit uUnit4 = UnitMarker.INSTANCE;
                create4.invokeSuspend(uUnit4);
                return uUnit4;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (state) {
            case 0:
                // The new instance keeps this limit and state, and only target is new.
                PruneCoroutine coroutine = new PruneCoroutine(limit, continuation, (byte) 0);
                coroutine.target = obj;
                return coroutine;
            case 1:
                PruneCoroutine coroutine2 = new PruneCoroutine(limit, continuation, (byte) 1);
                coroutine2.target = obj;
                return coroutine2;
            case 2:
                PruneCoroutine coroutine3 = new PruneCoroutine(limit, continuation, (byte) 2);
                coroutine3.target = obj;
                return coroutine3;
            default:
                PruneCoroutine coroutine4 = new PruneCoroutine(limit, continuation, (byte) 3);
                coroutine4.target = obj;
                return coroutine4;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            byte b = state;
            Unit uUnit = UnitMarker.INSTANCE;
            int i = limit;
            Object obj2 = target;
            switch (b) {
                case 0:
                    q79.j(obj);
                    // Removes the limit rows with the oldest createdAt, matched on the full
                    // composite key; limit 100 removes the 100 earliest rows, or every row if
                    // there are fewer.
                    SQLiteStatement statementPrepare = ((SQLiteConnection) obj2).prepare("DELETE FROM group_skipped_keys WHERE (groupId, senderId, epoch, mintedAt, idx) IN (SELECT groupId, senderId, epoch, mintedAt, idx FROM group_skipped_keys ORDER BY createdAt ASC LIMIT ?)");
                    try {
                        // SQLite treats a negative LIMIT as unbounded, so a negative limit would
                        // delete every row, while 0 deletes none.
                        statementPrepare.bindLong(1, i);
                        // One step runs the DELETE to completion, and no rows are read back.
                        statementPrepare.step();
                        return uUnit;
                    } finally {
                        // The statement is closed whether step succeeds or throws.
                        statementPrepare.close();
                    }
                case 1:
                    q79.j(obj);
                    // Ties on lastMetAt are broken by nodeId, so which rows go is fully determined
                    // by the table contents.
                    SQLiteStatement statementPrepare2 = ((SQLiteConnection) obj2).prepare("DELETE FROM met_peers WHERE nodeId IN (SELECT nodeId FROM met_peers ORDER BY lastMetAt ASC, nodeId ASC LIMIT ?)");
                    try {
                        statementPrepare2.bindLong(1, i);
                        statementPrepare2.step();
                        return uUnit;
                    } finally {
                        statementPrepare2.close();
                    }
                case 2:
                    q79.j(obj);
                    // Same oldest-first pruning by createdAt as state 0, matched on the
                    // four-column key of this table.
                    SQLiteStatement statementPrepare3 = ((SQLiteConnection) obj2).prepare("DELETE FROM ratchet_skipped_keys WHERE (peerId, epoch, idx, rootTag) IN (SELECT peerId, epoch, idx, rootTag FROM ratchet_skipped_keys ORDER BY createdAt ASC LIMIT ?)");
                    try {
                        statementPrepare3.bindLong(1, i);
                        statementPrepare3.step();
                        return uUnit;
                    } finally {
                        statementPrepare3.close();
                    }
                // This state deletes nothing. limit is written as the value under
                // LORA_CHANNEL_INDEX_KEY.
                default:
                    Utils.checkInitialized(obj);
                    Integer numValueOf = new Integer(i);
                    ((MutablePreferences) obj2).set(SettingsStore.LORA_CHANNEL_INDEX_KEY, numValueOf);
                    return uUnit;
            }
        } catch (Throwable runtimeException) {
            throw rethrow(runtimeException);
        }
    }

    // Rethrows the throwable unchanged, without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
