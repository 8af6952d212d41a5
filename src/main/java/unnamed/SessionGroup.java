/*
 * Holds session entries and routes a message to them: dispatch finds the first entry whose slot
 * contains the message and starts a coroutine for that entry's primary slot. Five lazily computed
 * values are set up from SlotProvider instances keyed 0 to 4, each of which holds this group.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class SessionGroup {

    public final Collection items;

    public final boolean primary;

    public final LazyValue firstSlot;
    public final LazyValue secondSlot;
    public final LazyValue thirdSlot;
    public final LazyValue fourthSlot;
    public final LazyValue fifthSlot;

    public SessionGroup(Collection group, boolean primary) {
        this.items = group;
        this.primary = primary;

        SlotProvider provider = new SlotProvider(this, (byte) 0);
        this.firstSlot = new LazyValue(provider);
        SlotProvider provider1 = new SlotProvider(this, (byte) 1);
        this.secondSlot = new LazyValue(provider1);
        SlotProvider provider2 = new SlotProvider(this, (byte) 2);
        this.thirdSlot = new LazyValue(provider2);
        SlotProvider provider3 = new SlotProvider(this, (byte) 3);
        this.fourthSlot = new LazyValue(provider3);
        SlotProvider provider4 = new SlotProvider(this, (byte) 4);
        this.fifthSlot = new LazyValue(provider4);
    }

    public final void dispatch(SessionMessage message) {
        if (LogGate.isLoggable(3, "CXCP")) {
            message.toString();
        }

        // The primary flag decides whether each entry's primary or secondary slot is searched, and
        // the loop stops at the first match.
        Iterator iterator = ((Iterable) this.items).iterator();
        Object found;
        Slot slot;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }

            found = iterator.next();
            SessionEntry entry = (SessionEntry) found;
            if (this.primary) {
                slot = entry.primarySlot;
            } else {
                slot = entry.secondarySlot;
            }
        } while (!slot.getMembers().contains(message));

        SessionEntry entry = (SessionEntry) found;
        // The primary slot is taken even when matching was done on secondary slots; with no match
        // the task gets null.
        Slot target = entry != null ? entry.primarySlot : null;
        DispatcherType dispatcher = DispatcherPool.shared;
        // Starts the task undispatched on the app scope's context, with a CoroutineUnpackTask
        // carrying the target slot.
        ChatUiUtilsKt.startUndispatchedCoroutineDefaults(ContextUtils.contextOf(GlobalScopes.app.context), null, null, new CoroutineUnpackTask(target, null, (byte) 12), 3);
    }
}
