package unnamed;

/** A message body with the language it was translated from, as the recent-bodies query reads it. */
public final class LanguageEntry {
    public final String body;
    public final String translatedFrom;

    public LanguageEntry(String body, String translatedFrom) {
        this.body = body;
        this.translatedFrom = translatedFrom;
    }
}
