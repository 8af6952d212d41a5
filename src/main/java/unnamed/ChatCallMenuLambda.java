package unnamed;

/**
 * The click of the chat menu's call item (ChatMenuComposable; written from its call): it closes the menu, then
 * passes the call through the chat's call gate, a live call (callAction) where the item is the call item
 * (chat_call_menu), the walkie-talkie one (meshCallAction) where it is the mesh call item (chat_mesh_call_menu).
 */
public final class ChatCallMenuLambda implements fe4 {
    public final RenderGate callState;
    public final boolean isGroupCall;
    public final Clock callAction;
    public final Clock meshCallAction;
    public final BooleanState menu;

    public ChatCallMenuLambda(RenderGate callState, boolean isGroupCall, Clock callAction, Clock meshCallAction,
            BooleanState menu) {
        this.callState = callState;
        this.isGroupCall = isGroupCall;
        this.callAction = callAction;
        this.meshCallAction = meshCallAction;
        this.menu = menu;
    }

    @Override
    public final Object invoke() {
        ChatComposablesKt.setStateBoolean(this.menu, false);
        this.callState.render(this.isGroupCall ? this.callAction : this.meshCallAction);
        return UnitMarker.INSTANCE;
    }
}
