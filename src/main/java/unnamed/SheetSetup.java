package unnamed;

/**
 * The effect with which a call site registers its sheet with the chat's card host (ChatListContentLike): while it
 * is in the composition, the host shows the sheet; when it leaves, the host's sheet is cleared if it is still this
 * call site's (by its token). Declared nowhere; written from its call. The dismiss action and the content are the
 * ones current when the effect runs.
 */
public final class SheetSetup implements he4 {
    public final ChatCardState state;
    public final Object token;
    public final SheetKind kind;
    public final String title;
    public final mg7 onDismiss;
    public final mg7 content;

    public SheetSetup(ChatCardState state, Object token, SheetKind kind, String title, mg7 onDismiss, mg7 content) {
        this.state = state;
        this.token = token;
        this.kind = kind;
        this.title = title;
        this.onDismiss = onDismiss;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scope) {
        this.state.current.setValue(new MessageItem(this.token, this.kind, this.title, (fe4) this.onDismiss.getValue(), (r92) this.content.getValue()));
        return new Disposal();
    }

    /** What leaving the composition undoes: the host's sheet, where it is still this call site's. */
    public final class Disposal {
        public void dispose() {
            MessageItem shown = (MessageItem) state.current.getValue();
            if (shown != null && shown.key == token) {
                state.current.setValue(null);
            }
        }
    }
}
