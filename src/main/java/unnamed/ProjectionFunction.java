/*
 * Picks one small projection by the kind byte, for use where a one-argument mapping function is
 * expected. A few kinds compute a value: a chat row's id, a row category label, the ids of a list
 * of rows, the set of node ids across peer sets, or a coroutine element narrowed to a dispatcher.
 * Most kinds only check that the argument is non-null and of the expected type, then return the
 * Unit marker. Kind 26 also rejects a deactivated node.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ProjectionFunction implements Logger2 {
    /**
     * Fixed at construction; kinds 25, 27 and any value outside 0 to 28 fall to the default
     * dispatcher branch.
     */
    public final byte kind;

    public ProjectionFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object map(Object obj) {
        switch (this.kind) {
            case 0:
                ChatRow chatRow = (ChatRow) obj;
                chatRow.getClass();
                return chatRow.id;
            case 1:
                ChatRow chatRow2 = (ChatRow) obj;
                chatRow2.getClass();
                // Order matters: a row with a transfer is "transfer" even if it also has a call,
                // and only rows with neither are split by kind, 0 giving "bubble" and any other
                // value "notice".
                return chatRow2.transfer != null ? "transfer" : chatRow2.call != null ? "call" : chatRow2.kind == 0 ? "bubble" : "notice";
            case 2:
                ((String) obj).getClass();
                return UnitMarker.INSTANCE;
            case 3:
                ((String) obj).getClass();
                return UnitMarker.INSTANCE;
            case 4:
                ((String) obj).getClass();
                return UnitMarker.INSTANCE;
            case 5:
                ((List) obj).getClass();
                return UnitMarker.INSTANCE;
            case 6:
                ((String) obj).getClass();
                return UnitMarker.INSTANCE;
            case 7:
                ((String) obj).getClass();
                return UnitMarker.INSTANCE;
            case 8:
                ((String) obj).getClass();
                return UnitMarker.INSTANCE;
            case 9:
                ((String) obj).getClass();
                return UnitMarker.INSTANCE;
            case 10:
                ((DraftState) obj).getClass();
                return UnitMarker.INSTANCE;
            case 11:
                ((List) obj).getClass();
                return UnitMarker.INSTANCE;
            case 12:
                ((Boolean) obj).getClass();
                return UnitMarker.INSTANCE;
            case 13:
                ((ChatRow) obj).getClass();
                return UnitMarker.INSTANCE;
            case 14:
                ((String) obj).getClass();
                return UnitMarker.INSTANCE;
            case 15:
                ((String) obj).getClass();
                return UnitMarker.INSTANCE;
            case 16:
                ((Boolean) obj).getClass();
                return UnitMarker.INSTANCE;
            case 17:
                ((List) obj).getClass();
                return UnitMarker.INSTANCE;
            case 18:
                ((String) obj).getClass();
                return UnitMarker.INSTANCE;
            case 19:
                ((DraftState) obj).getClass();
                return UnitMarker.INSTANCE;
            case 20:
                ((ChatRow) obj).getClass();
                return UnitMarker.INSTANCE;
            case 21:
                ((String) obj).getClass();
                return UnitMarker.INSTANCE;
            case 22:
                ((String) obj).getClass();
                return UnitMarker.INSTANCE;
            case 23:
                Iterable<ChatRow> iterable = (List) obj;
                iterable.getClass();
                // Presized to the collection's size when it is known, otherwise 10; ids keep input
                // order and may repeat.
                ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(iterable, 10));
                for (ChatRow chatRow3 : iterable) {
                    arrayList.add(chatRow3.id);
                }
                return arrayList;
            case 24:
                Node node = (Node) obj;
                // Any Node, or null, is accepted and ignored here.
                return UnitMarker.INSTANCE;
            case 26:
                ComposerCompanion composerCompanion = (ComposerCompanion) obj;
                rq5 targetNode = null;
                if (composerCompanion instanceof rq5) {
                    targetNode = (rq5) composerCompanion;
                }
                // Only an rq5 node whose V0 is true triggers the failure; other companions,
                // including null, pass through.
                if (targetNode != null && targetNode.V0) {
                    Failures.throwIllegalState("Apply is called on deactivated node " + composerCompanion);
                }
                return UnitMarker.INSTANCE;
            case 28:
                Iterable<Set<PeerInfo>> iterable2 = (List) obj;
                iterable2.getClass();
                // The HashSet merges ids shared by several peer sets, so the result holds each
                // node id once, in no fixed order.
                HashSet hashSet = new HashSet();
                for (Set<PeerInfo> set : iterable2) {
                    Iterable iterable3 = (Iterable) set;
                    ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeOrDefault(iterable3, 10));
                    Iterator<PeerInfo> it = iterable3.iterator();
                    while (it.hasNext()) {
                        arrayList2.add(it.next().nodeId);
                    }
                    hashSet.addAll(arrayList2);
                }
                return hashSet;
            default:
                CoroutineContext.Element key = (CoroutineContext.Element) obj;
                // CoroutineDispatcher.Key's projection: the element is returned only when it is a
                // dispatcher, otherwise null.
                return key instanceof CoroutineDispatcher ? (CoroutineDispatcher) key : null;
        }
    }
}
