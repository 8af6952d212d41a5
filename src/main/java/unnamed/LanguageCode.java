package unnamed;

/**
 * A language by its code ("de", "en"), as the translation models, the pickers and the chat's target language
 * name it. Two codes are equal when their strings are.
 */
public final class LanguageCode {
    public final String code;

    public LanguageCode(String code) {
        this.code = code;
    }

    /**
     * The language code of a tag or locale ("de-AT", "iw_IL" gives "he"), or null where its first part is no
     * code of two or three letters.
     */
    public static String parse(String tag) {
        String language = LanguageTags.INSTANCE.normalize(tag).split("-")[0];
        return language.matches("[a-z]{2,3}") ? language : null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LanguageCode && code.equals(((LanguageCode) other).code);
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }

    @Override
    public String toString() {
        return "LanguageCode(code=" + code + ")";
    }
}
