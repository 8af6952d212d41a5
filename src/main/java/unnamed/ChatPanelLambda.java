package unnamed;

/**
 * The click of the chat menu's item that opens a panel about the chat (ChatMenuComposable; written from its call):
 * kind 0 the commons room's details, 1 the group's settings. Like the menu's other clicks (DeferredAction 2), it
 * closes the menu first, then hands the chat's id to the item's action.
 */
public final class ChatPanelLambda implements fe4 {
    public final Logger2 action;
    public final String chatId;
    public final BooleanState menu;
    public final byte kind;

    public ChatPanelLambda(Logger2 action, String chatId, BooleanState menu, byte kind) {
        this.action = action;
        this.chatId = chatId;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ChatComposablesKt.setStateBoolean(this.menu, false);
        this.action.invoke(this.chatId);
        return UnitMarker.INSTANCE;
    }
}
