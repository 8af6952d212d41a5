/*
 * A density scope that also exposes the layout direction and a lookahead flag.
 */
package unnamed;

public interface LayoutDirectionScope extends Density {

    LayoutDirection getLayoutDirection();

    boolean isLookingAhead();
}
