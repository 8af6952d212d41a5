package unnamed;

/**
 * ConfigHolder5's companion: it holds no members of its own.
 */
public final class ConfigHolderCompanion {
}
