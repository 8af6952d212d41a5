package unnamed;

/** The emoji search field's keyboard Done (kind 0): clears the focus, which closes the keyboard. */
public final class EmojiSearchDoneAction implements he4 {
    public final b74 focusManager;

    public EmojiSearchDoneAction(b74 focusManager, byte kind) {
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke(Object scope) {
        this.focusManager.clearFocus(false);
        return zhb.a;
    }
}
