package unnamed;

/**
 * The relay detail screen's invite dialog submit (kind 3): closes the dialog, then hands the entered invite to the
 * screen's callback.
 */
public final class ConfirmInviteAction implements ClickAction {
    public final ClickAction onSubmit;
    public final MutableValue dialogState;
    public final byte kind;

    public ConfirmInviteAction(ClickAction onSubmit, MutableValue dialogState, byte kind) {
        this.onSubmit = onSubmit;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.dialogState.setValue(Boolean.FALSE);
        this.onSubmit.invoke(value);
        return UnitMarker.INSTANCE;
    }
}
