/*
 * Runs one of five coroutine bodies, chosen by the kind byte. Kinds 0 to 2 delete a bounded number
 * of the oldest rows from one of three SQLite tables on a connection. Kind 3 stores the integer
 * under a settings key in a scope. Kind 4 passes the integer to m on its target. h builds a fresh
 * instance through s, bound to its first argument, and runs u on it at once; u reads that receiver
 * back from target.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PruneContinuation extends SuspendLambda2 implements ai2 {

    /**
     * Selects the body u runs: 0 to 2 pick a table to prune, 3 stores a setting, and any other
     * value calls m on the target. The target constructor sets the value to 4.
     */
    public final byte kind;

    /**
     * The row count bound to each DELETE's LIMIT, or the value stored or passed on for kinds 3 and
     * 4.
     */
    public final int limit;

    /**
     * A SQLiteConnection for kinds 0 to 2, a CoroutineScopeRef for kind 3, and otherwise the
     * object given to the target constructor.
     */
    public Object target;

    /**
     * Kinds 0 to 3 receive their target later, from s.
     */
    public PruneContinuation(int limit, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.limit = limit;
    }

    /**
     * Fixes kind 4 with its target set up front. s keeps this target rather than the argument it
     * is given.
     */
    public PruneContinuation(yk3 target, int limit, Continuation continuation) {
        super(2, continuation);
        this.kind = 4;
        this.target = target;
        this.limit = limit;
    }

    /**
     * Binds a new instance to o1 through s and runs its body at once with the Unit value. h
     * returns that Unit value.
     */
    @Override
    public final Object h(Object o1, Object o2) {
        Unit unit = p87.a;
        return switch (kind) {
            case 0 -> {
                PruneContinuation next = (PruneContinuation) s((Continuation) o2, (SQLiteConnection) o1);
                next.u(unit);
                yield unit;
            }
            case 1 -> {
                PruneContinuation next = (PruneContinuation) s((Continuation) o2, (SQLiteConnection) o1);
                next.u(unit);
                yield unit;
            }

            case 2 -> {
                PruneContinuation next = (PruneContinuation) s((Continuation) o2, (SQLiteConnection) o1);
                next.u(unit);
                yield unit;
            }

            case 3 -> {
                PruneContinuation next = (PruneContinuation) s((Continuation) o2, (CoroutineScopeRef) o1);
                next.u(unit);
                yield unit;
            }

            default -> {
                PruneContinuation next = (PruneContinuation) s((Continuation) o2, (CallerScope) o1);
                next.u(unit);
                yield unit;
            }
        };
    }

    /**
     * Copies kind and limit into a new instance that resumes continuation. For kinds 0 to 3, obj
     * becomes the target.
     */
    @Override
    public final Continuation s(Continuation continuation, Object obj) {
        return switch (kind) {
            case 0 -> {
                PruneContinuation newContinuation = new PruneContinuation(limit, continuation, (byte) 0);
                newContinuation.target = obj;
                yield newContinuation;
            }

            case 1 -> {
                PruneContinuation newContinuation = new PruneContinuation(limit, continuation, (byte) 1);
                newContinuation.target = obj;
                yield newContinuation;
            }

            case 2 -> {
                PruneContinuation newContinuation = new PruneContinuation(limit, continuation, (byte) 2);
                newContinuation.target = obj;
                yield newContinuation;
            }

            case 3 -> {
                PruneContinuation newContinuation = new PruneContinuation(limit, continuation, (byte) 3);
                newContinuation.target = obj;
                yield newContinuation;
            }

            default -> new PruneContinuation((yk3) target, limit, continuation);
        };
    }

    @Override
    public final Object u(Object result) {

        try {

            Unit unit = p87.a;

            int batch = this.limit;

            return switch (kind) {
                case 0 -> {
                    SQLiteConnection connection = (SQLiteConnection) this.target;
                    c66.O(result);
                    // Deletes the limit oldest rows by createdAt, matching them by the whole
                    // (groupId, senderId, epoch, mintedAt, idx) tuple. In SQLite a negative LIMIT
                    // sets no bound, so a negative limit empties the table, while zero deletes
                    // nothing.
                    String sql = "DELETE FROM group_skipped_keys WHERE (groupId, senderId, epoch, mintedAt, idx) IN (SELECT groupId, senderId, epoch, mintedAt, idx FROM group_skipped_keys ORDER BY createdAt ASC LIMIT ?)";
                    SQLiteStatement stmt = connection.prepare(sql);
                    // The finally block closes the statement even when binding or stepping throws.
                    try {
                        stmt.bindLong(1, batch);
                        stmt.step();
                        yield unit;
                    } finally {
                        stmt.close();
                    }
                }

                case 1 -> {
                    SQLiteConnection connection = (SQLiteConnection) this.target;
                    c66.O(result);
                    // Peers are removed oldest first by lastMetAt, with nodeId breaking ties, so
                    // equal timestamps still pick a fixed set of rows.
                    String sql = "DELETE FROM met_peers WHERE nodeId IN (SELECT nodeId FROM met_peers ORDER BY lastMetAt ASC, nodeId ASC LIMIT ?)";
                    SQLiteStatement stmt = connection.prepare(sql);
                    try {
                        stmt.bindLong(1, batch);
                        stmt.step();
                        yield unit;
                    } finally {
                        stmt.close();
                    }
                }

                case 2 -> {
                    SQLiteConnection connection = (SQLiteConnection) this.target;
                    c66.O(result);
                    // Prunes like kind 0, but on ratchet_skipped_keys matched by (peerId, epoch,
                    // idx).
                    String sql = "DELETE FROM ratchet_skipped_keys WHERE (peerId, epoch, idx) IN (SELECT peerId, epoch, idx FROM ratchet_skipped_keys ORDER BY createdAt ASC LIMIT ?)";
                    SQLiteStatement stmt = connection.prepare(sql);
                    try {
                        stmt.bindLong(1, batch);
                        stmt.step();
                        yield unit;
                    } finally {
                        stmt.close();
                    }
                }

                case 3 -> {
                    CoroutineScopeRef scope = (CoroutineScopeRef) this.target;
                    ArgChecks.checkResult(result);
                    // For this kind, limit is not a row count; it is boxed and stored under
                    // LORA_CHANNEL_INDEX_KEY in the scope.
                    Integer value = new Integer(batch);
                    scope.put(SettingsStore.LORA_CHANNEL_INDEX_KEY, value);
                    yield unit;
                }

                // Passes limit to m on the target given at construction.
                default -> {
                    c66.O(result);
                    ((yk3) this.target).m(batch);
                    yield unit;
                }
            };

        } catch (Throwable e) {
            // Any Throwable, checked ones included, leaves u through rethrow without being
            // wrapped.
            throw rethrow(e);
        }

    }

    /**
     * The unchecked cast to T lets a checked exception be thrown without being declared. The
     * method never returns normally; its return type only lets call sites write throw rethrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

}
