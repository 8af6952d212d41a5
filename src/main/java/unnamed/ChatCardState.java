package unnamed;

/**
 * The chat's card host state (ChatMessageComposablesKt.ChatScreen, handed on through CardKey): the one sheet shown
 * over the chat, or null. Declared nowhere; created with no arguments, current is all that is read.
 */
public final class ChatCardState {
    public final mg7 current = vr8.p(null);
}
