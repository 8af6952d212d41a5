/*
 * Deletes up to limit rows from forward_store, run as a two-argument suspend function that
 * receives an SQLiteConnection. caseIndex chooses the query: 0 deletes rows of any type, and any
 * other value deletes only chat rows with neither recipientId nor groupId. In both queries, rows
 * qualify when expiresAt is at or after cutoff. invoke builds a fresh instance through create,
 * which copies cutoff, limit and the case and stores the connection, then runs invokeSuspend on
 * that instance directly.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ForwardStorePurge extends SuspendLambda2 implements Function2
{

    /**
     * Selects the DELETE variant; create maps 0 to 0 and anything else to 1, and invokeSuspend
     * treats every nonzero value the same way.
     */
    public final byte caseIndex;

    public final long cutoff;

    public final int limit;

    /**
     * Assigned only by create; invokeSuspend casts it to SQLiteConnection, so it must be set
     * before the body runs.
     */
    public Object connection;

    public ForwardStorePurge(final long cutoff, final int maxCount, final Continuation completion, byte caseIndex)
    {
        // Arity 2 matches the Function2 arguments, the connection and the continuation.
        super(2, completion);
        this.caseIndex = caseIndex;
        this.cutoff = cutoff;
        this.limit = maxCount;
    }

    @Override
    public final Object invokeSuspend(final Object result)
    {
        try
        {

            byte caseIndex = this.caseIndex;
            Unit unit = Unit.INSTANCE;
            int limit = this.limit;
            long cutoff = this.cutoff;
            SQLiteConnection connection = (SQLiteConnection) this.connection;
            switch (caseIndex)
            {
                case 0:
                {
                    ResultKt.throwOnFailure(result);
                    // The subquery orders by sentAt and breaks ties by id, so a limit of 3 removes
                    // exactly the three earliest-sent matching rows even when sentAt values
                    // repeat.
                    SQLiteStatement stmt = connection.prepare(
                        "DELETE FROM forward_store WHERE id IN (" + "SELECT id FROM forward_store WHERE expiresAt >= ? "
                        + "ORDER BY sentAt ASC, id ASC LIMIT ?" + ")"
                    );

                    try
                    {
                        stmt.bindLong(1, cutoff);
                        stmt.bindLong(2, limit);
                        stmt.step();
                        return unit;
                    }
                    finally
                    {
                        // Closing in finally releases the statement whether step returns or
                        // throws.
                        stmt.close();
                    }
                }

                default:
                {
                    ResultKt.throwOnFailure(result);
                    SQLiteStatement stmt = connection.prepare(
                        "DELETE FROM forward_store WHERE id IN ("
                        + "SELECT id FROM forward_store " + "WHERE type = 'chat' AND recipientId IS NULL AND groupId IS NULL "
                        + "AND expiresAt >= ? " + "ORDER BY sentAt ASC, id ASC LIMIT ?" + ")"
                    );

                    try
                    {
                        stmt.bindLong(1, cutoff);
                        stmt.bindLong(2, limit);
                        stmt.step();
                        return unit;
                    }
                    finally
                    {
                        stmt.close();
                    }
                }
            }

        }
        catch (Throwable error)
        {
            // Passes any error on unchanged, checked ones included, without wrapping it.
            throw rethrow(error);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        // The unchecked cast to T lets a checked Throwable escape a method that declares no such
        // exception; the return type only lets callers write throw.
        throw (T) thrown;
    }

    @Override
    public final Object invoke(Object first, Object second)
    {
        byte caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        SQLiteConnection connection = (SQLiteConnection) first;
        Continuation completion = (Continuation) second;
        switch (caseIndex)
        {
            case 0:
            {
                ((ForwardStorePurge) create(completion, connection)).invokeSuspend(unit);
                return unit;
            }

            default:
            {
                ((ForwardStorePurge) create(completion, connection)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(final Continuation completion, final Object value)
    {
        switch (this.caseIndex)
        {
            case 0:
            {
                int maxCount = this.limit;
                ForwardStorePurge instance = new ForwardStorePurge(cutoff, maxCount, completion, (byte) 0);
                instance.connection = value;
                return instance;
            }

            default:
            {
                int maxCount = this.limit;
                ForwardStorePurge instance = new ForwardStorePurge(cutoff, maxCount, completion, (byte) 1);
                instance.connection = value;
                return instance;
            }
        }
    }

}
