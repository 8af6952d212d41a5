/*
 * Suspendable lambda body with three behaviours chosen by the kind byte: kind 0 picks an
 * attachment option from the chat state, kind 1 builds a ToolInvocation, and kind 2 merges three
 * sets. Calls enter through j, which makes a fresh instance bound to the caller's continuation,
 * stores the three arguments in items, lockState and owner, and runs t with Unit. The t method
 * reads those fields back with the types its kind expects, so the type a field holds depends on
 * kind rather than on its name.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

public final class CollectionQuery extends TypedContinuation implements SuspendFunction4 {
    public Collection items;
    public Object lockState;
    public Object owner;
    /**
     * Selects the branch in both j and t; j passes it on to the new instance so t takes the
     * matching case.
     */
    public final byte kind;

    public CollectionQuery(int i, CoroutineContinuation continuation, byte b) {
        super(i, continuation);
        this.kind = b;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unitMarker = UnitMarker.INSTANCE;
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                AttachmentKind attachmentKind = (AttachmentKind) obj2;
                ChatUiState chatUiState = (ChatUiState) obj3;
                CollectionQuery collectionQuery = new CollectionQuery(4, (CoroutineContinuation) obj4, (byte) 0);
                collectionQuery.items = list;
                collectionQuery.lockState = attachmentKind;
                collectionQuery.owner = chatUiState;
                return collectionQuery.t(unitMarker);
            }
            case 1: {
                CollectionQuery collectionQuery2 = new CollectionQuery(4, (CoroutineContinuation) obj4, (byte) 1);
                collectionQuery2.lockState = (ToolDescriptor) obj;
                collectionQuery2.items = (List) obj2;
                collectionQuery2.owner = (Map) obj3;
                return collectionQuery2.t(unitMarker);
            }
            default: {
                CollectionQuery collectionQuery3 = new CollectionQuery(4, (CoroutineContinuation) obj4, (byte) 2);
                collectionQuery3.items = (Set) obj;
                collectionQuery3.lockState = (Set) obj2;
                collectionQuery3.owner = (HashSet) obj3;
                return collectionQuery3.t(unitMarker);
            }
        }
    }

    @Override
    public final Object t(Object obj) {
        switch (this.kind) {
            case 0: {
                Iterable options = (List) this.items;
                AttachmentKind attachmentKind = (AttachmentKind) this.lockState;
                ChatUiState state = (ChatUiState) this.owner;
                // The incoming result is checked by ResultChecks before any captured value is
                // used.
                ResultChecks.throwOnFailure(obj);
                AttachmentKind locked = AttachmentKind.Locked;
                // Locked when the kind itself is locked or any row carries a locked attachment.
                boolean anyLocked;
                if (attachmentKind != locked) {
                    anyLocked = false;
                    List rows = state.rows;
                    if (rows == null || !rows.isEmpty()) {
                        for (Object row : rows) {
                            if (((ChatRow) row).attachmentRelay == locked) {
                                anyLocked = true;
                                break;
                            }
                        }
                    }
                } else {
                    anyLocked = true;
                }
                // Returns the first option that is available, or simply the first option when
                // anything is locked. For example, options [A unavailable, B available] give B
                // normally but A once a row is locked. An empty list, or no available option with
                // nothing locked, gives null.
                for (Object option : options) {
                    if (((AttachmentOption) option).available || anyLocked) {
                        return option;
                    }
                }
                return null;
            }
            case 1: {
                ToolDescriptor toolName = (ToolDescriptor) this.lockState;
                List stageA = (List) this.items;
                Map defs = (Map) this.owner;
                ResultChecks.throwOnFailure(obj);
                // Nothing suspends here; the three captured values go straight into the new
                // invocation.
                return new ToolInvocation(toolName, stageA, defs);
            }
            default: {
                Set first = (Set) this.items;
                Set second = (Set) this.lockState;
                HashSet third = (HashSet) this.owner;
                ResultChecks.throwOnFailure(obj);
                // The HashSet is first combined with the second set, and that result is then
                // merged with the first set.
                return SetOps.merge(first, CollectionOps.combine(third, (Iterable) second));
            }
        }
    }
}
