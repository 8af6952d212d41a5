package unnamed;

/**
 * A message's action menu in the chat's card host (ChatMessageMenu -> MessageActionsSheet): the state that holds
 * the bounds of the message bubble it opens on (ChatOptionsPanel's sheet), and the bubble's layer, which the menu
 * is placed against. Declared nowhere; written from its uses (MessageActionsSheet reads anchorBounds).
 */
public final class ActionSheetState implements SheetKind {
    public final mg7 bounds;
    public final LayerSnapshot anchor;

    public ActionSheetState(mg7 bounds, LayerSnapshot anchor) {
        this.bounds = bounds;
        this.anchor = anchor;
    }

    public final mg7 anchorBounds() {
        return this.bounds;
    }
}
