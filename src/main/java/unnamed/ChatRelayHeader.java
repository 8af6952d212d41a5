package unnamed;

import app.valtalio.knit.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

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
    public final String chatId;
    public final MutableState2 menuState;
    public final ClickAction headline;
    public final ClickAction caption;

    public ChatRelayHeader(ChatUiState node, ClickAction titleState, String title, ClickAction subtitle,
            MutableState2 expanded, ClickAction actionState, boolean isEditable, Clock trailingIcon, boolean isEnabled,
            Clock leadingIcon, Clock buttonIcon, MutableState2 menuState, Clock badge, StagedLocation listItem,
            Clock dismissAction, Clock confirmAction, ClickAction headline, ClickAction caption) {
        this.node = node;
        this.expanded = expanded;
        this.badge = badge;
        this.buttonIcon = buttonIcon;
        this.attachLocation = dismissAction;
        this.chatId = title;
        this.menuState = menuState;
        this.headline = headline;
        this.caption = caption;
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
        overflowMenu(composer);
        return UnitMarker.INSTANCE;
    }

    /**
     * The overflow menu (menuState): of ChatMenuComposable's items only its last, Block or Unblock (LambdaDispatcher
     * 12's label; the click, DeferredAction 2's, closes the menu and runs headline, the chat's unblock, or caption, its block).
     * Guess: the header's title argument is the chat's id (ChatComposablesKt hands ChatRowContent's chatId there).
     */
    private void overflowMenu(Composer composer) {
        MutableState2 menu = this.menuState;
        Function0<Object> openMenu = () -> {
            menu.setValue(Boolean.TRUE);
            return UnitMarker.INSTANCE;
        };
        Buttons.textButton(openMenu, null, false, null, null, null,
                TranslationBannerLambda.label(R.string.chat_more_options), composer, 805306368, 510);
        Function0<Object> closeMenu = () -> {
            menu.setValue(Boolean.FALSE);
            return UnitMarker.INSTANCE;
        };
        // DeferredAction kind 2's click, as it runs it (DeferredAction is not built: its other kinds' types are missing).
        ChatUiState state = this.node;
        Function0<Object> onBlock = () -> {
            menu.setValue(Boolean.FALSE);
            if (state.isBlocked) {
                this.headline.transform(this.chatId);
            } else {
                this.caption.transform(this.chatId);
            }
            return UnitMarker.INSTANCE;
        };
        Object items = ComposeUi.rememberComposableLambda(-1172349543, (Function3<Object, Object, Object, Object>) (scope, itemComposer, itemChanged) -> {
            Object label = ComposableLambdas.rememberLambda(504054826, new LambdaDispatcher(this.node, (byte) 12), itemComposer);
            MenuComposables.DropdownMenuItem(label, onBlock, null, null, null, true, null, null, null, itemComposer, 6, 504);
            return UnitMarker.INSTANCE;
        }, composer);
        MenuComposables.DropdownMenu(menu.getValue(), closeMenu, null, null, null, null, 0L, 0.0F, items, composer, 48, 2044);
    }
}
