package unnamed;

/** A text field's value change; kind 3: the restore card's key field (ComposeUtils.RestoreCard) keeps the typed key. */
public final class TextUpdate implements Logger2 {
    public final MutableTextState text;
    public final byte kind;

    public TextUpdate(MutableTextState text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.text.setValue((String) value);
        return UnitMarker.INSTANCE;
    }
}
