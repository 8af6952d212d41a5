package unnamed;

import app.valtalio.knit.R;

/**
 * The message row's delete dialog Delete button (ChatComposablesKt.ChatMessageRow, kind 1): closes the dialog and
 * hands the row's id to the row's delete action.
 */
public final class DeleteConfirmButton implements BinaryFunction {
    public final Logger2 onDelete;
    public final ChatRow row;
    public final MutableState2 dialogState;
    public final byte kind;

    public DeleteConfirmButton(Logger2 onDelete, ChatRow row, MutableState2 dialogState, byte kind) {
        this.onDelete = onDelete;
        this.row = row;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            kotlin.jvm.functions.Function0 delete = () -> {
                dialogState.setValue(false);
                onDelete.invoke(row.id);
                return UnitMarker.INSTANCE;
            };
            Buttons.textButton(delete, null, false, null, null, null,
                    TranslationBannerLambda.label(R.string.chat_action_delete), composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
    }
}
