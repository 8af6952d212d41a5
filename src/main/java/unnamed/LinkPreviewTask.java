/*
 * Derives results from pairs of chat data inside a suspend call. invoke copies its two inputs into
 * the first and second fields of a fresh task of the same kind, then runs that task's
 * invokeSuspend at once. invokeSuspend reads the inputs back and computes its result without ever
 * suspending. The results are link-preview attachment pairs, hashes missing from a map, a chat
 * summary, summed contribution totals, merged conversation groups, a conversation table, and a
 * pair built from a key set and a message list. The instance invoke is called on does no work
 * itself; every call builds a new task tied to the caller's continuation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * One class serves several three-argument suspend bodies. The kind field picks the body in both
 * invoke and invokeSuspend, so the two switches must stay aligned case for case. Kinds 0 (a pick
 * of a pending result) and 7 (a mesh manager's outbox reset on a failed block list, of another
 * version: this MeshManager has no outbox) are created by no file of this version; their bodies are
 * removed.
 */
public final class LinkPreviewTask extends TypedContinuation implements SuspendFunction3 {
    /**
     * Chooses the body; it is set only through the constructor.
     */
    public final byte kind;
    /**
     * first and second carry invoke's two inputs to invokeSuspend. They are written right after
     * construction and before invokeSuspend runs.
     */
    public Object first;
    public Object second;

    @Override
    public final Object invoke(Object lhs, Object rhs, Object k) {
        final byte index = this.kind;
        Unit unit = UnitMarker.INSTANCE;
        switch (index) {
            case 1: {
                final ChatBundle entries = (ChatBundle) lhs;
                final PreviewIndex index2 = (PreviewIndex) rhs;
                final Continuation continuation = (Continuation) k;
                // The copy gets arity 3 and the caller's continuation, then runs at once with Unit
                // as its resume value; the same pattern holds in every case.
                LinkPreviewTask task = new LinkPreviewTask(3, continuation, index);
                task.first = entries;
                task.second = index2;
                return task.invokeSuspend(unit);
            }
            case 2: {
                final ChatBundle entries = (ChatBundle) lhs;
                final Map map = (Map) rhs;
                final Continuation continuation = (Continuation) k;
                LinkPreviewTask task = new LinkPreviewTask(3, continuation, index);
                task.first = entries;
                task.second = map;
                return task.invokeSuspend(unit);
            }
            case 3: {
                final ChatHeader chatHeader = (ChatHeader) lhs;
                final ChatLimits chatLimits = (ChatLimits) rhs;
                final Continuation continuation = (Continuation) k;
                LinkPreviewTask task = new LinkPreviewTask(3, continuation, index);
                task.first = chatHeader;
                task.second = chatLimits;
                return task.invokeSuspend(unit);
            }
            case 4: {
                final ContributionTotals currentTotal = (ContributionTotals) lhs;
                final TokenBucketState counterState = (TokenBucketState) rhs;
                final Continuation continuation = (Continuation) k;
                LinkPreviewTask task = new LinkPreviewTask(3, continuation, index);
                task.first = currentTotal;
                task.second = counterState;
                return task.invokeSuspend(unit);
            }
            case 5: {
                final ConversationPair conversationPair = (ConversationPair) lhs;
                final Set groupStats = (Set) rhs;
                final Continuation continuation = (Continuation) k;
                LinkPreviewTask task = new LinkPreviewTask(3, continuation, index);
                task.first = conversationPair;
                task.second = groupStats;
                return task.invokeSuspend(unit);
            }
            case 6: {
                final ConversationParts conversationParts = (ConversationParts) lhs;
                final AuthorFields authorFields = (AuthorFields) rhs;
                final Continuation continuation = (Continuation) k;
                LinkPreviewTask task = new LinkPreviewTask(3, continuation, index);
                task.first = conversationParts;
                task.second = authorFields;
                return task.invokeSuspend(unit);
            }
            default: {
                final Set receiverKeys = (Set) lhs;
                final List messages = (List) rhs;
                final Continuation continuation = (Continuation) k;
                // Any kind outside 1 to 6 lands here, and the copy is fixed to kind 8 so its
                // invokeSuspend also takes the default branch.
                LinkPreviewTask task = new LinkPreviewTask(3, continuation, (byte) 8);
                task.first = receiverKeys;
                task.second = messages;
                return task.invokeSuspend(unit);
            }
        }
    }

    public LinkPreviewTask(int arity, Continuation token, byte index) {
        super(arity, token);
        this.kind = index;
    }

    @Override
    public final Object invokeSuspend(Object x) {
        final byte index = this.kind;
        switch (index) {
            case 1: {
                final ChatBundle entries = (ChatBundle) this.first;
                final PreviewIndex index2 = (PreviewIndex) this.second;
                // throwOnFailure rethrows when the resume value is a failure, so a failed resume
                // never reaches the body below; every case starts this way.
                ResultKt.throwOnFailure(x);
                Iterable messages = entries.messages;
                ArrayList list = new ArrayList<>();
                for (MessageEntity entity : (Iterable<MessageEntity>) messages) {
                    String attachmentHash = entity.attachmentHash;
                    Pair2 pair;
                    // A message yields a (hash, key) pair only when all three hold: its MIME type
                    // is the link-preview type, its hash is non-null, and the preview index
                    // already holds that hash. The key itself is not checked for null. Example:
                    // three messages of which one is a known preview give a one-element list.
                    if (Equality.areEqual(entity.attachmentMime, "application/vnd.knit.link-preview") && attachmentHash != null && index2.entries.containsKey(attachmentHash)) {
                        String attachmentKey = entity.attachmentKey;
                        pair = new Pair2(attachmentHash, attachmentKey);
                    } else {
                        pair = null;
                    }
                    if (pair != null) {
                        list.add(pair);
                    }
                }
                // The list follows message order and keeps duplicates.
                return list;
            }
            case 2: {
                final ChatBundle entries = (ChatBundle) this.first;
                final Map map = (Map) this.second;
                ResultKt.throwOnFailure(x);
                Iterable messages = entries.messages;
                ArrayList list = new ArrayList<>();
                for (Object item : messages) {
                    // The first pass keeps only messages that are not link previews. The second
                    // pass collects those messages' hashes that the map lacks.
                    if (!Equality.areEqual(((MessageEntity) item).attachmentMime, "application/vnd.knit.link-preview")) {
                        list.add(item);
                    }
                }
                HashSet set = new HashSet<>();
                int size = list.size();
                int i = 0;
                while (i < size) {
                    Object item = list.get(i);
                    i++;
                    String attachmentHash = ((MessageEntity) item).attachmentHash;
                    // A hash already in the map is set to null so the check below skips it, and
                    // the HashSet drops repeats. Example: hashes a, b, a with b in the map give
                    // {a}.
                    if (attachmentHash == null || map.containsKey(attachmentHash)) {
                        attachmentHash = null;
                    }
                    if (attachmentHash != null) {
                        set.add(attachmentHash);
                    }
                }
                return set;
            }
            case 3: {
                final ChatHeader chat = (ChatHeader) this.first;
                final ChatLimits limits = (ChatLimits) this.second;
                ResultKt.throwOnFailure(x);
                return new ChatSummary(chat, limits);
            }
            case 4: {
                final ContributionTotals currentTotal = (ContributionTotals) this.first;
                final TokenBucketState counterState = (TokenBucketState) this.second;
                ResultKt.throwOnFailure(x);
                // The counter's counts are added onto the current totals. since keeps the current
                // value when it is positive and otherwise takes the counter's. Example: totals (2,
                // 1, since 0) with counter (3, 4, since 100) give (5, 5, 100).
                return new ContributionTotals(counterState.passedAlong + currentTotal.getPassedAlong(), counterState.deliveredToRecipient + currentTotal.getDeliveredToRecipient(), currentTotal.getSince() > 0 ? currentTotal.getSince() : counterState.since);
            }
            case 5: {
                final ConversationPair conversationPair = (ConversationPair) this.first;
                final Set set = (Set) this.second;
                ResultKt.throwOnFailure(x);
                ConversationSplitter splitter = ConversationPair.Companion;
                Collection collection = (Collection) set;
                splitter.getClass();
                // The incoming set is split into a left and a right part. Each part is then
                // combined, through ChangedFlags.union, with the matching side of the existing
                // pair.
                ConversationPair partitioned = ConversationSplitter.partitionGroups(collection);
                return new ConversationPair(ChangedFlags.union(conversationPair.left, partitioned.left), ChangedFlags.union(conversationPair.right, partitioned.right));
            }
            case 6: {
                final ConversationParts parts = (ConversationParts) this.first;
                final AuthorFields fields = (AuthorFields) this.second;
                ResultKt.throwOnFailure(x);
                // The table takes heads, conversations and groupSenders from the parts, then
                // authored from the author fields, then blocked from the parts, and last tag from
                // the author fields.
                return new ConversationTable(parts.heads, parts.conversations, parts.groupSenders, fields.authored, parts.blocked, fields.tag);
            }
            default: {
                final Set set = (Set) this.first;
                final List messages = (List) this.second;
                ResultKt.throwOnFailure(x);
                // The key set goes into the pair as given, while the message list is first turned
                // into a set by CollectionUtils.toSet.
                return new Pair2(set, CollectionUtils.toSet(messages));
            }
        }
    }
}
