package unnamed;

import app.valtalio.knit.R;

/** The chat list's delete dialog Cancel button (ChatUiUtilsKt.ChatListItem): closes the dialog. */
public final class DialogDismissButtonLambda implements BinaryFunction {
    public final MutableState showDialog;
    public final byte kind;

    public DialogDismissButtonLambda(MutableState showDialog, byte kind) {
        this.showDialog = showDialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            kotlin.jvm.functions.Function0 dismiss = () -> {
                showDialog.setValue(false);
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
