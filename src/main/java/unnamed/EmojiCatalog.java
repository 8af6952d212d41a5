package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji the picker offers (AppUtils2.showEmojiSearchPicker): every entry in catalog order, and the groups that
 * hold at least one, in tab order. Built by EmojiCatalogCompanion from the platform's emoji ranges.
 */
public final class EmojiCatalog {
    public static final EmojiCatalogCompanion Companion = new EmojiCatalogCompanion();

    public final List<EmojiEntry2> entries;
    public final List<EmojiGroup> groups;

    public EmojiCatalog(List<EmojiEntry2> entries) {
        entries.getClass();
        this.entries = entries;
        List<EmojiGroup> groups = new ArrayList<>();
        for (EmojiEntry2 entry : entries) {
            if (!groups.contains(entry.group)) {
                groups.add(entry.group);
            }
        }
        this.groups = groups;
    }

    /**
     * How well a normalized name matches the query (LambdaDispatcher2 21 ranks by it; lower is better): 0 the name
     * is the query, 1 it starts with the query, 2 one of its words starts with the first search term, 5 no match
     * (3 and 4 are the keyword scores the caller gives). Guess: the three name scores.
     */
    public static int score(String name, String query, String firstTerm) {
        if (name.equals(query)) {
            return 0;
        }
        if (name.startsWith(query)) {
            return 1;
        }
        if (firstTerm != null) {
            for (String word : SearchTerms.tokenizer.tokenize(name)) {
                if (word.length() > 0 && word.startsWith(firstTerm)) {
                    return 2;
                }
            }
        }
        return 5;
    }
}
