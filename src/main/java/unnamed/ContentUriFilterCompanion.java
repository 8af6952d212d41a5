package unnamed;

/** ContentUriFilter's companion. */
public final class ContentUriFilterCompanion {
}
