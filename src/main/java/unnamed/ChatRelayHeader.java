package unnamed;

import app.valtalio.knit.R;
import kotlin.jvm.functions.Function0;

/**
 * The chat screen's top bar (ChatRelayContent's scaffold; written from its call): back, the chat's title, the lock
 * that opens the encryption info dialog (ChatRelayContent's dialog around `expanded`; a public mesh room is not
 * encrypted and has none), and the call button when the chat can call. Back is badge: the chat's onBack, which
 * ChatComposablesKt hands to ChatRowContent last but one of its title group (its flag words say so), and which
 * reaches this bar through ChatRelayContent's badge (leadingIcon is the chat's walkie call, ChatActionTask 19, which
 * this bar doesn't offer); the call button is buttonIcon, which ChatRowContent fills with the chat's
 * startCall (ChatActionTask 18; confirmAction is its sendFileDirectly, 17); dismissAction is the chat's attachLocation
 * (ChatActionTask 14: the consent first, then the fix), which this bar offers as its Location button (guess: the
 * button's label, the location card's). The other arguments that the call hands on are not used by this bar.
 */
public final class ChatRelayHeader implements BinaryFunction {

    public final ChatUiState node;
    public final MutableState2 expanded;
    public final Clock badge;
    public final Clock buttonIcon;
    public final Clock attachLocation;

    public ChatRelayHeader(ChatUiState node, ClickAction titleState, String title, ClickAction subtitle,
            MutableState2 expanded, ClickAction actionState, boolean isEditable, Clock trailingIcon, boolean isEnabled,
            Clock leadingIcon, Clock buttonIcon, MutableState2 menuState, Clock badge, StagedLocation listItem,
            Clock dismissAction, Clock confirmAction, ClickAction headline, ClickAction caption) {
        this.node = node;
        this.expanded = expanded;
        this.badge = badge;
        this.buttonIcon = buttonIcon;
        this.attachLocation = dismissAction;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        int changed = ((Integer) b).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return UnitMarker.INSTANCE;
        }
        Buttons.textButton(this.badge, null, false, null, null, null,
                TranslationBannerLambda.label(R.string.action_back), composer, 805306368, 510);
        PanelBuilder.text(this.node.title, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                composer, 0, 0, 262142);
        if (!this.node.isCommons) {
            MutableState2 info = this.expanded;
            Function0<Object> openInfo = () -> {
                info.setValue(Boolean.TRUE);
                return UnitMarker.INSTANCE;
            };
            Buttons.textButton(openInfo, null, false, null, null, null,
                    TranslationBannerLambda.label(R.string.chat_encrypted_desc), composer, 805306368, 510);
        }
        Buttons.textButton(this.attachLocation, null, false, null, null, null,
                TranslationBannerLambda.label(R.string.chat_location_card_label), composer, 805306368, 510);
        if (this.node.canCall) {
            Buttons.textButton(this.buttonIcon, null, false, null, null, null,
                    TranslationBannerLambda.label(R.string.chat_call_start), composer, 805306368, 510);
        }
        return UnitMarker.INSTANCE;
    }
}
