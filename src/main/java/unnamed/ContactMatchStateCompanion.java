package unnamed;

/** ContactMatchState's companion. */
public final class ContactMatchStateCompanion {
}
