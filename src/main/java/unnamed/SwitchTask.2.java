package unnamed;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.hardware.camera2.CameraCharacteristics;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import app.valtalio.knit.mesh.MeshService;
import app.valtalio.translatenative.TranslateJni;

import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs one of several unrelated actions picked by opcode over the two stored operands. Each opcode
 * expects its own operand types, so pairing an opcode with the wrong operands throws
 * ClassCastException.
 */
// The opcodes of SwitchTask that no file of this version creates as they read, with the constructor only they use
// (no file calls it): 1 a pair's callback, 3 a static text's selection, 4 a selection handle's position, 6/7 the
// native translator's load and translate, 8 a transition's state listeners, 9 the camera's stream use cases, 10 a
// text classification's action, 11 a text field's drag position, 12 a link annotation's open, 13 the camera's
// executor, 14 a transfer filter, 15 a translation state, 18 a release page, 19/20 and the default a session's
// refresh, close and lookup. The listed ContinuationLambda (4, 8) and ModeInvoker (10) create these numbers over
// other operands (another version's numbering); LambdaDispatcher2's 10 is the text toolbar's. Opcodes 0, 2 (the
// search results' person and chat) and 5 (sign out, the default) stand in SwitchTask.java.
public final class SwitchTask implements fe4 {
    public final byte opcode;
    public final Object first;
    public final Object second;

    /**
     * The first argument is dropped; only first, second and opcode are kept.
     */
    public SwitchTask(Object ignored, Object first, Object second, byte opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int rawRangeEnd;
        long j;
        byte b = this.opcode;
        Object obj3 = null;
        switch (b) {
            case 1:
                ((BinaryFunction) this.first).invoke(((ArgPair) this.second).second, ((ArgPair) this.second).first);
                return UnitMarker.INSTANCE;
            case 3:
                ((Holder2) this.first).value = ContextUtils.build((SelectableStaticText) this.second, SelectionDefaults.DEFAULT);
                return UnitMarker.INSTANCE;
            case 4:
                SelectionController selectionController = (SelectionController) this.first;
                long j2 = ((PackedSize) ((BooleanState) this.second).getValue()).packedValue;
                SelectionSpan selection = selectionController.getSelection();
                if (selection != null) {
                    DragHandle handle = selectionController.getDraggingHandle();
                    switch (handle == null ? -1 : OrdinalSwitchMapping.dragHandleOrdinals[handle.ordinal()]) {
                        case -1:
                            // both coordinates NaN: no position
                            j = 9205357640488583168L;
                            break;
                        case 1:
                            j = ContextUtils.handlePosition(selectionController, j2, selection.start);
                            break;
                        case 2:
                            j = ContextUtils.handlePosition(selectionController, j2, selection.end);
                            break;
                        case 3:
                            Logger3.fail("SelectionContainer does not support cursor");
                            return null;
                        default:
                            Logger3.noWhenBranch();
                            return null;
                    }
                } else {
                    j = 9205357640488583168L;
                }
                return new PackedOffset(j);
            case 6:
                TranslationDirection translationDirection = (TranslationDirection) this.first;
                LinkedHashMap map = (LinkedHashMap) this.second;
                if (!NativeTranslation.available) {
                    new StringBuilder("translate ").append(translationDirection).append(": no native library");
                } else {
                    // The load runs on this one-thread executor, and the executor is kept next to
                    // the handle only when the load succeeds.
                    ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory(translationDirection, (byte) 2));
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Object loadResult;
                    try {
                        // get() blocks the caller until the native load finishes. Any exception,
                        // including interruption, becomes a Failure.
                        loadResult = (Long) newSingleThreadExecutor.submit(new LoaderTask(map, translationDirection, (byte) 2)).get();
                    } catch (Throwable e) {
                        loadResult = new Failure(e);
                    }
                    // a failed load is treated like a refused one
                    Long refused = 0L;
                    Long l2 = (Long) (loadResult instanceof Failure ? refused : loadResult);
                    // Only a zero handle counts as refused.
                    String str = (l2 == null || l2.longValue() != 0) ? "ok" : "refused";
                    long elapsedRealtime2 = SystemClock.elapsedRealtime() - elapsedRealtime;
                    new StringBuilder("translate ").append(translationDirection).append(": load ").append(str).append(" in ").append(elapsedRealtime2).append(" ms");
                    // A zero handle shuts the executor down and leaves the result null. Null is
                    // also returned when the native library is missing.
                    if (l2 != null && l2.longValue() == 0) {
                        newSingleThreadExecutor.shutdown();
                    } else {
                        l2.getClass();
                        long longValue = l2.longValue();
                        newSingleThreadExecutor.getClass();
                        obj3 = new ExecutorHolder(longValue, newSingleThreadExecutor);
                    }
                }
                return obj3;
            case 7:
                // Text goes to native code and comes back in the same charset. A null native
                // result gives null, not an empty string.
                long j3 = ((ExecutorHolder) this.first).handle;
                String str2 = (String) this.second;
                Charset charset = TextEncoding.DEFAULT;
                byte[] bytes = str2.getBytes(charset);
                bytes.getClass();
                byte[] nativeTranslate = TranslateJni.nativeTranslate(j3, bytes);
                return nativeTranslate != null ? new String(nativeTranslate, charset) : null;
            case 8:
                // Listeners are notified and the relay released only when the state actually
                // changes. An equal state does nothing.
                TransitionState transitionState = (TransitionState) this.first;
                TransitionEntry transitionEntry = (TransitionEntry) this.second;
                if (!Equality.areEqual(transitionState, transitionEntry.state)) {
                    CollectionUtils2.applyEach(transitionEntry.listeners, new ActionDispatcher(transitionState, (byte) 5));
                    EventRelay eventRelay = transitionEntry.relay;
                    if (eventRelay != null) {
                        RelayOwner owner = eventRelay.owner;
                        if (owner != null) {
                            owner.release(eventRelay, null);
                        }
                    }
                }
                return UnitMarker.INSTANCE;
            case 9:
                // Below API 33, or with no advertised use cases, the answer is always false. An
                // empty request list with a non-empty advertised set gives true.
                UseCaseQuery useCaseQuery = (UseCaseQuery) this.first;
                List list = (List) this.second;
                OptionKey optionKey = StreamUseCaseOptions.KEY;
                MetadataSource metadataSource = useCaseQuery.metadata;
                metadataSource.getClass();
                if (Build.VERSION.SDK_INT >= 33) {
                    CameraCharacteristics.Key key = CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES;
                    key.getClass();
                    long[] jArr = (long[]) ((CameraMetadata) metadataSource).get(key);
                    if (jArr != null && jArr.length != 0) {
                        HashSet hashSet = new HashSet();
                        for (long j4 : jArr) {
                            hashSet.add(j4);
                        }
                        // supported only when every requested use case is advertised
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            if (!hashSet.contains(((StreamConfig) it.next()).useCase.value)) {
                                return false;
                            }
                        }
                        return true;
                    }
                }
                return false;
            case 10:
                // The request code comes from the text's hash so different texts get distinct
                // PendingIntents; a null text uses 0. Equal texts share one intent, and
                // FLAG_UPDATE_CURRENT replaces its extras.
                Context context = (Context) this.first;
                String text = ((TextClassification) this.second).getText();
                // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
                PendingIntents.send(PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, ((TextClassification) this.second).getIntent(), 201326592));
                return UnitMarker.INSTANCE;
            // Places the dragged handle on its line: x is clamped to the line's horizontal extent,
            // and y is the line's vertical middle. Any failed check yields the no-position value.
            case 11:
                long j5 = ((PackedSize) ((BooleanState) this.second).getValue()).packedValue;
                PackedOffset h = ((TextFieldSelection) this.first).getDragPosition();
                position:
                {
                    if (h != null) {
                        long j6 = h.packedValue;
                        AnnotatedText l3 = ((TextFieldSelection) this.first).getText();
                        if (l3 != null && l3.text.length() != 0) {
                            DragHandle dragHandle = (DragHandle) ((TextFieldSelection) this.first).draggingHandle.getValue();
                            // Mapping 3 reads the low 32 bits of the packed selection; mappings 1
                            // and 2 read the high 32 bits.
                            int i2 = dragHandle == null ? -1 : TextFieldSwitchMapping.dragHandleOrdinals[dragHandle.ordinal()];
                            if (i2 != -1) {
                                if (i2 != 1 && i2 != 2) {
                                    if (i2 != 3) {
                                        Logger3.noWhenBranch();
                                        return null;
                                    }
                                    TextFieldSelection selectionState = (TextFieldSelection) this.first;
                                    long j7 = selectionState.getValue().selection;
                                    int i3 = RangeLong.EMPTY;
                                    rawRangeEnd = (int) (j7 & 4294967295L);
                                } else {
                                    TextFieldSelection selectionState2 = (TextFieldSelection) this.first;
                                    long j8 = selectionState2.getValue().selection;
                                    int i4 = RangeLong.EMPTY;
                                    rawRangeEnd = (int) (j8 >> 32);
                                }
                                TextLayoutState layoutState = ((TextFieldSelection) this.first).layoutState;
                                if (layoutState != null) {
                                    TextLayout layout = layoutState.getLayout();
                                    if (layout != null) {
                                        TextLayoutState layoutState2 = ((TextFieldSelection) this.first).layoutState;
                                        if (layoutState2 != null) {
                                            AnnotatedText annotatedText = layoutState2.input.text;
                                            if (annotatedText != null) {
                                                // Clamping to [0, length] keeps lineForOffset in
                                                // range after the offset is mapped into transformed
                                                // text.
                                                int h2 = MathUtils.clampInt(((TextFieldSelection) this.first).offsetMapping.toTransformed(rawRangeEnd), 0, annotatedText.text.length());
                                                float intBitsToFloat = Float.intBitsToFloat((int) (layout.toLocal(j6) >> 32));
                                                ParagraphSet paragraphSet = layout.content;
                                                LineMetrics lineMetrics = paragraphSet.lines;
                                                int d2 = lineMetrics.lineForOffset(h2);
                                                float left = paragraphSet.lineLeft(d2);
                                                float right = paragraphSet.lineRight(d2);
                                                // min/max are used because lineLeft is not
                                                // guaranteed to be below lineRight.
                                                float floatValue = MathUtils.clampFloat(intBitsToFloat, Math.min(left, right), Math.max(left, right));
                                                // A zero size skips the distance check. Otherwise
                                                // the integer half-width is the limit: width 101
                                                // gives 50, so a drag 60 px past the line edge gives
                                                // no position.
                                                if (PackedSize.areEqual(j5, 0L) || !(Math.abs(intBitsToFloat - floatValue) > ((int) (j5 >> 32)) / 2)) {
                                                    float f = lineMetrics.lineTop(d2);
                                                    // b2 is half the line height, so top + b2 is the
                                                    // line's middle.
                                                    float b2 = (lineMetrics.lineBottom(d2) - f) / 2.0f;
                                                    // x in the high 32 bits, y in the low 32 bits
                                                    j = (long) Float.floatToRawIntBits(floatValue) << 32 | Float.floatToRawIntBits(b2 + f) & 4294967295L;
                                                    break position;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    j = 9205357640488583168L;
                }
                return new PackedOffset(j);
            case 12:
                // A listener attached to the link takes precedence over opening the URL.
                // Annotations that are not URL annotations are ignored.
                AnnotationRange annotationRange = (AnnotationRange) this.first;
                UriOpener uriOpener = (UriOpener) this.second;
                BaseSource baseSource = (BaseSource) annotationRange.item;
                UrlAnnotation urlAnnotation = baseSource instanceof UrlAnnotation ? (UrlAnnotation) baseSource : null;
                if (urlAnnotation != null) {
                    LinkHandler linkHandler = urlAnnotation.extra;
                    if (linkHandler != null) {
                        ((Logger2) linkHandler.listener).invoke(((LinkRange) linkHandler.link).current());
                    } else {
                        // a link that cannot be opened is ignored
                        try {
                            String str3 = urlAnnotation.url;
                            uriOpener.getClass();
                            try {
                                uriOpener.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str3)));
                            } catch (ActivityNotFoundException e) {
                                throw new IllegalArgumentException(InlineHelpers.concat("Can't open ", str3, "."), e);
                            }
                        } catch (IllegalArgumentException unused) {
                        }
                    }
                }
                return UnitMarker.INSTANCE;
            case 13:
                // Without a configured executor, a one-thread pool at priority -3 is created and
                // registered for cleanup as a THREAD resource. A configured executor is not
                // registered.
                Payload2 payload2 = (Payload2) this.first;
                CleanupRegistry cleanupRegistry = (CleanupRegistry) this.second;
                Executor executor = ((ThreadConfig) payload2.data).executor;
                if (executor == null) {
                    ThreadName threadName = ThreadNames.derive(ThreadNames.ROOT, "CXCP-Camera-E");
                    executor = Executors.newFixedThreadPool(1, new PriorityThreadFactory(-3, threadName));
                    executor.getClass();
                    cleanupRegistry.register(ResourceKind.THREAD, new TaskRunnable2(executor, (byte) 17));
                }
                return executor;
            case 14:
                return (Boolean) ((TransferManager) this.first).filter.invoke((String) this.second);
            case 15:
                ((Logger2) this.first).invoke(((TranslationState) this.second).value);
                return UnitMarker.INSTANCE;
            case 18:
                ((Logger2) this.first).invoke("https://releases.example/product/app/releases/".concat(((ReleaseInfo) this.second).tag));
                return UnitMarker.INSTANCE;
            case 19:
                // Only an explicit FALSE clears pending items; null behaves like TRUE.
                if (Equality.areEqual((Boolean) this.first, Boolean.FALSE)) {
                    ((Session) this.second).clearPending();
                }
                ((Session) this.second).refresh();
                ((Session) this.second).notifyUpdated();
                return UnitMarker.INSTANCE;
            case 20:
                // The latch is counted down in finally, so a waiter is released even if flush or
                // close throws or there is no connection.
                try {
                    if (((Session) this.first).connection != null) {
                        ((Session) this.first).flush();
                        ((Session) this.first).close();
                    }
                    return UnitMarker.INSTANCE;
                } finally {
                    ((CountDownLatch) this.second).countDown();
                }
            // Every opcode above 20 falls through to this lookup.
            default:
                return ((Session) this.first).lookup.invoke((String) this.second);
        }
    }
}
