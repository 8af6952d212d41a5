package unnamed;

/** RestartActivity's companion object: the activity's callers reach none of its members. */
public final class RestartCompanion {
}
