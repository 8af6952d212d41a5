package unnamed;

/**
 * ModelFileSet's companion: it holds no members of its own.
 */
public final class ModelFileSetCompanion {
}
