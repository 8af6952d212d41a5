/*
 * A four-argument suspend function that decides how to reach the peer targetName from meshPeers,
 * linkPeers and a pair of Boolean flags. invoke builds a fresh copy holding the arguments and runs
 * resume on it immediately. resume never suspends and returns a RouteMode by precedence: DIRECT if
 * the target is in meshPeers, then DIRECT_LINK, then MESH for the first flag, SPOOL for the
 * second, else NONE.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import kotlin.coroutines.Continuation;

public final class RouteModeResolver extends TypedContinuation implements SuspendFunction4 {
    public Pair2 flags;
    public Set linkPeers;
    public Set meshPeers;
    public final BlobStore store;
    public final String targetName;

    public RouteModeResolver(BlobStore blobStore, String str, Continuation continuation) {
        super(4, continuation);
        this.store = blobStore;
        this.targetName = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Set set = (Set) obj;
        Set set2 = (Set) obj2;
        Pair2 pair2 = (Pair2) obj3;
        Continuation continuation = (Continuation) obj4;
        // A new instance per call keeps each call's arguments in its own fields.
        RouteModeResolver routeModeResolver = new RouteModeResolver(this.store, this.targetName, continuation);
        routeModeResolver.meshPeers = set;
        routeModeResolver.linkPeers = set2;
        routeModeResolver.flags = pair2;
        return routeModeResolver.resume(UnitMarker.INSTANCE);
    }

    @Override
    public final Object resume(Object obj) {
        boolean z = false;
        Set set = this.meshPeers;
        Set set2 = this.linkPeers;
        Pair2 pair2 = this.flags;
        Flag.checkResult(obj);
        boolean booleanValue = ((Boolean) pair2.first).booleanValue();
        boolean booleanValue2 = ((Boolean) pair2.second).booleanValue();
        String str = this.targetName;
        // An empty linkPeers collection skips the scan, which leaves z false.
        if (!(set2 instanceof Collection) || !set2.isEmpty()) {
            Iterator it = set2.iterator();
            while (it.hasNext()) {
                // The first linked peer with the target id decides
                if (Equality.equal(((PeerInfo) it.next()).nodeId, str)) {
                    // z is true only when the target is a linked peer that store holds no entry
                    // for.
                    z = !this.store.containsKey(str);
                    break;
                }
            }
        }
        RouteModeCompanion routeModeCompanion = RouteMode.Companion;
        HashSet directIds = new HashSet();
        for (Object peer : (Iterable) set) {
            directIds.add(((PeerInfo) peer).nodeId);
        }
        routeModeCompanion.getClass();
        str.getClass();
        // Presence in meshPeers outranks everything: a target found in both peer sets gives
        // DIRECT.
        if (directIds.contains(str)) {
            return RouteMode.DIRECT;
        }
        if (z) {
            return RouteMode.DIRECT_LINK;
        }
        if (booleanValue) {
            return RouteMode.MESH;
        }
        // With the target in neither peer set and z false, flags (true, true) give MESH, (false,
        // true) give SPOOL and (false, false) give NONE.
        return booleanValue2 ? RouteMode.SPOOL : RouteMode.NONE;
    }
}
