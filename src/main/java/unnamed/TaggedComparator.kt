package unnamed

/**
 * The order of the answered candidate pairs that candidatePairs lists (declared nowhere; it sorts with kind 11): the
 * selected pair first, then the shortest round trip, pairs with none last. Guess.
 */
class TaggedComparator(private val kind: Byte) : Comparator<CandidatePairInfo> {
    override fun compare(a: CandidatePairInfo, b: CandidatePairInfo): Int {
        if (a.selected != b.selected) return if (a.selected) -1 else 1
        return (a.roundTripMs ?: Double.MAX_VALUE).compareTo(b.roundTripMs ?: Double.MAX_VALUE)
    }
}
