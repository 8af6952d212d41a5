/*
 * Interface that matches an ordered pair against its own first and second values.
 */
package unnamed;

public interface PairMatcher {

    /**
     * Calls equals on the arguments, so a null first throws NullPointerException, and so does a
     * null second once first has matched.
     */
    default public boolean matches(final Object first, final Object second) {
        return first.equals(getFirst()) && second.equals(getSecond());
    }

    public Object getSecond();

    public Object getFirst();
}
