package unnamed;

import androidx.datastore.preferences.core.Preferences;

import ai.solleto.voice.JNI;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One function object per kind byte. apply dispatches on kind, so the meaning of obj depends
 * entirely on the kind given at construction.
 */
public final class ValueConverter2 implements Logger2 {
    public final byte kind;

    public ValueConverter2(byte b) {
        this.kind = b;
    }
    /**
     * The argument is ignored; this constructor always selects kind 26.
     */
    public ValueConverter2(ModelCacheManager modelCacheManager) {
        this.kind = (byte) 26;
    }

    @Override
    public final Object apply(Object obj) {
        byte b = this.kind;
        switch (b) {
            case 1:
                PendingItem pendingItem = (PendingItem) obj;
                pendingItem.getClass();
                String first = pendingItem.getFirst();
                String second = pendingItem.getSecond();
                return new Pair2(first, second);
            case 2:
                ((byte[]) obj).getClass();
                return UnitMarker.INSTANCE;
            case 3:
                Node node = (Node) obj;
                return UnitMarker.INSTANCE;
            case 4:
            case 5:
            case 7:
                ((Boolean) obj).getClass();
                return UnitMarker.INSTANCE;
            case 6:
                ((Token) obj).getClass();
                return UnitMarker.INSTANCE;
            case 8:
                ((String) obj).getClass();
                // Each call creates a new, independent synchronized set that keeps insertion
                // order.
                return Collections.synchronizedSet(new LinkedHashSet());
            case 11:
                ((String) obj).getClass();
                // Each call creates a new counter that starts at 0. Kinds 11 to 13 behave
                // identically.
                return new AtomicLong();
            case 12:
                ((String) obj).getClass();
                return new AtomicLong();
            case 13:
                ((String) obj).getClass();
                return new AtomicLong();
            case 14:
                Node node2 = (Node) obj;
                node2.getClass();
                NodeOps.attachTag(node2, "chatlist_mesh_off_banner");
                return UnitMarker.INSTANCE;
            case 15:
                Node node3 = (Node) obj;
                node3.getClass();
                NodeOps.attachTag(node3, "chatlist_mesh_off_banner_action");
                return UnitMarker.INSTANCE;
            case 16:
                return Strings.concat("delivered_", ((RecipientRow) obj).nodeId);
            case 17:
                return Strings.concat("waiting_", ((RecipientRow) obj).nodeId);
            case 18:
                ((String) obj).getClass();
                return UnitMarker.INSTANCE;
            case 19:
                return ((MessageItem) obj).key;
            case 20:
                Node node4 = (Node) obj;
                node4.getClass();
                NodeOps.clearTags(node4);
                return UnitMarker.INSTANCE;
            case 21:
                return UnitMarker.INSTANCE;
            case 23:
                ((SheetValue) obj).getClass();
                return Boolean.TRUE;
            case 24:
                NodeOps.stop((Node) obj);
                return UnitMarker.INSTANCE;
            case 25:
                ((Node) obj).attachTransient(NodeKeys.ROOT, UnitMarker.INSTANCE);
                return UnitMarker.INSTANCE;
            case 27:
                PairHolder pairHolder = (PairHolder) obj;
                // Formats a half-open range, for example first 1 and second 5 give "[1, 5)".
                return ResultFactory.concatParts("[", pairHolder.first, ", ", pairHolder.second, ")");
            case 28:
                return ((Wrapped) obj).value;
            // Any kind of 29 or more, and any negative byte, ends here. obj must then be a
            // Map.Entry keyed by Preferences.Key. A byte-array value is joined with ", ", for
            // example "  name = 1, 2".
        }
    }

    // Kinds 9 and 10: a peer record's name and id (FileGroupLoader kind 1, which no file creates).
    public final Object applyPeerRecord(Object obj) {
        switch (this.kind) {
            case 9:
                return ((PeerRecord) obj).peerName;
            case 10:
                return ((PeerRecord) obj).peerId;
            default:
                return null;
        }
    }
}
