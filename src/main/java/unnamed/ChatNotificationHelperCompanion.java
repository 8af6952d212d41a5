package unnamed;

/** The companion object of {@link ChatNotificationHelper}; it holds nothing. */
public final class ChatNotificationHelperCompanion {
}
