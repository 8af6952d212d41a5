package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function6;

/**
 * The groups screen's contact list (StatusMonitor, written there as FlowCombiner kind 1, a name that another class
 * of this build holds): the people one can put in a new group, that is the stored peers (the contacts added from a card
 * and the people met) and the people who wrote in this device's groups, without this device and the blocked ones, each as the peer directory names it (PeerMeta),
 * the ones connected now first.
 */
public final class ContactsCombiner implements Function6 {
    @Override
    public final Object invoke(Object snapshotArg, Object directoryArg, Object onlineArg, Object blockedArg, Object selfIdArg, Object continuation) {
        GroupSnapshot snapshot = (GroupSnapshot) snapshotArg;
        ChatDataSource directory = (ChatDataSource) directoryArg;
        Set online = (Set) onlineArg;
        Set blocked = (Set) blockedArg;
        String selfId = (String) selfIdArg;
        Set ids = new LinkedHashSet(directory.peerMetas().keySet());
        for (Object senders : snapshot.table.groupSenders.values()) {
            ids.addAll((Set) senders);
        }
        ids.remove(selfId);
        ids.removeAll(blocked);
        Set onlineIds = new LinkedHashSet();
        for (Object peer : online) {
            onlineIds.add(((PeerInfo) peer).nodeId);
        }
        List contacts = new ArrayList();
        List offline = new ArrayList();
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            String id = (String) iterator.next();
            (onlineIds.contains(id) ? contacts : offline).add(directory.peer(id));
        }
        contacts.addAll(offline);
        // Mask 2: the list is loaded.
        return new ContactsUiState(2, contacts);
    }
}
