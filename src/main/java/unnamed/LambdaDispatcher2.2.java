package unnamed;

// Piece of LambdaDispatcher2 (session 9): the kinds and constructors that no file of this version creates (only the
// emoji search and grid, kinds 20, 21 and 23, are made, by AppUtils2); unchanged, with the first commit's imports.
import kotlinx.coroutines.CompletableDeferred;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.textclassifier.TextClassification;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;

final class LambdaDispatcher2Piece {
    public LambdaDispatcher2(AndroidViewHolder capturedFirst, SemanticsNode capturedSecond, AndroidViewHolder capturedThird) {
        this.kind = 0;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
        this.capturedThird = capturedThird;
    }

    /**
     * options is accepted but not stored. The job goes to the third slot and the scope to the
     * second, which is where branch 11 reads them.
     */
    public LambdaDispatcher2(ScrollAnimator animator, ScrollOptions options, Job job, ScrollScope scope) {
        this.kind = (byte) 11;
        this.capturedFirst = animator;
        this.capturedThird = job;
        this.capturedSecond = scope;
    }

    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                AndroidViewHolder androidViewHolder = (AndroidViewHolder) this.capturedFirst;
                SemanticsNode semanticsNode = (SemanticsNode) this.capturedSecond;
                View view = (AndroidViewHolder) this.capturedThird;
                CanvasHolder canvasHolder = ((DrawTarget) value).getDrawContext().getCanvas();
                // 8 is View.GONE; a gone container is not drawn at all.
                if (androidViewHolder.container.getVisibility() != 8) {
                    // drawing is true only around the child view's draw. It is reset even when no
                    // database is attached and nothing was drawn.
                    androidViewHolder.drawing = true;
                    Database database = semanticsNode.database;
                    if (database != null) {
                        Canvas nativeCanvas = CanvasUtils.unwrapCanvas(canvasHolder);
                        database.getAndroidViewsHandler$ui().getClass();
                        view.draw(nativeCanvas);
                    }
                    androidViewHolder.drawing = false;
                }
                return UnitMarker.INSTANCE;
            }
            case 1: {
                CallbackEntry it2 = (CallbackEntry) this.capturedFirst;
                CallbackEntry self = (CallbackEntry) this.capturedThird;
                Function1 transform = (Function1) this.capturedSecond;
                boolean condition = ((Boolean) value).booleanValue();
                // A false condition switches the target to self. transform runs only with a
                // non-null target.
                if (!condition) {
                    it2 = self;
                }
                if (it2 != null) {
                    transform.invoke(it2);
                }
                return UnitMarker.INSTANCE;
            }
            case 2: {
                Measurable captionMeasurable = (Measurable) this.capturedFirst;
                MeasureScope measureScope = (MeasureScope) this.capturedThird;
                Measurable subjectMeasurable = (Measurable) this.capturedSecond;
                PlaceScope placeScope = (PlaceScope) value;
                float useVerticalOffset;
                float useEndPadding;
                // A caption wider than the threshold gets offsets of 12 and 14 instead of 6 and 6.
                if (captionMeasurable.width > measureScope.toPx(Dimens.captionWidthThreshold)) {
                    useVerticalOffset = 12.0f;
                    useEndPadding = 14.0f;
                } else {
                    useVerticalOffset = 6.0f;
                    useEndPadding = 6.0f;
                }
                PlaceScope.place(placeScope, subjectMeasurable, 0, 0);
                // The caption starts useVerticalOffset pixels before the subject's right edge, but
                // never extends past the max-X limit. With subject width 100, an offset of 12 px,
                // max X 200 and caption width 40, captionX is min(88, 160) = 88.
                int captionX = Math.min(subjectMeasurable.width - measureScope.toPx(useVerticalOffset), (int) placeScope.measure(PlacementLimits.MAX_X, Float.POSITIVE_INFINITY) - captionMeasurable.width);
                // Y is the end padding minus the caption offset, raised to the min-Y limit when it
                // falls below it.
                int captionY = Math.max(measureScope.toPx(useEndPadding) - captionMeasurable.offset, (int) placeScope.measure(PlacementLimits.MIN_Y, Float.NEGATIVE_INFINITY));
                PlaceScope.place(placeScope, captionMeasurable, captionX, captionY);
                return UnitMarker.INSTANCE;
            }
            case 3: {
                Function1 callback = (Function1) this.capturedFirst;
                BooleanState isSelected = (BooleanState) this.capturedThird;
                BooleanState textValue = (BooleanState) this.capturedSecond;
                SelectionChange change = (SelectionChange) value;
                // The selection state is updated on every change, even when the text stays the
                // same.
                isSelected.setValue(change);
                // The comparison must happen before textValue is overwritten. After the write,
                // every change would look unchanged and the callback would never fire.
                boolean unchanged = Equality.isEqual((String) textValue.getValue(), change.content.text);
                textValue.setValue(change.content.text);
                if (!unchanged) {
                    callback.invoke(change.content.text);
                }
                return UnitMarker.INSTANCE;
            }
            case 4: {
                String parentId = (String) this.capturedFirst;
                CoroutineScope coroutineScope = (CoroutineScope) this.capturedThird;
                RequestRecord requestRecord = (RequestRecord) this.capturedSecond;
                Node node = (Node) value;
                NodeOps.bind(node, parentId, new TaskDispatcher4(coroutineScope, requestRecord, (byte) 11));
                return UnitMarker.INSTANCE;
            }
            case 5: {
                BluetoothMeshTransport bluetoothMeshTransport = (BluetoothMeshTransport) this.capturedFirst;
                bluetoothMeshTransport.chunkBuffers.remove((String) this.capturedThird, (HelloInfo) this.capturedSecond);
                return UnitMarker.INSTANCE;
            }
            case 6: {
                String streamedContent = (String) this.capturedFirst;
                Listing listing = (Listing) this.capturedThird;
                int index = listing.id;
                CaptionTranscriber captionTranscriber = (CaptionTranscriber) this.capturedSecond;
                List list = (List) value;
                list.getClass();
                Iterator it3 = list.iterator();
                int i = 0;
                // Finds the position of the first entry whose id equals the listing id, or -1 when
                // none has it.
                while (true) {
                    if (!it3.hasNext()) {
                        i = -1;
                        break;
                    }
                    if (((ChatEntry) it3.next()).id == index) {
                        break;
                    }
                    i++;
                }
                List arr;
                // Null or empty streamed content removes every entry with that id instead of
                // adding one.
                if (StringRemovers.isNullOrEmpty(streamedContent)) {
                    ArrayList filtered = new ArrayList();
                    arr = filtered;
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Object item = it.next();
                        if (((ChatEntry) item).id != index) {
                            filtered.add(item);
                        }
                    }
                } else if (i >= 0) {
                    // With a match, a copy of the found entry carrying the new text is appended
                    // through ListOps.plus.
                    arr = ListOps.plus(list, ChatEntry.copy((ChatEntry) list.get(i), new TextContent(streamedContent), "", 0L, 0L, 0, 0L, "", 499));
                } else {
                    // Without a match, a new entry is created and stamped with the transcriber
                    // clock's current time.
                    arr = ListOps.plus(list, new ChatEntry(listing.id, ((Number) captionTranscriber.clock.now()).longValue(), new TextContent(streamedContent), false, 1016));
                }
                return arr;
            }
            case 7: {
                CallController callViewModel = (CallController) this.capturedFirst;
                CallSession3 controller = (CallSession3) this.capturedThird;
                AtomicReference<CallToken> agoraCallToken = (AtomicReference) this.capturedSecond;
                CallToken token = (CallToken) value;
                token.getClass();
                ChatUiUtilsKt.launch(callViewModel.scope, null, null, new AppTaskContinuation(callViewModel, controller, agoraCallToken, token, null, (byte) 3), 3);
                return UnitMarker.INSTANCE;
            }
            case 8: {
                String itemKey = (String) this.capturedFirst;
                SuccessResult result = (SuccessResult) value;
                result.getClass();
                CanvasDrawable drawable = result.image.drawable;
                // The loaded flag below is set whether or not a ratio was recorded, including when
                // itemKey is null.
                if (itemKey != null) {
                    int width = drawable.getWidth();
                    int height = drawable.getHeight();
                    // The ratio is stored only for positive sizes, which also avoids dividing by
                    // zero. A 400x200 drawable records 2.0.
                    if (width > 0 && height > 0) {
                        Map<String, Float> map = (Map) this.capturedThird;
                        float varFloat = (float) drawable.getWidth() / drawable.getHeight();
                        map.put(itemKey, Float.valueOf(varFloat));
                    }
                }
                ((BooleanState) this.capturedSecond).setValue(true);
                return UnitMarker.INSTANCE;
            }
            case 9: {
                Context context = (Context) this.capturedFirst;
                String message = (String) this.capturedThird;
                BooleanState booleanState = (BooleanState) this.capturedSecond;
                if (((Boolean) value).booleanValue()) {
                    booleanState.setValue(true);
                } else {
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(context, message, 1).show();
                }
                return UnitMarker.INSTANCE;
            }
            case 10: {
                ContactsUiState result = (ContactsUiState) this.capturedFirst;
                ExcludedSet handler = (ExcludedSet) this.capturedThird;
                Clock colors = (Clock) this.capturedSecond;
                LazyScope LazyColumn = (LazyScope) value;
                LazyColumn.getClass();
                List contacts = result.contacts;
                ValueFormatter key = new ValueFormatter((byte) 3);
                int itemsCount = contacts.size();
                ItemProvider itemProvider = new ItemProvider(key, contacts, (byte) 3);
                KeyProvider itemScopedCallback = new KeyProvider(contacts, (byte) 1);
                ChannelVisibleItems conv = new ChannelVisibleItems(contacts, handler, colors);
                LazyColumn.items(itemsCount, itemProvider, itemScopedCallback, new ComposableLambda2(802480018, conv, true));
                return UnitMarker.INSTANCE;
            }
            case 11: {
                ScrollAnimator scrollAnimator = (ScrollAnimator) this.capturedFirst;
                Job job = (Job) this.capturedThird;
                ScrollScope scrollScope = (ScrollScope) this.capturedSecond;
                float delta = ((Float) value).floatValue();
                // Scroll is dispatched with the sign inverted unless the animator is reversed. The
                // consumed amount is multiplied by the same sign, so it compares with delta on the
                // same scale.
                float sign = scrollAnimator.reversed ? 1.0f : -1.0f;
                ScrollPhysics scrollPhysics2 = scrollAnimator.physics;
                long invertedDistance = scrollPhysics2.reverseOffset(scrollPhysics2.toPackedOffset(sign * delta));
                ScrollPhysics scrollPhysics = scrollScope.physics;
                float axisDistance = scrollPhysics2.mainAxisValue(scrollPhysics2.reverseOffset(scrollPhysics.dispatchScroll(scrollPhysics.flingBehavior, invertedDistance, 1))) * sign;
                // Consuming less than was asked means scrolling hit a limit, so the job is
                // cancelled and the animation stops instead of pushing further. With delta 10 and
                // 4 consumed, 4 < 10 cancels; consuming the full 10 keeps it running.
                if (Math.abs(axisDistance) < Math.abs(delta)) {
                    job.cancelWith(MiscUtils.newCancellation("Scroll animation cancelled because scroll was not consumed (" + axisDistance + " < " + delta + ")", null));
                }
                return UnitMarker.INSTANCE;
            }
            case 12: {
                TextState textState = (TextState) this.capturedFirst;
                long composition = ((SelectionChange) this.capturedThird).selection;
                TextMeasurer textMeasurer = (TextMeasurer) this.capturedSecond;
                DrawTarget target = (DrawTarget) value;
                TextLayout layoutResult = textState.getLayoutResult();
                if (layoutResult != null) {
                    CanvasHolder canvas = target.getDrawContext().getCanvas();
                    long selection = ((RangeLong) textState.start.getValue()).packed;
                    long highlight = ((RangeLong) textState.end.getValue()).packed;
                    ParagraphLayout paragraphLayout = layoutResult.paragraph;
                    PaintConfig paint = textState.paint;
                    long defaultColor = textState.color;
                    // Only one range is painted per draw. A non-collapsed selection wins, then the
                    // highlight, then the composition range.
                    if (!RangeLong.isCollapsed(selection)) {
                        paint.setColor(defaultColor);
                        int rangeStart = textMeasurer.offsetToIndex(RangeLong.start(selection));
                        int rangeEnd = textMeasurer.offsetToIndex(RangeLong.end(selection));
                        // Offsets are mapped to layout indices first; a range whose ends map to
                        // the same index draws nothing.
                        if (rangeStart != rangeEnd) {
                            canvas.drawPath(paragraphLayout.getPathForRange(rangeStart, rangeEnd), paint);
                        }
                    } else if (!RangeLong.isCollapsed(highlight)) {
                        long colorOrDefault = paragraphLayout.input.style.getColor();
                        // 16 marks an unspecified color
                        long pathForRange2 = colorOrDefault != 16L ? colorOrDefault : PaintDefaults.DEFAULT;
                        float varFloat3 = PaintDefaults.alphaOf(pathForRange2);
                        // The highlight uses the text style color at a fifth of its alpha, so an
                        // opaque color with alpha 1.0 paints at 0.2.
                        paint.setColor(PaintDefaults.withAlpha(varFloat3 * 0.2f, pathForRange2));
                        int rangeStart = textMeasurer.offsetToIndex(RangeLong.start(highlight));
                        int rangeEnd = textMeasurer.offsetToIndex(RangeLong.end(highlight));
                        if (rangeStart != rangeEnd) {
                            canvas.drawPath(paragraphLayout.getPathForRange(rangeStart, rangeEnd), paint);
                        }
                    } else if (!RangeLong.isCollapsed(composition)) {
                        paint.setColor(defaultColor);
                        int rangeStart = textMeasurer.offsetToIndex(RangeLong.start(composition));
                        int rangeEnd = textMeasurer.offsetToIndex(RangeLong.end(composition));
                        if (rangeStart != rangeEnd) {
                            canvas.drawPath(paragraphLayout.getPathForRange(rangeStart, rangeEnd), paint);
                        }
                    }
                    // Runs whenever a layout exists, even when no range was painted.
                    ParagraphPainter.finishPaint(canvas, paragraphLayout);
                }
                return UnitMarker.INSTANCE;
            }
            case 13: {
                Flow flow = (Flow) this.capturedFirst;
                CompletableDeferred job2 = (CompletableDeferred) this.capturedThird;
                Continuation2 continuation = (Continuation2) this.capturedSecond;
                Throwable th2 = (Throwable) value;
                // A null throwable means normal completion: the continuation resumes with the
                // flow's next value, then the job completes. Cancellation is passed on as
                // cancellation rather than as a failure.
                if (th2 != null) {
                    if (th2 instanceof CancellationException) {
                        job2.cancelJob((CancellationException) th2);
                    } else {
                        job2.completeExceptionally(th2);
                    }
                } else {
                    continuation.resume(flow.next());
                    job2.completeWith(UnitMarker.INSTANCE);
                }
                return UnitMarker.INSTANCE;
            }
            case 14: {
                CoroutineScope coroutineScope2 = (CoroutineScope) this.capturedFirst;
                ConfigSource configSource = (ConfigSource) this.capturedThird;
                ContactSync contactRepository = (ContactSync) this.capturedSecond;
                String userId = (String) value;
                userId.getClass();
                ChatUiUtilsKt.launch(coroutineScope2, null, null, new SuspendLambdaTask(configSource, userId, contactRepository, null, (byte) 0), 3);
                return UnitMarker.INSTANCE;
            }
            case 15: {
                ActionList actionList = (ActionList) this.capturedFirst;
                Context actionSink = (Context) this.capturedThird;
                ActionSink actionHandler = (ActionSink) this.capturedSecond;
                ActionHost actionHost = (ActionHost) value;
                List actions = actionList.actions;
                int length = actions.size();
                // Actions of any other type are ignored; a spacer adds a placeholder item.
                for (int i3 = 0; i3 < length; i3++) {
                    Action action = (Action) actions.get(i3);
                    if (action instanceof TextAction) {
                        TextAction textAction = (TextAction) action;
                        ActionWrapper actionWrapper = new ActionWrapper(textAction, (byte) 15);
                        ComposableLambda2 icon;
                        // An iconRes of 0 means the item gets no icon.
                        if (textAction.iconRes == 0) {
                            icon = null;
                        } else {
                            IconWrapper iconWrapper = new IconWrapper(textAction, (byte) 0);
                            icon = new ComposableLambda2(-1930700965, iconWrapper, true);
                        }
                        ActionHost.addItem(actionHost, actionWrapper, icon, new TaskDispatcher4(textAction, actionHandler, (byte) 28), 6);
                    } else if (action instanceof ImageAction) {
                        ImageAction imageAction = (ImageAction) action;
                        // Image actions are dropped when no context is available.
                        if (actionSink != null) {
                            int actionIndex = imageAction.actionIndex;
                            TextClassification textClassification = imageAction.classification;
                            Drawable drawable = imageAction.icon;
                            // A negative index uses the classification itself. Otherwise the
                            // RemoteAction at that index in the classification's action list is
                            // shown and run.
                            if (actionIndex < 0) {
                                ActionLabel label = new ActionLabel(textClassification, (byte) 15);
                                ComposableLambda2 icon;
                                if (drawable != null) {
                                    DrawableIcon drawableIcon = new DrawableIcon(drawable, (byte) 0);
                                    icon = new ComposableLambda2(-1123224187, drawableIcon, true);
                                } else {
                                    icon = null;
                                }
                                ActionHost.addItem(actionHost, label, icon, new SwitchTask(actionSink, textClassification, (byte) 10), 6);
                            } else {
                                RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(actionIndex);
                                ActionLabel label = new ActionLabel(remoteAction, (byte) 16);
                                ComposableLambda2 icon;
                                if (drawable != null) {
                                    DrawableIcon drawableIcon = new DrawableIcon(drawable, (byte) 1);
                                    icon = new ComposableLambda2(1106162332, drawableIcon, true);
                                } else {
                                    icon = null;
                                }
                                ActionHost.addItem(actionHost, label, icon, new DeferredTask(remoteAction, (byte) 14), 6);
                            }
                        }
                    } else if (action instanceof SpacerAction) {
                        actionHost.items.add(Coroutines.PLACEHOLDER);
                    }
                }
                return UnitMarker.INSTANCE;
            }
            case 16: {
                ExcludedSet seen = (ExcludedSet) this.capturedFirst;
                MessageId messageId = (MessageId) this.capturedThird;
                ConversationPresenter conversationPresenter = (ConversationPresenter) this.capturedSecond;
                // The message id is marked seen before the subscription is created.
                seen.add(messageId);
                return new Subscription(conversationPresenter, messageId, seen, (byte) 0);
            }
            case 17: {
                DragEvent startEvent = (DragEvent) this.capturedFirst;
                NodeLayer nodeLayer = (NodeLayer) this.capturedThird;
                BooleanHolder hasDragAndDropTarget = (BooleanHolder) this.capturedSecond;
                NodeLayer it4 = (NodeLayer) value;
                // Nodes outside a drag session are skipped together with their whole subtree.
                if (!it4.isDragSession) {
                    return TraversalResult.SkipSubtreeAndContinueTraversal;
                }
                // A pendingChild left over from an earlier session breaks the start-of-session
                // rule and throws.
                if (it4.pendingChild != null) {
                    Failures.throwIllegalState("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                }
                Function1 currentDragAndDropSession = it4.scope;
                DragAndDropTargetToken result2 = currentDragAndDropSession != null ? (DragAndDropTargetToken) currentDragAndDropSession.invoke(startEvent) : null;
                // The session callback's result is stored even when null, which clears the slot on
                // nodes that declined.
                it4.pendingChild = result2;
                boolean thisResult = result2 != null;
                // Only nodes that returned a target are registered with the drag manager.
                if (thisResult) {
                    ((DragManager) EffectUtils.requireOwner(nodeLayer).getDragAndDropManager_2()).targets.add(it4);
                }
                // Accumulates across the traversal: once any node accepts, the holder stays true.
                hasDragAndDropTarget.value = hasDragAndDropTarget.value || thisResult;
                return TraversalResult.ContinueTraversal;
            }
            case 18: {
                MeasureScope subject = (MeasureScope) this.capturedFirst;
                Scrollable caption = (Scrollable) this.capturedThird;
                Measurable callback2 = (Measurable) this.capturedSecond;
                PlaceScope captionOffset = (PlaceScope) value;
                boolean isRtl = subject.isRtl();
                ScrollSnapState targetContentState = caption.snapState;
                // In RTL, the anchor position of the animating value is used; otherwise the
                // current offset.
                float resolvedTemperature = isRtl ? targetContentState.getAnchors().positionOf(((SqlStatementHandle) caption.snapState.animating).getValue()) : targetContentState.getOffset();
                Orientation captionShape = caption.axis;
                // The offset applies only on the scroll axis; the other coordinate stays 0.
                float offsetX = captionShape == Orientation.Horizontal ? resolvedTemperature : 0.0f;
                float offsetY = captionShape == Orientation.Vertical ? resolvedTemperature : 0.0f;
                // inPlacement is true only for the duration of this placement call.
                captionOffset.inPlacement = true;
                PlaceScope.placeWithOffset(captionOffset, callback2, ChannelUtils.toRoundedInt(offsetX), ChannelUtils.toRoundedInt(offsetY));
                captionOffset.inPlacement = false;
                return UnitMarker.INSTANCE;
            }
            case 19: {
                TaskBranch inFlight = (TaskBranch) this.capturedFirst;
                Slider snapState = (Slider) this.capturedThird;
                Orientation axis2 = (Orientation) this.capturedSecond;
                long offset = ((TimedFlag) value).duration;
                // Reverse flips the sign of both packed components before one of them is picked
                // out.
                long signedOffset = snapState.reverse ? Size.times(-1.0f, offset) : Size.times(1.0f, offset);
                SwitchSuspendLambda thisConsumer = SwitchHolder.INSTANCE;
                // The packed offset holds two float bit patterns: the high 32 bits for the
                // horizontal axis and the low 32 bits for the vertical. Vertical takes the low
                // half by masking; any other orientation takes the high half by shifting.
                float value2 = Float.intBitsToFloat((int) (axis2 == Orientation.Vertical ? signedOffset & 4294967295L : signedOffset >> 32));
                switch (inFlight.kind) {
                    case 0:
                        ScrollSnapState state = (ScrollSnapState) inFlight.target;
                        // A kind 0 target clamps the value to its anchors before dispatch; any
                        // other kind receives it unclamped.
                        SnapHelper.dispatch((SnapHelper) state.snapController, state.clampToAnchors(value2));
                        break;
                    default:
                        ((Updatable) inFlight.target).update(value2);
                        break;
                }
                return UnitMarker.INSTANCE;
            }
            case 22: {
                CoroutineScope coroutineScope3 = (CoroutineScope) this.capturedFirst;
                DeviceSyncKt callViewModel2 = (DeviceSyncKt) this.capturedThird;
                Map<String, Float> authState = (Map) this.capturedSecond;
                DeviceSyncResult botId = (DeviceSyncResult) value;
                botId.getClass();
                ChatUiUtilsKt.launch(coroutineScope3, null, null, new SuspendLambdaTask(callViewModel2, authState, botId, null, (byte) 15), 3);
                return UnitMarker.INSTANCE;
            }
            case 24: {
                FocusKey focusKey = (FocusKey) this.capturedFirst;
                FocusScope focusScope = (FocusScope) this.capturedThird;
                Function1 logger = (Function1) this.capturedSecond;
                FocusKey candidate = (FocusKey) value;
                boolean result3 = false;
                // Returns false for the starting key itself, and null, after a warning, when the
                // search reaches the root. Any other candidate is decided by logger's result.
                if (!Equality.isEqual(candidate, focusKey)) {
                    if (Equality.isEqual(candidate, focusScope.root)) {
                        Logger3.warn("Focus search landed at the root.");
                        return null;
                    }
                    result3 = ((Boolean) logger.invoke(candidate)).booleanValue();
                }
                return Boolean.valueOf(result3);
            }
            case 25: {
                LayerDrawScope layerDrawScope = (LayerDrawScope) this.capturedFirst;
                Scheduler content = (Scheduler) this.capturedSecond;
                RenderHost callback3 = (RenderHost) this.capturedThird;
                DrawTarget target2 = (DrawTarget) value;
                // During content.run, the layer's content callback and every field of its draw
                // store are swapped for this target's. The finally blocks put them back even if
                // drawing throws, so the layer never keeps another target's canvas, size or
                // density.
                RenderHost drawCallback = layerDrawScope.content;
                layerDrawScope.content = callback3;
                try {
                    Density2 targetDensity = target2.getDrawContext().getDensity();
                    LayoutDirection3 targetLayoutDirection = target2.getDrawContext().getLayoutDirection();
                    CanvasHolder canvasHolder = target2.getDrawContext().getCanvas();
                    long targetSize = target2.getDrawContext().getSize();
                    Snapshot targetSnapshot = (Snapshot) target2.getDrawContext().snapshot;
                    Density2 density = layerDrawScope.drawScope.store.getDensity();
                    LayoutDirection3 layoutDirection2 = layerDrawScope.drawScope.store.getLayoutDirection();
                    CanvasHolder canvas2 = layerDrawScope.drawScope.store.getCanvas();
                    long currentSize = layerDrawScope.drawScope.store.getSize();
                    Snapshot snapshot = (Snapshot) layerDrawScope.drawScope.store.snapshot;
                    KeysetPrimitive store2 = layerDrawScope.drawScope.store;
                    store2.setDensity(targetDensity);
                    store2.setLayoutDirection(targetLayoutDirection);
                    store2.setCanvas(canvasHolder);
                    store2.setSize(targetSize);
                    store2.snapshot = targetSnapshot;
                    // begin must stay paired with the end call in the finally below.
                    canvasHolder.begin();
                    try {
                        content.run(layerDrawScope);
                    } finally {
                        // restore the layer's own draw state even when drawing fails
                        canvasHolder.end();
                        KeysetPrimitive store3 = layerDrawScope.drawScope.store;
                        store3.setDensity(density);
                        store3.setLayoutDirection(layoutDirection2);
                        store3.setCanvas(canvas2);
                        store3.setSize(currentSize);
                        store3.snapshot = snapshot;
                    }
                } finally {
                    layerDrawScope.content = drawCallback;
                }
                return UnitMarker.INSTANCE;
            }
            case 26: {
                ArrayList categoryIds = (ArrayList) this.capturedFirst;
                ArrayList exported = (ArrayList) this.capturedThird;
                Function1 logger2 = (Function1) this.capturedSecond;
                LazyScope LazyColumn2 = (LazyScope) value;
                LazyColumn2.getClass();
                // Sections are added in display order: intro, knit, runtime header, category rows,
                // data header, exported rows.
                LazyScope.section$default(LazyColumn2, "intro", SectionBuilders.intro, 2);
                LicensesContent builder = new LicensesContent(logger2, (byte) 1);
                LazyScope.section$default(LazyColumn2, "knit", new ComposableLambda2(264533773, builder, true), 2);
                LazyScope.section$default(LazyColumn2, "section_runtime", SectionBuilders.runtime, 2);
                CharRuleValidator conv2 = new CharRuleValidator((byte) 29);
                int itemsCount2 = categoryIds.size();
                ItemProvider conv3 = new ItemProvider(conv2, categoryIds, (byte) 11);
                ItemKeyProvider key2 = new ItemKeyProvider(categoryIds, (byte) 1);
                ItemContent2 contentType = new ItemContent2(categoryIds, logger2, (byte) 0);
                LazyColumn2.items(itemsCount2, conv3, key2, new ComposableLambda2(802480018, contentType, true));
                LazyScope.section$default(LazyColumn2, "section_data", SectionBuilders.data, 2);
                ValueConverter2 conv4 = new ValueConverter2((byte) 0);
                int itemsCount3 = exported.size();
                ItemProvider conv5 = new ItemProvider(conv4, exported, (byte) 12);
                ItemKeyProvider key3 = new ItemKeyProvider(exported, (byte) 2);
                ItemContent2 contentType2 = new ItemContent2(exported, logger2, (byte) 1);
                LazyColumn2.items(itemsCount3, conv5, key3, new ComposableLambda2(802480018, contentType2, true));
                return UnitMarker.INSTANCE;
            }
            case 27: {
                SingletonHolder singletonHolder = (SingletonHolder) this.capturedFirst;
                ProviderContext viewModelProvider = (ProviderContext) this.capturedThird;
                Context context = (Context) this.capturedSecond;
                Void expr = (Void) value;
                singletonHolder.provide(viewModelProvider, LockHolder.of(context));
                // Returns the received value unchanged once the provider is set up.
                return expr;
            }
            case 28: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.capturedFirst;
                ContentReceiver invitation = (ContentReceiver) this.capturedThird;
                Function1 subscribe = (Function1) this.capturedSecond;
                Holder2 receiverHolder = new Holder2();
                ReceiverListener receiver = new ReceiverListener(invitation, receiverHolder, subscribe);
                // The observer is added immediately on every call. The returned Subscription holds
                // the owner, receiver and holder.
                lifecycleOwner.getLifecycle().addObserver(receiver);
                return new Subscription(lifecycleOwner, receiver, receiverHolder, (byte) 1);
            }
            default: {
                BooleanState hasPermission = (BooleanState) this.capturedFirst;
                BooleanState audioLevelHistory = (BooleanState) this.capturedThird;
                PermissionRequester permissionRequester = (PermissionRequester) this.capturedSecond;
                Clock action = (Clock) value;
                // The first call while the flag is false sets it, records the action and requests
                // RECORD_AUDIO. While the flag stays true, later calls only record a non-null
                // action and do not request again.
                if (!((Boolean) hasPermission.getValue()).booleanValue()) {
                    hasPermission.setValue(true);
                    audioLevelHistory.setValue(action);
                    permissionRequester.request("android.permission.RECORD_AUDIO");
                } else if (action != null) {
                    audioLevelHistory.setValue(action);
                }
                return UnitMarker.INSTANCE;
            }
        }
    }
}
