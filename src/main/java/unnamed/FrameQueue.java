package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Holds outgoing multi-part frames and hands their parts to two upload slots.
 */
public final class FrameQueue {

    /**
     * Shared companion instance, created once when the class loads.
     */
    public static final FrameQueueCompanion Companion = new FrameQueueCompanion();

    public final PacketEventHandler observer;
    public final ArrayList pending;
    public final ArrayList slots;
    public final boolean[] slotEnabled;

    /**
     * Remembers message ids for MESSAGE_DEDUP_WINDOW clock units. A repeat id inside that window
     * gets DUPLICATE from enqueue.
     */
    public final ExpiringSet recentMessageIds;
    private static final long MESSAGE_DEDUP_WINDOW = 600000L;

    public FrameQueue(PresenceConfig config, PacketEventHandler observer) {
        ClockSource clock = ClockSource.MONOTONIC;
        this.observer = observer;
        pending = new ArrayList<>();
        // Exactly two slots. slots and slotEnabled are parallel, so index i of one always belongs
        // to index i of the other.
        ArrayList list = new ArrayList<>(2);
        for (int i = 0; i < 2; i++) {
            list.add(new Slot());
        }
        slots = list;
        boolean[] enabled = new boolean[2];
        for (int i = 0; i < 2; i++) {
            enabled[i] = true;
        }
        slotEnabled = enabled;
        recentMessageIds = new ExpiringSet(256, MESSAGE_DEDUP_WINDOW, clock);
    }

    /**
     * Drops everything queued or in flight but keeps the per-slot enabled flags.
     */
    public final synchronized void reset() {
        pending.clear();
        int size = slots.size();
        for (int i = 0; i < size; i++) {
            Slot slot = (Slot) slots.get(i);
            slot.meta = null;
            slot.payload = null;
        }
    }

    /**
     * Returns COALESCED when a slot already carries a frame of the same chat,
     * REPLACED when an un-started pending frame of that chat was swapped for
     * the new one, and null otherwise.
     */
    public final EnqueueResult coalesceOrReplace(String chatId, Frame frame) {
        // A coalesced frame is never stored. The part already in a slot for that chat stands in
        // for it.
        if (!slots.isEmpty()) {
            int size = slots.size();
            for (int i = 0; i < size; i++) {
                Frame inFlight = ((Slot) slots.get(i)).meta;
                if (Helpers.areEqual(inFlight != null ? inFlight.getChatId() : null, chatId)) {
                    return EnqueueResult.COALESCED;
                }
            }
        }
        int index = -1;
        int size = pending.size();
        for (int i = 0; i < size; i++) {
            Frame waiting = (Frame) pending.get(i);
            // A started frame is never swapped, because some of its parts have already gone out.
            // Replacing it would lose its nextPart progress.
            if (Helpers.areEqual(waiting.getChatId(), chatId) && !waiting.isStarted()) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            return null;
        }
        // The new frame takes over the old frame's position in pending.
        pending.set(index, frame);
        return EnqueueResult.REPLACED;
    }

    /**
     * Gives every enabled, empty slot the next part of a pending frame. A frame
     * already being sent is continued first; otherwise one is picked by order.
     */
    public final synchronized boolean fillSlots(long now) {
        Iterator iterator = slots.iterator();
        boolean filled = false;
        int index = 0;
        while (iterator.hasNext()) {
            // index tracks the slot position so it can be checked against slotEnabled.
            int next = index + 1;
            Slot slot = (Slot) iterator.next();
            if (slotEnabled[index] && slot.meta == null) {
                Frame frame = null;
                int size = pending.size();
                // An unfinished started frame always wins over ordering. Its remaining parts then
                // fill free slots before any other frame begins.
                for (int i = 0; i < size; i++) {
                    Frame candidate = (Frame) pending.get(i);
                    if (candidate.isStarted()) {
                        frame = candidate;
                        break;
                    }
                }
                if (frame == null) {
                    frame = (Frame) CollectionOps.minWith(pending,
                            Orderings.byAll(new FrameOrder((byte) 8), new FrameOrder((byte) 9)));
                }
                // pending is empty, so no later slot can be filled either.
                if (frame == null) {
                    return filled;
                }
                slot.meta = frame;
                List parts = frame.getParts();
                int part = frame.getNextPart();
                // nextPart advances before the part is read. For a 3-part frame, successive fills
                // take parts 0, 1 and 2.
                frame.setNextPart(part + 1);
                slot.payload = (byte[]) parts.get(part);
                slot.timestamp = now;
                if (frame.isFinished()) {
                    // Once its last part is handed out, the frame leaves pending. The slot still
                    // holds it through meta until the slot is released.
                    pending.remove(frame);
                }
                filled = true;
            }
            index = next;
        }
        return filled;
    }

    /**
     * Rejects duplicate message ids, then coalesces or replaces by chat id, and
     * otherwise appends the frame. When 32 frames wait, the first un-started one
     * is evicted; if every frame has started the new one is refused.
     */
    public final synchronized EnqueueResult enqueue(List parts, FrameType type, String chatId, String messageId) {
        if (parts.isEmpty()) {
            throw new IllegalArgumentException("a frame has at least one part");
        }
        // The id is recorded before the frame is accepted. A frame later refused with OVERFLOW
        // still makes a retry with the same id return DUPLICATE.
        if (!recentMessageIds.add(messageId)) {
            return EnqueueResult.DUPLICATE;
        }
        // createdAt uses the monotonic clock, so the now given to expireStale must come from that
        // clock too.
        Frame frame = new Frame(type, chatId, parts, ((Number) ClockSource.MONOTONIC.invoke()).longValue());
        EnqueueResult result;
        // Frames without a chat id never coalesce or replace; they are always appended.
        if (chatId != null) {
            result = coalesceOrReplace(chatId, frame);
        } else {
            result = null;
        }
        if (result == null) {
            // With 32 waiting, the earliest un-started frame is evicted and the result is still
            // QUEUED. If all 32 have started, nothing is added.
            if (pending.size() >= 32) {
                int index = -1;
                int size = pending.size();
                for (int i = 0; i < size; i++) {
                    if (!((Frame) pending.get(i)).isStarted()) {
                        index = i;
                        break;
                    }
                }
                if (index < 0) {
                    return EnqueueResult.OVERFLOW;
                }
                pending.remove(index);
                observer.onEvent(QueueEvent.OVERFLOW);
            }
            pending.add(frame);
            result = EnqueueResult.QUEUED;
        }
        return result;
    }

    /**
     * Empties every busy slot and drops the frames that had started sending.
     * Returns the number of slots that were freed.
     */
    public final synchronized int releaseSlots() {
        int released = 0;
        int size = slots.size();
        for (int i = 0; i < size; i++) {
            Slot slot = (Slot) slots.get(i);
            if (slot.meta != null) {
                slot.meta = null;
                slot.payload = null;
                released++;
            }
        }
        ArrayList started = new ArrayList<>();
        int pendingSize = pending.size();
        for (int i = 0; i < pendingSize; i++) {
            Object frame = pending.get(i);
            if (((Frame) frame).isStarted()) {
                started.add(frame);
            }
        }
        this.pending.removeAll((Collection) CollectionOps.toSet(started));
        int startedSize = started.size();
        for (int i = 0; i < startedSize; i++) {
            // One ROTATED event for each started frame dropped.
            observer.onEvent(QueueEvent.ROTATED);
        }
        return released;
    }

    /**
     * slot must be 0 or 1, or the array access throws.
     */
    public final synchronized void setSlotEnabled(int slot, boolean enabled) {
        if (slotEnabled[slot] == enabled) {
            return;
        }
        slotEnabled[slot] = enabled;
        Slot target = (Slot) slots.get(slot);
        // The dropped part is not resent, because the frame's nextPart has already moved past it.
        if (!enabled && target.meta != null) {
            target.meta = null;
            target.payload = null;
        }
    }

    /** Drops un-started frames older than 10 s (typing) or 30 s (other types). */
    public final synchronized void expireStale(long now) {
        Iterator iterator = pending.iterator();
        while (iterator.hasNext()) {
            Frame frame = (Frame) iterator.next();
            if (!frame.isStarted() && now - frame.getCreatedAt() >= (frame.getType() == FrameType.TYPING ? 10000L : 30000L)) {
                iterator.remove();
                observer.onEvent(QueueEvent.STALE);
            }
        }
    }
}
