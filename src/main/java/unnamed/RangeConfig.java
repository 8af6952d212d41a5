/*
 * Singleton whose class initialization builds an IntStepRange from 300 to 699 with step 1.
 */
package unnamed;

public final class RangeConfig {
    public static final RangeConfig INSTANCE = new RangeConfig();

    static {
        new IntStepRange(300, 699, 1);
    }
}
