/*
 * Drawable2 contract whose implementors draw to a Listener3; by default they are unclipped,
 * unfocusable and visible.
 */
package unnamed;

public interface Renderable extends Drawable2 {
    void draw(Listener3 writer);

    default boolean isClipped() {
        return false;
    }

    default boolean isFocusable() {
        return false;
    }

    default boolean isVisible() {
        return true;
    }
}
