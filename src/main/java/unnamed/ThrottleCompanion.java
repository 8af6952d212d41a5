package unnamed;

/** RequestThrottle's companion object; nothing reads a member of it. */
public final class ThrottleCompanion {
}
