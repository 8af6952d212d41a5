package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputConnection;

import app.valtalio.knit.KnitApplication;
import app.valtalio.knit.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.logger.PrintLogger;
import org.koin.core.module.Module;
import kotlinx.coroutines.sync.Mutex;

/**
 * Dispatches on kind. Each branch casts target and argument to fixed types, so a mismatched pair
 * throws ClassCastException. Kinds 14 and 25 break out to return a Boolean, and all other kinds
 * return directly.
 */
public final class DispatchFunction3 implements Logger2 {
    public final byte kind;
    public final Object target;

    /**
     * The byte picks the branch in invoke, and obj must be of the type that branch casts target
     * to.
     */
    public DispatchFunction3(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean result = true;
        switch (this.kind) {
            case 0: {
                LinkEventDispatcher linkEventDispatcher = (LinkEventDispatcher) this.target;
                Event event = (Event) obj;
                // Every event goes out under the default dispatch key.
                linkEventDispatcher.sink.send(event, DispatchScopes.of(linkEventDispatcher, DispatchKeys.DEFAULT));
                return UnitResult.INSTANCE;
            }
            case 1: {
                LineCollector collector = (LineCollector) this.target;
                Item item = (Item) obj;
                // Items whose place order is Integer.MAX_VALUE are skipped entirely.
                if (item.placeOrder() != Integer.MAX_VALUE) {
                    // Stale lines are recalculated before their values are copied.
                    if (item.lines().dirty) {
                        item.recalculate();
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) item.lines().values.entrySet()) {
                        collector.addLine((AlignmentKey) entry.getKey(), ((Number) entry.getValue()).intValue(), item.innerLayer());
                    }
                    LayoutLayer layer = item.innerLayer().wrapped;
                    // This throws if the wrapper chain ends before the owner's inner layer is
                    // reached.
                    layer.getClass();
                    // Walk outwards from the inner layer up to the owner's layer
                    while (!layer.equals(collector.owner.innerLayer())) {
                        for (AlignmentKey key : (Set<AlignmentKey>) collector.linesOf(layer).keySet()) {
                            collector.addLine(key, collector.positionOf(layer, key), layer);
                        }
                        layer = layer.wrapped;
                        layer.getClass();
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 2: {
                Database databaseImpl = (Database) this.target;
                MeasuringRange range = (MeasuringRange) obj;
                InsetsView hostView = databaseImpl.hostView;
                if (hostView.getInsetsListener().insets.count() > 0) {
                    InsetsKey defaultKey = InsetsLines.DEFAULT_KEY;
                    range.measured = true;
                    LayoutOwner owner = range.owner;
                    NodeCoordinates coordinates = owner.coordinates();
                    // Position and size are only filled while position still equals this packed
                    // value. Otherwise the values set earlier are kept.
                    if (PackedLongs.equal(range.position, 9223372034707292159L)) {
                        range.position = DrawUtils.roundOffset(coordinates.localToWindow(0L));
                        range.size = coordinates.getSize();
                    }
                    // The flush runs before the size below is read.
                    owner.rootOwner().measureRequests.flush();
                    long size = coordinates.getSize();
                    SideMap insetValues = hostView.getInsetsListener().insetValues;
                    // The high 32 bits hold the width and the low 32 bits the height, so
                    // 0x00000064_000000C8 gives width 100 and height 200.
                    int width = (int) (size >> 32);
                    int height = (int) (size & 0xffffffffL);
                    for (InsetSide side : InsetsLines.SIDES) {
                        Object value = insetValues.get(side);
                        // Every side in InsetsLines.SIDES must have an entry in insetValues, or
                        // this throws.
                        value.getClass();
                        InsetValues values = (InsetValues) value;
                        // Per side the order is start line, then the extended lines only when
                        // extended is set, then the end line.
                        InsetsLines.apply(range, ((InsetSideLines) side).startLine, values.start, width, height);
                        if ((Boolean) values.extended.getValue()) {
                            InsetsLines.apply(range, values.extendedStartLine, values.extendedStart, width, height);
                            InsetsLines.apply(range, values.extendedEndLine, values.extendedEnd, width, height);
                        }
                        InsetsLines.apply(range, ((InsetSideLines) side).endLine, values.end, width, height);
                    }
                    StateVector fixedBounds = hostView.getInsetsListener().fixedBounds;
                    if (fixedBounds.isNotEmpty()) {
                        SideList boundsSides = hostView.getInsetsListener().boundsSides;
                        Object[] content = fixedBounds.content;
                        int count = fixedBounds.size;
                        for (int i = 0; i < count; i++) {
                            // The i-th rect state pairs with the i-th entry of boundsSides, so
                            // boundsSides needs at least count entries.
                            ValueState state = (RectState) content[i];
                            Bounds bounds = (Bounds) boundsSides.get(i);
                            Rect rect = (Rect) state.getValue();
                            range.putWeight(bounds.left(), rect.left);
                            range.putWeight(bounds.top(), rect.top);
                            range.putWeight(bounds.right(), rect.right);
                            range.putWeight(bounds.bottom(), rect.bottom);
                        }
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 3: {
                StateHolder2 stateHolder = (StateHolder2) this.target;
                CreationContext context = (CreationContext) obj;
                // The context is not read, and the byte selects how the appender treats the
                // holder.
                return new ShareInAppender(stateHolder, (byte) 2);
            }
            case 4: {
                ValueAnimation animation = (ValueAnimation) this.target;
                CreationContext context = (CreationContext) obj;
                return new ShareInAppender(animation, (byte) 3);
            }
            case 5: {
                ToneController defaultToneController = (ToneController) this.target;
                Cue cue = (Cue) obj;
                cue.getClass();
                if (cue == Cue.CAPPED) {
                    // Only the CAPPED cue plays a tone, and other cues are ignored.
                    defaultToneController.playTone(CallState2.TALK_CAPPED);
                }
                return UnitResult.INSTANCE;
            }
            case 6: {
                LayerPainter painter = (LayerPainter) this.target;
                LayerDrawScope scope = (LayerDrawScope) obj;
                scope.getClass();
                ToggleableState2 block = new ToggleableState2(scope, (byte) 18);
                long packedSize = scope.size.packed();
                // Convert the float width/height pair into a packed integer size
                long intSize = (long) (int) Float.intBitsToFloat((int) (packedSize >> 32)) << 32
                        | (int) Float.intBitsToFloat((int) (packedSize & 0xffffffffL)) & 0xffffffffL;
                DensityInfo density = scope.density;
                // Painting happens before drawLayer is called on the same painter.
                painter.draw(scope, scope.getLayoutDirection(), intSize, new LayerDrawAction(scope, density, block, (byte) 25));
                DrawUtils.drawLayer(scope, painter);
                return UnitResult.INSTANCE;
            }
            case 7:
                // This is true only when the mapped value is Boolean.TRUE. A missing key or a null
                // value gives false.
                return Checks.areEqual(((Map) this.target).get((String) obj), Boolean.TRUE);
            case 8: {
                ViewTarget viewTarget = (ViewTarget) this.target;
                ViewState viewState = (ViewState) obj;
                viewState.getClass();
                ((ViewStateNode) viewState).attach(viewTarget);
                return Boolean.FALSE;
            }
            case 9: {
                CacheOwner cacheOwner = (CacheOwner) this.target;
                ExtrasBundle extras = (ExtrasBundle) obj;
                CachedValue cached = cacheOwner.cached;
                if (cached == null) {
                    // The first call creates and stores the value, and later calls return the same
                    // instance.
                    cached = new CachedValue(cacheOwner.source);
                    cacheOwner.cached = cached;
                }
                return cached;
            }
            case 10: {
                Policy policy = (Policy) this.target;
                ExtrasBundle extras = (ExtrasBundle) obj;
                ExtrasKey viewKey = ViewExtras.VIEW_KEY;
                extras.getClass();
                View view = ((ViewRef) Checks.valueFor(extras, viewKey)).view;
                Object found = null;
                // Walk up the view tree until an owner tag is found
                while (view != null) {
                    int tagKey;
                    switch (policy.kind) {
                        // Kind 0 looks for the navigation dispatcher owner tag, and any other kind
                        // looks for the view model store owner tag.
                        case 0:
                            tagKey = R.id.view_tree_navigation_event_dispatcher_owner;
                            break;
                        default:
                            tagKey = R.id.view_tree_view_model_store_owner;
                            break;
                    }
                    Object tag = view.getTag(tagKey);
                    if (tag != null) {
                        found = tag;
                        break;
                    }
                    ViewParent parent = ViewParents.of(view);
                    // The walk stops at the first parent that is not a View, and null is returned
                    // when no tag was found.
                    if (parent instanceof View) {
                        view = (View) parent;
                        continue;
                    }
                    view = null;
                }
                return found;
            }
            case 11: {
                EntryRegistry registry = (EntryRegistry) this.target;
                String key = (String) obj;
                key.getClass();
                return registry.entryFor(key).create();
            }
            case 12: {
                Repository repository = (Repository) this.target;
                LazyValue lazyValue = repository.renderScope$delegate;
                Throwable th = (Throwable) obj;
                if (th != null) {
                    repository.errors.post(new NotEnoughSpaceException(th));
                }
                // The isInitialized check keeps a session from being created just to be closed.
                // The error is posted before the close.
                if (lazyValue.isInitialized()) {
                    ((RenderSession) lazyValue.getValue()).close();
                }
                return UnitResult.INSTANCE;
            }
            case 13: {
                SessionRegistry sessionRegistry = (SessionRegistry) this.target;
                String id = (String) obj;
                id.getClass();
                sessionRegistry.getClass();
                SessionHandle handle = (SessionHandle) ((Map) sessionRegistry.sessions.state.getValue()).get(id);
                // An unknown id does nothing.
                if (handle != null) {
                    SessionHandle.release(handle, SessionStatus.YIELDED, 2);
                }
                return UnitResult.INSTANCE;
            }
            case 14: {
                NodePredicate predicate = (NodePredicate) this.target;
                TreeNode node = (TreeNode) obj;
                // Nodes that are not a StateProvider count as true without calling the predicate.
                if (node instanceof StateProvider) {
                    result = (Boolean) predicate.invoke(node);
                }
                break;
            }
            case 15: {
                FontResolver resolver = (FontResolver) this.target;
                FontQuery query = (FontQuery) obj;
                WeightSpec weight = query.weight;
                int style = query.style;
                int synthesis = query.synthesis;
                // The query is rebuilt with the first field set to null, keeping weight, style and
                // synthesis.
                return resolver.resolve(new FontQuery(null, weight, style, synthesis)).typeface;
            }
            case 16: {
                ResultSink sink = (Once) this.target;
                // Only the caller that flips the flag from false to true completes the sink. Every
                // later call only returns.
                if (OnceFlags.claimed.compareAndSet(false, true)) {
                    sink.complete(UnitResult.INSTANCE);
                }
                return UnitResult.INSTANCE;
            }
            case 17: {
                DrawBinder binder = (DrawBinder) this.target;
                CanvasComposePointerEvent event = (CanvasComposePointerEvent) obj;
                DrawCanvas canvas = event.drawContext().canvas();
                DrawCallback callback = binder.callback;
                if (callback != null) {
                    callback.onDraw(canvas, (LayerPainter) event.drawContext().painter);
                }
                return UnitResult.INSTANCE;
            }
            case 18: {
                VectorBuilder vectorBuilder = (VectorBuilder) this.target;
                PathItem item = (PathItem) obj;
                vectorBuilder.add(item);
                Logger2 next = vectorBuilder.next;
                if (next != null) {
                    next.invoke(item);
                }
                return UnitResult.INSTANCE;
            }
            case 19: {
                Detacher detacher = (Detacher) this.target;
                ConnectionRef connectionRef = (ConnectionRef) obj;
                InputConnection connection = connectionRef.connection;
                if (connection != null) {
                    // The reference is cleared after closing, so a repeated call does not close
                    // the connection again.
                    connection.closeConnection();
                    connectionRef.connection = null;
                }
                RefList refs = detacher.refs;
                Object[] content = refs.content;
                int size = refs.size;
                int index = 0;
                // Find the first entry matching this connection
                while (true) {
                    if (index >= size) {
                        index = -1;
                        break;
                    }
                    // Only the first equal entry is removed.
                    if (Checks.areEqual((WeakCallbackRef) content[index], connectionRef)) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    refs.removeAt(index);
                }
                // This runs whenever the list ends up empty, even when nothing was removed.
                if (refs.size == 0) {
                    detacher.onEmpty.run();
                }
                return UnitResult.INSTANCE;
            }
            case 20: {
                KnitApplication knitApplication = (KnitApplication) this.target;
                KoinApplication contextHolder = (KoinApplication) obj;
                int schemaVersion = KnitApplication.schemaVersion;
                contextHolder.getClass();
                Koin loggerHolder = contextHolder.getKoin();
                Level level = Level.INFO;
                Logger consoleLogger = new PrintLogger(level);
                loggerHolder.setupLogger(consoleLogger);
                // This compares INFO with itself, so the init line is always written.
                if (level.compareTo(level) <= 0) {
                    Logger sink = loggerHolder.getLogger();
                    sink.getClass();
                    sink.log(level, "[init] declare Android Context");
                }
                // The context module is loaded on its own, before the preset and extra modules.
                ActionHandler2 contextBlock = new ActionHandler2(knitApplication, (byte) 4);
                Module contextModule = new Module();
                contextBlock.invoke(contextModule);
                loggerHolder.loadModules(CollectionsKt.listOf(contextModule), true, false);
                List presetModules = CollectionsKt.listOf(new Module[]{CoreModule.MODULE, ServiceModule.MODULE, DefaultRegistry.registry, UiModule.MODULE});
                Set defaults = SetsKt.emptySet();
                TaskDispatcher firstBlock = new TaskDispatcher((byte) 27);
                Module[] extraModules = new Module[4];
                firstBlock.invoke(extraModules[0] = new Module());
                ValueMapper2 secondBlock = new ValueMapper2((byte) 23);
                Module secondModule = extraModules[1] = new Module();
                // This slot stays null and is dropped by nonNullList, leaving three extra modules
                // after the four presets.
                extraModules[2] = null;
                secondBlock.invoke(secondModule);
                new DispatchTask3((byte) 24).apply(extraModules[3] = new Module());
                List allModules = ListOps.plus(presetModules, ArraysKt.filterNotNull(extraModules));
                // Time the module load when the configured level allows INFO output
                if (loggerHolder.getLogger().getLevel().compareTo(level) <= 0) {
                    long start = System.nanoTime();
                    loggerHolder.loadModules(allModules, true, false);
                    long elapsed = System.nanoTime() - start;
                    int definitionCount = loggerHolder.getInstanceRegistry().size();
                    Logger sink = loggerHolder.getLogger();
                    StringBuilder builder = new StringBuilder("Started ").append(definitionCount).append(" definitions in ");
                                        // The elapsed nanoseconds are taken in microseconds and divided by 1000, so 2500 µs
                    // prints as "2.5 ms".
                    sink.display(level, builder.append(elapsed / 1000.0 / 1000.0).append(" ms").toString());
                } else {
                    // This loads the same modules as the timed branch, without logging.
                    loggerHolder.loadModules(allModules, true, false);
                }
                return UnitResult.INSTANCE;
            }
            case 21: {
                ViewModelSlot viewModelSlot = (ViewModelSlot) this.target;
                CreationContext context = (CreationContext) obj;
                return new ShareInAppender(viewModelSlot, (byte) 4);
            }
            case 22: {
                SubscriptionEntry subscriptionEntry = (SubscriptionEntry) this.target;
                CreationContext context = (CreationContext) obj;
                return new ShareInAppender(subscriptionEntry, (byte) 6);
            }
            case 23: {
                ((Integer) obj).getClass();
                return this.target;
            }
            case 24: {
                ListScrollState scrollState = (ListScrollState) this.target;
                // The sign is flipped on entry and flipped back on return.
                float delta = -(Float) obj;
                // Scrolling toward an edge that cannot move further consumes nothing and leaves
                // pendingScroll untouched.
                if (delta < 0.0F && !scrollState.canScrollForward() || delta > 0.0F && !scrollState.canScrollBackward()) {
                    delta = 0.0F;
                } else {
                    // Entering a drag with more than half a pixel still pending is reported, but
                    // the drag goes on.
                    if (!(Math.abs(scrollState.pendingScroll) <= 0.5F)) {
                        InternalErrors.report("entered drag with non-zero pending scroll");
                    }
                    scrollState.dragging = true;
                    // Drag deltas build up in pendingScroll and are applied only once they pass
                    // half a pixel. The amount is rounded, so 3.7 becomes a shift of 4 pixels.
                    if (Math.abs(scrollState.pendingScroll += delta) > 0.5F) {
                        float pending = scrollState.pendingScroll;
                        int round = Math.round(pending);
                        // The shift can fail and return null. That case, or an approach result
                        // that cannot shift, falls through to a forced remeasure.
                        MeasureSnapshot shifted = ((MeasureSnapshot) scrollState.measureResult.getValue()).shiftedBy(round, !scrollState.lookaheadActive);
                        MeasureSnapshot nextSnapshot = null;
                        Object found = null;
                        if (shifted != null) {
                            MeasureSnapshot approach = scrollState.approachResult;
                            if (approach != null) {
                                MeasureSnapshot shiftedApproach = approach.shiftedBy(round, true);
                                if (shiftedApproach != null) {
                                    scrollState.approachResult = shiftedApproach;
                                    nextSnapshot = shifted;
                                    found = nextSnapshot;
                                }
                            } else {
                                nextSnapshot = shifted;
                                found = nextSnapshot;
                            }
                        } else {
                            nextSnapshot = shifted;
                            found = nextSnapshot;
                        }
                        if (found != null) {
                            scrollState.applyMeasureResult(nextSnapshot, scrollState.lookaheadActive, true);
                            scrollState.remeasureTrigger.setValue(UnitResult.INSTANCE);
                            // The amount reported is what the shift consumed, the pending value
                            // before minus what remains.
                            scrollState.onScrolled(pending - scrollState.pendingScroll, nextSnapshot);
                        } else {
                            RemeasureHandle remeasure = scrollState.remeasurement;
                            if (remeasure != null) {
                                remeasure.forceRemeasure();
                            }
                            scrollState.onScrolled(pending - scrollState.pendingScroll, scrollState.currentResult());
                        }
                    }
                    // Any leftover beyond half a pixel is removed from delta and cleared, so the
                    // returned amount excludes it.
                    if (!(Math.abs(scrollState.pendingScroll) <= 0.5F)) {
                        delta -= scrollState.pendingScroll;
                        scrollState.pendingScroll = 0.0F;
                    }
                }
                return -delta;
            }
            case 25: {
                ObjectFilter filter = (ObjectFilter) this.target;
                // A null filter accepts every object.
                if (filter != null) {
                    result = filter.accepts(obj);
                }
                break;
            }
            case 26: {
                CacheFactory cacheFactory = (CacheFactory) this.target;
                ((String) obj).getClass();
                // The key is only null-checked, and each call builds a new config with the
                // factory's clock.
                return new SpacingConfig(1024, 600000L, cacheFactory.clock);
            }
            case 27: {
                LinkDemandManager linkDemandManager = (LinkDemandManager) this.target;
                Exception e = (Exception) obj;
                e.getClass();
                // Only the exception's simple class name is logged, not its message.
                linkDemandManager.logger.log("link demand round failed: ".concat(e.getClass().getSimpleName()));
                return UnitResult.INSTANCE;
            }
            case 28: {
                EventCounter counter = (EventCounter) this.target;
                ((String) obj).getClass();
                // Every non-null key increments the same count.
                counter.count.incrementAndGet();
                return UnitResult.INSTANCE;
            }
            default: {
                Mutex lock = (Mutex) this.target;
                Throwable th = (Throwable) obj;
                // The throwable is ignored, and the lock is released with a null owner.
                lock.unlock(null);
                return UnitResult.INSTANCE;
            }
        }
        return result;
    }

    /**
     * Always sets kind 29. No case lists it, so invoke runs the default branch and unlocks the
     * lock.
     */
    public DispatchFunction3(Mutex lock, Placeholder placeholder) {
        this.kind = (byte) 29;
        this.target = lock;
    }
}
