package unnamed;

/** The companion object of ExpiringCache; nothing reads a member of it. */
public final class ExpiringCacheCompanion {
}
