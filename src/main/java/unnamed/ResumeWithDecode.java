package unnamed;

import java.util.ArrayList;

public final class ResumeWithDecode extends ContinuationBase {
    public final WalkieSession owner;
    public int batchSize;
    public CallInfo2 callInfo;
    public char compressed;
    public long batchStart;
    public ChunkFlow chunks;
    public DeferredJob pruneJob;
    public IntRef firstKey;
    public IntRef code;
    public IntRef seconds;
    public ArrayList chunksSnapshot;
    public ChunkBuffer buffer;
    public Object result;
    public int label;

    public ResumeWithDecode(WalkieSession session, ContinuationBase parent) {
        super(parent);
        this.owner = session;
    }

    @Override
    public final Object resumeWith(Object arg0) {
        this.result = arg0;
        // Flags label's sign bit and re-enters decode with this continuation. The other arguments
        // are passed as null or zero, and the fields above are not reset here.
        this.label |= Integer.MIN_VALUE;
        return owner.decode(null, 0, null, null, this);
    }
}
