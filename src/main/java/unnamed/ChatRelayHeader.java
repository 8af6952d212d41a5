package unnamed;

import app.valtalio.knit.R;
import kotlin.jvm.functions.Function0;

/**
 * The chat screen's top bar (ChatRelayContent's scaffold; written from its call): back, the chat's title, the lock
 * that opens the encryption info dialog (ChatRelayContent's dialog around `expanded`; the nearby channel, the public
 * mesh room and a commons room, ChatTypeResolver's special chats, are not end-to-end encrypted and have none), the call button when the chat can call, and the overflow menu. Back is trailingIcon: the
 * chat route's first callback (SceneActionHandler's PairedNavigationAction 28, which pops the chat's entry while it
 * is resumed), which ChatComposablesKt hands to ChatRowContent first of its callbacks and which reaches this bar
 * through ChatRelayContent's trailingIcon; badge is the route's last callback, the search within the chat
 * (PairedNavigationAction 29, which carries the chat's id), the menu's first item. leadingIcon is the chat's walkie
 * call (ChatActionTask 19); the call button is buttonIcon, which ChatRowContent fills with the chat's startCall
 * (ChatActionTask 18; confirmAction is its sendFileDirectly, 17); dismissAction is the chat's attachLocation
 * (ChatActionTask 14: the consent first, then the fix), the menu's Location. The other arguments that the call
 * hands on are not used by this bar.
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
    public final Clock back;
    public final StagedLocation location;
    public final ClickAction roomDetails;
    public final ClickAction groupSettings;
    public final boolean isEnabled;
    public final Clock leadingIcon;
    public final Clock sendFileDirectly;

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
        this.back = trailingIcon;
        this.location = listItem;
        this.roomDetails = titleState;
        this.groupSettings = subtitle;
        this.isEnabled = isEnabled;
        this.leadingIcon = leadingIcon;
        this.sendFileDirectly = confirmAction;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        int changed = ((Integer) b).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return UnitMarker.INSTANCE;
        }
        Buttons.textButton(this.back, null, false, null, null, null,
                TranslationBannerLambda.label(R.string.action_back), composer, 805306368, 510);
        PanelBuilder.text(this.node.title, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                composer, 0, 0, 262142);
        if (!ChatTypeResolver.isSpecialChat(this.chatId)) {
            MutableState2 info = this.expanded;
            Function0<Object> openInfo = () -> {
                info.setValue(Boolean.TRUE);
                return UnitMarker.INSTANCE;
            };
            Buttons.textButton(openInfo, null, false, null, null, null,
                    TranslationBannerLambda.label(R.string.chat_encrypted_desc), composer, 805306368, 510);
        }
        if (this.node.canCall) {
            Buttons.textButton(this.buttonIcon, null, false, null, null, null,
                    TranslationBannerLambda.label(R.string.chat_call_start), composer, 805306368, 510);
        }
        overflowMenu(composer);
        return UnitMarker.INSTANCE;
    }

    /**
     * The overflow menu (menuState): "More options" opens it, and its items are ChatMenuComposable's, from the
     * arguments in the order the menu takes them (guess, as the types and the chat route's callbacks line up):
     * search (badge, the route's search within the chat), location (dismissAction and the staged listItem), the
     * room's details (titleState), the group's settings (subtitle), the call item (the live call, buttonIcon, or
     * the walkie call, leadingIcon; its gate runs the call at once: the chat's call checks the microphone itself, and
     * RenderGate's other path, RunnableHolder, has no implementer), send a file directly (confirmAction), and Block or
     * Unblock (headline, caption; DeferredAction 2).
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
        Object items = ComposeUi.rememberComposableLambda(-1172349543, new ChatMenuComposable(this.badge, this.location,
                this.node, this.attachLocation, (Logger2) this.roomDetails, this.chatId, (Logger2) this.groupSettings,
                new RenderGate(true, true, null), this.isEnabled, this.buttonIcon, this.leadingIcon, this.sendFileDirectly, (Logger2) this.headline,
                (Logger2) this.caption, menu), composer);
        MenuComposables.DropdownMenu(menu.getValue(), closeMenu, null, null, null, null, 0L, 0.0F, items, composer, 48, 2044);
    }
}
