package unnamed;

// The rest of EventMapper: the kinds that no file of this version creates (0 to 13, 15 to 28, the default and the
// Holder2 constructor). Kind 14 stands in EventMapper.java.

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class EventMapper implements Logger2 {
    public final byte kind;

    public EventMapper(byte b) {
        this.kind = b;
    }

    public EventMapper(Holder2 holder) {
        this.kind = (byte) 29;
    }

    @Override
    public final Object map(Object obj) {
        switch (this.kind) {
            case 0:
                ((Boolean) obj).getClass();
                return UnitMarker.INSTANCE;
            case 1:
                ((Boolean) obj).getClass();
                return UnitMarker.INSTANCE;
            case 2:
                ((LinkStore) obj).getClass();
                return UnitMarker.INSTANCE;
            case 3:
                PeerInfo peerInfo = (PeerInfo) obj;
                peerInfo.getClass();
                return peerInfo.peerId;
            case 4:
                PeerInfo peerInfo2 = (PeerInfo) obj;
                peerInfo2.getClass();
                return peerInfo2.peerId;
            case 5:
                vca option = (vca) obj;
                option.getClass();
                return option.a;
            case 6:
                LinkStore linkStore = (LinkStore) obj;
                linkStore.getClass();
                return "".concat(linkStore.describe());
            case 7:
                PeerInfo peerInfo3 = (PeerInfo) obj;
                peerInfo3.getClass();
                return peerInfo3.peerId;
            case 8:
                ((String) obj).getClass();
                return UnitMarker.INSTANCE;
            case 9:
                PeerInfo peerInfo4 = (PeerInfo) obj;
                peerInfo4.getClass();
                return peerInfo4.peerId;
            case 10:
                Map map = (Map) obj;
                return EmptyMap.INSTANCE;
            case 11:
                ((String) obj).getClass();
                return new PendingRequestTracker();
            case 12:
                ItemFilterInput input = (ItemFilterInput) obj;
                return Boolean.TRUE;
            case 13:
                Pair2 pair = (Pair2) obj;
                pair.getClass();
                return (EmojiEntry2) pair.first;
            case 14:
                String str = (String) obj;
                str.getClass();
                List list = null;
                if (!StringRemovers.isBlank(str) && (!StringMatcher.startsWith(str, "#", false) || StringRemovers.containsChar(str, '\t'))) {
                    List parts = StringRemovers.split$default(StringRemovers.trimEnd(str, '\r'), new char[]{'\t'}, 3, 2);
                    if (parts.size() >= 2 && ((CharSequence) parts.get(0)).length() != 0 && ((CharSequence) parts.get(1)).length() != 0) {
                        String str2 = (String) CollectionUtils.getOrNull(2, parts);
                        if (str2 != null) {
                            Iterable iterable = StringRemovers.split$default(str2, new char[]{' '}, 0, 6);
                            ArrayList arrayList = new ArrayList<>();
                            for (Object token : iterable) {
                                if (((String) token).length() > 0) {
                                    arrayList.add(token);
                                }
                            }
                            list = arrayList;
                        }
                        if (list == null) {
                            list = EmptyList.INSTANCE;
                        }
                        Pair2 entry = new Pair2(parts.get(0), new LocalizedEmoji((String) parts.get(1), list));
                        return entry;
                    }
                }
                return null;
            case 15:
                tr9 node = (tr9) obj;
                node.getClass();
                NodeOps.validate(node);
                return UnitMarker.INSTANCE;
            case 16:
                ((AudioDeviceItem) obj).getClass();
                return Boolean.valueOf(((AudioDeviceItem) obj).type == 1);
            case 17:
                ((AudioDeviceItem) obj).getClass();
                return Boolean.valueOf(((AudioDeviceItem) obj).type == 1);
            case 18:
                RawNodeId rawId = (RawNodeId) obj;
                rawId.getClass();
                return NodeIdCodec.encode(rawId.bytes);
            case 19:
                Throwable error = (Throwable) obj;
                AppHelpers.isLoggable(3, "");
                return UnitMarker.INSTANCE;
            case 20:
                Throwable error2 = (Throwable) obj;
                AppHelpers.isLoggable(3, "");
                return UnitMarker.INSTANCE;
            case 21:
                PlaceScope placeScope = (PlaceScope) obj;
                return UnitMarker.INSTANCE;
            case 22:
                PlaceScope placeScope2 = (PlaceScope) obj;
                return UnitMarker.INSTANCE;
            case 23:
                ((byte[]) obj).getClass();
                return UnitMarker.INSTANCE;
            case 24:
                tr9 node2 = (tr9) obj;
                node2.getClass();
                NodeOps.addHint(node2, "chatlist_hint");
                return UnitMarker.INSTANCE;
            case 25:
                tr9 node3 = (tr9) obj;
                node3.getClass();
                NodeOps.validate(node3);
                return UnitMarker.INSTANCE;
            case 26:
                tr9 node4 = (tr9) obj;
                node4.getClass();
                NodeOps.addHint(node4, "chatlist_hint_add_contact");
                return UnitMarker.INSTANCE;
            case 27:
                tr9 node5 = (tr9) obj;
                node5.getClass();
                NodeOps.addHint(node5, "chatlist_hint_nearby");
                return UnitMarker.INSTANCE;
            case 28:
                FlagPair flagPair = (FlagPair) obj;
                flagPair.getClass();
                flagPair.visible = true;
                return UnitMarker.INSTANCE;
            default:
                ((HolderFilterInput) obj).getClass();
                return Boolean.TRUE;
        }
    }
}
