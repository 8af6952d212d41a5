package unnamed;

/** NotificationHelper's companion object; it holds nothing. */
public final class ChatNotificationCompanion {
}
