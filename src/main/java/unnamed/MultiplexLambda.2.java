// The rest of MultiplexLambda (MultiplexLambda.java): variants 0, 1, 4 to 23, 26 to 28 and the event default, which
// no file of this version creates (variant 4 only the left-out CameraStartRunnable, 20 only variant 19); out of the
// build (not-built.txt) until a file creates them.
package unnamed;

import kotlinx.serialization.cbor.Cbor;

import kotlinx.serialization.KSerializer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.view.MotionEvent;
import android.widget.Toast;

import app.valtalio.knit.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;

/**
 * One callback type whose behaviour depends on variant; first and second are that branch's
 * captured values.
 */
public final class MultiplexLambda implements Callback3 {
    public final byte variant;
    public final Object first;
    public final Object second;

    /**
     * The first argument is dropped; only the second and third are stored.
     */
    public MultiplexLambda(Object obj, Object obj2, Object obj3, byte b) {
        this.variant = b;
        this.first = obj2;
        this.second = obj3;
    }

    public MultiplexLambda(Object obj, Object obj2, byte b) {
        this.variant = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                MeasureBudget measureBudget = (MeasureBudget) this.first;
                BoundsBox boundsBox = (BoundsBox) this.second;
                PlacementScope placementScope = (PlacementScope) obj;
                // When grow is set, placement is mirrored for right-to-left layouts; otherwise it
                // is placed at a fixed position with z-index 0.
                boolean compose = measureBudget.grow;
                float f = measureBudget.reserve;
                if (compose) {
                    PlacementScope.placeRelativeMirrored(placementScope, boundsBox, placementScope.toPx(f), placementScope.toPx(measureBudget.budget));
                    break;
                } else {
                    placementScope.placeAtWithZIndex(boundsBox, placementScope.toPx(f), placementScope.toPx(measureBudget.budget), 0.0f);
                    break;
                }
            case 1:
                SubcompositionState subcompositionState = (SubcompositionState) this.first;
                JsBridge jsBridge = (JsBridge) this.second;
                MotionEvent motionEvent = (MotionEvent) obj;
                // Only a down event, action 0, decides whether the rest of the gesture is
                // dispatched; later events are just forwarded.
                if (motionEvent.getActionMasked() != 0) {
                    ((MotionEventHandler) jsBridge.get()).invoke(motionEvent);
                    break;
                } else {
                    subcompositionState.dispatchMode = ((Boolean) ((MotionEventHandler) jsBridge.get()).invoke(motionEvent)).booleanValue() ? DispatchMode.Dispatching : DispatchMode.NotDispatching;
                    break;
                }
            case 4:
                HostView hostView = (HostView) this.first;
                ValueHolder valueHolder2 = (ValueHolder) this.second;
                String str4 = (String) obj;
                str4.getClass();
                // The update is posted to the view rather than applied on the calling thread.
                hostView.post(new PostAction(str4, valueHolder2, (byte) 29));
                break;
            case 5:
                StateValue colorState = (StateValue) this.first;
                StateValue widthState = (StateValue) this.second;
                DrawScope drawScope = (DrawScope) obj;
                float px = drawScope.toPx(2.0f);
                long j = ((Color) colorState.getValue()).value;
                // The ring is inset by half the 2dp stroke so the stroke stays inside the ring
                // diameter.
                float px2 = drawScope.toPx(ActionHandler.ringDiameter / 2.0f);
                float f2 = px / 2.0f;
                DrawScope.drawCircle(drawScope, j, px2 - f2, 0L, new Stroke(px, 0.0f, 0, 0, 30), 108);
                // A filled circle is drawn only for a positive width.
                if (Dp.compareValues(((Dp) widthState.getValue()).value, 0.0f) > 0) {
                    DrawScope.drawCircle(drawScope, ((Color) colorState.getValue()).value, drawScope.toPx(((Dp) widthState.getValue()).value) - f2, 0L, DefaultModifier.INSTANCE, 108);
                }
                break;
            case 6:
                Request request = (Request) this.first;
                Throwable th = (Throwable) this.second;
                Throwable th2 = (Throwable) obj;
                synchronized (request.lock) {
                    // A cancellation from the completion is not attached to the stored failure;
                    // any other error is added as suppressed. With no original failure, the
                    // failure is cleared.
                    if (th != null) {
                        if (th2 != null) {
                            if (th2 instanceof CancellationException) {
                                th2 = null;
                            }
                            if (th2 != null) {
                                ThrowableUtils.addSuppressed(th, th2);
                            }
                        }
                    } else {
                        th = null;
                    }
                    // The failure is stored and the state set to ShutDown while the lock is held,
                    // so both change together.
                    request.failure = th;
                    MutableStateFlow mutableStateFlow2 = request.state;
                    ShutdownState shutdownState = ShutdownState.ShutDown;
                    mutableStateFlow2.getClass();
                    mutableStateFlow2.updateState(null, shutdownState);
                }
                break;
            case 7:
                RelaySession relaySession = (RelaySession) this.first;
                GroupSession groupSession = (GroupSession) this.second;
                // The relay is stopped before the group session is released.
                relaySession.stop();
                groupSession.release();
                break;
            case 8:
                MessageSearchViewModel searchViewModel = (MessageSearchViewModel) this.first;
                Snapshot3 snapshot3 = (Snapshot3) this.second;
                Pair2 pair2 = (Pair2) obj;
                pair2.getClass();
                ResolvedFont resolvedFont = (ResolvedFont) pair2.first;
                FontResolver fontResolver = snapshot3.resolver;
                searchViewModel.getClass();
                String str5 = resolvedFont.id;
                String str6 = resolvedFont.title;
                String str7 = resolvedFont.subtitle;
                // The avatar stays null when no peer is known for the id.
                PeerEntity peerEntity = (PeerEntity) fontResolver.peersById().get(resolvedFont.id);
                String avatar = null;
                if (peerEntity != null) {
                    avatar = peerEntity.avatar;
                }
                return new PersonHit(str5, str6, str7, avatar);
            case 9:
                CoroutineScope coroutineScope3 = (CoroutineScope) this.first;
                ClipboardHolder clipboardHolder = (ClipboardHolder) this.second;
                AnnotatedText annotatedText = (AnnotatedText) obj;
                // UNDISPATCHED starts the clipboard task at once in the calling thread until its
                // first suspension.
                BuildersKt.launch(coroutineScope3, null, CoroutineStart.UNDISPATCHED, new TaskContinuation(clipboardHolder, annotatedText, null, (byte) 6), 1);
                break;
            case 10:
                ChunkSource chunkSource = (ChunkSource) this.first;
                Callback3 callback32 = (Callback3) this.second;
                Selection selection = (Selection) obj;
                // The selection is updated before the callback is told about it.
                chunkSource.updateSelection(selection);
                callback32.invoke(selection);
                break;
            case 11:
                ChunkSource chunkSource2 = (ChunkSource) this.first;
                Context context = (Context) this.second;
                ActionMode actionMode = (ActionMode) obj;
                actionMode.refresh();
                TextActionType textActionType = TextActionType.Copy;
                boolean n = chunkSource2.canCopy();
                ActionLambda actionLambda = new ActionLambda(chunkSource2, (byte) 7);
                ContextRunner.addItem(actionMode, context.getResources(), textActionType, n, new ResultCallback(actionLambda, null, (byte) 0));
                TextActionType textActionType2 = TextActionType.SelectAll;
                PagedSource pagedSource = chunkSource2.source;
                ArrayList items = pagedSource.getSortedItems(chunkSource2.containerCoordinates());
                // Select All is offered only while some non-empty item is not fully selected
                boolean allSelected;
                checkItems: {
                    if (!items.isEmpty()) {
                        int size = items.size();
                        for (int k = 0; k < size; k++) {
                            SelectableItem item = (SelectableItem) items.get(k);
                            AnnotatedText itemText = item.getText();
                            if (itemText.text.length() != 0) {
                                Selection itemSelection = (Selection) pagedSource.selectionMap().get(item.id);
                                // An item counts as fully selected only when its selection spans
                                // exactly its text length, in either direction.
                                if (itemSelection == null || Math.abs(itemSelection.start.offset - itemSelection.end.offset) != itemText.text.length()) {
                                    allSelected = false;
                                    break checkItems;
                                }
                            }
                        }
                    }
                    allSelected = true;
                }
                boolean canSelectAll = !allSelected;
                ActionLambda actionLambda2 = new ActionLambda(chunkSource2, (byte) 8);
                ActionLambda actionLambda3 = new ActionLambda(chunkSource2, (byte) 9);
                // Both select-all actions are given; which one runs is decided by ResultCallback.
                ContextRunner.addItem(actionMode, context.getResources(), textActionType2, canSelectAll, new ResultCallback(actionLambda3, actionLambda2, (byte) 0));
                actionMode.refresh();
                break;
            case 12:
                Parcel parcel = (Parcel) this.first;
                ClassLoader classLoader = (ClassLoader) this.second;
                ((Integer) obj).getClass();
                // The Integer argument only has to be non-null; each call reads the next value
                // from the parcel.
                return parcel.readValue(classLoader);
            case 13:
                byte[] bArr = (byte[]) this.first;
                List publicKey = (List) this.second;
                long longValue = (Long) obj;
                DefaultCborCodec defaultCodec = DefaultSettings.codec;
                // The timestamp, payload bytes and public key are CBOR-encoded with the shared
                // codec.
                EnvelopeBytes envelopeBytes = new EnvelopeBytes(longValue, bArr, publicKey);
                Cbor codec = DefaultSettings.codec;
                codec.getClass();
                return codec.encode((KSerializer) EnvelopeBytes.Companion.serializer(), envelopeBytes);
            case 14:
                byte[] bArr2 = (byte[]) this.first;
                byte[] signature = (byte[]) this.second;
                long longValue2 = (Long) obj;
                DefaultCborCodec defaultCodec2 = DefaultSettings.codec;
                EnvelopeSignature envelopeSignature = new EnvelopeSignature(longValue2, bArr2, signature);
                Cbor codec2 = DefaultSettings.codec;
                codec2.getClass();
                return codec2.encode((KSerializer) EnvelopeSignature.Companion.serializer(), envelopeSignature);
            case 15:
                List fibers = (List) this.first;
                JobRegistry loomRuntime = (JobRegistry) this.second;
                Throwable th3 = (Throwable) obj;
                // Every waiter is resumed with the same error, or with Unit on success, and then
                // removed under the registry lock.
                if (th3 != null) {
                    Iterator it = fibers.iterator();
                    while (it.hasNext()) {
                        ((Continuation) it.next()).resumeWithError(th3);
                    }
                } else {
                    Iterator it2 = fibers.iterator();
                    while (it2.hasNext()) {
                        ((Continuation) it2.next()).resumeWithValue(Unit.INSTANCE);
                    }
                }
                synchronized (loomRuntime.lock) {
                    loomRuntime.waiters.removeAll(fibers);
                }
                break;
            case 16:
                HashMap orders = (HashMap) this.first;
                Config3 threshold = (Config3) this.second;
                ResultKey element = (ResultKey) obj;
                element.getClass();
                Object obj4 = orders.get(element);
                Object computed = null;
                if (obj4 != null) {
                    Entry entry = (Entry) obj4;
                    // A key missing from the map fails the requirement instead of returning null.
                    computed = element.compute(threshold, entry.first, entry.second);
                    computed.getClass();
                } else {
                    ProtoSerialization.requireFailed("Required value was null.");
                }
                return computed;
            case 17:
                Function2 callback2 = (Function2) this.first;
                DispatchFunction3 dispatchFunction3 = (DispatchFunction3) this.second;
                Node node = (Node) obj;
                if (node instanceof TextContextNode) {
                    callback2.invoke(((TextContextNode) node).target);
                } else if (node instanceof EmptyResultSupplier) {
                    dispatchFunction3.invoke(((EmptyResultSupplier) node).viewModel);
                } else {
                    // Any other node type fails the check, so this key must be attached only to
                    // the two handled kinds.
                    ProtoSerialization.checkFailed("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                    return null;
                }
                return Boolean.TRUE;
            case 18:
                StateValue scale = (StateValue) this.first;
                ValueHolder sizeHolder = (ValueHolder) this.second;
                PackedSize packedSize = (PackedSize) obj;
                float floatValue = ((Number) scale.getValue()).floatValue();
                // The packed size holds width in the high 32 bits and height in the low 32 bits as
                // float bits; both are scaled.
                float intBitsToFloat = Float.intBitsToFloat((int) (packedSize.packedValue >> 32)) * floatValue;
                float intBitsToFloat2 = Float.intBitsToFloat((int) (packedSize.packedValue & 4294967295L)) * floatValue;
                // The holder is written only when a scaled dimension changes, which avoids
                // needless state updates.
                if (Float.intBitsToFloat((int) (((PackedSize) sizeHolder.getValue()).packedValue >> 32)) != intBitsToFloat
                        || Float.intBitsToFloat((int) (((PackedSize) sizeHolder.getValue()).packedValue & 4294967295L)) != intBitsToFloat2) {
                    long highBits = Float.floatToRawIntBits(intBitsToFloat);
                    long floatToRawIntBits = (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L) | (highBits << 32);
                    sizeHolder.setValue(new PackedSize(floatToRawIntBits));
                }
                return unit;
            case 19:
                OutlineShape outlineShape = (OutlineShape) this.first;
                LayoutState layoutState = (LayoutState) this.second;
                MetricsWrapper metricsWrapper = (MetricsWrapper) obj;
                NodeUtils2 node2 = outlineShape.createOutline(metricsWrapper.metrics.size(), metricsWrapper.metrics.getLayoutDirection(), metricsWrapper);
                // The outline is computed once here and reused by the draw callback in variant 20.
                MultiplexLambda multiplexLambda = new MultiplexLambda(node2, layoutState, (byte) 20);
                return metricsWrapper.createNode(new Dispatcher(multiplexLambda, (byte) 12));
            case 20:
                NodeUtils2 node3 = (NodeUtils2) this.first;
                LayoutState layoutState2 = (LayoutState) this.second;
                ComposerNodes.drawNode((DrawScope) obj, node3, ((Color) layoutState2.metrics.get()).value);
                break;
            case 21:
                ValueHolder valueHolder3 = (ValueHolder) this.first;
                MessageBuffer messageBuffer = (MessageBuffer) this.second;
                return new Handle(valueHolder3, messageBuffer, (byte) 6);
            case 22:
                NodeHolder nodeHolder = (NodeHolder) this.first;
                ModifierFlags modifierFlags = ((ScopeHolder) this.second).flags;
                Dispatcher2 dispatcher = (Dispatcher2) obj;
                StyledLink styledLink = (StyledLink) nodeHolder.item;
                Dimension b = styledLink.styles();
                SizingModifierResult sizingModifierResult;
                if (b != null) {
                    sizingModifierResult = b.base;
                } else {
                    sizingModifierResult = null;
                }
                SizingModifierResult sizingModifierResult2;
                Dimension b2;
                // Styles are layered base, then focused (bit 1), hovered (bit 2) and pressed (bit
                // 4), each merged over the one before.
                if ((modifierFlags.getBits() & 1) != 0 && (b2 = styledLink.styles()) != null) {
                    sizingModifierResult2 = b2.focused;
                } else {
                    sizingModifierResult2 = null;
                }
                if (sizingModifierResult != null) {
                    sizingModifierResult2 = sizingModifierResult.merge(sizingModifierResult2);
                }
                SizingModifierResult sizingModifierResult3;
                Dimension b3;
                if ((modifierFlags.getBits() & 2) != 0 && (b3 = styledLink.styles()) != null) {
                    sizingModifierResult3 = b3.hovered;
                } else {
                    sizingModifierResult3 = null;
                }
                if (sizingModifierResult2 != null) {
                    sizingModifierResult3 = sizingModifierResult2.merge(sizingModifierResult3);
                }
                SizingModifierResult sizingModifierResult4 = null;
                if ((modifierFlags.getBits() & 4) != 0) {
                    Dimension b4 = styledLink.styles();
                    if (b4 != null) {
                        sizingModifierResult4 = b4.pressed;
                    }
                }
                SizingModifierResult mergedStyle = sizingModifierResult3 != null ? sizingModifierResult3.merge(sizingModifierResult4) : sizingModifierResult4;
                DrawableCallback drawableCallback = new DrawableCallback();
                dispatcher.job = dispatcher.host.launch(new Wrapper(drawableCallback, nodeHolder, mergedStyle, (byte) 3));
                break;
            case 23:
                Tracker tracker = (Tracker) this.first;
                NodeHolder nodeHolder2 = (NodeHolder) this.second;
                Painter3 painter3 = (Painter3) obj;
                AnnotatedText trackedText = tracker.text;
                SnapshotValue layoutResult = tracker.layoutResult;
                SelectionInfo selectionInfo = (SelectionInfo) layoutResult.getValue();
                GraphicsPath rangePath;
                // A path is built only when the layout result belongs to the tracked text.
                if (Objects2.areEqual(trackedText, selectionInfo != null ? selectionInfo.input.text : null)) {
                    SelectionInfo selectionInfo2 = (SelectionInfo) layoutResult.getValue();
                    if (selectionInfo2 != null) {
                        ParagraphLayout paragraph = selectionInfo2.paragraph;
                        NodeHolder c = Tracker.clampRange(nodeHolder2, selectionInfo2);
                        if (c != null) {
                            int end = c.end;
                            int start = c.start;
                            rangePath = selectionInfo2.pathForRange(start, end);
                            Buffer2 startBox = selectionInfo2.boundingBox(start);
                            int last = end - 1;
                            Buffer2 lastBox = selectionInfo2.boundingBox(last);
                            // When the range spans several lines the left edge is 0; on a single
                            // line it is the smaller of the first and last box lefts.
                            float min = paragraph.lineForOffset(start) == paragraph.lineForOffset(last) ? Math.min(lastBox.left, startBox.left) : 0.0f;
                            float top = startBox.top;
                            long leftBits = Float.floatToRawIntBits(min);
                            // Moves the path by the negated (min, top) offset
                            rangePath.translate((Float.floatToRawIntBits(top) & 4294967295L | leftBits << 32) ^ 0x8000000080000000L);
                        } else {
                            rangePath = null;
                        }
                    } else {
                        rangePath = null;
                    }
                } else {
                    rangePath = null;
                }
                PathWrapper pathWrapper = null;
                if (rangePath != null) {
                    pathWrapper = new PathWrapper(rangePath);
                }
                // With no path the painter is left unchanged, not hidden.
                if (pathWrapper != null) {
                    painter3.setOutline(pathWrapper);
                    painter3.setVisible(true);
                }
                break;
            case 26:
                Condition condition = (Condition) this.first;
                Listener listener = (Listener) this.second;
                condition.listeners.add(listener);
                // The returned handle is tied to the listener just added.
                return new Handle(condition, listener, (byte) 8);
            case 27:
                SliderState sliderState = (SliderState) this.first;
                Callback3 callback33 = (Callback3) this.second;
                ((Long) obj).getClass();
                float f5 = sliderState.value;
                // The accumulated value is reset before it is delivered, so each amount is
                // reported only once.
                sliderState.value = 0.0f;
                callback33.invoke(Float.valueOf(f5));
                break;
            case 28:
                ChannelSender channelSender = (ChannelSender) this.first;
                Flow flow = (Flow) this.second;
                synchronized (channelSender.lock) {
                    channelSender.subscribers.remove(flow);
                }
                break;
            default:
                Callback3 onFirst = (Callback3) this.first;
                Callback3 onSecond = (Callback3) this.second;
                ResultEvent event = (ResultEvent) obj;
                // Ignored and empty events do nothing; a null callback skips its event; any other
                // type ends in noBranchMatched.
                if (!(event instanceof IgnoredEvent)) {
                    if (event instanceof FirstEvent) {
                        if (onFirst != null) {
                            onFirst.invoke(event);
                        }
                    } else if (event instanceof SecondEvent) {
                        if (onSecond != null) {
                            onSecond.invoke(event);
                        }
                    } else if (!(event instanceof EmptyEvent)) {
                        ProtoSerialization.noBranchMatched();
                        return null;
                    }
                }
                break;
        }
        return unit;
    }
}
