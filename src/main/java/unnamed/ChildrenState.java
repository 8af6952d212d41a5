/*
 * Runs one of two six-argument suspend computations, chosen by the variant byte: variant 0 turns a
 * set of peer URLs and their entries into a PeerSnapshot of PeerView rows, and any other variant
 * turns one message and its reactions into a MessageView. invoke never runs the work on the
 * receiving object. It copies the source and variant into a fresh instance, stores its five
 * arguments in the shared fields, and calls invokeSuspend, which reads them back. What items,
 * flag, primary, secondary and tertiary mean therefore depends on the variant, and both paths
 * first rethrow a failed result.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ChildrenState extends ContinuationBase implements SixArgFunction {
    /**
     * Argument slots filled by invoke. In variant 0, items holds the peer entries, primary the URL
     * set, secondary the included set and tertiary the records. Otherwise, primary is the Input,
     * items the reactions, secondary the FontResolver and tertiary the caller's own id.
     */
    public List items;
    public boolean flag;
    public Object primary;
    public Object secondary;
    public Object tertiary;
    /**
     * Chooses the path in both invoke and invokeSuspend; 0 is the peer path and every other value
     * takes the message path.
     */
    public final byte variant;
    /**
     * A PeerListSource for variant 0 and a ChatSource otherwise; only the message path reads it,
     * for the chat id.
     */
    public final Source source;

    public ChildrenState(Source source, Continuation completion, byte variant) {
        super(6, completion);
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Serializable completion) {
        byte variant = this.variant;
        Unit unit = UnitValue.INSTANCE;
        Source source = this.source;
        switch (variant) {
            case 0:
                {
                    boolean booleanValue = (Boolean) first;
                    Set urls = (Set) second;
                    Set included = (Set) third;
                    List entries = (List) fourth;
                    List records = (List) fifth;
                    Continuation2 continuation = (Continuation2) completion;
                    // Each call builds its own instance, so one call's stored arguments never
                    // overwrite another's; the cast requires a PeerListSource for variant 0.
                    ChildrenState state = new ChildrenState((PeerListSource) source, continuation, (byte) 0);
                    state.flag = booleanValue;
                    state.primary = (Set) urls;
                    state.secondary = (Set) included;
                    state.items = entries;
                    state.tertiary = records;
                    // invokeSuspend returns its result directly, since neither path has a
                    // suspension point.
                    return state.invokeSuspend(unit);
                }
            default:
                {
                    Input input = (Input) first;
                    List reactions = (List) second;
                    FontResolver resolver = (FontResolver) third;
                    String selfId = (String) fourth;
                    boolean booleanValue = (Boolean) fifth;
                    Continuation2 continuation = (Continuation2) completion;
                    ChildrenState state = new ChildrenState((ChatSource) source, continuation, (byte) 1);
                    state.primary = input;
                    state.items = reactions;
                    state.secondary = resolver;
                    state.tertiary = selfId;
                    state.flag = booleanValue;
                    return state.invokeSuspend(unit);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                {
                    boolean flag = this.flag;
                    Set urls = (Set) this.primary;
                    Set included = (Set) this.secondary;
                    Iterable entries = this.items;
                    Iterable records = (List) this.tertiary;
                    // Rethrows if the value passed in is a failure result; invoke always passes
                    // Unit here.
                    ResultChecks.throwOnFailure(result);
                    // The entry count, or the fallback 10 passed in, goes through capacityFor and
                    // is raised to at least 16 for the initial map size.
                    int capacity = CapacityCalculator.capacityFor(SizeHints.collectionSizeOrDefault(entries, 10));
                    int minimum = 16;
                    int size = capacity < 16 ? 16 : capacity;
                    LinkedHashMap entriesById = new LinkedHashMap<>(size);
                    // A later entry with the same id replaces an earlier one, so a duplicate id
                    // keeps the last entry.
                    for (Object item : entries) {
                        entriesById.put(((PeerEntry) item).id, item);
                    }
                    int capacity1 = CapacityCalculator.capacityFor(SizeHints.collectionSizeOrDefault(records, 10));
                    int size1 = capacity1 >= 16 ? capacity1 : minimum;
                    Map recordsByKey = new LinkedHashMap<>(size1);
                    for (Object item : records) {
                        recordsByKey.put(((PeerRecord) item).key, item);
                    }
                    Iterable urlList = CollectionUtils.asIterable((Iterable) urls);
                    int count = SizeHints.collectionSizeOrDefault(urlList, 10);
                    ArrayList peers = new ArrayList<>(count);
                    // One PeerView per URL, in the iteration order of the set.
                    for (String url : (Iterable<String>) urlList) {
                        PeerEntry entry = (PeerEntry) entriesById.get(url);
                        // An inactive entry counts as absent, so present, visibleCount and
                        // hasExtra come out false, null and null for it.
                        if (entry == null || !entry.active) {
                            entry = null;
                        }
                        // Host part of the URL; falls back to the URL without its query.
                        String withoutQuery = TextSlicing.substringBefore(url, '?', url);
                        String afterScheme = TextSlicing.substringAfter(withoutQuery, "://", "");
                        String host = TextSlicing.substringBefore(afterScheme, '/', afterScheme);
                        String label = host.length() == 0 ? withoutQuery : host;
                        // A URL missing from the included set is marked excluded whether or not it
                        // has an entry.
                        boolean excluded = !included.contains(url);
                        boolean present = entry != null;
                        Integer visibleCount;
                        if (entry != null) {
                            ArrayList children = entry.children;
                            int visible;
                            if (children.isEmpty()) {
                                visible = 0;
                            } else {
                                int childCount = children.size();
                                visible = 0;
                                int index = 0;
                                while (index < childCount) {
                                    Object child = children.get(index);
                                    index++;
                                    // Counts the children that are not hidden; for hidden flags
                                    // false, true, false the count is 2. The check after the
                                    // increment raises the count-overflow error if the int wraps
                                    // negative.
                                    if (!((EntryItem) child).hidden && ++visible < 0) {
                                        IndexOverflow.throwCountOverflow();
                                        throw null;
                                    }
                                }
                            }
                            visibleCount = new Integer(visible);
                        } else {
                            visibleCount = null;
                        }
                        Boolean hasExtra = entry != null ? Boolean.valueOf(entry.extra != null) : null;
                        // Looked up again without the active check, so an inactive entry still
                        // supplies its label.
                        PeerEntry labelEntry = (PeerEntry) entriesById.get(url);
                        String entryLabel = labelEntry != null ? labelEntry.label : null;
                        peers.add(new PeerView(url, label, excluded, present, visibleCount, hasExtra, entryLabel, null));
                    }
                    return new PeerSnapshot(peers, flag);
                }
            default:
                {
                    ChatSource chat = (ChatSource) this.source;
                    Input input = (Input) this.primary;
                    Iterable reactions = this.items;
                    FontResolver resolver = (FontResolver) this.secondary;
                    String selfId = (String) this.tertiary;
                    boolean flag = this.flag;
                    ResultChecks.throwOnFailure(result);
                    MessageRecord message = input.message;
                    boolean outgoing = input.outgoing;
                    Map contacts = resolver.labels();
                    // With no message, only the placeholder at the end is built, carrying the chat
                    // id and the outgoing flag.
                    if (message != null) {
                        String senderId = message.senderId;
                        ArrayList reactionList = new ArrayList<>();
                        for (ReactionEntity reaction : (Iterable<ReactionEntity>) reactions) {
                            String emoji = reaction.emoji;
                            String reactorId = reaction.reactorNodeId;
                            Holder2 holder;
                            // Reactions with a null emoji are dropped, and the resolver and
                            // contact map are consulted only for the rest.
                            if (emoji == null) {
                                holder = null;
                            } else {
                                ResolvedFont resolved = resolver.resolve(reactorId);
                                String reactorNodeId = reaction.reactorNodeId;
                                String key = resolved.key();
                                // alias stays null when the contacts map has no record for the
                                // reactor id.
                                ContactRecord contact = (ContactRecord) contacts.get(reactorId);
                                String alias = contact != null ? contact.alias : null;
                                long updatedAt = reaction.updatedAt;
                                boolean isSelf = reactorId.equals(selfId);
                                String discriminator = resolved.discriminator;
                                holder = new Holder2(reactorNodeId, key, alias, emoji, updatedAt, isSelf, discriminator);
                            }
                            if (holder != null) {
                                reactionList.add(holder);
                            }
                        }
                        String chatId = chat.id;
                        String body = message.body;
                        boolean hasAttachment = message.attachmentHash != null;
                        String attachmentFile = message.attachmentFile;
                        String attachmentName = message.attachmentName;
                        Long attachmentSize = message.attachmentSize;
                        // Moderation shows only when the flag passed to invoke is set and the
                        // message's moderation code is exactly 1.
                        boolean moderated = flag && message.moderation == 1;
                        boolean fromSelf = EqualityUtil.areEqual(senderId, selfId);
                        String senderKey = resolver.resolve(senderId).key();
                        String messageSenderId = message.senderId;
                        long timestamp = message.timestamp;
                        Long headerTimestamp = message.headerTimestamp;
                        // Pending takes precedence over delivered, and a message that is neither
                        // counts as Sent.
                        DeliveryStatus status = message.pending ? DeliveryStatus.Pending
                                : message.delivered ? DeliveryStatus.Delivered : DeliveryStatus.Sent;
                        CallContext callContext = FlowBuilder.toCallContext(message);
                        // Groups reactions by emoji in first-seen order, since LinkedHashMap keeps
                        // insertion order.
                        LinkedHashMap byEmoji = new LinkedHashMap<>();
                        int size = reactionList.size();
                        int index = 0;
                        while (index < size) {
                            Object item = reactionList.get(index);
                            index++;
                            String emoji = ((Holder2) item).emoji;
                            Object group = byEmoji.get(emoji);
                            if (group == null) {
                                ArrayList newGroup = new ArrayList<>();
                                byEmoji.put(emoji, newGroup);
                                group = newGroup;
                            }
                            ((List) group).add(item);
                        }
                        // Example: reactions a at time 5, b at 3 and a at 2 give groups a=[5,2]
                        // and b=[3]. The pairs are then filter (a,2) with earliest 2 and filter
                        // (b,1) with earliest 3.
                        int groupCount = byEmoji.size();
                        ArrayList filters = new ArrayList<>(groupCount);
                        for (Map.Entry entry : (Set<Map.Entry>) byEmoji.entrySet()) {
                            String key = (String) entry.getKey();
                            List value = (List) entry.getValue();
                            int valueCount = value.size();
                            ReactionFilter filter = new ReactionFilter(key, valueCount);
                            Iterator iterator = value.iterator();
                            if (iterator.hasNext()) {
                                // Earliest update time in the group.
                                Long earliest = ((Holder2) iterator.next()).updatedAt;
                                while (iterator.hasNext()) {
                                    Long next = ((Holder2) iterator.next()).updatedAt;
                                    // Keeps the smaller timestamp; on a tie the one seen first
                                    // stays.
                                    if (((Comparable) earliest).compareTo((Object) next) > 0) {
                                        earliest = next;
                                    }
                                }
                                filters.add(new ValuePair(filter, earliest));
                                continue;
                            }
                            // Every group received its first item when it was created, so an empty
                            // group, and therefore this throw, does not arise from the grouping
                            // above.
                            EmptyErrors.throwEmpty();
                            return null;
                        }
                        ConversationSelector selector = new ConversationSelector((byte) 28);
                        // The pairs are sorted with the selector-based comparator and then reduced
                        // to the filters alone, so the earliest time affects only the order.
                        Iterable sorted = CollectionUtils.sortedWith(filters, new SelectorComparator(selector, (byte) 4));
                        int sortedCount = SizeHints.collectionSizeOrDefault(sorted, 10);
                        ArrayList sortedFilters = new ArrayList<>(sortedCount);
                        for (ValuePair pair : (Iterable<ValuePair>) sorted) {
                            sortedFilters.add((ReactionFilter) pair.first);
                        }
                        // The full state carries the reaction list and the sorted filters, and
                        // here outgoing is passed as false rather than input.outgoing.
                        MessageState state = new MessageState(chatId, false, body, hasAttachment, attachmentFile,
                                attachmentName, attachmentSize, moderated, fromSelf, senderKey, messageSenderId, timestamp,
                                headerTimestamp, status, callContext, reactionList, sortedFilters, null, null, 3940354);
                        return new MessageView(state, message, selfId, resolver);
                    }
                    String chatId = chat.id;
                    // Placeholder state: only the chat id and outgoing are set, and the view gets
                    // no message.
                    MessageState state = new MessageState(chatId, outgoing, null, false, null, null, null, false, false,
                            null, null, 0L, null, null, null, null, null, null, null, 4194300);
                    return new MessageView(state, null, selfId, resolver);
                }
        }
    }
}
