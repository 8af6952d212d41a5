package unnamed;

import app.valtalio.knit.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The title of the chat's dialog on why the relay does not carry an attachment (ChatRelayContent, kind 3; the state
 * holds the row's AttachmentKind): the title that names the reason, as the row's caption words it. Kinds 7, 8 and 9
 * are clicks of the chat menu's items (ChatMenuComposable: search, send location, send a file directly): each closes
 * the menu, then runs the item's action, as the menu's other clicks do (DeferredAction 2).
 */
public final class ChatActionLambda implements Function2, fe4 {
    public final ChatUiState node;
    public final AttachmentKind reason;
    public final byte kind;
    public final Clock action;
    public final BooleanState menu;

    public ChatActionLambda(ChatUiState node, AttachmentKind reason, byte kind) {
        this.node = node;
        this.reason = reason;
        this.kind = kind;
        this.action = null;
        this.menu = null;
    }

    public ChatActionLambda(Clock action, BooleanState menu, byte kind) {
        this.node = null;
        this.reason = null;
        this.kind = kind;
        this.action = action;
        this.menu = menu;
    }

    @Override
    public final Object invoke() {
        ChatComposablesKt.setStateBoolean(this.menu, false);
        this.action.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            int title;
            if (this.reason == AttachmentKind.Unsupported) {
                title = R.string.chat_relay_unsupported_title;
            } else if (this.reason == AttachmentKind.Locked) {
                title = R.string.chat_relay_locked_title;
            } else {
                title = R.string.chat_relay_too_large_title;
            }
            PanelBuilder.text(StringResources.stringResource(title, composer), null, 0L, null, 0L, null, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
