package unnamed;

/**
 * KeyIndex's companion: it holds no members of its own.
 */
public final class KeyIndexCompanion {
}
