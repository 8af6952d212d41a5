package unnamed;

import java.util.Comparator;
import java.util.List;

/**
 * Orders indexes into a FrameScore list: the given ranking decides first (kind 2, the only kind the code creates);
 * ties go to the brighter frame, larger mean luma first.
 */
public final class RankingComparator implements Comparator {
    public final Comparator ranking;
    public final List scores;
    public final byte kind;

    public RankingComparator(Comparator ranking, List scores, byte kind) {
        this.ranking = ranking;
        this.scores = scores;
        this.kind = kind;
    }

    @Override
    public final int compare(Object o, Object o2) {
        int compare = this.ranking.compare(o, o2);
        if (compare != 0) {
            return compare;
        }
        // o2 is the receiver, so the larger luma sorts first.
        return Double.compare(((FrameScore) this.scores.get(((Number) o2).intValue())).luma,
                ((FrameScore) this.scores.get(((Number) o).intValue())).luma);
    }
}
