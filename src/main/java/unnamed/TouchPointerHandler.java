/*
 * Callbacks and queries on pointers identified by a long id, plus a reset that takes no id.
 */
package unnamed;

public interface TouchPointerHandler {
    boolean handleMove(long id, KindTag kindTag);

    boolean handlePress(long id, KindTag kindTag, int flags);

    boolean isHovering(long id);

    boolean isPressed(long id);

    void reset();
}
