package unnamed;

import app.valtalio.knit.R;

/**
 * The chat list's delete dialog text (ChatUiUtilsKt.ChatListItem): kind 0 the title, kind 1 the body; the nearby row
 * asks to clear the nearby messages instead.
 */
public final class DeleteDialogTextLambda implements BinaryFunction {
    public final byte kind;
    public final boolean isNearby;

    public DeleteDialogTextLambda(byte kind, boolean isNearby) {
        this.kind = kind;
        this.isNearby = isNearby;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            int text;
            if (kind == 0) {
                text = isNearby ? R.string.chat_list_clear_nearby_confirm_title : R.string.chat_list_delete_confirm_title;
            } else {
                text = isNearby ? R.string.chat_list_clear_nearby_confirm_body : R.string.chat_list_delete_confirm_body;
            }
            PanelBuilder.text(StringResources.stringResource(text, composer), null, 0L, null, 0L, null, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
    }
}
