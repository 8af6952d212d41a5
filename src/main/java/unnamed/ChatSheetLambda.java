package unnamed;

import app.valtalio.knit.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Parts of the chat's notice dialogs (ChatRelayContent). Kind 2 is the text of the dialog on why the relay does not
 * carry an attachment: the reason in a room's words when the chat is a room, else the relay's. Kind 4 is the confirm
 * button of the "Is this %1$s?" dialog: it opens the contact's chat through the screen's action and closes the
 * dialog. Written from their caller; the button's label and the value handed to the action are guesses.
 */
public final class ChatSheetLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public ChatSheetLambda(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.kind == 4) {
            ClickAction openChat = (ClickAction) this.first;
            MatchInfo match = (MatchInfo) this.second;
            MutableState2 banner = (MutableState2) this.third;
            Function0 onClick = () -> {
                openChat.invoke(match);
                banner.setValue(null);
                return Unit.INSTANCE;
            };
            Buttons.textButton(onClick, null, false, null, null, null,
                    TranslationBannerLambda.label(R.string.chat_mesh_match_open), composer, 805306368, 510);
            return Unit.INSTANCE;
        }
        ChatUiState node = (ChatUiState) this.first;
        AttachmentKind reason = (AttachmentKind) this.second;
        int text;
        if (reason == AttachmentKind.Locked) {
            text = R.string.chat_relay_commons_staged_locked;
        } else if (reason == AttachmentKind.Unsupported) {
            text = node.isCommons ? R.string.chat_relay_commons_staged_unsupported : R.string.chat_relay_staged_unsupported;
        } else {
            text = node.isCommons ? R.string.chat_relay_commons_staged_too_large : R.string.chat_relay_staged_too_large;
        }
        PanelBuilder.text(StringResources.stringResource(text, composer), null, 0L, null, 0L, null, null, null, 0L,
                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
