/*
 * Modifier node that handles each LayerDrawScope event; reset does nothing unless it is
 * overridden.
 */
package unnamed;

public interface RenderHost extends ModifierNodeBase {
    void onEvent(LayerDrawScope drawScope);

    default void reset() {
    }
}
