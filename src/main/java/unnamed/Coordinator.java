/*
 * Draws an interaction highlight over a node's content, with the pressed, hovered and focused
 * flags choosing the overlay strength. onAttach launches a SuspendBlock tied to this node on its
 * coroutine scope.
 */
package unnamed;

public final class Coordinator extends ComposeBase implements RenderHost {
    public boolean isPressed;
    public boolean isHovered;
    public boolean isFocused;
    public final InteractionSourceHandle interactionSource;

    public Coordinator(InteractionSourceHandle interactionSource) {
        this.interactionSource = interactionSource;
    }

    @Override
    public final void onAttach() {
        ChatUiUtilsKt.startUndispatchedCoroutineDefaults(getCoroutineScope(), null, null, new SuspendBlock(this, null, (byte) 12), 3);
    }

    @Override
    public final void onEvent(LayerDrawScope layerDrawScope) {
        // The content is drawn first so that the overlay rectangle lies on top of it.
        layerDrawScope.drawContent();
        RectDrawer drawScope = layerDrawScope.drawScope;
        // Pressed takes priority and gets a 0.3-alpha overlay, after which the method returns
        // early. Hover or focus alone gets a 0.1-alpha overlay. With no flag set, only the content
        // is drawn.
        if (this.isPressed) {
            RectDrawer.drawRect(layerDrawScope, PaintDefaults.copyWithAlpha(0.3f, PaintDefaults.BASE_COLOR), 0L, drawScope.getSize(), 0.0f, 122);
            return;
        }
        if (this.isHovered || this.isFocused) {
            RectDrawer.drawRect(layerDrawScope, PaintDefaults.copyWithAlpha(0.1f, PaintDefaults.BASE_COLOR), 0L, drawScope.getSize(), 0.0f, 122);
        }
    }
}
