package unnamed;

/**
 * Stand-in: kotlinx.coroutines' internal symbols under the code's name: the marker of a value not yet seen.
 */
public final class Symbols {
    private Symbols() {
    }

    public static final SentinelValue NO_VALUE = new SentinelValue("NO_VALUE", 0);
}
