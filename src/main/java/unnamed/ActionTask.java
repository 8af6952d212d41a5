package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs one of several small actions chosen by opcode. The types of first, second and third depend
 * on opcode, and a mismatch fails with ClassCastException.
 */
public final class ActionTask implements Clock {

    public final byte opcode;
    public final Object first;
    public final Object second;
    public final Object third;


    public ActionTask(Object first, Object second, Object third, byte opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        // Any opcode outside 0 to 11 runs the default case.
        switch (opcode) {
            case 0: {
                CounterGuard guard = (CounterGuard) first;
                Registry holder = (Registry) second;
                IntHolder state = (IntHolder) third;
                guard.release();
                AtomicInteger counter = (AtomicCounter) holder.counter;
                int expected = state.value;

                // Bits 27 to 30 of the counter hold a tag. Decrement only while the tag still
                // equals expected, retrying if another thread changed the word. For example, w =
                // 0x18000005 has tag 3 and becomes 0x18000004 when expected is 3.
                while (true) {
                    int w = counter.get();
                    int current = w >>> 27 & 0xF;
                    int next = current == expected ? w - 1 : w;
                    if (counter.compareAndSet(w, next)) {
                        break;
                    }
                }

                return UnitMarker.INSTANCE;
            }

            case 1: {
                BringNode node = (BringNode) first;
                RequestData translated = null;
                RequestData trackingBounds = BringNode.computeRect(node, (BaseLayoutNode) second, (BringSpec) third);
                if (trackingBounds != null) {
                    NodeCoordinates coordinates = node.coordinates;
                    // Converting coordinates needs a placed node, so use before placement throws.
                    if (Offsets.isUnset(coordinates.placedAt, -1L)) {
                        Checks.throwIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // Flipping the sign bits negates both packed coordinates.
                    translated = trackingBounds.translate(
                            coordinates.coordinatesOf(trackingBounds, coordinates.currentPosition(), 0L) ^ 0x8000000080000000L);
                }
                return translated;
            }

            case 2: {
                BinaryFunction callback = (BinaryFunction) first;
                ChatRow row = (ChatRow) second;
                String key = ((TranslationIdle) third).key;

                callback.invoke(row, new LanguageCode(key));
                return UnitMarker.INSTANCE;
            }

            case 3: {
                CoroutineScope scope = (CoroutineScope) first;
                MutableValue state = (MutableValue) second;
                ListState listState = (ListState) third;

                // The state is cleared before the coroutine starts, not after it finishes.
                state.setValue(null);
                ChatUiUtilsKt.startUndispatchedCoroutineDefaults(scope, null, null, new SuspendBlock(listState, null, (byte) 8), 3);
                return UnitMarker.INSTANCE;
            }

            case 4: {
                Holder2 lastShown = (Holder2) first;
                Context context = (Context) second;
                String message = (String) third;

                long now = SystemClock.elapsedRealtime();
                Long value = (Long) lastShown.value;
                // Throttled on elapsedRealtime, which wall-clock changes don't affect. The first
                // call always shows; later toasts need at least 3500 ms since the last one shown.
                if (value == null || now - value >= 3500L) {
                    lastShown.value = now;
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                }

                return UnitMarker.INSTANCE;
            }

            case 5: {
                SuspendFunction3 callback = (SuspendFunction3) first;
                String name = (String) second;
                ChatRow row = (ChatRow) third;

                callback.invoke(name, row.attachmentKey, row.attachmentMime);
                return UnitMarker.INSTANCE;
            }

            case 6: {
                ((BinaryFunction) first).invoke((String) second, ((ChatRow) third).senderPlainName);
                return UnitMarker.INSTANCE;
            }

            case 7: {
                Logger2 logger = (Logger2) first;
                String name = (String) second;
                MutableValue shown = (MutableValue) third;
                logger.log(name);
                shown.setValue(Boolean.FALSE);
                return UnitMarker.INSTANCE;
            }

            case 8: {
                FlowCollectorWrapper enabled = (FlowCollectorWrapper) first;
                FlowCollectorWrapper dismissed = (FlowCollectorWrapper) second;
                FlowCollectorWrapper timestamp = (FlowCollectorWrapper) third;
                boolean matched = false;
                // True only when enabled, not dismissed, and no frame value is found for the
                // current time and stored timestamp.
                if ((Boolean) enabled.flow.getValue() && !(Boolean) dismissed.flow.getValue()) {
                    Set rates = FrameRateUtil.allowedFrameRates;
                    Long value = (Long) timestamp.flow.getValue();
                    if (FrameRateUtil.frameValueWithMinimumDelay(System.currentTimeMillis(), value) == null) {
                        matched = true;
                    }
                }
                return matched;
            }

            case 9: {
                SqlStatementHandle snapshotState = (SqlStatementHandle) first;
                ListState listState = (ListState) second;
                LazyItemScope itemScope = (LazyItemScope) third;

                ListSnapshot snapshot = (ListSnapshot) snapshotState.getValue();
                IndexProgression nearestRange = (IndexRange) ((RangeState) listState.scrollPosition.nearestRangeState).getValue();
                ItemBuilder builder = new ItemBuilder();
                ItemBuilder items = snapshot.items;
                int start = nearestRange.first;

                if (start < 0) {
                    Checks.throwIllegalState("negative nearestRange.first");
                }

                // end is clamped to the last item. A range starting past the end yields an empty
                // builder.
                int end = Math.min(nearestRange.last, items.size - 1);
                if (end < start) {
                    DispatchTarget empty = PlaceholderCache.EMPTY;
                    builder.storage = empty;
                    builder.values = new Object[0];
                    builder.size = 0;
                } else {
                    int count = end - start + 1;
                    builder.values = new Object[count];
                    // builder.size holds start here, so an item's slot is index - start. For
                    // example, start 10, end 14 gives 5 slots, and index 12 goes to slot 2.
                    builder.size = start;
                    DispatchTarget placeholders = new DispatchTarget(count);
                    ActionList list = (ActionList) items.storage;

                    if (start < 0 || start >= items.size) {
                        Checks.throwIndexOutOfBounds("Index " + start + ", size " + items.size);
                    }
                    if (end < 0 || end >= items.size) {
                        Checks.throwIndexOutOfBounds("Index " + end + ", size " + items.size);
                    }
                    if (end < start) {
                        Checks.throwIllegalArgument("toIndex (" + end + ") should be not smaller than fromIndex (" + start + ")");
                    }

                    // Walk the segments from the one holding start, filling the part of each that
                    // overlaps start to end.
                    int segmentIndex = EffectUtils.findIndex(start, list);
                    int segmentStart = ((Segment) list.segments[segmentIndex]).start;
                    while (segmentStart <= end) {
                        Segment segment = (Segment) list.segments[segmentIndex];
                        Logger2 factory = (Logger2) segment.content.factory;
                        int offset = segment.start;
                        int index = Math.max(start, offset);
                        int last = Math.min(end, segment.length + offset - 1);
                        if (index <= last) {
                            while (true) {
                                Object item;
                                // A segment without a factory, or one returning null, gets a
                                // placeholder for that index.
                                if (factory == null || (item = factory.log(index - offset)) == null) {
                                    item = new PlaceholderItem(index);
                                }
                                placeholders.put(index, item);
                                ((Object[]) builder.values)[index - builder.size] = item;
                                if (index == last) {
                                    break;
                                }
                                index++;
                            }
                        }
                        segmentStart += segment.length;
                        segmentIndex++;
                    }
                    builder.storage = placeholders;
                }

                return new LazyItemProvider(listState, snapshot, itemScope, builder);
            }

            case 10: {
                Logger2 logger = (Logger2) first;
                BaseLayoutNode node = (BaseLayoutNode) second;
                BooleanHolder sizeChanged = (BooleanHolder) third;
                LayoutMeasurement measurement = BaseLayoutNode.sharedMeasurement;
                logger.log(measurement);
                boolean sameBase = Equality.equal(node.lastBase, measurement.base);
                boolean flagChanged = false;
                if (node.lastFlag != measurement.flag) {
                    flagChanged = true;
                }
                EffectUtils resolved = measurement.base.resolve(measurement.size, measurement.direction, measurement.density);
                measurement.resolved = resolved;
                boolean sameSize = Equality.equal(node.lastSize, resolved != null ? resolved.bounds() : null);
                // sizeChanged reports only a change in resolved bounds, not a change in base or
                // flag.
                sizeChanged.value = !sameSize;
                if (!sameBase || flagChanged || !sameSize) {
                    node.lastBase = measurement.base;
                    node.lastFlag = measurement.flag;
                    EffectUtils current = measurement.resolved;
                    RequestData rect = RequestData.EMPTY;
                    RequestData bounds;
                    // A missing resolution is stored as RequestData.EMPTY, so lastSize is never
                    // null after an update.
                    if (current == null || (bounds = current.bounds()) == null) {
                        bounds = rect;
                    }
                    node.lastSize = bounds;
                    EffectUtils outline = measurement.resolved;
                    if (outline != null) {
                        RequestData outlineBounds = outline.bounds();
                        if (outlineBounds != null) {
                            RectBounds temp1 = CoroutineIntrinsics.toBounds(outlineBounds);
                            rect = new RequestData(temp1.left, temp1.top, temp1.right, temp1.bottom);
                        }
                    }
                    node.lastRect = rect;
                    // Nothing is invalidated on the first pass. Later, only a flag change, or a
                    // base change while the flag is set, invalidates. A size change alone does
                    // not.
                    if (node.initialized && (flagChanged || node.lastFlag && !sameBase)) {
                        node.owner.invalidate();
                    }
                }
                node.initialized = true;
                return UnitMarker.INSTANCE;
            }

            case 11: {
                NetworkMonitor monitor = (NetworkMonitor) first;
                TransferChoice cellularChoice = (TransferChoice) second;
                TransferChoice defaultChoice = (TransferChoice) third;

                // Anything other than cellular gets defaultChoice.
                return monitor.networkType() != NetworkType.CELLULAR ? defaultChoice : cellularChoice;
            }

            default: {
                View view = (HostView) first;
                AttachStateListener attachListener = (AttachStateListener) second;
                ErrorReporter2 detector = (ErrorReporter2) third;

                // Undoes both registrations, the attach listener and the detector.
                view.removeOnAttachStateChangeListener(attachListener);
                ContextUtils.forView(view).listeners.remove(detector);
                return UnitMarker.INSTANCE;
            }
        }
    }
}
