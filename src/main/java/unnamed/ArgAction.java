package unnamed;

/**
 * An action handing one captured value to a callback; kind 0: the About screen's report row (ComposeUtils.AboutSection)
 * opens the report address; kind 2: the backup key card's copy button (ComposeUtils.BackupKeyCard) copies the key;
 * kind 3: a chat or person search hit's row (RowContentLambda) opens that chat.
 */
public final class ArgAction implements fe4 {
    public final Logger2 callback;
    public final Object argument;
    public final byte kind;

    public ArgAction(Logger2 callback, Object argument, byte kind) {
        this.callback = callback;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.argument);
        return UnitMarker.INSTANCE;
    }
}
