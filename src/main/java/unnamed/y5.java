package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The add-contact screen's paste (DialogComposable.AddContactScreen, kind 0): the clipboard's text, if it holds any,
 * becomes the card field's text.
 */
public final class y5 implements Clock2 {
    public final CoroutineScope scope;
    public final jx0 clipboard;
    public final InviteViewModel model;
    public final byte kind;

    public y5(CoroutineScope scope, jx0 clipboard, InviteViewModel model, byte kind) {
        this.scope = scope;
        this.clipboard = clipboard;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String text = this.clipboard.getText();
        if (text != null) {
            this.model.setInput(text);
        }
        return kotlin.Unit.INSTANCE;
    }
}
