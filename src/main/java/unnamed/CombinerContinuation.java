/*
 * Combines a set of node ids with a list of PeerEntity records into a sorted list of BlockedUser
 * values, and runs as a suspend lambda of three arguments. invoke copies the first two arguments
 * into a new instance bound to the given continuation and runs that instance's invokeSuspend at
 * once. invokeSuspend reads the inputs back from firstArg and secondArg. Each switch on kind has
 * only a default branch, so every kind value takes the same path.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CombinerContinuation extends SuspendLambda2 implements Callback {
    public final byte kind;
    public Object firstArg;
    public Object secondArg;

    /**
     * invoke uses this constructor to make the per-call instance; the arity of 3 matches the set,
     * list and continuation arguments.
     */
    public CombinerContinuation(int i, Continuation continuation, byte b) {
        super(i, continuation);
        this.kind = b;
    }

    /**
     * Arity is fixed at 3 with no continuation, so this instance only serves as the factory that
     * invoke copies from.
     */
    public CombinerContinuation(byte b) {
        super(3, null);
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        Unit unit = UnitValue.INSTANCE;
        switch (b) {
            default:
                Set set = (Set) obj;
                List peers = (List) obj2;
                Continuation continuation = (Continuation) obj3;
                // A fresh instance per call keeps each call's arguments separate, since firstArg
                // and secondArg are mutable fields.
                CombinerContinuation combinerContinuation = new CombinerContinuation(3, continuation, (byte) 0);
                combinerContinuation.firstArg = set;
                combinerContinuation.secondArg = peers;
                return combinerContinuation.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.kind;
        boolean z = false;
        switch (b) {
            default:
                Set<String> set = (Set) this.firstArg;
                // The second input is the stored peers as analytics.observe() gives them, keyed here by node id.
                List peers = (List) this.secondArg;
                SharedFunctions.checkResult(obj);
                Map mapA = new HashMap();
                for (Object peer : peers) {
                    // If two peers share a node id, the later one in the list takes the map slot.
                    mapA.put(((PeerEntity) peer).nodeId, peer);
                }
                // One BlockedUser is made per id in the set, in the set's iteration order, before
                // sorting.
                ArrayList arrayList = new ArrayList(CollectionSizesKt.sizeOrDefault(set, 10));
                for (String str : set) {
                    PeerEntity peerEntity = (PeerEntity) mapA.get(str);
                    // A user with no peer record, or one that sent no name, shows its node id; without a record the
                    // avatar hash is null.
                    arrayList.add(new BlockedUser(str, peerEntity != null && !peerEntity.name.isEmpty() ? peerEntity.name : str, peerEntity != null ? peerEntity.avatarHash : null));
                }
                // The final order comes from KindComparator with kind 9.
                return CollectionFlattenKt.sortedWith(arrayList, new KindComparator((byte) 9));
        }
    }
}
