/*
 * Builds a four-part snapshot through a five-argument suspend-style lambda that takes four
 * collections and a continuation. The tag picks the kind. Tag 0 treats the four values as maps and
 * yields a MapSnapshot, and any other tag treats them as sets and yields a SetSnapshot. invoke
 * creates a fresh instance, stores the four values in its fields and runs invokeSuspend on it at
 * once. invokeSuspend rethrows a failed result before it builds the snapshot from those fields.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CollectionBuilderCoroutine extends TypedContinuation implements Function5Lambda {
    /**
     * Set at construction and never changed. 0 selects the map branch in both invoke and
     * invokeSuspend, and every other value selects the set branch.
     */
    public final byte tag;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public CollectionBuilderCoroutine(int size, Continuation continuation, byte tag) {
        super(size, continuation);
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        byte tag = this.tag;
        Unit unit = UnitMarker.INSTANCE;

        switch (tag) {
            case 0: {
                Map id1 = (Map) p1;
                Map id2 = (Map) p2;
                Map dismissed = (Map) p3;
                Map openItems = (Map) p4;
                Continuation legacy = (Continuation) p5;

                // A new instance per call keeps each call's arguments apart instead of storing
                // them on this shared object. It carries tag 0 so that invokeSuspend takes the
                // matching map branch.
                CollectionBuilderCoroutine coroutine = new CollectionBuilderCoroutine(5, legacy, (byte) 0);
                coroutine.first = id1;
                coroutine.second = id2;
                coroutine.third = dismissed;
                coroutine.fourth = openItems;

                return coroutine.invokeSuspend(unit);
            }
            default: {
                Set id1 = (Set) p1;
                Set id2 = (Set) p2;
                Set dismissed = (Set) p3;
                Set openItems = (Set) p4;
                Continuation legacy = (Continuation) p5;

                // The new instance always gets tag 1, so any non-zero tag on this object leads to
                // the set branch in invokeSuspend.
                CollectionBuilderCoroutine coroutine = new CollectionBuilderCoroutine(5, legacy, (byte) 1);
                coroutine.first = id1;
                coroutine.second = id2;
                coroutine.third = dismissed;
                coroutine.fourth = openItems;

                return coroutine.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        switch (this.tag) {
            case 0: {
                Map id1 = (Map) this.first;
                Map id2 = (Map) this.second;
                Map dismissed = (Map) this.third;
                Map openItems = (Map) this.fourth;

                // Throws if the incoming result is a failure, so no snapshot is built from a
                // failed resume. invoke passes Unit here.
                ResultKt.throwOnFailure(p1);

                return new MapSnapshot(id1, id2, dismissed, openItems);
            }
            default: {
                Set id1 = (Set) this.first;
                Set id2 = (Set) this.second;
                Set dismissed = (Set) this.third;
                Set openItems = (Set) this.fourth;

                ResultKt.throwOnFailure(p1);

                return new SetSnapshot(id1, id2, dismissed, openItems);
            }
        }
    }
}
