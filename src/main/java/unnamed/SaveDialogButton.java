package unnamed;

import app.valtalio.knit.R;

/** The chat screen's save dialog Cancel button (kind 6): drops the pending file, which closes the dialog. */
public final class SaveDialogButton implements BinaryFunction {
    public final MutableState2 pendingSaveState;
    public final byte kind;

    public SaveDialogButton(MutableState2 pendingSaveState, byte kind) {
        this.pendingSaveState = pendingSaveState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            kotlin.jvm.functions.Function0 dismiss = () -> {
                pendingSaveState.setValue(null);
                return UnitMarker.INSTANCE;
            };
            Buttons.textButton(dismiss, null, false, null, null, null,
                    TranslationBannerLambda.label(R.string.action_cancel), composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
    }
}
