/*
 * Continuation for WalkieSession.decode that keeps the suspended call's saved values and label
 * between suspensions. invokeSuspend stores the resumed value in result and sets the sign bit of
 * label. It then re-enters decode with null and zero arguments, passing itself, so the state saved
 * in these fields goes along with the call.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;

public final class ResumeWithDecode extends ContinuationBase {
    public final WalkieSession owner;
    /**
     * These fields hold the values the decode call keeps across suspensions; result holds the
     * value last passed to invokeSuspend.
     */
    public int batchSize;
    public CallSnapshot callInfo;
    public char compressed;
    public long batchStart;
    // The frame's ChunkFlow and ChunkBuffer name left-out classes of other jobs (scripts/left-out.txt): held as Object.
    public Object chunks;
    public CompletableDeferred pruneJob;
    public IntRef firstKey;
    public IntRef code;
    public IntRef seconds;
    public ArrayList chunksSnapshot;
    public Object buffer;
    public Object result;
    public int label;

    public ResumeWithDecode(WalkieSession session, Continuation parent) {
        super(parent);
        this.owner = session;
    }

    @Override
    public final Object invokeSuspend(Object arg0) {
        this.result = arg0;
        this.label |= Integer.MIN_VALUE;
        return owner.decode(null, 0, null, null, this);
    }
}
