/*
 * Resumption frame for ChannelRepository.getLocalState: invokeSuspend records the resumed value,
 * sets the top bit of label, and calls getLocalState again with two nulls and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationDelegate extends ContinuationBase {
    public Object result;
    public int label;
    public final ChannelRepository owner;

    public ContinuationDelegate(ChannelRepository channelRepository, Continuation continuation) {
        super(continuation);
        this.owner = channelRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getLocalState(null, null, this);
    }
}
