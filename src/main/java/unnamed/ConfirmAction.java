package unnamed;

/**
 * The field log's clear dialog confirmed (kind 13, the one this version makes): the dialog closes (its shown flag
 * goes false) and the log is cleared through the screen's clear action.
 */
public final class ConfirmAction implements fe4 {
    public final fe4 onConfirm;
    public final mg7 shown;
    public final byte kind;

    public ConfirmAction(fe4 onConfirm, mg7 shown, byte kind) {
        this.onConfirm = onConfirm;
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.shown.setValue(Boolean.FALSE);
        this.onConfirm.invoke();
        return UnitMarker.INSTANCE;
    }
}
