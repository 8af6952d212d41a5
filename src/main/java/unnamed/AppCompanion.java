package unnamed;

/**
 * KnitApplication's companion: it holds no members of its own.
 */
public final class AppCompanion {
}
