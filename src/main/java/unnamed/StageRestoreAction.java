package unnamed;

/** The restore card's stage button (ComposeUtils.RestoreCard): hands the typed key to onStage (kind 0). */
public final class StageRestoreAction implements fe4 {
    public final Logger2 onStage;
    public final MutableTextState keyText;
    public final byte kind;

    public StageRestoreAction(Logger2 onStage, MutableTextState keyText, byte kind) {
        this.onStage = onStage;
        this.keyText = keyText;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onStage.invoke((String) this.keyText.getValue());
        return UnitMarker.INSTANCE;
    }
}
