/*
 * Decides whether text contains terms from a given set after undoing common evasions. The
 * constructor normalizes every input term with normalizeForSearch, drops empty results, and
 * derives slurs, profanities, extra terms minus slurs, two exception sets and an ordered
 * allowlist. containsFlaggedWord splits input into words, maps digits inside words, normalizes
 * again and splits into letter tokens. It then cuts each token around allowlisted terms and
 * reports a hit when any remaining piece, or its collapseRepeats form, contains a term from the
 * set passed in.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ProfanityFilter {
    public static final ProfanityFilterCompanion Companion;
    public final Set slurs;
    public final Set profanities;
    public final Set extraTerms;
    public final ProfanityFilter2 slurMatcher;
    public final ProfanityFilter2 profanityMatcher;
    public final LinkedHashSet exceptionTerms;
    public final Set exceptionTermsNoProfanity;
    public final ArrayList allowlist;
    /**
     * Shared verdicts for the slur and profanity categories, each built once with score 1.0.
     */
    public static final TextVerdict slurConfig;
    public static final TextVerdict profanityConfig;
    public static final kotlin.text.Regex digitRegex;
    public static final kotlin.text.Regex lowerToUpperBoundaryRegex;
    public static final kotlin.text.Regex upperRunBoundaryRegex;
    public static final kotlin.text.Regex separatorRegex;
    public static final kotlin.text.Regex nonLetterRegex;
    public static final kotlin.text.Regex letterRunRegex;

    static {
        Companion = new ProfanityFilterCompanion();
        ProfanityFilter2.Companion.getClass();
        slurConfig = new TextVerdict(false, VerdictCategory.SLUR, 1.0f, null);
        profanityConfig = new TextVerdict(false, VerdictCategory.PROFANITY, 1.0f, null);
        // Matches one or more decimal digits.
        digitRegex = new kotlin.text.Regex("\\p{Nd}+");
        // Zero-width position between a lowercase and an uppercase letter, as in the middle of
        // camelCase.
        lowerToUpperBoundaryRegex = new kotlin.text.Regex("(?<=\\p{Ll})(?=\\p{Lu})");
        // Zero-width position inside an uppercase run just before the capital that starts a
        // capitalized word, as between HTTP and Server in HTTPServer.
        upperRunBoundaryRegex = new kotlin.text.Regex("(?<=\\p{Lu})(?=\\p{Lu}\\p{Ll})");
        // Runs of whitespace, punctuation or symbols, except the characters @, $, ! and |, which
        // stay inside words.
        separatorRegex = new kotlin.text.Regex("[\\s\\p{P}\\p{S}&&[^@$!|]]+");
        // Any run of characters outside a to z; it is applied after normalization and is the final
        // token splitter.
        nonLetterRegex = new kotlin.text.Regex("[^a-z]+");
        // Runs of letters in any script.
        letterRunRegex = new kotlin.text.Regex("\\p{L}+");
    }

    public ProfanityFilter(final List slurs, final List profanities, final List exceptionTerms, final List allowlistTerms, final List extraTermList) {
        // Each term list is normalized term by term, then empty results are removed before the set
        // is built, so a term that normalizes to an empty string never matches.
        final ArrayList normalizedSlurs = new ArrayList<>(CollectionUtils2.sizeOrDefault(slurs, 10));
        for (final String s : (List<String>) slurs) {
            ProfanityFilter2.Companion.getClass();
            normalizedSlurs.add(TextNormalizer2.normalizeForSearch(s));
        }
        final ArrayList nonEmptySlurs = new ArrayList<>();
        for (int size = normalizedSlurs.size(), i = 0; i < size; ++i) {
            final Object value = normalizedSlurs.get(i);
            if (((String) value).length() > 0) {
                nonEmptySlurs.add(value);
            }
        }
        this.slurs = CollectionUtils.toSet(nonEmptySlurs);
        final ArrayList normalizedProfanities = new ArrayList<>(CollectionUtils2.sizeOrDefault(profanities, 10));
        for (final String s : (List<String>) profanities) {
            ProfanityFilter2.Companion.getClass();
            normalizedProfanities.add(TextNormalizer2.normalizeForSearch(s));
        }
        final ArrayList nonEmptyProfanities = new ArrayList<>();
        for (int size = normalizedProfanities.size(), i = 0; i < size; ++i) {
            final Object value = normalizedProfanities.get(i);
            if (((String) value).length() > 0) {
                nonEmptyProfanities.add(value);
            }
        }
        this.profanities = CollectionUtils.toSet(nonEmptyProfanities);
        final ArrayList normalizedExtra = new ArrayList<>(CollectionUtils2.sizeOrDefault(extraTermList, 10));
        for (final String s : (List<String>) extraTermList) {
            ProfanityFilter2.Companion.getClass();
            normalizedExtra.add(TextNormalizer2.normalizeForSearch(s));
        }
        final ArrayList nonEmptyExtra = new ArrayList<>();
        for (int size = normalizedExtra.size(), i = 0; i < size; ++i) {
            final Object value = normalizedExtra.get(i);
            if (((String) value).length() > 0) {
                nonEmptyExtra.add(value);
            }
        }
        // Extra terms that are already slurs are removed.
        this.extraTerms = SetUtils.minus(CollectionUtils.toSet(nonEmptyExtra), this.slurs);
        // Matchers are built from the finished slur and profanity sets.
        this.slurMatcher = new ProfanityFilter2(this.slurs, VerdictCategory.SLUR, 2);
        this.profanityMatcher = new ProfanityFilter2(this.profanities, VerdictCategory.PROFANITY, 2);
        final ArrayList normalizedExceptions = new ArrayList<>(CollectionUtils2.sizeOrDefault(exceptionTerms, 10));
        for (final String s : (List<String>) exceptionTerms) {
            ProfanityFilter2.Companion.getClass();
            normalizedExceptions.add(TextNormalizer2.normalizeForSearch(s));
        }
        // Exception terms shorter than four characters are ignored.
        final ArrayList longExceptions = new ArrayList<>();
        for (int size = normalizedExceptions.size(), i = 0; i < size; ++i) {
            final Object value = normalizedExceptions.get(i);
            if (((String) value).length() >= 4) {
                longExceptions.add(value);
            }
        }
        // The deduplicated exception set feeds two results: one without slurs, and one without
        // both profanities and slurs.
        final Iterable exceptionSet = (Iterable) CollectionUtils.toSet(longExceptions);
        this.exceptionTerms = (LinkedHashSet) CollectionUtils.subtract(exceptionSet, this.slurs);
        this.exceptionTermsNoProfanity = SetUtils.minus(CollectionUtils.subtract(exceptionSet, this.profanities), this.slurs);
        final ArrayList normalizedAllowlist = new ArrayList<>(CollectionUtils2.sizeOrDefault(allowlistTerms, 10));
        for (final String s : (List<String>) allowlistTerms) {
            ProfanityFilter2.Companion.getClass();
            normalizedAllowlist.add(TextNormalizer2.normalizeForSearch(s));
        }
        final ArrayList nonEmptyAllowlist = new ArrayList<>();
        for (int size = normalizedAllowlist.size(), i = 0; i < size; ++i) {
            final Object value = normalizedAllowlist.get(i);
            if (((String) value).length() > 0) {
                nonEmptyAllowlist.add(value);
            }
        }
        // Kept as a list because containsFlaggedWord splits by allowlisted terms in this order.
        this.allowlist = nonEmptyAllowlist;
    }

    public final boolean containsFlaggedWord(final String s, final Set set) {
        // An empty term set returns false without scanning the text.
        if (!set.isEmpty()) {
            // A limit of 0 puts no cap on the number of words.
            for (final String word : separatorRegex.split(s, 0)) {
                if (word.length() == 0) {
                    continue;
                }
                ProfanityFilter2.Companion.getClass();
                final StringBuilder sb = new StringBuilder(word.length());
                for (int length = word.length(), i = 0; i < length; ++i) {
                    final char ch = word.charAt(i);
                    // Characters that are not digits are copied unchanged.
                    if (!Character.isDigit(ch)) {
                        sb.append(ch);
                    }
                    else {
                        // A digit only stands for a letter when it sits between two letters.
                        final boolean betweenLetters = i > 0 && i < word.length() - 1 && Character.isLetter(word.charAt(i - 1)) && Character.isLetter(word.charAt(i + 1));
                        ProfanityFilter2.Companion.getClass();
                        Character value;
                        if (betweenLetters) {
                            // Example: in a1b the 1 is looked up in leetSubstitutions, but in 1ab
                            // or ab1 it is not. A digit with no mapping, or one not between
                            // letters, becomes a space.
                            value = (Character) ProfanityFilter2.leetSubstitutions.get(ch);
                        }
                        else {
                            value = null;
                        }
                        char replacement;
                        if (value != null) {
                            replacement = value;
                        }
                        else {
                            replacement = ' ';
                        }
                        sb.append(replacement);
                    }
                }
                final String substituted = sb.toString();
                ProfanityFilter2.Companion.getClass();
                // The substituted word is normalized again, so spaces left by digits and any other
                // characters outside a to z split it into tokens below.
                final String normalized = TextNormalizer2.normalizeForSearch(substituted);
                for (final String token : nonLetterRegex.split(normalized, 0)) {
                    if (token.length() == 0) {
                        continue;
                    }
                    // Split the token around every allowlisted term.
                    Iterable pieces = EffectUtils.singletonList(token);
                    // Each allowlisted term is applied in turn to all current pieces. Example:
                    // with allowlist ab, the token xabyab becomes x, y and an empty piece, so a
                    // term must fit inside one piece to match.
                    final ArrayList allowlistTerms = this.allowlist;
                    for (int size = allowlistTerms.size(), j = 0; j < size; ++j) {
                        final String allowed = (String) allowlistTerms.get(j);
                        final ArrayList splitPieces = new ArrayList<>();
                        for (final String piece : (Iterable<String>) pieces) {
                            final String[] delimiters = { allowed };
                            final String delimiter = delimiters[0];
                            List parts;
                            if (delimiter.length() <= 0) {
                                StringRemovers.requireNonNegativeLimit(0);
                                final List delimiterList = Arrays.asList(delimiters);
                                final DelimiterRangeSequence ranges = new DelimiterRangeSequence(piece, 0, new ListFunction(delimiterList, (byte) 3));
                                final SequenceIterable rangeIterable = new SequenceIterable(ranges, (byte) 2);
                                final ArrayList rangeParts = new ArrayList<>(CollectionUtils2.sizeOrDefault(rangeIterable, 10));
                                final Iterator iterator = ranges.iterator();
                                while (iterator.hasNext()) {
                                    final kotlin.ranges.IntRange range = (kotlin.ranges.IntRange) iterator.next();
                                    rangeParts.add(piece.subSequence(range.getFirst(), range.getLast() + 1).toString());
                                }
                                parts = rangeParts;
                            }
                            else {
                                parts = StringRemovers.split(piece, delimiter, 0);
                            }
                            MutableCollections.addAll(splitPieces, parts);
                        }
                        pieces = splitPieces;
                    }
                    // Empty pieces left by splitting are discarded.
                    final ArrayList nonEmptyPieces = new ArrayList<>();
                    for (final Object piece : pieces) {
                        if (((String) piece).length() > 0) {
                            nonEmptyPieces.add(piece);
                        }
                    }
                    for (int size = nonEmptyPieces.size(), j = 0; j < size; ++j) {
                        final String piece = (String) nonEmptyPieces.get(j);
                        ProfanityFilter2.Companion.getClass();
                        // Each piece is checked both as is and with collapseRepeats applied, and
                        // the first term found in either form returns true.
                        final String collapsed = TextNormalizer2.collapseRepeats(piece);
                        final Iterable terms = (Iterable) set;
                        if (terms instanceof Collection && ((Collection) terms).isEmpty()) {
                            continue;
                        }
                        for (final String term : (Iterable<String>) terms) {
                            if (StringRemovers.contains(piece, term, false) || StringRemovers.contains(collapsed, term, false)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        // No term was found in any piece of any word.
        return false;
    }
}
