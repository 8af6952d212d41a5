package unnamed;

import app.valtalio.knit.R;

/**
 * A relay detail dialog's confirm button: a text button that closes the dialog (its state back to false) and runs
 * the action: Move here for the dialog the move section's Move here button opens (kind 4, whose text is the relay's
 * name) and Remove for the dialog the Remove relay button opens (kind 5, whose text asks to remove the relay), as for
 * the profile's Remove (ProfileScreenLambda). Declared nowhere in the first commit;
 * written from its two creations and its sibling DismissButtonLambda.
 */
public final class ConfirmButtonLambda implements BinaryFunction {
    public final Clock action;
    public final MutableValue state;
    public final byte kind;

    public ConfirmButtonLambda(Clock action, MutableValue state, byte kind) {
        this.action = action;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        UiComposer composer = (UiComposer) first;
        int flags = (Integer) second;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            MutableValue state = this.state;
            Clock action = this.action;
            Clock onConfirm = new Clock() {
                @Override
                public Object invoke() {
                    state.setValue(Boolean.FALSE);
                    return action.invoke();
                }
            };
            int label = this.kind == 4 ? R.string.relays_move_here : R.string.relays_remove;
            Buttons.textButton(onConfirm, null, false, null, null, null, TranslationBannerLambda.label(label), composer,
                    0x30000000, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
    }
}
