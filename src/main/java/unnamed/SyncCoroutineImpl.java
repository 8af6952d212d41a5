/*
 * Two suspend lambdas, each taking five values and a continuation, share this class and are
 * selected by $flag. invokeFactory creates a fresh instance, stores the values in p$1–p$5 and runs
 * invokeSuspend. Flag 0 bundles the values into a ConversationSnapshot. Any other flag unpacks two
 * pairs, removes messages and ids whose sender appears in the given set, and builds a
 * ChannelViewState.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SyncCoroutineImpl extends SuspendLambda2 implements Serializable2 {
    public Object p$1;
    public Object p$2;
    public Object p$3;
    public Object p$4;
    public Object p$5;
    public final byte $flag;

    public SyncCoroutineImpl(Continuation continuation, byte flag) {
        // The superclass receives 6, matching invokeFactory's six parameters.
        super(6, continuation);
        this.$flag = flag;
    }

    @Override
    public final Object invokeFactory(Object t, Object t2, Object t3, Object t4, Object t5, Serializable serializable) {
        byte b = this.$flag;
        Unit unit = Unit.INSTANCE;
        // Only 0 is handled specially; any other flag takes the default branch, whose new instance
        // gets flag 1 and lands in invokeSuspend's default branch as well.
        switch (b) {
            case 0:
                ConversationTable table = (ConversationTable) t;
                ChannelState chatState = (ChannelState) t2;
                Directory directory = (Directory) t3;
                Map map = (Map) t4;
                MemberState memberState = (MemberState) t5;
                Continuation continuation = (Continuation) serializable;
                // A new instance for each call keeps the arguments in its own p$ fields rather
                // than this one's.
                SyncCoroutineImpl lambda = new SyncCoroutineImpl(continuation, (byte) 0);
                lambda.p$1 = table;
                lambda.p$2 = chatState;
                lambda.p$3 = directory;
                lambda.p$4 = map;
                lambda.p$5 = memberState;
                return lambda.invokeSuspend(unit);
            default:
                Pair2 pairA = (Pair2) t;
                List listA = (List) t2;
                Set setA = (Set) (Set) t3;
                GroupState stateA = (GroupState) t4;
                Pair2 pairB = (Pair2) t5;
                Continuation viewContinuation = (Continuation) serializable;
                SyncCoroutineImpl viewLambda = new SyncCoroutineImpl(viewContinuation, (byte) 1);
                viewLambda.p$1 = pairA;
                viewLambda.p$2 = listA;
                viewLambda.p$3 = setA;
                viewLambda.p$4 = stateA;
                viewLambda.p$5 = pairB;
                return viewLambda.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch ($flag) {
            case 0:
                ConversationTable table = (ConversationTable) this.p$1;
                ChannelState chatState = (ChannelState) this.p$2;
                Directory directory = (Directory) this.p$3;
                Map offsetMap = (Map) this.p$4;
                MemberState memberState = (MemberState) this.p$5;
                // The resumed value goes through requireSuccess before any result is built.
                ResultKt.requireSuccess(obj);
                return new ConversationSnapshot(table, chatState, directory, offsetMap, memberState);
            default:
                Pair2 pairA = (Pair2) this.p$1;
                List listA = (List) this.p$2;
                Set setA = (Set) (Set) this.p$3;
                GroupState stateA = (GroupState) this.p$4;
                Pair2 pairB = (Pair2) this.p$5;
                ResultKt.requireSuccess(obj);
                MessageBatch batch = (MessageBatch) pairA.first;
                List list = (List) pairA.second;
                ChannelInfo2 info = (ChannelInfo2) pairB.first;
                Map senderPhones = (Map) pairB.second;
                Iterable messages = batch.messages;
                ArrayList filteredMessages = new ArrayList();
                for (Object element : messages) {
                    Object it = element;
                    // Message order is kept. Example: senders a, b, c with b in the set leave the
                    // messages from a and c.
                    if (!setA.contains(((MessageRecord) it).senderId)) {
                        filteredMessages.add(element);
                    }
                }
                Iterable messages2 = list;
                ArrayList filteredIds = new ArrayList();
                for (Object element2 : messages2) {
                    Object it2 = element2;
                    // The same set filters the plain id strings from the first pair's second
                    // element.
                    if (!setA.contains((String) it2)) {
                        filteredIds.add(element2);
                    }
                }
                // This uses the unfiltered batch size. Example: 50 messages with total 50 gives
                // true even if some were filtered out.
                boolean reachedTotal = batch.messages.size() >= batch.total;
                // The remaining ChannelViewState fields are copied straight from GroupState and
                // the second pair.
                Map memberMap = stateA.memberMap;
                Set onlineSet = stateA.onlineSet;
                boolean readReceiptEnabled = stateA.readReceiptEnabled;
                Map memberPubKeys = stateA.memberPubKeys;
                Map adminMap = stateA.adminMap;
                return new ChannelViewState(filteredMessages, filteredIds, reachedTotal, listA, setA, memberMap, onlineSet, readReceiptEnabled, memberPubKeys, adminMap, info, senderPhones);
        }
    }
}
