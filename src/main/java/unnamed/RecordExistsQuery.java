/*
 * Suspend lambda that runs one prepared SQL existence check on a SQLiteConnection and returns true
 * when the first row's first column is nonzero. invoke calls create, which copies the captured
 * arguments into a new instance of the same variant and stores the connection in L$0. It then runs
 * invokeSuspend, where the variant picks one of two parameter layouts.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

public final class RecordExistsQuery extends SuspendLambdaBase implements BinaryFunction {
    public Object L$0;
    // 0 binds the id list once, 1 binds it twice around the text arguments
    public final byte variant;
    public final String $query;
    public final String $keyColumn;
    public final String $firstValue;
    public final ArrayList $ridList;
    public final int $ridListSize;
    public final String $secondValue;

    /**
     * Variant 0 takes the id list before the two text values; the variant 1 constructor below
     * takes firstValue before the list, and that parameter order alone selects the overload.
     */
    public RecordExistsQuery(String str, String str2, ArrayList arrayList, int i, String str3, String str4, SuspendContinuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.$query = str;
        this.$keyColumn = str2;
        this.$ridList = arrayList;
        this.$ridListSize = i;
        this.$firstValue = str3;
        this.$secondValue = str4;
    }

    public RecordExistsQuery(String str, String str2, String str3, ArrayList arrayList, int i, String str4, SuspendContinuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.$query = str;
        this.$keyColumn = str2;
        this.$firstValue = str3;
        this.$ridList = arrayList;
        this.$ridListSize = i;
        this.$secondValue = str4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The connection arrives first and the continuation second, and create takes them the
        // other way round.
        return ((RecordExistsQuery) create((SuspendContinuation) obj2, (SQLiteConnection) obj)).invokeSuspend(UnitMarker.INSTANCE);
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation continuation, Object obj) {
        RecordExistsQuery recordExistsQuery;
        switch (this.variant) {
            case 0:
                recordExistsQuery = new RecordExistsQuery(this.$query, this.$keyColumn, this.$ridList, this.$ridListSize, this.$firstValue, this.$secondValue, continuation);
                break;
            default:
                recordExistsQuery = new RecordExistsQuery(this.$query, this.$keyColumn, this.$firstValue, this.$ridList, this.$ridListSize, this.$secondValue, continuation);
                break;
        }
        recordExistsQuery.L$0 = obj;
        return recordExistsQuery;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Positions after the ids are computed from $ridListSize while the loops use the list's
        // size, so the two must agree.
        int i = this.$ridListSize;
        ArrayList rIDList = this.$ridList;
        SQLiteConnection sQLiteConnection = (SQLiteConnection) this.L$0;
        switch (this.variant) {
            case 0: {
                // Rethrows if the lambda was resumed with a failure.
                ResultChecks.throwOnFailure(obj);
                SQLiteStatement prepare = sQLiteConnection.prepare(this.$query);
                boolean exists;
                try {
                    // Layout 0 with n ids: key at 1, ids at 2 to n+1, then first, second, second,
                    // first. For n = 2 the ids sit at 2 and 3 and the texts at 4 to 7, seven
                    // placeholders in all.
                    prepare.bindText(1, this.$keyColumn);
                    for (int i3 = 0; i3 < rIDList.size(); i3++) {
                        prepare.bindLong(i3 + 2, ((Number) rIDList.get(i3)).intValue());
                    }
                    prepare.bindText(i + 2, this.$firstValue);
                    prepare.bindText(i + 3, this.$secondValue);
                    prepare.bindText(i + 4, this.$secondValue);
                    prepare.bindText(i + 5, this.$firstValue);
                    // No row gives false; otherwise the first column is read as a long and cut to
                    // int before the nonzero test.
                    exists = prepare.step() && (int) prepare.getLong(0) != 0;
                } finally {
                    // The statement is closed even when a bind or step throws.
                    prepare.close();
                }
                return Boolean.valueOf(exists);
            }
            default: {
                ResultChecks.throwOnFailure(obj);
                SQLiteStatement prepare = sQLiteConnection.prepare(this.$query);
                boolean exists;
                try {
                    // Layout 1 with n ids: key at 1, first at 2, ids at 3 to n+2, second at n+3,
                    // and the ids again at n+4 to 2n+3. For n = 2 the ids sit at 3, 4 and again at
                    // 6, 7, seven placeholders in all.
                    prepare.bindText(1, this.$keyColumn);
                    prepare.bindText(2, this.$firstValue);
                    for (int i3 = 0; i3 < rIDList.size(); i3++) {
                        prepare.bindLong(i3 + 3, ((Number) rIDList.get(i3)).intValue());
                    }
                    prepare.bindText(i + 3, this.$secondValue);
                    for (int i3 = 0; i3 < rIDList.size(); i3++) {
                        prepare.bindLong(i + 4 + i3, ((Number) rIDList.get(i3)).intValue());
                    }
                    exists = prepare.step() && (int) prepare.getLong(0) != 0;
                } finally {
                    prepare.close();
                }
                return Boolean.valueOf(exists);
            }
        }
    }
}
