package unnamed;

/** One chat that ChatNotificationHelper.buildNotifications makes a launcher shortcut for: the chat and its title. */
public final class ConversationEntry {
    public final NotifConversation conversation;
    public final String title;

    public ConversationEntry(NotifConversation conversation, String title) {
        this.conversation = conversation;
        this.title = title;
    }

    public final NotifConversation getConversation() {
        return conversation;
    }

    public final String getTitle() {
        return title;
    }
}
