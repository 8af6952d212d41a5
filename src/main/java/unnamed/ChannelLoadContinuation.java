/*
 * Runs one of five combining steps over three flow values and a continuation, picked by kind:
 * building a PeerState, building a one-item MeshStatus list, deriving a channel's member lists or
 * last-seen time, summarizing presence, or recording a relay rejection. invoke creates a fresh
 * instance of the same kind carrying the captured object, stores the three arguments in its fields
 * and runs invokeSuspend on it, which reads them back and computes the result. Which field holds
 * what depends on kind, so the slot written in invoke must match the slot read in invokeSuspend.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ChannelLoadContinuation extends SuspendLambda2 implements ContentStore {
    /**
     * first, second, third and fourth are shared slots: kind 1 keeps its captured source in
     * fourth, kind 3 in third, and the other kinds in first, with the call arguments in the
     * remaining three.
     */
    public Object second;
    // Selects which of the five combining steps this instance runs.
    public final byte kind;
    public Object fourth;
    public Object first;
    public Object third;

    /**
     * Kind 3 keeps its PresenceSource in third, leaving first free for the online set.
     */
    public ChannelLoadContinuation(PresenceSource source, Continuation completion) {
        kind = 3;
        third = source;
        super(4, completion);
    }

    /**
     * invoke uses this constructor for kinds 0, 2 and 4, each of which keeps its captured object
     * in first.
     */
    public ChannelLoadContinuation(Object captured, Continuation completion, byte kind) {
        this.kind = kind;
        first = captured;
        super(4, completion);
    }

    /**
     * Kind 1 keeps its StatusSource in fourth, leaving first for the added set.
     */
    public ChannelLoadContinuation(StatusSource source, Continuation completion) {
        kind = 1;
        fourth = source;
        super(4, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        byte kind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                {
                    Map users = (Map) o;
                    List peers = (List) o1;
                    Map extra = (Map) o2;
                    Continuation completion = (Continuation) o3;
                    ChannelLoadContinuation continuation = new ChannelLoadContinuation((Set) first, completion, (byte) 0);
                    continuation.second = users;
                    continuation.fourth = peers;
                    continuation.third = extra;
                    return continuation.invokeSuspend(unit);
                }
            case 1:
                {
                    Set added = (Set) o;
                    Set removed = (Set) o1;
                    LinkState link = (LinkState) o2;
                    Continuation completion = (Continuation) o3;
                    ChannelLoadContinuation continuation = new ChannelLoadContinuation((StatusSource) fourth, completion);
                    continuation.first = added;
                    continuation.second = removed;
                    continuation.third = link;
                    return continuation.invokeSuspend(unit);
                }
            case 2:
                {
                    ChannelSelection selection = (ChannelSelection) o;
                    List sightings = (List) o1;
                    List records = (List) o2;
                    Continuation completion = (Continuation) o3;
                    ChannelLoadContinuation continuation = new ChannelLoadContinuation((ChannelMembersModel) first, completion, (byte) 2);
                    continuation.second = selection;
                    continuation.fourth = sightings;
                    continuation.third = records;
                    return continuation.invokeSuspend(unit);
                }
            case 3:
                {
                    Set online = (Set) o;
                    Set offline = (Set) o1;
                    List recent = (List) o2;
                    Continuation completion = (Continuation) o3;
                    ChannelLoadContinuation continuation = new ChannelLoadContinuation((PresenceSource) third, completion);
                    continuation.first = online;
                    continuation.second = offline;
                    continuation.fourth = recent;
                    return continuation.invokeSuspend(unit);
                }
            // Any kind other than 0 to 3 lands here and expects a RelaySession in first; unlike
            // the other branches it drops invokeSuspend's value and returns Unit.
            default:
                {
                    String target = (String) o;
                    String reason = (String) o1;
                    Long retryAfter = (Long) o2;
                    Continuation completion = (Continuation) o3;
                    ChannelLoadContinuation continuation = new ChannelLoadContinuation((RelaySession) first, completion, (byte) 4);
                    continuation.second = target;
                    continuation.third = reason;
                    continuation.fourth = retryAfter;
                    continuation.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0:
                {
                    Map users = (Map) this.second;
                    List peers = (List) this.fourth;
                    Map extra = (Map) this.third;
                    ResultChecks.throwOnFailure(result);
                    // The peers list goes through CollectionUtils.toList, and the captured set
                    // from first becomes the last PeerState argument.
                    return new PeerState(users, CollectionUtils.toList(peers), extra, (Set) this.first);
                }
            case 1:
                {
                    Set added = (Set) this.first;
                    Set removed = (Set) this.second;
                    LinkState link = (LinkState) this.third;
                    ResultChecks.throwOnFailure(result);
                    // Only the sizes of the two sets are used, e.g. 3 added and 1 removed give
                    // counts 3 and 1; the state is read from the StatusSource when this runs, and
                    // the last flag is always false.
                    return ListFactory.of(new MeshStatus(((StatusSource) this.fourth).state.read(), link, added.size(), removed.size(), false));
                }
            case 2:
                {
                    ConversationKind fallback = ConversationKind.DM;
                    ChannelSelection selection = (ChannelSelection) this.second;
                    List sightings = (List) this.fourth;
                    Iterable records = (List) this.third;
                    ResultChecks.throwOnFailure(result);
                    ChannelInfo channel = selection.channel;
                    ChannelUiState ui = selection.ui;
                    // Without a selected channel the UI state comes back unchanged.
                    if (channel != null) {
                        String key = channel.key;
                        Iterator iterator = records.iterator();
                        Long noLastSeen;
                        Object candidate;
                        // Linear search for the first record whose key equals the channel key;
                        // when none matches, record ends as null.
                        do {
                            boolean hasNext = iterator.hasNext();
                            noLastSeen = null;
                            if (!hasNext) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (!CommonChecks.areEqual(((ChannelRecord) candidate).key, key));
                        ChannelRecord record = (ChannelRecord) candidate;
                        // The map is sized from the sighting count through MapCapacity.of with a
                        // floor of 16; if a peer id appears twice, the later sighting's time wins
                        // because put overwrites.
                        int capacity = MapCapacity.of(CollectionSizes.sizeOrDefault(sightings, 10));
                        int initialCapacity = capacity < 16 ? 16 : capacity;
                        Map lastSeenById = new LinkedHashMap<>(initialCapacity);
                        for (PeerSighting sighting : (List<PeerSighting>) sightings) {
                            lastSeenById.put(sighting.peerId, sighting.lastSeen);
                        }
                        // Member lists are only built when the UI shows members; otherwise ui is
                        // returned as it is.
                        if (!ui.showMembers) {
                            return ui;
                        }
                        int unseenIndex = 0;
                        // A matching record supplies the roster: its encoded members are decoded
                        // and the user's own id is left out.
                        if (record != null) {
                            MemberListFormat format = MemberListCodec.FORMAT;
                            Iterable memberIds = MemberListCodec.decode(record.members);
                            ArrayList otherMembers = new ArrayList<>();
                            for (Object member : memberIds) {
                                if (!CommonChecks.areEqual((String) member, selection.selfId)) {
                                    otherMembers.add(member);
                                }
                            }
                            // A private channel with no sightings keeps its current state instead
                            // of listing every member as unseen.
                            if (sightings.isEmpty() && channel.isPrivate) {
                                return ui;
                            }
                            // Seen members are sightings whose peer is in the roster, kept in
                            // sighting order, each paired with its last-seen time.
                            ArrayList seenMembers = new ArrayList<>();
                            Iterator sightingIterator = sightings.iterator();
                            while (sightingIterator.hasNext()) {
                                Object sighting = sightingIterator.next();
                                if (otherMembers.contains(((PeerSighting) sighting).peerId)) {
                                    seenMembers.add(sighting);
                                }
                            }
                            ArrayList seenItems = new ArrayList<>(CollectionSizes.sizeOrDefault(seenMembers, 10));
                            int seenCount = seenMembers.size();
                            int seenIndex = 0;
                            while (seenIndex < seenCount) {
                                Object element = seenMembers.get(seenIndex);
                                seenIndex++;
                                PeerSighting sighting = (PeerSighting) element;
                                seenItems.add(ChannelMembersModel.memberItem(selection, sighting.peerId, Long.valueOf(sighting.lastSeen)));
                            }
                            // Unseen members are roster ids with no sighting at all; e.g. roster
                            // [a, b, c] with sightings for a and x gives seen [a] and unseen [b,
                            // c], and the member count passed on is 3.
                            ArrayList unseenMembers = new ArrayList<>();
                            int memberCount = otherMembers.size();
                            int memberIndex = 0;
                            while (memberIndex < memberCount) {
                                Object member = otherMembers.get(memberIndex);
                                memberIndex++;
                                if (!lastSeenById.containsKey((String) member)) {
                                    unseenMembers.add(member);
                                }
                            }
                            ArrayList unseenItems = new ArrayList<>(CollectionSizes.sizeOrDefault(unseenMembers, 10));
                            int unseenCount = unseenMembers.size();
                            while (unseenIndex < unseenCount) {
                                Object member = unseenMembers.get(unseenIndex);
                                unseenIndex++;
                                unseenItems.add(ChannelMembersModel.memberItem(selection, (String) member, null));
                            }
                            // The last argument is the bit mask of arguments left at their defaults.
                            return ChannelUiState.copy(ui, null, seenItems, unseenItems, otherMembers.size(), 262143);
                        }
                        // With no record, the nearby channel lists every sighting as a member, in
                        // sighting order, with no unseen list.
                        if (CommonChecks.areEqual(key, "nearby") && !sightings.isEmpty()) {
                            ArrayList items = new ArrayList<>(CollectionSizes.sizeOrDefault(sightings, 10));
                            for (PeerSighting sighting : (List<PeerSighting>) sightings) {
                                items.add(ChannelMembersModel.memberItem(selection, sighting.peerId, Long.valueOf(sighting.lastSeen)));
                            }
                            return ChannelUiState.copy(ui, null, items, null, 0, 3407871);
                        }
                        // Keys map to kinds by exact match on "nearby" and "m-public" or by the
                        // prefixes "g-" and "c-"; every other key falls back to DM, the only kind
                        // handled below.
                        if ((key.equals("nearby") ? ConversationKind.NEARBY
                                : key.equals("m-public") ? ConversationKind.MESHTASTIC
                                : StringChecks.startsWith(key, "g-", false) ? ConversationKind.GROUP
                                : StringChecks.startsWith(key, "c-", false) ? ConversationKind.COMMONS : fallback) == fallback) {
                            // A direct message: report when the other peer was last seen.
                            Iterator peerIterator = sightings.iterator();
                            Object match;
                            // Finds the first sighting of the channel's peer; when there is none
                            // the last-seen value passed on is null.
                            do {
                                if (!peerIterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = peerIterator.next();
                            } while (!CommonChecks.areEqual(((PeerSighting) match).peerId, channel.peerId));
                            PeerSighting peer = (PeerSighting) match;
                            return ChannelUiState.copy(ui, peer != null ? Long.valueOf(peer.lastSeen) : noLastSeen, null, null, 0, 4186111);
                        }
                        // Nearby with no sightings, and group, commons and m-public channels
                        // without a record, keep their state.
                        return ui;
                    }
                    return ui;
                }
            case 3:
                {
                    Set online = (Set) this.first;
                    Set offline = (Set) this.second;
                    List recent = (List) this.fourth;
                    ResultChecks.throwOnFailure(result);
                    PresenceSource source = (PresenceSource) this.third;
                    String selfId = source.selfId;
                    // Entries are reduced to their ids; the LinkedHashSet drops repeated ids and
                    // keeps first-seen order, and the value from source.clock is the reference
                    // time for the recent filter.
                    LinkedHashSet onlineIds = new LinkedHashSet<>();
                    for (PeerEntry entry : (Iterable<PeerEntry>) online) {
                        onlineIds.add(entry.id);
                    }
                    LinkedHashSet offlineIds = new LinkedHashSet<>();
                    for (PeerEntry entry : (Iterable<PeerEntry>) offline) {
                        offlineIds.add(entry.id);
                    }
                    // Only peers seen within the last 45 minutes count as recent.
                    return PresenceSummary.build(selfId, onlineIds, offlineIds, RecentPeers.within(((Number) source.clock.create()).longValue(), 2700000L, recent));
                }
            default:
                {
                    String target = (String) this.second;
                    String reason = (String) this.third;
                    Long retryAfter = (Long) this.fourth;
                    ResultChecks.throwOnFailure(result);
                    RelaySession session = (RelaySession) this.first;
                    // Every rejection bumps the owner's counter and replaces lastRejectReason,
                    // even when target is null.
                    session.owner.stats.rejections.incrementAndGet();
                    session.lastRejectReason = reason;
                    // Per-target handling needs a target; with null only the counter and the
                    // reason change.
                    if (target != null) {
                        // A "pow" rejection also drops the pending proof for that target before
                        // its cooldown is set.
                        if (CommonChecks.areEqual(reason, "pow")) {
                            session.pendingProofs.remove(target);
                        }
                        // The cooldown stores a deadline, clock value plus clamped delay: at clock
                        // 1,000,000, retryAfter 60,000 or none stores 1,300,000, and 7,200,000
                        // stores 4,600,000. Other reasons set no cooldown.
                        if (CommonChecks.areEqual(reason, "quota") || CommonChecks.areEqual(reason, "pow")) {
                            // Back off for the requested time, kept between five minutes and one hour.
                            session.cooldowns.put(target,
                                    ((Number) session.owner.clock.create()).longValue()
                                    + CursorColumns.coerceIn(retryAfter != null ? retryAfter.longValue() : 300000L, 300000L, 3600000L));
                        }
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
