package unnamed;

import kotlin.Unit;

/**
 * One Clock that carries four different deferred actions, chosen by kind. Each constructor fixes
 * which types sit in which fields, and run casts them back to match. The kind that files of this version create stays
 * (2, the chat menu's Block or Unblock); the others wait in the piece DeferredAction.2.java.
 */
public final class DeferredAction implements fe4 {
    public final byte kind;
    public final Object receiver;
    public final Object handler;
    public final Object subject;
    public final Object extra;
    public final Object state;

    /**
     * handler holds the action for blocked chats and extra holds the default action.
     */
    public DeferredAction(ChatUiState chatUiState, ClickAction blockedAction, String str, ClickAction defaultAction, MutableState2 menuState) {
        this.kind = 2;
        this.receiver = chatUiState;
        this.handler = blockedAction;
        this.subject = str;
        this.extra = defaultAction;
        this.state = menuState;
    }

    @Override
    public final Object run() {
        byte b = this.kind;
        Unit unit = UnitValue.INSTANCE;
        Object obj = this.subject;
        Object obj2 = this.state;
        Object obj3 = this.extra;
        Object obj4 = this.handler;
        Object obj5 = this.receiver;
        switch (b) {
            // Kind 2, the default now: the chat menu's Block or Unblock.
            default:
                {
                    ChatUiState chatUiState = (ChatUiState) obj5;
                    ClickAction blockedAction = (ClickAction) obj4;
                    String str = (String) obj;
                    ClickAction defaultAction = (ClickAction) obj3;
                    // The menu state is set to false before either action runs, so it closes on
                    // both paths.
                    ChatComposablesKt.setStateBoolean((MutableState2) obj2, false);
                    if (chatUiState.isBlocked) {
                        blockedAction.transform(str);
                    } else {
                        defaultAction.transform(str);
                    }
                    return unit;
                }
        }
    }
}
