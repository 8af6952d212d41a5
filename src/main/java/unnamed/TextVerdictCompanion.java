package unnamed;

/**
 * TextVerdict's companion; it holds nothing of its own.
 */
public final class TextVerdictCompanion {
}
