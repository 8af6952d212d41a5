package unnamed;

// Predicate on a pair of ints.
public interface IntPairTest {
    /**
     * A single abstract method, so a two-int lambda can implement it.
     */
    boolean test(int first, int second);
}
