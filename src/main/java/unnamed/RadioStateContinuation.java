/*
 * Continuation object for RadioStateReducer.reduce, with fields that hold node, channel, setup
 * step, payload, board and config data, a board iterator and a step index across suspensions.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class RadioStateContinuation extends Continuation3 {
    public NodeInfo nodeInfo;
    public ChannelInfo channelInfo;
    public SetupStep setupStep;
    public byte[] payload;
    public BoardInfo boardInfo;
    public ConfigSnapshot configSnapshot;
    public String pendingName;
    public Iterator boardIterator;
    public int stepIndex;
    public Object result;
    public int label;
    public final RadioStateReducer reducer;

    public RadioStateContinuation(RadioStateReducer reducer, Continuation completion) {
        super(completion);
        this.reducer = reducer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before this object re-enters reduce as its continuation; the
        // seven arguments are placeholders.
        this.label |= -2147483648;
        return this.reducer.reduce(null, null, null, null, null, null, null, this);
    }
}
