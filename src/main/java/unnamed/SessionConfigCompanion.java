package unnamed;

/** SessionConfig's companion; it holds nothing. */
public final class SessionConfigCompanion {
}
