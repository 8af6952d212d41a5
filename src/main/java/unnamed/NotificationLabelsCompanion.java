package unnamed;

/** The companion object of {@link NotificationLabels}. */
public final class NotificationLabelsCompanion {
}
