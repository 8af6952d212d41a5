package unnamed;

import java.util.List;
import kotlin.Pair;

/** Small helpers the notification summary uses. */
public final class FlagFormatter {
    private FlagFormatter() {
    }

    /** The sum of the counts and how many of them are above zero: [3, 0, 2] gives (5, 2). */
    public static Pair<Integer, Integer> sumAndCountPositive(List<Integer> counts) {
        int sum = 0;
        int positive = 0;
        for (int count : counts) {
            sum += count;
            if (count > 0) positive++;
        }
        return new Pair<>(sum, positive);
    }

    /** androidx.sqlite's throwSQLiteException as a recycled statement calls it (RecycleGuardedStatement): always throws. */
    public static void failWithCode(int errorCode, String message) {
        androidx.sqlite.SQLite.throwSQLiteException(errorCode, message);
    }
}
