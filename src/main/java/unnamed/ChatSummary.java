package unnamed;

/** A chat and its limits together, the draft summary the chat screen shows (LinkPreviewTask kind 3). */
public final class ChatSummary {
    public static final int stability = 0;
    public final ChatHeader chat;
    public final ChatLimits limits;

    public ChatSummary(ChatHeader chat, ChatLimits limits) {
        this.chat = chat;
        this.limits = limits;
    }
}
