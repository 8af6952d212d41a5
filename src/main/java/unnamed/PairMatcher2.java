/*
 * Tests two objects against each other and returns whether they match.
 */
package unnamed;

public interface PairMatcher2 {
    boolean matches(Object first, Object second);
}
