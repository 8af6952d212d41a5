package unnamed;

import app.valtalio.knit.R;
import kotlin.jvm.functions.Function1;

/**
 * The chat list's delete dialog confirm button (ChatUiUtilsKt.ChatListItem): closes the dialog and hands the row's
 * conversation id to onDelete (ChatListViewModel.deleteConversation).
 */
public final class DeleteConfirmLambda implements BinaryFunction {
    public final Object onDelete;
    public final ConversationRow conversation;
    public final MutableState showDialog;
    public final byte kind;

    public DeleteConfirmLambda(Object onDelete, ConversationRow conversation, MutableState showDialog, byte kind) {
        this.onDelete = onDelete;
        this.conversation = conversation;
        this.showDialog = showDialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            kotlin.jvm.functions.Function0 confirm = () -> {
                showDialog.setValue(false);
                if (onDelete != null) {
                    ((Function1) onDelete).invoke(conversation.id);
                }
                return UnitMarker.INSTANCE;
            };
            Buttons.textButton(confirm, null, false, null, null, null,
                    TranslationBannerLambda.label(R.string.chat_list_delete_action), composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
    }
}
