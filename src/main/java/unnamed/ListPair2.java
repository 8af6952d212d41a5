/*
 * Holds the two lists of a split result, stored by reference without copying.
 */
package unnamed;

import java.util.ArrayList;

public final class ListPair2 implements SplitResult
{
    public final ArrayList firstList;
    public final ArrayList secondList;
    
    public ListPair2(final ArrayList firstList, final ArrayList secondList) {
        this.firstList = firstList;
        this.secondList = secondList;
    }
}
