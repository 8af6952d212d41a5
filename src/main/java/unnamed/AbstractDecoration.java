/*
 * Abstract Decoration base: subclasses must supply the painter, and createLayout returns null
 * unless overridden.
 */
package unnamed;

public abstract class AbstractDecoration implements Decoration {
    public abstract DecorationPainter createPainter();

    public DecorationLayout createLayout() {
        return null;
    }
}
