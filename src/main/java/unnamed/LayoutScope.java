/*
 * Supplies a Density2, a long and a LayoutDirection3 through three getters.
 */
package unnamed;

public interface LayoutScope {
    Density2 getConstraints();

    long getDensity();

    LayoutDirection3 getLayoutDirection();
}
