/*
 * Carries the locals of GroupMessenger.distributeGroupSeed (content, members, seed, group and
 * message ids, text, attempt) across its suspension points. invokeSuspend records the resumed
 * result, sets the top bit of label and calls distributeGroupSeed again, passing itself and null
 * for the other arguments.
 */
package unnamed;

import app.valtalio.knit.mesh.crypto.MessageContent;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class SeedDistributionContinuation extends ContinuationBase {
    public MessageContent content;
    public List members;
    public GroupMessenger groupMessenger;
    public String seed;
    public String groupId;
    public String messageId;
    public String text;
    public Integer attempt;
    public Object result;
    public int label;
    /**
     * The receiver for the resumed call, kept apart from the saved groupMessenger local.
     */
    public final GroupMessenger messenger;

    public SeedDistributionContinuation(GroupMessenger groupMessenger, Continuation continuation) {
        super(continuation);
        this.messenger = groupMessenger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.messenger.distributeGroupSeed(null, null, this);
    }
}
