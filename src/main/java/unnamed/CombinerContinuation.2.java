// The rest of CombinerContinuation (CombinerContinuation.java): the kinds no file of this version creates (1 to 8:
// map and list pairs, contribution totals, conversation table, the camera monitor's error handler, the search
// state), over types that no file of this version declares. They stay out of the build (not-built.txt).
package unnamed;

import android.util.Log;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

public final class CombinerContinuation extends SuspendLambda2 implements Callback {
    public final byte kind;
    public Object firstArg;
    public Object secondArg;

    public CombinerContinuation(CameraMonitor cameraMonitor, CoroutineFrame continuation) {
        super(3, continuation);
        this.kind = (byte) 6;
        this.secondArg = cameraMonitor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        Unit unit = UnitValue.INSTANCE;
        switch (b) {
            case 1:
                Map map = (Map) obj;
                Map map2 = (Map) obj2;
                CoroutineFrame continuation2 = (CoroutineFrame) obj3;
                CombinerContinuation combinerContinuation2 = new CombinerContinuation(3, continuation2, (byte) 1);
                combinerContinuation2.firstArg = map;
                combinerContinuation2.secondArg = map2;
                return combinerContinuation2.invokeSuspend(unit);
            case 2:
                ContributionTotals contributionTotals = (ContributionTotals) obj;
                TokenBucketState tokenBucketState = (TokenBucketState) obj2;
                CoroutineFrame continuation3 = (CoroutineFrame) obj3;
                CombinerContinuation combinerContinuation3 = new CombinerContinuation(3, continuation3, (byte) 2);
                combinerContinuation3.firstArg = contributionTotals;
                combinerContinuation3.secondArg = tokenBucketState;
                return combinerContinuation3.invokeSuspend(unit);
            case 3:
                ConversationSettings conversationSettings = (ConversationSettings) obj;
                AuthoredConversations authoredConversations = (AuthoredConversations) obj2;
                CoroutineFrame continuation4 = (CoroutineFrame) obj3;
                CombinerContinuation combinerContinuation4 = new CombinerContinuation(3, continuation4, (byte) 3);
                combinerContinuation4.firstArg = conversationSettings;
                combinerContinuation4.secondArg = authoredConversations;
                return combinerContinuation4.invokeSuspend(unit);
            case 4:
                Set set2 = (Set) obj;
                Alignment2 alignment2 = (Alignment2) obj2;
                CoroutineFrame continuation5 = (CoroutineFrame) obj3;
                CombinerContinuation combinerContinuation5 = new CombinerContinuation(3, continuation5, (byte) 4);
                combinerContinuation5.firstArg = set2;
                combinerContinuation5.secondArg = alignment2;
                return combinerContinuation5.invokeSuspend(unit);
            case 5:
                Input input = (Input) obj;
                MessageRecord messageRecord = (MessageRecord) obj2;
                CoroutineFrame continuation6 = (CoroutineFrame) obj3;
                CombinerContinuation combinerContinuation6 = new CombinerContinuation(3, continuation6, (byte) 5);
                combinerContinuation6.firstArg = input;
                combinerContinuation6.secondArg = messageRecord;
                return combinerContinuation6.invokeSuspend(unit);
            case 6:
                ActionHandler3 actionHandler3 = (ActionHandler3) obj;
                Throwable th = (Throwable) obj2;
                CoroutineFrame continuation7 = (CoroutineFrame) obj3;
                // Kind 6 keeps the monitor from this instance and stores the error as the first
                // argument.
                CombinerContinuation combinerContinuation7 = new CombinerContinuation((CameraMonitor) this.secondArg, continuation7);
                combinerContinuation7.firstArg = th;
                // The error handler always completes as Unit, whatever its frame returns.
                combinerContinuation7.invokeSuspend(unit);
                return unit;
            case 7:
                String str = (String) obj;
                SearchState searchState = (SearchState) obj2;
                CoroutineFrame continuation8 = (CoroutineFrame) obj3;
                CombinerContinuation combinerContinuation8 = new CombinerContinuation(3, continuation8, (byte) 7);
                combinerContinuation8.firstArg = str;
                combinerContinuation8.secondArg = searchState;
                return combinerContinuation8.invokeSuspend(unit);
            default:
                List list = (List) obj;
                List list2 = (List) obj2;
                CoroutineFrame continuation9 = (CoroutineFrame) obj3;
                CombinerContinuation combinerContinuation9 = new CombinerContinuation(3, continuation9, (byte) 8);
                combinerContinuation9.firstArg = list;
                combinerContinuation9.secondArg = list2;
                return combinerContinuation9.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.kind;
        boolean z = false;
        switch (b) {
            case 1:
                Map map = (Map) this.firstArg;
                Map map2 = (Map) this.secondArg;
                SharedFunctions.checkResult(obj);
                return new Pair2(map, map2);
            case 2:
                ContributionTotals contributionTotals = (ContributionTotals) this.firstArg;
                TokenBucketState tokenBucketState = (TokenBucketState) this.secondArg;
                SharedFunctions.checkResult(obj);
                // Sent and received totals are summed; since uses the first value unless it is
                // zero or negative.
                long j = contributionTotals.sent + tokenBucketState.sent;
                long j2 = contributionTotals.received + tokenBucketState.received;
                long j3 = contributionTotals.since;
                if (j3 <= 0) {
                    j3 = tokenBucketState.since;
                }
                return new ContributionTotals(j, j2, j3);
            case 3:
                ConversationSettings conversationSettings = (ConversationSettings) this.firstArg;
                AuthoredConversations authoredConversations = (AuthoredConversations) this.secondArg;
                SharedFunctions.checkResult(obj);
                return new ConversationTable(conversationSettings.primaryEnabled, conversationSettings.secondaryEnabled, conversationSettings.entries, authoredConversations.secondary, conversationSettings.count, authoredConversations.primary);
            case 4:
                Set set2 = (Set) this.firstArg;
                Alignment2 alignment2 = (Alignment2) this.secondArg;
                SharedFunctions.checkResult(obj);
                return new Pair2(set2, alignment2);
            case 5:
                Input input = (Input) this.firstArg;
                MessageRecord messageRecord = (MessageRecord) this.secondArg;
                SharedFunctions.checkResult(obj);
                // The result is active when the input was already active or a message is present.
                boolean z4 = input.active;
                if (z4 || messageRecord != null) {
                    z = true;
                }
                return new Input(messageRecord, z);
            case 6:
                SharedFunctions.checkResult(obj);
                Throwable th = (Throwable) this.firstArg;
                Log.e("PipePresenceSrc", "Error in camera ID flow collection.", th);
                CameraMonitor cameraMonitor = (CameraMonitor) this.secondArg;
                if (cameraMonitor.monitoring.get()) {
                    cameraMonitor.reportError(null, th);
                } else {
                    // Errors that arrive after monitoring stops are only logged.
                    BaseNode.discard(Log.d("PipePresenceSrc", "Ignoring error because monitoring is stopped."));
                }
                return UnitValue.INSTANCE;
            case 7:
                String str2 = (String) this.firstArg;
                SearchState searchState = (SearchState) this.secondArg;
                SharedFunctions.checkResult(obj);
                // Only a non-empty trimmed query that differs from the current one sets the
                // changed flag; the other fields are copied over.
                String string = StringSearch.trim(str2).toString();
                boolean z5 = string.length() > 0;
                if (z5 && !string.equals(searchState.searchQuery)) {
                    z = true;
                }
                String searchQuery = searchState.searchQuery;
                List removedParticipantsIds = searchState.removedParticipantsIds;
                List embeddableMessages = searchState.embeddableMessages;
                List addedParticipantsIds = searchState.addedParticipantsIds;
                searchQuery.getClass();
                removedParticipantsIds.getClass();
                embeddableMessages.getClass();
                addedParticipantsIds.getClass();
                return new SearchState(searchQuery, removedParticipantsIds, embeddableMessages, addedParticipantsIds, z);
            default:
                List list2 = (List) this.firstArg;
                List list3 = (List) this.secondArg;
                SharedFunctions.checkResult(obj);
                return new Pair2(list2, list3);
        }
    }
}
