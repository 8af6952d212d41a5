package unnamed;

/**
 * Stand-in: Kotlin's CharRange (kotlin.ranges), first..last with step 1.
 */
public final class CharSpan extends CharBounds {
    public CharSpan(char first, char last) {
        super(first, last);
    }
}
