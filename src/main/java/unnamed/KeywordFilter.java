/*
 * Decides whether message text passes slur and profanity checks, handing the matching to a
 * ProfanityFilter. Each yes-or-no answer is cached under the search mode plus the text. isFiltered
 * is the entry point for received messages and inverts isAllowed. isAllowed runs the slur checks
 * in every mode and the profanity checks only outside MEMBERS mode.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class KeywordFilter {
    private static final KeywordFilterHelper Companion = new KeywordFilterHelper();
    public final ProfanityFilter matcher;
    public final TypedLruCache cache;
    public final KeywordMatcher policy;
    public final KeywordMatcher enabledPolicy;

    public KeywordFilter(ProfanityFilter profanityFilter) {
        this.matcher = profanityFilter;
        // Every read and write of this cache in the class happens inside a block synchronized on
        // it.
        this.cache = new TypedLruCache(64, 0.75f, true, (byte) 27);
        this.policy = new KeywordMatcher(this, (byte) 0);
        this.enabledPolicy = new KeywordMatcher(this, (byte) 1);
    }

    /**
     * Whether a received message text is stored as filtered (MeshManager passes the flag on with the message). Text
     * from the internet channels is checked as public text, other text as a member search checks it; blank text (a
     * message that only carries an attachment) is never filtered. Guess: the direction tag is not used.
     */
    public final boolean isFiltered(String text, String direction, boolean isInternet) {
        if (text == null || StringRemovers.isBlank(text)) {
            return false;
        }
        return !isAllowed(text, isInternet ? SearchMode.PUBLIC : SearchMode.MEMBERS);
    }

    public final boolean isAllowed(String text, SearchMode searchMode) {
        // Null text throws here through getClass(). Blank text returns false (not allowed),
        // whereas isFiltered treats blank text as not filtered.
        text.getClass();
        if (StringRemovers.isBlank(text)) {
            return false;
        }
        // results are cached per search mode
        String cacheKey = searchMode.ordinal() + ":" + text;
        // Key example: ordinal 1 and text "hi" give "1:hi". The lock covers only the lookup and
        // the later store, so two threads may compute the same key and both store the same answer.
        synchronized (this.cache) {
            Boolean cached = (Boolean) this.cache.get(cacheKey);
            if (cached != null) {
                return cached.booleanValue();
            }
        }
        ProfanityFilter profanityFilter = this.matcher;
        TextVerdict result;
        resolve:
        {
            if (StringRemovers.isBlank(text)) {
                TextVerdict.Companion.getClass();
                result = TextVerdict.DEFAULT;
                break resolve;
            }
            // Builds the spellings to test: the text as given, the boundary-split text, the
            // separator-replaced text, and both applied together, with each regex match replaced
            // by a space. distinct drops duplicates, so each spelling is analysed once.
            String separated = ProfanityFilter.separatorRegex.replace(text, " ");
            kotlin.text.Regex lowerToUpper = ProfanityFilter.lowerToUpperBoundaryRegex;
            String split = lowerToUpper.replace(text, " ");
            kotlin.text.Regex upperRun = ProfanityFilter.upperRunBoundaryRegex;
            List variants = CollectionUtils.toList(CollectionUtils.distinct(EffectUtils.asList(new String[]{
                    text,
                    upperRun.replace(split, " "),
                    separated,
                    upperRun.replace(lowerToUpper.replace(separated, " "), " ")})));
            Iterator iterator = variants.iterator();
            while (iterator.hasNext()) {
                // The first variant the slur matcher rejects ends the search with the slur
                // verdict.
                if (!profanityFilter.slurMatcher.analyze((String) iterator.next()).allowed) {
                    result = ProfanityFilter.slurConfig;
                    break resolve;
                }
            }
            // The raw text is also checked against exceptionTerms; a hit gives the same slur
            // verdict.
            if (profanityFilter.containsFlaggedWord(text, profanityFilter.exceptionTerms)) {
                result = ProfanityFilter.slurConfig;
                break resolve;
            }
            // Member searches stop here, so only the slur checks apply to them.
            if (searchMode == SearchMode.MEMBERS) {
                TextVerdict.Companion.getClass();
                result = TextVerdict.DEFAULT;
                break resolve;
            }
            String normalized = text;
            // When extra terms exist, letter runs in the boundary-split text are rewritten by the
            // callback before the profanity checks; otherwise the original text is used.
            if (!profanityFilter.extraTerms.isEmpty()) {
                String boundarySplit = ProfanityFilter.lowerToUpperBoundaryRegex.replace(text, " ");
                String runSplit = ProfanityFilter.upperRunBoundaryRegex.replace(boundarySplit, " ");
                normalized = ProfanityFilter.letterRunRegex.replace(runSplit, new CameraCallback(profanityFilter, (byte) 16));
            }
            String normalizedSeparated = ProfanityFilter.separatorRegex.replace(normalized, " ");
            kotlin.text.Regex lowerToUpper2 = ProfanityFilter.lowerToUpperBoundaryRegex;
            String normalizedSplit = lowerToUpper2.replace(normalized, " ");
            kotlin.text.Regex upperRun2 = ProfanityFilter.upperRunBoundaryRegex;
            List normalizedVariants = CollectionUtils.toList(CollectionUtils.distinct(EffectUtils.asList(new String[]{
                    normalized,
                    upperRun2.replace(normalizedSplit, " "),
                    normalizedSeparated,
                    upperRun2.replace(lowerToUpper2.replace(normalizedSeparated, " "), " ")})));
            // Same four-way variant set as above, now built from the normalized text and tested
            // against the profanity matcher.
            Iterator iterator2 = normalizedVariants.iterator();
            while (iterator2.hasNext()) {
                if (!profanityFilter.profanityMatcher.analyze((String) iterator2.next()).allowed) {
                    result = ProfanityFilter.profanityConfig;
                    break resolve;
                }
            }
            // Text that passes every check ends with the default verdict.
            if (!profanityFilter.containsFlaggedWord(normalized, profanityFilter.exceptionTermsNoProfanity)) {
                TextVerdict.Companion.getClass();
                result = TextVerdict.DEFAULT;
            } else {
                result = ProfanityFilter.profanityConfig;
            }
        }
        // Only the allowed flag is cached, so later cache hits return a boolean and never the
        // verdict object.
        boolean allowed = result.allowed;
        synchronized (this.cache) {
            this.cache.put(cacheKey, Boolean.valueOf(allowed));
        }
        return allowed;
    }
}
