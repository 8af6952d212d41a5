/*
 * Bundles many unrelated one-argument callbacks into a single ClickAction. The byte kind, fixed at
 * construction, picks a branch of invoke, and that branch casts the stored target and the call
 * argument to the types it works on. The branches cover key-absence tests, event forwarding,
 * recomposer shutdown, child placement, scroll accumulation, graphics-layer copying, snapshot
 * watch tracking, scoped read recording, drag MIME matching and link rewriting. Only the target is
 * kept between calls. Each kind must therefore be paired with a target and argument of the
 * matching types, or the casts throw ClassCastException.
 */
package unnamed;

import android.content.ClipDescription;
import android.os.BaseBundle;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

// One function object whose behaviour is selected by kind.
public final class DispatchFunction implements ClickAction {

    /**
     * Values 0 to 17 have their own case. Any other value, negatives included, runs the default
     * link-rewriting branch.
     */
    public final byte kind;

    public final Object target;

    public DispatchFunction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Branches run only for their side effects return UnitValue.INSTANCE. The tests return a
     * Boolean, and the rest return the value they compute.
     */
    @Override
    public final Object invoke(Object arg) {
        final byte tag = kind;
        Object r;
        switch (tag) {
            case 0:
                // True means the bundle lacks the key, and getClass rejects a null key with
                // NullPointerException before the lookup. Kind 1 applies the same test to
                // StateKeys.keys().
                final BaseBundle bundle = (Bundle) target;
                final String bundleKey = (String) arg;
                bundleKey.getClass();
                return !bundle.containsKey(bundleKey);

            case 1:
                final StateKeys stateKeys = (StateKeys) target;
                final String stateKey = (String) arg;
                stateKey.getClass();
                return !stateKeys.keys().contains(stateKey);

            case 2:
                DropDispatch.deliver((DropReceiver) target, (DropEvent) arg);
                return UnitValue.INSTANCE;

            case 3:
                final DispatchHost host = (DispatchHost) target;
                host.accept(arg);
                return UnitValue.INSTANCE;

            case 4:
                final EffectRecomposer recomposer = (EffectRecomposer) target;
                final Throwable cause = (Throwable) arg;
                // The exception is built from the completion cause before the lock is taken. It is
                // then used either to cancel the live job or to be stored as shutdownCause.
                final CancellationException shutdownException = MiscUtils.newCancellation("Recomposer effect job completed", cause);
                // The job check, the phase change and the job cancellation all happen together
                // under recomposer.lock.
                synchronized (recomposer.lock) {
                    final ExceptionHandler errorHandler = recomposer.job;
                    final MutableStateHolder stateFlow = recomposer.state;
                    // With a live job, the phase goes to ShuttingDown, the job is cancelled,
                    // pending work is dropped, and a completion handler built with the recomposer
                    // and the cause is registered.
                    if (errorHandler != null) {
                        final RecomposerPhase shuttingDown = RecomposerPhase.ShuttingDown;
                        stateFlow.getClass();
                        stateFlow.update(null, shuttingDown);
                        errorHandler.cancel(shutdownException);
                        recomposer.pendingWork = null;
                        errorHandler.onCompletion(new DeviceResolver(recomposer, cause, (byte) 21));
                    } else {
                        recomposer.shutdownCause = shutdownException;
                        final RecomposerPhase shutdown = RecomposerPhase.ShutDown;
                        stateFlow.getClass();
                        stateFlow.update(null, shutdown);
                    }
                    return UnitValue.INSTANCE;
                }

            case 5:
                // Places each child at relative offset (0, 0) in list order, and an empty list
                // places nothing. The size is read once, so the list must not change during the
                // loop.
                final ArrayList placeables = (ArrayList) target;
                final PlaceScope placeScope = (PlaceScope) arg;
                int n2 = placeables.size();
                for (int i2 = 0; i2 < n2; ++i2) {
                    final PlaceableItem child = (PlaceableItem) placeables.get(i2);
                    PlaceScope.placeRelative(placeScope, child, 0, 0);
                }
                return UnitValue.INSTANCE;

            case 6:
                final CacheOwner cacheOwner = (CacheOwner) target;
                final CacheStore2 store = cacheOwner.store;
                // A missing store counts as a pass; otherwise the store's check decides.
                if (store == null) {
                    return true;
                }
                return store.check(arg);

            case 7:
                final RelayTicketCoordinator coordinator = (RelayTicketCoordinator) target;
                final String addr = (String) arg;
                addr.getClass();
                return new AttachmentUploader(coordinator, addr);

            case 8:
                // Adds the delta to the integer index plus its fractional remainder, clamps the
                // sum, moves the index by the rounded movement and keeps the rounding error.
                // Example: index 10, remainder 0.3 and pixels 2.5 give a sum of 12.8. If the clamp
                // leaves it alone, leftover is 2.8, consumed rounds to 3, the index becomes 13,
                // the remainder becomes -0.2, and 2.5 is returned.
                final ScrollAccumulator accumulator = (ScrollAccumulator) target;
                final float pixels = (Float) arg;
                final ParcelableMutableIntState previousIndex = accumulator.indexState;
                final float previousOffset = accumulator.remainder;
                final float offset3 = pixels + previousIndex.getIntValue() + previousOffset;
                final float coerced = ByteRange.clamp(offset3, 0.0f, accumulator.limit.getValue());
                // When the clamp changes the sum, only the movement actually made is returned.
                // Example: index 19, remainder 0 and pixels 5 give a sum of 24; with the clamp
                // capping it to 20, leftover is 1, consumed is 1, the index becomes 20, and the
                // return is 1 instead of 5.
                final boolean changed2 = (offset3 != coerced);
                final float oldValue3 = previousIndex.getIntValue();
                final float leftoverRemainder3 = coerced - oldValue3;
                final int consumed = (int) Math.round(leftoverRemainder3);
                final int newValue7 = previousIndex.getIntValue() + consumed;
                previousIndex.setIntValue(newValue7);
                // Math.round rounds to nearest, so the remainder stays from -0.5 up to but not
                // including 0.5, and it carries into the next call's sum.
                accumulator.remainder = leftoverRemainder3 - consumed;
                if (changed2) return leftoverRemainder3;
                return pixels;

            case 9:
                final ScrollPhysics physics = (ScrollPhysics) target;
                final PackedOffset available = (PackedOffset) arg;
                // The offset travels as a packed long, and the result comes back wrapped in a new
                // PackedOffset.
                final long delta3 = physics.dispatchScroll(physics.flingBehavior, available.packedValue, physics.pendingDirection);
                return new PackedOffset(delta3);

            case 10:
                final CancelableCallback callback = (CancelableCallback) target;
                final SnapshotEntry addedSnapshot = (SnapshotEntry) arg;
                // The snapshot is converted and handed to the callback first, and only disposed
                // afterwards.
                callback.add(AsyncUtil.toEntry(addedSnapshot, false));
                addedSnapshot.dispose();
                return UnitValue.INSTANCE;

            case 11:
                final NodeConfig config = (NodeConfig) target;
                final Node node = (Node) arg;
                NodeOps.attach(node, config.value);
                return UnitValue.INSTANCE;

            case 12:
                final ScalarReader reader = (ScalarReader) target;
                final List values = (List) arg;
                values.add((Float) reader.value());
                return true;

            case 13:
                final LayerSpec spec = (LayerSpec) target;
                final LayerScope scope = (LayerScope) arg;
                // Copies each layer property from spec to scope. Properties set through setters
                // leave change tracking to the scope. The rest are compared inline and, only when
                // different, stored with their own bit OR-ed into dirtyFlags, so unchanged values
                // leave the flags untouched.
                scope.setScaleX(spec.scaleX);
                scope.setScaleY(spec.scaleY);
                scope.setAlpha(spec.alpha);
                float f3 = spec.translationX;
                if (scope.translationX != f3) {
                    scope.dirtyFlags |= 8;
                    scope.translationX = f3;
                }
                scope.setTranslationY(spec.translationY);
                scope.setShadowElevation(spec.shadowElevation);
                float f4 = spec.rotationX;
                if (scope.rotationX != f4) {
                    scope.dirtyFlags |= 256;
                    scope.rotationX = f4;
                }
                float f5 = spec.rotationY;
                if (scope.rotationY != f5) {
                    scope.dirtyFlags |= 512;
                    scope.rotationY = f5;
                }
                float f6 = spec.rotationZ;
                if (scope.rotationZ != f6) {
                    scope.dirtyFlags |= 1024;
                    scope.rotationZ = f6;
                }
                float f7 = spec.cameraDistance;
                if (scope.cameraDistance != f7) {
                    scope.dirtyFlags |= 2048;
                    scope.cameraDistance = f7;
                }
                scope.setTransformOrigin(spec.transformOrigin);
                scope.setShape(spec.shape);
                scope.setClip(spec.clip);
                scope.setRenderEffect(spec.renderEffect);
                scope.setAmbientShadowColor(spec.ambientShadowColor);
                scope.setSpotShadowColor(spec.spotShadowColor);
                int i3 = spec.compositingStrategy;
                if (scope.compositingStrategy != i3) {
                    scope.dirtyFlags |= 32768;
                    scope.compositingStrategy = i3;
                }
                int i4 = spec.blendMode;
                if (scope.blendMode != i4) {
                    scope.dirtyFlags |= 524288;
                    scope.blendMode = i4;
                }
                ColorTransform colorTransform = spec.colorTransform;
                if (!Utils.equalTyped(scope.colorTransform, colorTransform)) {
                    scope.dirtyFlags |= 262144;
                    scope.colorTransform = colorTransform;
                }
                LayerStyle layerStyle = spec.layerStyle;
                if (!Utils.equalTyped(scope.layerStyle, layerStyle)) {
                    scope.dirtyFlags |= 1048576;
                    scope.layerStyle = layerStyle;
                }
                return UnitValue.INSTANCE;

            case 14:
                SnapshotSubscriptionManager manager = (SnapshotSubscriptionManager) target;
                final SubscriptionId currentId = manager.subscriptionId;
                currentId.getClass();

                final SubscriptionId requestedId = currentId;
                if (!Utils.equalTyped(manager.subscriptionId, requestedId)) {
                    StateChecks.raise("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                // Watched objects start in a single slot that is promoted to a set. The first
                // argument fills workingSoleWatchedObject; the second creates a WatchSet holding
                // both and clears the slot; later ones join the set. Example: A, B, C leave the
                // slot null and the set holding A, B and C. The slot and the set are never both
                // non-null.
                final WatchSet existingWatchSet = manager.workingWatchSet;
                final Object workingSoleWatchedObject = manager.workingSoleWatchedObject;
                if (existingWatchSet == null) {
                    if (workingSoleWatchedObject == null) {
                        manager.workingSoleWatchedObject = arg;
                    } else {
                        final WatchSet emptyWatchSet = WatchSets.EMPTY;
                        final WatchSet newSet2 = new WatchSet();
                        newSet2.add(workingSoleWatchedObject);
                        newSet2.add(arg);
                        manager.workingWatchSet = newSet2;
                        manager.workingSoleWatchedObject = null;
                    }
                } else {
                    if (workingSoleWatchedObject != null) {
                        StateChecks.raise("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    existingWatchSet.add(arg);
                }
                return UnitValue.INSTANCE;

            case 15:
                ActionModeController controller = (ActionModeController) target;
                // Under controller.lock, both the current map and its current scope must be
                // non-null, or getClass throws NullPointerException. Reads are recorded with the
                // map's current token.
                synchronized (controller.lock) {
                    ObservedScopeMap scopeMap = controller.currentMap;
                    scopeMap.getClass();

                    Object currentScope = scopeMap.currentScope;
                    currentScope.getClass();

                    Object scopeOwner = scopeMap.currentScope;
                    int token = scopeMap.currentToken;
                    DispatchTarget reads = scopeMap.currentReads;
                    // The reads container is created on the first read in a scope and registered
                    // in scopeReads under that scope, so later reads in that scope reuse it.
                    if (reads == null) {
                        reads = new DispatchTarget();
                        scopeMap.currentReads = reads;
                        scopeMap.scopeReads.put(scopeOwner, reads);
                    }
                    scopeMap.recordRead(arg, token, scopeOwner, reads);
                }
                return UnitValue.INSTANCE;

            case 16:
                final OwnerState ownerState = (OwnerState) target;
                final Signal coordinates = (Signal) arg;
                Bounds base16 = (Bounds) ownerState.layoutState.bounds.getValue();
                // Missing bounds fall back to Bounds.ZERO. Missing root coordinates, by contrast,
                // take the "Required value was null." failure path instead of a transform.
                if (base16 == null) base16 = Bounds.ZERO;
                final Signal rootCoordinates = ownerState.coordinatesHolder.get();
                if (rootCoordinates != null) {
                    r = ListDispatcher.transformOffset(base16, rootCoordinates, coordinates);
                } else {
                    Preconditions.throwIllegalStateNothing("Required value was null.");
                    Logger2.fail();
                    r = null;
                }
                return r;

            case 17:
                final AcceptedTypes acceptedTypes = (AcceptedTypes) target;
                final DropEvent dropEvent = (DropEvent) arg;
                final ClipDescription usedClip = DragEvents.toPlatformEvent(dropEvent).getClipDescription();
                Iterable<MediaTypeSpec> list4 = (Iterable<MediaTypeSpec>) acceptedTypes.get();
                boolean matches;
                // Returns true at the first accepted type that is MediaTypeSpec.ANY or a MIME type
                // the clip declares; an empty collection or no match gives false. A drop without a
                // clip description can only match ANY. Iterables that are not collections are
                // always iterated.
                if (!(list4 instanceof Collection) || !((Collection) list4).isEmpty()) {
                    for (MediaTypeSpec type : list4) {
                        if (!Utils.equalTyped(type, MediaTypeSpec.ANY) && (usedClip == null || !usedClip.hasMimeType(type.mimeType()))) {
                            matches = false;
                        } else {
                            matches = true;
                        }
                        if (matches) {
                            return true;
                        }
                    }
                }
                return false;

            default:
                // Binds links that have no handler to the extractor. A UrlLink without one returns
                // its rewritten copy at once, and a ClickableLink without one is rewritten the
                // same way. A link that has a handler, or any other ParagraphStyleBase item,
                // leaves the range unchanged, while an item of any other type makes the cast
                // throw.
                final Quadruple extractor = (Quadruple) target;
                AnnotatedRange range = (AnnotatedRange) arg;
                Object rangeItem = range.item;
                final ParagraphStyleBase linkSpan = (ParagraphStyleBase) rangeItem;
                if (linkSpan instanceof UrlLink) {
                    UrlLink urlLink = (UrlLink) linkSpan;
                    if (urlLink.linkHandler() == null) {
                        return AnnotatedRange.copy(range, UrlLink.withText(urlLink, extractor), 0, 0, 14);
                    }
                }
                if (linkSpan instanceof ClickableLink) {
                    ClickableLink clickableLink = (ClickableLink) linkSpan;
                    if (clickableLink.linkHandler() == null) {
                        range = AnnotatedRange.copy(range, ClickableLink.withText(clickableLink, extractor), 0, 0, 14);
                    }
                }
                return range;
        }
    }
}
