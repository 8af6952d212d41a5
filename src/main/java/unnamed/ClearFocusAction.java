package unnamed;

import kotlin.Unit;

/**
 * The search field's keyboard search action (declared nowhere; written from ComposeUtils.SearchBar, kind 1): the
 * results update as the query changes, so the action only clears focus, which hides the keyboard.
 */
public final class ClearFocusAction implements Logger2 {
    public final FocusController focusController;
    public final byte kind;

    public ClearFocusAction(FocusController focusController, byte kind) {
        this.focusController = focusController;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object keyboardActionScope) {
        if (this.focusController != null) {
            this.focusController.clearFocus(false);
        }
        return Unit.INSTANCE;
    }
}
