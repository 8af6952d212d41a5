package unnamed;

/**
 * KeywordFilter's companion: it holds no members of its own.
 */
public final class KeywordFilterHelper {
}
