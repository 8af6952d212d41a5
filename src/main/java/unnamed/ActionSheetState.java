package unnamed;

/**
 * A message's action menu in the chat's card host (ChatMessageMenu -> MessageActionsSheet): the state that holds
 * the bounds of the message it opens on, and the anchor the menu is placed against. Declared nowhere; written from
 * its uses. Guess: the first argument is the bounds' state (MessageActionsSheet reads it as anchorBounds).
 */
public final class ActionSheetState implements SheetKind {
    public final mg7 bounds;
    public final Object anchor;

    public ActionSheetState(mg7 bounds, Object anchor) {
        this.bounds = bounds;
        this.anchor = anchor;
    }

    public final mg7 anchorBounds() {
        return this.bounds;
    }
}
