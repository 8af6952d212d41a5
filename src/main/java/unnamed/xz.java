package unnamed;

import java.util.Comparator;

/**
 * The emoji search's ranking (kind 29): scored matches (Pair2 of score and entry, LambdaDispatcher2 21) in rising
 * score, since a lower score ranks better.
 */
public final class xz implements Comparator<Pair2> {
    public xz(byte kind) {
    }

    @Override
    public final int compare(Pair2 a, Pair2 b) {
        return Integer.compare((Integer) a.first, (Integer) b.first);
    }
}
