package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

public final class ConversationSplitter {
    /**
     * Splits conversation ids into DMs and groups; ids that are "nearby" or "m-public", or that
     * start with "c-", land in neither set. The collection is walked twice, and each element must
     * be a non-null String. Duplicates collapse in the sets.
     */
    public static GroupSplit partitionGroups(Collection collection) {
        collection.getClass();
        Iterable iterable = (Iterable) collection;
        HashSet hashSet = new HashSet<>();
        Iterator iterator = iterable.iterator();
        ConversationType2 type;
        ConversationType2 meshtastic;
        ConversationType2 nearby;
        ConversationType2 dm;
        ConversationType2 group;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // type resets to COMMONS for each id, so a "c-" id keeps that type.
            type = ConversationType2.COMMONS;
            meshtastic = ConversationType2.MESHTASTIC;
            nearby = ConversationType2.NEARBY;
            dm = ConversationType2.DM;
            group = ConversationType2.GROUP;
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
            if ((id.equals("nearby") ? nearby
                    : id.equals("m-public") ? meshtastic
                    : TextPrefixes.startsWith(id, "g-", false) ? group
                    : TextPrefixes.startsWith(id, "c-", false) ? ConversationType2.COMMONS : dm)
                    == group) {
                hashSet2.add(item);
            }
        }
        return new GroupSplit(hashSet, hashSet2);
    }
}
