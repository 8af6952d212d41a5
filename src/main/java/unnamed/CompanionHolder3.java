/*
 * Holds one private static CompanionFactory, created when the class initializes.
 */
package unnamed;

public final class CompanionHolder3 {
    private static final CompanionFactory Companion = new CompanionFactory();
}
