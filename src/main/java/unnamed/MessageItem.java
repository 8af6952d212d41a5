package unnamed;

/**
 * The sheet that the chat's card host shows (ChatCardState.current): the registering call site's token as its key,
 * how it is drawn, its title, what dismissing it does and its content. Declared nowhere; written from the host's
 * reads (key, kind, onDismiss, content) and SheetSetup, which makes it.
 */
public final class MessageItem {
    public final Object key;
    public final SheetKind kind;
    public final String title;
    public final fe4 onDismiss;
    public final r92 content;

    public MessageItem(Object key, SheetKind kind, String title, fe4 onDismiss, r92 content) {
        this.key = key;
        this.kind = kind;
        this.title = title;
        this.onDismiss = onDismiss;
        this.content = content;
    }
}
