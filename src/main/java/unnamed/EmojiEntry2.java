/*
 * Holds one emoji with its group, name, tone flag, keywords and optional English name, and the
 * constructor precomputes search forms from them. It normalizes the name, the English name and
 * each keyword, then splits the normalized keywords into a deduplicated list of non-empty tokens.
 * Equality and hashing use only the six given fields, and the derived lists follow from those.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class EmojiEntry2 {
    public final boolean toneVariant;
    public final String emoji;
    public final String englishName;
    public final EmojiGroup group;
    public final List<String> keywords;
    public final String name;
    public final String normalizedName;
    public final String normalizedEnglishName;
    public final List<String> normalizedKeywords;
    public final List<String> searchTerms;

    public EmojiEntry2(String emoji, EmojiGroup group, String name, boolean toneVariant, List<String> keywords, String englishName) {
        this.emoji = emoji;
        this.group = group;
        this.name = name;
        this.toneVariant = toneVariant;
        this.keywords = keywords;
        this.englishName = englishName;
        this.normalizedName = DiacriticsRemover.normalize(this.name);
        // The English name may be null, and its normalized form then stays null.
        this.normalizedEnglishName = this.englishName != null ? DiacriticsRemover.normalize(this.englishName) : null;
        List<String> keywordList = this.keywords;
        // The list is presized from the keyword list before each keyword is normalized into it.
        Collection normalized = new ArrayList(CollectionUtils2.sizeOrDefault(keywordList, 10));
        for (Object item : keywordList) {
            String keyword = (String) item;
            normalized.add(DiacriticsRemover.normalize(keyword));
        }
        // Duplicates are dropped after normalization, so two keywords that normalize to the same
        // text leave a single entry.
        this.normalizedKeywords = CollectionUtils.toList(CollectionUtils.distinctOf((List) normalized));
        List words = new ArrayList();
        // Each normalized keyword is split by the shared tokenizer, and the tokens of all keywords
        // are pooled into one list.
        for (String keyword : this.normalizedKeywords) {
            MoreCollections.addAll(words, SearchTerms.tokenizer.tokenize(keyword));
        }
        Collection nonEmptyWords = new ArrayList();
        for (Object item : words) {
            String word = (String) item;
            // Tokens of length 0 are dropped before deduplication, so searchTerms never holds an
            // empty string.
            if (word.length() > 0) {
                nonEmptyWords.add(item);
            }
        }
        // Search terms come only from the keywords; the name and English name do not add tokens
        // here.
        this.searchTerms = CollectionUtils.toList(CollectionUtils.distinctOf((List) nonEmptyWords));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmojiEntry2)) {
            return false;
        }
        EmojiEntry2 emojiEntry = (EmojiEntry2) other;
        if (!Equality.areEqual(this.emoji, emojiEntry.emoji)) {
            return false;
        }
        // The group is compared by reference, not with equals.
        if (this.group != emojiEntry.group) {
            return false;
        }
        if (!Equality.areEqual(this.name, emojiEntry.name)) {
            return false;
        }
        if (this.toneVariant != emojiEntry.toneVariant) {
            return false;
        }
        if (!Equality.areEqual(this.keywords, emojiEntry.keywords)) {
            return false;
        }
        if (!Equality.areEqual(this.englishName, emojiEntry.englishName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash chains emoji, group, name, tone flag and keywords with multiplier 31 in the
        // same order equals checks them, and a null English name adds 0.
        int result = this.emoji.hashCode() * 31;
        int result2 = BitHasher.combine(Utils.mixString((this.group.hashCode() + result) * 31, this.name, 31), 31, this.toneVariant);
        int result3 = Hashing.hashList(this.keywords, result2, 31);
        return result3 + (this.englishName == null ? 0 : this.englishName.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EmojiEntry(");
        sb.append("emoji=").append(this.emoji).append(", ");
        sb.append("group=").append(this.group).append(", ");
        sb.append("name=").append(this.name).append(", ");
        sb.append("toneVariant=").append(this.toneVariant).append(", ");
        sb.append("keywords=").append(this.keywords).append(", ");
        sb.append("englishName=").append(this.englishName);
        sb.append(")");
        return sb.toString();
    }
}
