package unnamed;

/** A dialog's dismiss: clears the flag that shows it (kinds 27 and 28: the crash log's report and delete dialogs). */
public final class HideDialog implements fe4 {
    public final MutableValue shown;
    public final byte kind;

    public HideDialog(MutableValue shown, byte kind) {
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.shown.setValue(Boolean.FALSE);
        return UnitMarker.INSTANCE;
    }
}
