package unnamed;

/** SessionState's companion object; it holds no members. */
public final class SessionStateCompanion {
}
