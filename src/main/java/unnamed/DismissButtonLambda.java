package unnamed;

/**
 * A dialog's dismiss button: a text button labelled Cancel that closes the dialog by resetting the state that opens
 * it (the relay detail screen's pending-value dialog, kind 10, back to null; its remove and refresh dialogs, kinds 11
 * and 12, and other flag dialogs back to false).
 */
public final class DismissButtonLambda implements BinaryFunction {
    public final MutableValue state;
    public final byte kind;

    public DismissButtonLambda(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        UiComposer composer = (UiComposer) first;
        int flags = (Integer) second;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Clock onDismiss = new DismissDialogAction(this.state, this.kind == 10 ? (byte) 6 : (byte) 5);
            Buttons.textButton(onDismiss, null, false, null, null, null,
                    LazyFactory.composableLambda(-1443203318, new ActionLabelContent((byte) 2), composer), composer, 0x30000000, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
    }
}
