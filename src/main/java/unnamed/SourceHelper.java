package unnamed;

/** LocationSource's helper instance; it holds no members of its own. */
public final class SourceHelper {
}
