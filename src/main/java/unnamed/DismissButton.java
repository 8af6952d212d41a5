package unnamed;

import app.valtalio.knit.R;

/** The message row's delete dialog Cancel button (ChatComposablesKt.ChatMessageRow, kind 2): closes the dialog. */
public final class DismissButton implements BinaryFunction {
    public final MutableState2 dialogState;
    public final byte kind;

    public DismissButton(MutableState2 dialogState, byte kind) {
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            kotlin.jvm.functions.Function0 dismiss = () -> {
                dialogState.setValue(false);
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
