package unnamed;

import java.util.ArrayList;
import java.util.List;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// (foundation's pinnable item of a lazy list: pinned while some holder needs it; owner lists the pinned items)
public class SubscriptionEntry {
    public boolean cancelled;
    public int refCount;
    public SubscriptionEntry parent;
    public final Pinned owner;
    public SubscriptionEntry(Pinned owner) {
        this.owner = owner;
        ComposeStandIn.created(this, owner);
    }
    /** The first pin lists the item as pinned. */
    public void acquire() {
        if (cancelled) return;
        if (refCount == 0) owner.entries.add(this);
        refCount++;
    }
    /** The last release takes it off the list and releases the pin it holds on its parent. */
    public void release() {
        if (cancelled || refCount == 0) return;
        refCount--;
        if (refCount == 0) {
            owner.entries.remove(this);
            if (parent != null) parent.release();
            parent = null;
        }
    }
    /** The pinned items of one lazy layout. */
    public static final class Pinned {
        public final List entries = new ArrayList();
    }
}
