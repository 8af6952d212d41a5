package unnamed;

/**
 * Stand-in: kotlinx.coroutines' internal symbols under the code's name: the marker of a value not yet seen, and
 * unboxState, which hands on to the real one (a job's state without its incomplete-state box).
 */
public final class Symbols {
    private Symbols() {
    }

    public static final SentinelValue NO_VALUE = new SentinelValue("NO_VALUE", 0);

    public static Object unboxState(Object state) {
        return kotlinx.coroutines.JobSupportKt.unboxState(state);
    }
}
