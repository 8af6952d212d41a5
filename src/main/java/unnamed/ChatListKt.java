package unnamed;

import app.valtalio.knit.R;

/**
 * The share route's chat picker (ShareLambda): "Share to", a row to go back, and one row a chat in the chat
 * list's order (ChatListViewModel), its title and subtitle; a tap hands the chat's key to onPick. The rows take
 * taps only while something shared waits (pickable). ComposeLambda 3 is its restart lambda.
 */
public final class ChatListKt {
    private ChatListKt() {
    }

    public static final void ChatListContent(fe4 onBack, Logger2 onPick, boolean pickable, ChatListViewModel viewModel, cg4 composer,
            int changed) {
        composer.a0(-1569512361);
        yya.b(StringResources.stringResource(R.string.share_target_title, composer), ft2.D0(ab7.s, "share_title"), 0L, null, 0L, null,
                null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131066);
        TableInfoReader.infoRow(StringResources.stringResource(R.string.action_back, composer), null, onBack, ft2.D0(ab7.s, "share_back"),
                composer, 0);
        ChatListState state = (ChatListState) ((State) qo5.t(viewModel.uiState, composer)).getValue();
        for (ConversationRow item : state.entries) {
            String key = item.id;
            composer.a0(key.hashCode());
            TableInfoReader.infoRow(item.title, item.discriminator, pickable ? new InvokeAction(onPick, key, (byte) 0) : null,
                    ft2.D0(ab7.s, "share_target_" + key), composer, 0);
            composer.p(false);
        }
        composer.p(false);
    }
}
