/*
 * Holds the suspended state of BadgeChecker.computeWaitTime; on resume it stores the value and
 * re-enters computeWaitTime with itself.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class ResumableCollection extends ContinuationBase {
    public final BadgeChecker owner;
    /**
     * alias, handle, prefix and items are slots the owner can keep across a suspension.
     */
    public String alias;
    public KeyHandle handle;
    public String prefix;
    public List items;
    public int stateBits;
    public Object result;

    public ResumableCollection(BadgeChecker r1, Continuation c) {
        super(c);
        owner = r1;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        this.stateBits = this.stateBits | Integer.MIN_VALUE;
        return owner.computeWaitTime(this);
    }
}
