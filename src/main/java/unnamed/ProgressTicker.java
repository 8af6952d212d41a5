/*
 * Frame callback whose mode byte picks its behaviour over a shared UpdateTarget. Mode 0 only
 * records the frame time. Any other mode scales the time since the previous frame and uses it in
 * three steps: first it steps every queued animation and marks each finished, then it invalidates,
 * and then it compacts the list to drop finished entries. Finally, it advances the current
 * animation toward the target value and clears it once its progress reaches exactly 1.
 */
package unnamed;

import kotlin.Unit;

public final class ProgressTicker implements Logger2 {
    public final byte switchingField;
    public final UpdateTarget ticker;

    public ProgressTicker(UpdateTarget ticker, byte switchingField) {
        this.switchingField = switchingField;
        this.ticker = ticker;
    }

    @Override
    public final Object invoke(Object value) {
        byte switchingField = this.switchingField;
        Unit result = UnitMarker.INSTANCE;
        UpdateTarget ticker = this.ticker;
        // The argument must be a Long frame time in nanoseconds; a null or other type throws on
        // the cast.
        long frameNanos = (Long) value;
        switch (switchingField) {
            case 0:
                ticker.lastFrameNanos = frameNanos;
                return result;
            default: {
                long elapsed = frameNanos - ticker.lastFrameNanos;
                ticker.lastFrameNanos = frameNanos;
                // Elapsed time is divided by durationScale and rounded. For example, 16,000,000
                // elapsed with scale 2.0 gives 8,000,000.
                long scaled = ChannelFactory.roundToLong((double) elapsed / ticker.durationScale);
                ItemList animations = ticker.animations;
                if (animations.isNotEmpty()) {
                    Object[] items = animations.content;
                    int size = animations.size;
                    int removed = 0;
                    for (int index = 0; index < size; index++) {
                        AnimationEntry entry = (AnimationEntry) items[index];
                        UpdateTarget.advance(entry, scaled);
                        entry.finished = true;
                    }
                    Invalidator invalidator = ticker.invalidator;
                    if (invalidator != null) {
                        invalidator.invalidate();
                    }
                    int count = animations.size;
                    Object[] values = animations.content;
                    IndexRange range = Ranges.until(0, count);
                    int read = range.first;
                    int last = range.last;
                    // Compact the array in place, dropping finished entries
                    if (read <= last) {
                        while (true) {
                            // Each slot is copied back by the count removed so far before it is
                            // tested. For example, [A finished, B, C finished, D] becomes [B, D]
                            // with removed = 2.
                            values[read - removed] = values[read];
                            if (((AnimationEntry) values[read]).finished) {
                                removed++;
                            }
                            if (read == last) {
                                break;
                            }
                            read++;
                        }
                    }
                    // Clears the trailing slots from count - removed up to count so dropped
                    // entries are no longer referenced, then the size shrinks by the same amount.
                    ByteArrays.fill(count - removed, count, null, values);
                    animations.size -= removed;
                }
                AnimationEntry current = ticker.current;
                if (current != null) {
                    // The target is set before the step so that the advance moves toward the
                    // latest targetValue.
                    current.target = ticker.targetValue;
                    UpdateTarget.advance(current, scaled);
                    ticker.updateProgress(current.progress);
                    // The current animation ends only on progress exactly 1.0, and it is cleared
                    // before refresh runs.
                    if (current.progress == 1.0F) {
                        ticker.current = null;
                    }
                    ticker.refresh();
                }
                return result;
            }
        }
    }
}
