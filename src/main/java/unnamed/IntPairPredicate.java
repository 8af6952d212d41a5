package unnamed;

/**
 * Tests a pair of ints and answers with a boolean.
 */
public interface IntPairPredicate {
    boolean test(int first, int second);
}
