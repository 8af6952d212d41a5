package unnamed;

/**
 * A dialog's confirm: hides the dialog, then runs the confirmed action (kinds 11 and 12: the crash log's report and
 * delete dialogs).
 */
public final class ConfirmThenHide implements fe4 {
    public final Clock action;
    public final MutableValue shown;
    public final byte kind;

    public ConfirmThenHide(Clock action, MutableValue shown, byte kind) {
        this.action = action;
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.shown.setValue(Boolean.FALSE);
        this.action.invoke();
        return UnitMarker.INSTANCE;
    }
}
