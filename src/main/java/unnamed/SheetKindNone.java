package unnamed;

/** The centred card (ChatMessageCard) of the chat's card host: its dialogs (TitledDialog). Declared nowhere. */
public final class SheetKindNone implements SheetKind {
    public static final SheetKindNone INSTANCE = new SheetKindNone();
}
