/*
 * Five five-input combining steps share this class, chosen by switching_field, each turning
 * upstream values into one state object. q is the entry point: it builds a fresh instance of the
 * same kind, copies its five arguments into the captured slots and at once runs t on that copy
 * with zhb.a. t reads the slots back and returns, by kind, a ListInputs (0), a TableSnapshot (1),
 * a RosterState (2), a RosterResult (3) or a PeerSnapshot (4 and any other value). Kinds 2 to 4
 * also derive data: grouping status entries by value, filtering by an exclusion set, and picking
 * stale peers.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.Pair;

public final class StateBuilderLambda extends ona implements af4 {
    /**
     * Slots q fills and t reads; their types depend on the kind, and kinds 3 and 4 store arguments
     * out of order, so q and t of one kind must be changed together.
     */
    public Object captured0;
    public Object captured1;
    public Object captured2;
    public Object captured3;
    /**
     * Kinds 0 to 3 come from the byte constructor and kind 4 from the SessionConfig one; any byte
     * other than 0 to 3 also falls to the default branches.
     */
    public final byte switching_field;
    public Object captured4;

    /**
     * Leaves every slot null; q fills them right after creating the instance.
     */
    public StateBuilderLambda(Continuation continuation, byte b) {
        super(6, continuation);
        this.switching_field = b;
    }

    /**
     * The SessionConfig sits in captured4 so that q's default branch can hand it to each copy it
     * makes.
     */
    public StateBuilderLambda(SessionConfig configRef, Continuation continuation) {
        super(6, continuation);
        this.captured4 = configRef;
        this.switching_field = 4;
    }

    @Override
    public final Object q(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Serializable serializable) {
        Continuation continuation = (Continuation) serializable;
        switch (this.switching_field) {
            case 0:
                Set objects = (Set) obj;
                List collectionHolder = (List) obj2;
                RecordSpec recordOption = (RecordSpec) obj3;
                String string = (String) obj4;
                xdb intInputs = (xdb) obj5;
                StateBuilderLambda stateBuilderLambda = new StateBuilderLambda(continuation, (byte) 0);
                stateBuilderLambda.captured0 = objects;
                stateBuilderLambda.captured1 = collectionHolder;
                stateBuilderLambda.captured2 = recordOption;
                stateBuilderLambda.captured3 = string;
                stateBuilderLambda.captured4 = intInputs;
                return stateBuilderLambda.t(zhb.a);
            case 1:
                ConversationTable tableHolder = (ConversationTable) obj;
                ListInputs listInputs = (ListInputs) obj2;
                ChatDataSource chatViewModel = (ChatDataSource) obj3;
                Map map = (Map) obj4;
                LayoutInputs layoutInputs = (LayoutInputs) obj5;
                StateBuilderLambda stateBuilderLambda2 = new StateBuilderLambda(continuation, (byte) 1);
                stateBuilderLambda2.captured0 = tableHolder;
                stateBuilderLambda2.captured1 = listInputs;
                stateBuilderLambda2.captured2 = chatViewModel;
                stateBuilderLambda2.captured3 = map;
                stateBuilderLambda2.captured4 = layoutInputs;
                return stateBuilderLambda2.t(zhb.a);
            case 2:
                Pair pair = (Pair) obj;
                List collectionHolder2 = (List) obj2;
                Pair pair2 = (Pair) obj3;
                Map map2 = (Map) obj4;
                Pair pair3 = (Pair) obj5;
                StateBuilderLambda stateBuilderLambda3 = new StateBuilderLambda(continuation, (byte) 2);
                stateBuilderLambda3.captured0 = pair;
                stateBuilderLambda3.captured1 = collectionHolder2;
                stateBuilderLambda3.captured2 = pair2;
                stateBuilderLambda3.captured3 = map2;
                stateBuilderLambda3.captured4 = pair3;
                return stateBuilderLambda3.t(zhb.a);
            case 3:
                xdb bundle = (xdb) obj;
                List collectionHolder3 = (List) obj2;
                Set defaultValue = (Set) obj3;
                RosterState rosterState = (RosterState) obj4;
                Pair pair4 = (Pair) obj5;
                StateBuilderLambda stateBuilderLambda4 = new StateBuilderLambda(continuation, (byte) 3);
                // Here the first value goes to captured4 and the third to captured0; t reads them
                // back with the same crossing.
                stateBuilderLambda4.captured4 = bundle;
                stateBuilderLambda4.captured1 = collectionHolder3;
                stateBuilderLambda4.captured0 = defaultValue;
                stateBuilderLambda4.captured2 = rosterState;
                stateBuilderLambda4.captured3 = pair4;
                return stateBuilderLambda4.t(zhb.a);
            default:
                Pair peers = (Pair) obj;
                String sender = (String) obj2;
                String recipient = (String) obj3;
                Set sortOrder = (Set) obj4;
                Unit unit = (Unit) obj5;
                // The copy keeps this SessionConfig; sender goes to captured3 and recipient to
                // captured2, and t reads them back from those slots.
                StateBuilderLambda stateBuilderLambda5 = new StateBuilderLambda((SessionConfig) this.captured4, continuation);
                stateBuilderLambda5.captured1 = peers;
                stateBuilderLambda5.captured3 = sender;
                stateBuilderLambda5.captured2 = recipient;
                stateBuilderLambda5.captured0 = sortOrder;
                return stateBuilderLambda5.t(zhb.a);
        }
    }

    @Override
    public final Object t(Object obj) {
        switch (this.switching_field) {
            case 0: {
                Set captured0j = (Set) this.captured0;
                List captured1j = (List) this.captured1;
                RecordSpec captured2j = (RecordSpec) this.captured2;
                String captured3j = (String) this.captured3;
                xdb captured4j = (xdb) this.captured4;
                q79.j(obj);
                // Sender, recipient, sortOrder and cutoff come from the RecordSpec; the xdb
                // supplies a List (first) and two Booleans (second and Y); the set, list and
                // string pass straight through.
                return new ListInputs(captured0j, captured1j, captured2j.sender, captured2j.recipient, captured3j, (List) captured4j.getFirst(), (Boolean) captured4j.getSecond(), captured2j.sortOrder, (Boolean) captured4j.Y, captured2j.cutoff);
            }
            case 1: {
                ConversationTable captured0j = (ConversationTable) this.captured0;
                ListInputs captured1j = (ListInputs) this.captured1;
                ChatDataSource captured2j = (ChatDataSource) this.captured2;
                Map captured3j = (Map) this.captured3;
                LayoutInputs captured4j = (LayoutInputs) this.captured4;
                q79.j(obj);
                return new TableSnapshot(captured0j, captured1j, captured2j, captured3j, captured4j);
            }
            case 2: {
                Pair captured0j = (Pair) this.captured0;
                List captured1j = (List) this.captured1;
                Pair captured2j = (Pair) this.captured2;
                Map captured3j = (Map) this.captured3;
                Pair captured4j = (Pair) this.captured4;
                q79.j(obj);
                // The first pair is the messages map and a status map of outer key to a map of
                // inner key to a number; the third pair gives the more-available flag and the last
                // entry.
                Map messages3 = (Map) captured0j.getFirst();
                Map statusByKey = (Map) captured0j.getSecond();
                boolean moreAvailable = (Boolean) captured2j.getFirst();
                Long lastEntry = (Long) captured2j.getSecond();
                Map thumbnails = (Map) captured4j.getFirst();
                Map read = (Map) captured4j.getSecond();
                // ph6.n0 of the outer count is the initial capacity. Per outer key, inner keys
                // whose number is exactly 6 are kept; e.g. {a:{x:6,y:2}, b:{z:1}} gives {a:[x],
                // b:[]}.
                LinkedHashMap matchingKeys = new LinkedHashMap<>(ph6.n0(statusByKey.size()));
                for (Map.Entry outer : (Set<Map.Entry>) statusByKey.entrySet()) {
                    Object outerKey = outer.getKey();
                    Map inner = (Map) outer.getValue();
                    LinkedHashMap matching = new LinkedHashMap<>();
                    for (Map.Entry innerEntry : (Set<Map.Entry>) inner.entrySet()) {
                        int intValue = ((Number) innerEntry.getValue()).intValue();
                        if (intValue == 6) {
                            matching.put(innerEntry.getKey(), innerEntry.getValue());
                        }
                    }
                    matchingKeys.put(outerKey, matching.keySet());
                }
                // Outer keys with no such inner key are dropped, so the example becomes {a:[x]}.
                LinkedHashMap nonEmptyMatches = new LinkedHashMap<>();
                for (Map.Entry matchEntry : (Set<Map.Entry>) matchingKeys.entrySet()) {
                    if (!((Collection) matchEntry.getValue()).isEmpty()) {
                        nonEmptyMatches.put(matchEntry.getKey(), matchEntry.getValue());
                    }
                }
                // Every inner key is kept here whatever its number, so the example gives {a:[x,y],
                // b:[z]}; order follows the status map's iteration.
                LinkedHashMap allKeys = new LinkedHashMap<>(ph6.n0(statusByKey.size()));
                for (Map.Entry outer : (Set<Map.Entry>) statusByKey.entrySet()) {
                    allKeys.put(outer.getKey(), ((Map) outer.getValue()).keySet());
                }
                // The list is passed through o42.V1 before it is stored; the map and both halves
                // of the last pair go in unchanged.
                return new RosterState(messages3, nonEmptyMatches, allKeys, o42.V1(captured1j), moreAvailable, lastEntry, captured3j, thumbnails, read);
            }
            case 3: {
                xdb peers = (xdb) this.captured4;
                List captured0j = (List) this.captured1;
                Set captured1j = (Set) this.captured0;
                RosterState captured2j = (RosterState) this.captured2;
                Pair captured3j = (Pair) this.captured3;
                q79.j(obj);
                // The xdb carries the page, the full id list and, in Y, an extras map; the pair
                // carries the group record and its map.
                PageInfo page = (PageInfo) peers.getFirst();
                Iterable messageIds = (List) peers.getSecond();
                Map extrasMap = (Map) peers.Y;
                GroupRecord group = (GroupRecord) captured3j.getFirst();
                Map groupMap = (Map) captured3j.getSecond();
                Iterable items = page.items;
                ArrayList visibleMessages = new ArrayList<>();
                // Messages whose senderId is in the exclusion set are dropped; page order is kept.
                for (Object next : items) {
                    if (!captured1j.contains(((MessageEntity) next).senderId)) {
                        visibleMessages.add(next);
                    }
                }
                ArrayList visibleIds = new ArrayList<>();
                // The same filter runs on the bare id list; each item is cast to String, so a
                // non-String id throws ClassCastException.
                for (Object item : messageIds) {
                    if (!captured1j.contains((String) item)) {
                        visibleIds.add(item);
                    }
                }
                // Tested on the unfiltered page: 20 items with pageSize 20 gives true, 19 gives
                // false, however many the exclusion filter removed.
                boolean moreAvailable = page.items.size() >= page.pageSize;
                // The rest of the RosterState is copied field by field; the unfiltered list and
                // the exclusion set are also passed on.
                Map muted = captured2j.muted;
                LinkedHashMap online = captured2j.online;
                LinkedHashMap pinned = captured2j.pinned;
                Set tags = captured2j.tags;
                boolean hidden = captured2j.hidden;
                Long since = captured2j.since;
                Map filters = captured2j.filters;
                Map aliases = captured2j.aliases;
                Map extras = captured2j.extras;
                return new RosterResult(visibleMessages, visibleIds, moreAvailable, captured0j, captured1j, muted, online, pinned, tags, hidden, since, filters, aliases, extras, group, groupMap, extrasMap);
            }
            default: {
                Pair peers = (Pair) this.captured1;
                String captured0j = (String) this.captured3;
                String captured1j = (String) this.captured2;
                Set excludedIds = (Set) this.captured0;
                q79.j(obj);
                List peerList = (List) peers.getFirst();
                NameNormalizer normalizer = (NameNormalizer) peers.getSecond();
                // now is read once, so every peer is measured against one cutoff.
                long now = ((Number) ClockHolder.SYSTEM.a()).longValue();
                ArrayList stalePeers = new ArrayList<>();
                Iterator iterator = peerList.iterator();
                // The age test is strict: a peer whose lastSeen equals now minus 604800000 ms is
                // not stale. Contacts and excluded ids never are.
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    PeerRecord peer = (PeerRecord) item;
                    // Non-contacts not excluded and last seen more than seven days ago
                    if (!peer.isContact && !excludedIds.contains(peer.id) && peer.lastSeen < now - 604800000L) {
                        stalePeers.add(item);
                    }
                }
                // A HashSet drops duplicate ids and their order; peerList itself goes into the
                // snapshot whole.
                HashSet staleIds = new HashSet<>();
                int i = 0;
                int size = stalePeers.size();
                while (i < size) {
                    Object stale = stalePeers.get(i);
                    i++;
                    staleIds.add(((PeerRecord) stale).id);
                }
                // The pair is (recipient, sender): captured1j came from captured2 and captured0j
                // from captured3.
                return new PeerSnapshot(peerList, new Pair(captured1j, captured0j), staleIds, normalizer);
            }
        }
    }
}
