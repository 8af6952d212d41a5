/*
 * Inserts or updates one row of the groups table over a SQLiteConnection, as a two-argument
 * callback taking the connection and a continuation. invoke builds a fresh copy holding the
 * connection in L$0 and runs its invokeSuspend at once; that method prepares the upsert, binds the
 * eleven captured values, steps it once and closes the statement. Every failure, including a
 * failed incoming result, is rethrown unchanged.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

public final class GroupUpsertContinuation extends ContinuationBase implements BinaryFunction
{
    /**
     * The SQLiteConnection set by create; invokeSuspend casts it without a null check, so it must
     * be set before the body runs.
     */
    public Object L$0;
    public final String $groupId;
    public final String $name;
    public final String $members;
    public final String $createdBy;
    public final long $createdAt;
    public final long $nameUpdatedAt;
    public final boolean $left;
    public final String $departed;
    public final String $photoHash;
    public final long $photoUpdatedAt;
    public final String $photoShownHash;
    
    public GroupUpsertContinuation(final String $groupId, final String $name, final String $members, final String $createdBy, final long $createdAt, final long $nameUpdatedAt, final boolean $left, final String $departed, final String $photoHash, final long $photoUpdatedAt, final String $photoShownHash, final TaskContinuation continuation) {
        super(2, continuation);
        this.$groupId = $groupId;
        this.$name = $name;
        this.$members = $members;
        this.$createdBy = $createdBy;
        this.$createdAt = $createdAt;
        this.$nameUpdatedAt = $nameUpdatedAt;
        this.$left = $left;
        this.$departed = $departed;
        this.$photoHash = $photoHash;
        this.$photoUpdatedAt = $photoUpdatedAt;
        this.$photoShownHash = $photoShownHash;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        try {
            final SQLiteConnection sqLiteConnection = (SQLiteConnection)this.L$0;
            // A failure carried in the incoming result is thrown before any SQL runs.
            ResultChecks.throwOnFailure(o);
            // On a groupId clash every other column is overwritten with the incoming value,
            // createdAt and createdBy included; `left` is quoted because LEFT is an SQL keyword.
            // The placeholder order must match the bind indices below.
            final SQLiteStatement statement = sqLiteConnection.prepare("INSERT INTO groups (groupId, name, members, createdBy, createdAt, nameUpdatedAt, `left`, departed, photoHash, photoUpdatedAt, photoShownHash) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ON CONFLICT(groupId) DO UPDATE SET name = excluded.name, members = excluded.members, createdBy = excluded.createdBy, createdAt = excluded.createdAt, nameUpdatedAt = excluded.nameUpdatedAt, `left` = excluded.`left`, departed = excluded.departed, photoHash = excluded.photoHash, photoUpdatedAt = excluded.photoUpdatedAt, photoShownHash = excluded.photoShownHash");
            try {
                // Indices are one-based and follow the column order of the INSERT list.
                statement.bindText(1, this.$groupId);
                statement.bindText(2, this.$name);
                statement.bindText(3, this.$members);
                statement.bindText(4, this.$createdBy);
                statement.bindLong(5, this.$createdAt);
                statement.bindLong(6, this.$nameUpdatedAt);
                // The boolean is stored as an integer, 1 for true and 0 for false.
                statement.bindLong(7, this.$left ? 1 : 0);
                statement.bindText(8, this.$departed);
                final String $photoHash = this.$photoHash;
                // photoHash and photoShownHash may be null and are then bound as SQL NULL.
                if ($photoHash == null) {
                    statement.bindNull(9);
                }
                else {
                    statement.bindText(9, $photoHash);
                }
                statement.bindLong(10, this.$photoUpdatedAt);
                final String $photoShownHash = this.$photoShownHash;
                if ($photoShownHash == null) {
                    statement.bindNull(11);
                }
                else {
                    statement.bindText(11, $photoShownHash);
                }
                statement.step();
            }
            finally {
                // Closing in finally releases the statement even when a bind or the step throws.
                statement.close();
            }
            return UnitMarker.INSTANCE;
        }
        catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public final TaskContinuation create(final TaskContinuation continuation, final Object l$0) {
        // Copies every captured value into a new instance, so the connection is stored on the copy
        // and this instance stays unchanged.
        final GroupUpsertContinuation groupUpsertContinuation = new GroupUpsertContinuation(this.$groupId, this.$name, this.$members, this.$createdBy, this.$createdAt, this.$nameUpdatedAt, this.$left, this.$departed, this.$photoHash, this.$photoUpdatedAt, this.$photoShownHash, continuation);
        groupUpsertContinuation.L$0 = l$0;
        return groupUpsertContinuation;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final SQLiteConnection connection = (SQLiteConnection)o;
        final GroupUpsertContinuation groupUpsertContinuation = (GroupUpsertContinuation)this.create((TaskContinuation)o2, connection);
        final Unit instance = UnitMarker.INSTANCE;
        // Runs the body synchronously with Unit as the prior result and returns Unit.
        groupUpsertContinuation.invokeSuspend(instance);
        return instance;
    }
    
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
