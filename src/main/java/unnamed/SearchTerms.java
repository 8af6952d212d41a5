package unnamed;

import java.util.List;

import kotlin.text.Regex;

/**
 * The emoji search's word splitter: an entry's keywords (EmojiEntry2) and the typed query (AppUtils2's search) are
 * cut into words the same way, at every run of characters that are neither letters nor digits. Empty words stay in
 * the result; both callers drop them.
 */
public final class SearchTerms {
    public static final SearchTerms tokenizer = new SearchTerms();

    private final Regex separators = new Regex("[^\\p{L}\\p{N}]+");

    public final List<String> tokenize(CharSequence text) {
        return this.separators.split(text, 0);
    }
}
