package unnamed;

import app.valtalio.knit.R;

/**
 * The chat screen's save dialog Save button (kind 3): closes the dialog and hands the pending file to the save-as
 * request (SwitchLambda3 kind 4, which opens the document picker for it).
 */
public final class SaveDialogContent implements BinaryFunction {
    public final Logger2 requestAction;
    public final PendingSave pendingSave;
    public final MutableState2 pendingSaveState;
    public final byte kind;

    public SaveDialogContent(Logger2 requestAction, PendingSave pendingSave, MutableState2 pendingSaveState, byte kind) {
        this.requestAction = requestAction;
        this.pendingSave = pendingSave;
        this.pendingSaveState = pendingSaveState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            kotlin.jvm.functions.Function0 save = () -> {
                pendingSaveState.setValue(null);
                requestAction.invoke(pendingSave);
                return UnitMarker.INSTANCE;
            };
            Buttons.textButton(save, null, false, null, null, null,
                    TranslationBannerLambda.label(R.string.chat_file_save), composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
    }
}
