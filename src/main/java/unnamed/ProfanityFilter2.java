/*
 * Flags text by normalizing it, splitting it into letter-only tokens, and checking each token
 * against a set of normalized blocked words. Each run of consecutive one-letter tokens is also
 * joined and checked as one word. The constructor builds three sets: blocked words, their
 * collapsed forms, and allowed words. analyze walks the tokens, and isFlagged tests one candidate
 * against those sets. A match returns the single verdict built in the constructor, otherwise
 * TextVerdict.DEFAULT; load calls analyze directly without suspending.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.Continuation;

public final class ProfanityFilter2 implements StringSuspendLoader {
    public static final TextNormalizer2 Companion = new TextNormalizer2();
    /**
     * Splits on every run of characters outside lowercase a to z, so digits, punctuation and
     * spaces all act as separators.
     */
    public static final SpoolConfig nonLetterPattern = new SpoolConfig("[^a-z]+");
    public static final SpoolConfig diacriticPattern = new SpoolConfig("\\p{Mn}+");
    /**
     * Maps eleven digit and symbol characters to letters, such as '4' to 'a' and '$' to 's'.
     */
    public static final Map leetSubstitutions = MapBuilders.mapOf(new Pair2[] {new Pair2('0', 'o'), new Pair2('1', 'i'), new Pair2('3', 'e'), new Pair2('4', 'a'), new Pair2('5', 's'),
            new Pair2('7', 't'), new Pair2('8', 'b'), new Pair2('@', 'a'), new Pair2('$', 's'), new Pair2('!', 'i'), new Pair2('|', 'i')});

    public final TextVerdict config;
    public final Set blockedWords;
    public final Set normalizedBlockedWords;
    public final Set allowedWords;

    /**
     * When bit 4 of defaultsMask is set, the passed action is replaced by PROFANITY.
     */
    public ProfanityFilter2(Collection blockedWords, VerdictCategory action, int defaultsMask) {
        if ((defaultsMask & 4) != 0) {
            action = VerdictCategory.PROFANITY;
        }
        Iterable words = (Iterable) blockedWords;
        Collection destination = new ArrayList(CollectionUtils2.collectionSizeOrDefault(words, 10));
        for (Object o : words) {
            String it = (String) o;
            Companion.getClass();
            destination.add(TextNormalizer2.normalizeForSearch(it));
        }
        Iterable filtered = (Iterable) destination;
        // Drops words that normalize to an empty string; entries that normalize alike merge in
        // toSet.
        Collection target = new ArrayList();
        for (Object e : filtered) {
            if (((String) e).length() > 0) {
                target.add(e);
            }
        }
        this.blockedWords = CollectionUtils.toSet(target);

        // Built from the already normalized set, so it holds the collapsed forms that isFlagged
        // consults in its second lookup.
        Iterable normalized = (Iterable) this.blockedWords;
        Collection norm = new ArrayList(CollectionUtils2.collectionSizeOrDefault(normalized, 10));
        for (Object o : normalized) {
            Companion.getClass();
            norm.add(TextNormalizer2.collapseRepeats((String) o));
        }
        this.normalizedBlockedWords = CollectionUtils.toSet(norm);

        // Goes through the same normalize-and-drop-empty steps as the blocked words, so lookups in
        // isFlagged compare like with like.
        Iterable allowedSource = EmptySets.INSTANCE;
        Collection destination2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(allowedSource, 10));
        for (Object o2 : allowedSource) {
            String it = (String) o2;
            Companion.getClass();
            destination2.add(TextNormalizer2.normalizeForSearch(it));
        }
        Iterable filtered2 = (Iterable) destination2;
        Collection target2 = new ArrayList();
        for (Object e2 : filtered2) {
            if (((String) e2).length() > 0) {
                target2.add(e2);
            }
        }
        this.allowedWords = CollectionUtils.toSet(target2);
        // One shared verdict with the chosen action and score 1.0 is returned for every match.
        this.config = new TextVerdict(false, action, 1.0F, null);
    }

    @Override
    public final Object load(String text, Continuation continuation) {
        return this.analyze(text);
    }

    public final TextVerdict analyze(String text) {
        String attempt = text;

        // An empty blocked set or blank input returns DEFAULT without normalizing.
        if (this.blockedWords.isEmpty() || StringRemovers.isBlank(attempt)) {
            return TextVerdict.DEFAULT;
        } else {

            Companion.getClass();
            String normalized = TextNormalizer2.normalizeForSearch(attempt);
            SpoolConfig pattern = nonLetterPattern;
            Iterable segments = pattern.split(normalized);

            Collection tokens = new ArrayList();
            for (Object p : segments) {
                String it = (String) p;
                // Empty segments, such as one before a leading separator, are skipped.
                if (it.length() > 0) {
                    tokens.add(p);
                }
            }
            // Collects runs of single letters so spaced-out words are checked as one word
            StringBuilder spellingBuilder = new StringBuilder();
            for (Object x : (Iterable) tokens) {
                String token = (String) x;
                // Each token, including a single letter, is checked alone before any joining.
                if (isFlagged(token)) {

                    return this.config;
                } else {
                    if (token.length() == 1) {
                        spellingBuilder.append(token);
                    } else {
                        // For tokens b, a, d, ok, the first three fill the builder, and at ok the
                        // joined "bad" is checked before the builder is cleared.
                        if (spellingBuilder.length() > 0 && isFlagged(spellingBuilder.toString())) {

                            return this.config;
                        }
                        spellingBuilder.setLength(0);
                    }
                }
            }
            // Catches a run of single letters at the end of the text, which no longer token
            // follows to trigger the check.
            if (spellingBuilder.length() > 0 && isFlagged(spellingBuilder.toString())) {

                return this.config;
            }

            return TextVerdict.DEFAULT;
        }
    }

    /**
     * Expects already normalized input; analyze always passes tokens from normalized text.
     */
    public final boolean isFlagged(String text) {
        String normalized = text;
        if (normalized.length() != 0) {

            // An allowed entry wins over a blocked one, returning false.
            boolean inAllowed = this.allowedWords.contains(normalized);
            if (!inAllowed) {

                boolean inBlocked = this.blockedWords.contains(normalized);
                if (!inBlocked) {

                    Companion.getClass();
                    String collapsed = TextNormalizer2.collapseRepeats(normalized);
                    // The collapsed set is consulted only when collapsing changes the input;
                    // otherwise the result is false.
                    if (collapsed.equals(normalized)) {

                        return false;
                    }
                    inBlocked = this.normalizedBlockedWords.contains(collapsed);
                    if (!inBlocked) {

                        return false;
                    }
                }

                return true;
            }
        }

        return false;
    }
}
