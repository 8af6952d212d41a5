package unnamed;

import kotlin.collections.builders.MapBuilder;

import app.valtalio.knit.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback chosen by kind, holding one captured value; the int in the second
 * constructor is ignored.
 */
public final class KindedBiFunction implements Function2 {

    public final byte kind;
    public final Object value;

    public KindedBiFunction(Object obj, byte b) {
        this.kind = b;
        this.value = obj;
    }

    public KindedBiFunction(byte b, int i, Object obj) {
        this.kind = b;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CompletableLatch latch = null;
        Object result = null;
        int i = 0;
        switch (kind) {
            case 0: {
                ContentSlot slot = (ContentSlot) value;
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // Bit 0 of the changed flags means the arguments changed; low two bits equal to 2
                // means the caller reports nothing changed, so skipping is allowed.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    slot.render(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                TrackView trackView = (TrackView) value;
                float f = (Float) obj;
                float f2 = (Float) obj2;
                CoroutineLauncher.launch(trackView.getScope(), null, null, new OffsetUpdate(trackView, f, f2, null), 3);
                return Boolean.TRUE;
            }
            case 2: {
                Clock2 clock = (Clock2) value;
                UiComposer composer = (UiComposer) obj;
                int intValue2 = (Integer) obj2;
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ComposeTheme theme = ComposeTheme.THEME;
                    Object remembered = composer.rememberedValue();
                    // Creates the lambda only on first composition and stores it, so later
                    // recompositions reuse the same instance.
                    if (remembered == SlotMarker.EMPTY) {
                        remembered = new KindedLambda((byte) 20);
                        composer.updateRememberedValue(remembered);
                    }
                    CollectFlowKt.collectFlow(clock, SemanticsModifiers.withSemantics(theme, false, (Callback3) remembered), null, 0L, 0L, null, StyleDefaults.PRIMARY, composer, 12582912);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                Controller controller = (Controller) value;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                controller.invoke(ComposeDefaults.updateChangedFlags(1), composer);
                return UnitValue.INSTANCE;
            }
            case 4: {
                RawDirective directive = (RawDirective) value;
                ((Integer) obj).getClass();
                // The argument may match several of these types; each matching check runs, in this
                // order.
                if (obj2 instanceof MapBuilder) {
                    MapBuilder builder = (MapBuilder) obj2;
                    FlatSet tracked = (FlatSet) directive.trackedSet;
                    // Creates the tracked set lazily on the first builder seen.
                    if (tracked == null) {
                        FlatSet empty = FlatSets.EMPTY;
                        tracked = new FlatSet();
                        directive.trackedSet = tracked;
                    }
                    tracked.track(builder);
                    ((ItemList) directive.pending).append(builder);
                }
                if (obj2 instanceof Directive1) {
                    directive.attach((Directive1) obj2);
                }
                if (obj2 instanceof HasRequest) {
                    ((HasRequest) obj2).cancel();
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                NavigatorHost host = (NavigatorHost) value;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                NavigatorScreens.render(host, composer, ComposeDefaults.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 6: {
                Stepper stepper = (Stepper) value;
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                stepper.step(ComposeDefaults.updateChangedFlags(1), composer2);
                return UnitValue.INSTANCE;
            }
            case 7: {
                AlignmentSpec alignment = (AlignmentSpec) value;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                AlignmentContent.render(alignment, composer, ComposeDefaults.updateChangedFlags(7));
                return UnitValue.INSTANCE;
            }
            case 8: {
                Function2 saver = (Function2) value;
                SaveScope saveScope = (SaveScope) obj;
                // Every non-null saved item must pass the scope's checker; null items and a
                // missing checker skip the check.
                List list = (List) saver.invoke(saveScope, obj2);
                int size = list.size();
                for (; i < size; i++) {
                    Object obj3 = list.get(i);
                    if (obj3 != null) {
                        SaveChecker checker = saveScope.checker;
                        if (checker != null && !checker.canBeSaved(obj3)) {
                            throw new IllegalArgumentException(("item at index " + i + " can't be saved: " + obj3).toString());
                        }
                    }
                }
                // An empty list saves as null rather than an empty copy.
                return !list.isEmpty() ? new ArrayList<>(list) : result;
            }
            case 9: {
                MainActivity mainActivity = (MainActivity) value;
                UiComposer composer3 = (UiComposer) obj;
                int intValue5 = (Integer) obj2;
                ActivityCompanion companion = MainActivity.Companion;
                if (composer3.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    KnitThemeKt.KnitTheme(false, (Boolean) CollectKt.collectAsState(((NavHandler) mainActivity.navHandlerLazy.getValue()).getState(), composer3).getValue(), BaseNode.composableLambda(79679147, new KindedComposable((byte) 26), composer3), composer3, 384);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                Request locker = (Request) value;
                Set set = (Set) obj;
                StateView stateView = (StateView) obj2;
                // The set is copied into the dispatcher under the lock, but the drained handle is
                // resumed only after the lock is released.
                synchronized (locker.lockBinder) {
                    // Changes are collected only while the state is at or past Idle.
                    if (((InstanceContainer) locker.index.getValue()).compareTo(InstanceContainer.Idle) >= 0) {
                        FlatSet dispatcher = locker.dispatcher;
                        if (set instanceof SetWrapper) {
                            FlatSet backing = ((SetWrapper) set).backing;
                            Object[] keys = backing.keys;
                            long[] jArr = backing.metadata;
                            int length = jArr.length - 2;
                            if (length >= 0) {
                                int i2 = 0;
                                // Visit every occupied slot of the packed set, eight metadata bytes per word
                                while (true) {
                                    long j = jArr[i2];
                                    // A word whose eight bytes all have the high bit set holds no
                                    // occupied slot and is skipped whole; occupied slots have a
                                    // metadata byte below 128.
                                    if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Only the last word may be partial: i3 is 7 there and 8
                                        // otherwise, and the outer loop stops after it.
                                        int i3 = 8 - (~(i2 - length) >>> 31);
                                        for (int i4 = 0; i4 < i3; i4++) {
                                            if ((j & 0xffL) < 128L) {
                                                Object obj4 = keys[(i2 << 3) + i4];
                                                // Holders lacking flag 1 are dropped; plain objects
                                                // are always added.
                                                if (!(obj4 instanceof FlagHolder) || ((FlagHolder) obj4).hasFlag(1)) {
                                                    dispatcher.add(obj4);
                                                }
                                            }
                                            j >>= 8;
                                        }
                                        if (i3 != 8) {
                                            break;
                                        }
                                    }
                                    if (i2 == length) {
                                        break;
                                    }
                                    i2++;
                                }
                            }
                        } else {
                            for (Object next : set) {
                                if (next instanceof FlagHolder && !((FlagHolder) next).hasFlag(1)) {
                                    continue;
                                }
                                dispatcher.add(next);
                            }
                        }
                        result = locker.drain();
                    }
                }
                if (result != null) {
                    Unit unit = UnitValue.INSTANCE;
                    ((Continuation) result).resume(unit);
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                Chain chain = (Chain) value;
                int intValue6 = (Integer) obj;
                KeyedItem item = (KeyedItem) obj2;
                ItemKey key = item.getKey();
                KeyedItem current = chain.context.get(key);
                // For the job key, emission must come from the collector's own flow or a
                // descendant; any other ancestry throws.
                if (key == PolicyKind.JOB) {
                    EventFlow eventFlow = (EventFlow) current;
                    EventFlow childFlow = (EventFlow) item;
                    // Walk up the parents until the expected flow or a flow without a parent link
                    while (childFlow != null) {
                        if (childFlow == eventFlow || !(childFlow instanceof ChildFlow)) {
                            result = childFlow;
                            break;
                        }
                        ChildFlow child = (ChildFlow) childFlow;
                        ParentHandle parent = (ParentHandle) UnsafeHolder.unsafe.getObjectVolatile(child, ParentLinks.PARENT_OFFSET);
                        if (parent != null) {
                            childFlow = parent.getParent();
                            continue;
                        }
                        childFlow = null;
                    }
                    if (result != eventFlow) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + result + ", expected child of " + eventFlow + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    if (eventFlow != null) {
                        // The counter advances for a matched job, or for any other element that is
                        // identical to the one in the context.
                        intValue6++;
                    }
                } else if (item != current) {
                    // A mismatched element poisons the count with MIN_VALUE so the caller can
                    // detect that the context differs.
                    intValue6 = Integer.MIN_VALUE;
                } else {
                    intValue6++;
                }
                return intValue6;
            }
            case 12: {
                DemandWatcher activeJob = (DemandWatcher) value;
                Set set = (Set) obj;
                StateView stateView = (StateView) obj2;
                synchronized (activeJob.lock) {
                    FlatSet watched = activeJob.watchedSet;
                    if (watched == null) {
                        // With no watched set, any overlap with the pool triggers the latch.
                        if (CollectionFlattenKt.containsAny((Iterable) set, activeJob.pool)) {
                            latch = activeJob.latch;
                            result = latch;
                        }
                    } else {
                        Object[] keys = watched.keys;
                        long[] jArr = watched.metadata;
                        int length = jArr.length - 2;
                        if (length >= 0) {
                            int i2 = 0;
                            // Stop at the first occupied slot whose key is in the changed set
                            scan:
                            while (true) {
                                long j = jArr[i2];
                                if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                                    int i3 = 8 - (~(i2 - length) >>> 31);
                                    for (int i4 = 0; i4 < i3; i4++) {
                                        if ((j & 0xffL) < 128L && set.contains(keys[(i2 << 3) + i4])) {
                                            latch = activeJob.latch;
                                            result = latch;
                                            break scan;
                                        }
                                        j >>= 8;
                                    }
                                    if (i3 != 8) {
                                        break;
                                    }
                                }
                                if (i2 == length) {
                                    break;
                                }
                                i2++;
                            }
                        }
                    }
                }
                if (result != null) {
                    // Completed outside the lock so that waiters cannot run while it is held.
                    latch.complete(UnitValue.INSTANCE);
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                ChangeAccumulator clientConnection = (ChangeAccumulator) value;
                Set set = (Set) obj;
                StateView stateView = (StateView) obj2;
                AtomicReference connectionAttempt = clientConnection.pending;
                retry:
                while (true) {
                    Object previous = connectionAttempt.get();
                    Collection collection;
                    if (previous == null) {
                        collection = (Collection) set;
                    } else if (previous instanceof Set) {
                        collection = SetUtils.unionOf(new Set[]{(Set) previous, set});
                    } else {
                        if (!(previous instanceof List)) {
                            Errors.report("Unexpected notification");
                            Failures.unreachable();
                            return result;
                        }
                        collection = CollectionFlattenKt.plus((Collection) previous, SetUtils.asCollection(set));
                    }
                    // A spurious CAS failure with the value still unchanged is retried in place; a
                    // real change restarts the merge.
                    while (!connectionAttempt.compareAndSet(previous, collection)) {
                        if (connectionAttempt.get() != previous) {
                            continue retry;
                        }
                    }
                    if (clientConnection.isActive()) {
                        clientConnection.scheduler.schedule(new KindedTask(clientConnection, (byte) 9));
                    }
                    result = UnitValue.INSTANCE;
                    return result;
                }
            }
            case 14: {
                VerticalAligner aligner = (VerticalAligner) value;
                PackedSize size = (PackedSize) obj;
                Direction direction = (Direction) obj2;
                // The low 32 bits of the packed size are passed as the height, and only the
                // vertical result is kept.
                long offset = aligner.align(0, (int) (size.packed & 0xffffffffL)) & 0xffffffffL;
                return new IntPairValue(offset);
            }
            default: {
                TwoAxisAligner aligner = (TwoAxisAligner) value;
                PackedSize size = (PackedSize) obj;
                Direction direction = (Direction) obj2;
                long offset = aligner.align(0L, size.packed, direction);
                return new IntPairValue(offset);
            }
        }
    }
}
