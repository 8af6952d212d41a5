/*
 * On dispose, removes its own entry from an event channel's ring buffer, but only if the entry is
 * still pending and still in place.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class SlotDisposable implements DisposableHandle {
    public final Object previous;
    public final EventChannel sink;
    public final long sprite;
    public final SlotHandle value;

    public SlotDisposable(EventChannel eventChannel, long j, Object obj, SlotHandle slotHandle) {
        this.sink = eventChannel;
        this.sprite = j;
        this.previous = obj;
        this.value = slotHandle;
    }

    @Override
    public final void dispose() {
        EventChannel eventChannel = this.sink;
        synchronized (eventChannel) {
            // Runs under the channel's lock, and a sprite below currentSequence means the entry is
            // already past. The slot index masks sprite with length - 1, so length 8 and sprite 13
            // give 5. A second dispose finds the slot no longer holding this and does nothing.
            if (this.sprite >= eventChannel.currentSequence()) {
                Object[] objArr = eventChannel.buffer;
                objArr.getClass();
                long j = this.sprite;
                if (objArr[((int) j) & (objArr.length - 1)] == this) {
                    ChannelUtils.clearSlot(objArr, j, ChannelUtils.EMPTY_SLOT);
                    eventChannel.removeHead();
                }
            }
        }
    }
}
