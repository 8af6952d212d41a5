package unnamed;

/**
 * What a translation gives: the translated text ({@link Done}) or why there is none.
 */
public interface TranslationResult {
}
