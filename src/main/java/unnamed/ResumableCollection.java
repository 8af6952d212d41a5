package unnamed;

import java.util.List;

public final class ResumableCollection extends ContinuationBase {
    public final BadgeChecker owner;
    public String alias;
    public KeyHandle handle;
    public String prefix;
    public List items;
    public int stateBits;
    public Object result;

    public ResumableCollection(BadgeChecker r1, ContinuationBase c) {
        super(c);
        owner = r1;
    }

    @Override
    public final Object resumeWith(Object obj) {
        result = obj;
        this.stateBits = this.stateBits | Integer.MIN_VALUE;
        return owner.computeWaitTime(this);
    }
}
