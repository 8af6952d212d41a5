package unnamed;

/**
 * Stand-in: Kotlin's CharProgression (kotlin.ranges), whose first and last chars the code reads as fields.
 */
public class CharBounds {
    public final char first;
    public final char last;

    public CharBounds(char first, char last) {
        this.first = first;
        this.last = last;
    }
}
