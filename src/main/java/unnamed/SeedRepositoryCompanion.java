package unnamed;

/**
 * SeedRepository's companion object; it holds nothing that a file of this version reads.
 */
public final class SeedRepositoryCompanion {
}
