/*
 * Sorts conversation id strings by prefix rules into a direct-message set and a group set, walking
 * the collection twice with the same tests; duplicate ids collapse.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

public final class ConversationSplitter {
    public static ConversationPair partitionGroups(Collection collection) {
        // A null collection throws here; each element must be a non-null String or the casts and
        // checks below throw.
        collection.getClass();
        Iterable iterable = (Iterable) collection;
        HashSet hashSet = new HashSet<>();
        Iterator iterator = iterable.iterator();
        ConversationKind type;
        ConversationKind meshtastic;
        ConversationKind nearby;
        ConversationKind dm;
        ConversationKind group;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // Reloaded each pass, so type resets to COMMONS and an id starting with c- keeps that
            // default.
            type = ConversationKind.COMMONS;
            meshtastic = ConversationKind.MESHTASTIC;
            nearby = ConversationKind.NEARBY;
            dm = ConversationKind.DM;
            group = ConversationKind.GROUP;
            if (!hasNext) {
                break;
            }
            Object item = iterator.next();
            String id = (String) item;
            id.getClass();
            if (id.equals("nearby")) {
                type = nearby;
            } else if (id.equals("m-public")) {
                type = meshtastic;
            } else if (TextPrefixes.startsWith(id, "g-", false)) {
                type = group;
            } else if (!TextPrefixes.startsWith(id, "c-", false)) {
                // Anything matching no rule is a direct message, e.g. bob among nearby, g-x, bob
                // and c-1.
                type = dm;
            }
            if (type == dm) {
                hashSet.add(item);
            }
        }
        HashSet hashSet2 = new HashSet<>();
        for (Object item : iterable) {
            String id = (String) item;
            id.getClass();
            // Same tests in the same order as the first loop; only ids starting with g- land here,
            // so g-x goes to the second set.
            if ((id.equals("nearby") ? nearby
                    : id.equals("m-public") ? meshtastic
                    : TextPrefixes.startsWith(id, "g-", false) ? group
                    : TextPrefixes.startsWith(id, "c-", false) ? ConversationKind.COMMONS : dm)
                    == group) {
                hashSet2.add(item);
            }
        }
        // First set holds direct messages, second holds groups; other kinds appear in neither.
        return new ConversationPair(hashSet, hashSet2);
    }
}
