package unnamed;

/** CallSessionState's companion object; no member of it is called. */
public final class CallSessionStateCompanion {
}
