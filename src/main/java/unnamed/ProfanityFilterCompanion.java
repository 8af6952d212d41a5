package unnamed;

/**
 * ProfanityFilter's companion: it holds no members of its own.
 */
public final class ProfanityFilterCompanion {
}
