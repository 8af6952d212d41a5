/*
 * Padding for each edge as floats; left and right also take the layout direction.
 */
package unnamed;

public interface PaddingValues {
    float calculateBottomPadding();

    float calculateLeftPadding(LayoutDirection layoutDirection);

    float calculateRightPadding(LayoutDirection layoutDirection);

    float calculateTopPadding();
}
