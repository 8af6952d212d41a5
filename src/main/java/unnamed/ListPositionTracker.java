/*
 * Holds the fixed inputs for tracking positions between a start and an end position. It also keeps
 * a mutable list of entries, a jf7 map built with argument 6, and three indices that start at -1.
 * resolveIndex turns an index of -1 into one derived from currentIndex, based on how c19.A relates
 * two fa3 values.
 */
package unnamed;

import java.util.ArrayList;

public final class ListPositionTracker {
    public final long startPosition;
    public final long endPosition;
    public final xp5 owner;
    public final boolean startFlag;
    public final np9 offsets;
    public final jq9 scrollController;
    public final lk comparator;
    public final boolean endFlag;
    public final jf7 positionMap;
    public final ArrayList entries = new ArrayList<>();
    public int firstIndex = -1;
    public int secondIndex = -1;
    public int currentIndex = -1;

    public ListPositionTracker(long startPosition, long endPosition, xp5 owner, boolean startFlag, np9 offsets, jq9 scrollController, lk comparator, boolean endFlag) {
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.owner = owner;
        this.startFlag = startFlag;
        this.offsets = offsets;
        this.scrollController = scrollController;
        this.comparator = comparator;
        this.endFlag = endFlag;
        int ignored = d96.a;
        this.positionMap = new jf7(6);
    }

    /**
     * Returns index unchanged unless it is -1. For -1 the ordinal of c19.A(first, second) decides:
     * 0 gives currentIndex - 1 (currentIndex 5 gives 4), 1 gives currentIndex, and 2 falls through
     * and returns -1. Any other ordinal calls le.p() and returns 0.
     */
    public final int resolveIndex(int index, fa3 first, fa3 second) {
        if (index == -1) {
            int ordinal = c19.A(first, second).ordinal();
            if (ordinal == 0) {
                return this.currentIndex - 1;
            }
            if (ordinal == 1) {
                return this.currentIndex;
            }
            if (ordinal != 2) {
                le.p();
                return 0;
            }
        }
        return index;
    }
}
