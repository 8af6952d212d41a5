/*
 * Scores one track of a media track group for selection. The constructor rates the track's format
 * against language, role-flag and selection-flag preferences, and compareCandidates orders two
 * candidates by those scores in a fixed priority. computeSize reports 1 only for a candidate that
 * is renderer-supported and meets a preference, and isCompatibleWith returns false for every pair.
 */
package unnamed;

public final class RankedCandidate extends IndexedElement implements Comparable {
    public final boolean hasExact;
    public final int matchIndex;
    public final int matchLength;
    public final int bitScore;
    public final boolean hasFullFlag;
    public final int distance;
    public final int flagScore;
    public final boolean isValid;
    public final boolean hasPrimary;
    public final boolean hasSecondary;

    public RankedCandidate(int index, MediaTrackGroup group, int trackIndex, ContextBoundWrapper contextBoundWrapper, int formatSupport, String language, String forcedLanguage) {
        super(index, group, trackIndex);
        FrozenList fallbackList;
        boolean meetsPreferences;
        int scoreBits;
        int bitScoreValue;
        // Strict support check; isValid below repeats it with allowExceedingCapabilities taken
        // from the settings.
        this.hasExact = RendererSupport.isSupported(formatSupport, false);
        int disposition = this.format.selectionFlags;
        contextBoundWrapper.getClass();
        FrozenList preferredLangs = contextBoundWrapper.preferredLanguages;
        this.hasPrimary = (disposition & 1) != 0;
        this.hasSecondary = (disposition & 2) != 0;
        // A forced language is the only one tried. Otherwise the preferred languages are tried, or
        // a one-item fallback list when there are none.
        if (forcedLanguage != null) {
            fallbackList = FrozenLists.of(forcedLanguage);
        } else {
            fallbackList = preferredLangs.isEmpty() ? FrozenLists.of("") : preferredLangs;
        }
        // Finds the first language scoring above 0: matchIndex is its position and matchLength its
        // score, or MAX_VALUE and 0 when none matches. Example: preferences [a, b] where only b
        // matches give index 1.
        int i = 0;
        int nameScore;
        while (true) {
            if (i >= fallbackList.length) {
                nameScore = 0;
                i = Integer.MAX_VALUE;
                break;
            }
            nameScore = TrackScoring.languageScore(this.format, (String) fallbackList.get(i), false);
            if (nameScore > 0) {
                break;
            }
            i++;
        }
        this.matchIndex = i;
        this.matchLength = nameScore;
        // The 1088 mask applies only when a forced language is given; otherwise the mask is 0.
        if (forcedLanguage != null) {
            scoreBits = 1088;
        } else {
            scoreBits = 0;
        }
        int flags = this.format.roleFlags;
        TrackOrdering ordering = TrackScoring.ORDERING;
        // bitScore counts role flags shared with that mask. Nonzero flags equal to the mask give
        // MAX_VALUE instead, and with mask 0 any flags count 0.
        if (flags == 0 || flags != scoreBits) {
            bitScoreValue = Integer.bitCount(flags & scoreBits);
        } else {
            bitScoreValue = Integer.MAX_VALUE;
        }
        this.bitScore = bitScoreValue;
        this.hasFullFlag = (this.format.roleFlags & 1088) != 0;
        this.distance = TrackScoring.roleFlagScore(this.format, contextBoundWrapper.preferredRoleFlags);

        boolean languageMatch = false;
        // A language that normalizes to null is passed to languageScore with the flag set to true.
        if (TrackScoring.normalizeLanguage(language) == null) {
            languageMatch = true;
        }
        this.flagScore = TrackScoring.languageScore(this.format, language, languageMatch);
        // Preferences are met if any of these holds: a language matched; there are no preferred
        // languages and either bitScore is positive or distance is not MAX_VALUE; the primary flag
        // is set; or the secondary flag is set and the given language scores above 0.
        if (this.matchLength > 0 || ((preferredLangs.isEmpty() && bitScore > 0) || ((preferredLangs.isEmpty() && distance != Integer.MAX_VALUE) || hasPrimary || (hasSecondary && flagScore > 0)))) {
            meetsPreferences = true;
        } else {
            meetsPreferences = false;
        }
        this.isValid = RendererSupport.isSupported(formatSupport, contextBoundWrapper.allowExceedingCapabilities) && meetsPreferences;
    }

    public final int compareCandidates(RankedCandidate other) {
        // Each step makes the better candidate compare greater. The priority is exact support,
        // lower matchIndex, higher matchLength, higher bitScore, lower distance, then the primary
        // flag. The secondary flag's order flips when a language matched, and flagScore comes
        // last.
        CompareChain chain = CompareChain.ACTIVE.compareFalseFirst(this.hasExact, other.hasExact).compare(Integer.valueOf(this.matchIndex), Integer.valueOf(other.matchIndex), SortOrder.REVERSE).compareInt(this.matchLength, other.matchLength).compareInt(this.bitScore, other.bitScore).compare(Integer.valueOf(this.distance), Integer.valueOf(other.distance), SortOrder.REVERSE).compareFalseFirst(this.hasPrimary, other.hasPrimary).compare(Boolean.valueOf(this.hasSecondary), Boolean.valueOf(other.hasSecondary), this.matchLength != 0 ? SortOrder.REVERSE : SortOrder.NATURAL).compareInt(this.flagScore, other.flagScore);
        // Only when bitScore is 0 does hasFullFlag break the remaining ties, with true comparing
        // lower.
        return (this.bitScore == 0 ? chain.compareTrueFirst(this.hasFullFlag, other.hasFullFlag) : chain).result();
    }

    @Override
    public final boolean isCompatibleWith(IndexedElement other) {
        RankedCandidate candidate = (RankedCandidate) other;
        return false;
    }

    @Override
    public final int computeSize() {
        return this.isValid ? 1 : 0;
    }

    @Override
    public final int compareTo(Object other) {
        return compareCandidates((RankedCandidate) other);
    }
}
