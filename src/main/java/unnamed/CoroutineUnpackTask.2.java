package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Trace;
import android.util.Log;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import kotlin.Unit;

// Piece of CoroutineUnpackTask.java: the kinds that no file of this version creates (0 to 3, 5 to 12 and 14 to 19: a URI
// sink's copy, a request record, a blob streamer's shutdown, surfaces, the call camera, alias keys, caches, focus,
// text classifiers, the speech model, capture and render holders, a voice player, a byte
// buffer, a session's owner; 12 only from the camera fragment SessionGroup, which nothing creates), with the
// constructor only they used; they wait here, out of the build (README). Kinds 4 and 13 (the app's own APK, which the chat
// list's "Share the app" creates) stand in CoroutineUnpackTask.java.

/**
 * One class with twenty bodies. selectFlag (0 to 18, with any other value meaning 19) chooses both
 * the payload type and the code run in invokeSuspend.
 */
public final class CoroutineUnpackTask extends TypedContinuation implements BinaryFunction {

    public final byte selectFlag;

    public final Object payload;

    /**
     * The two constructors differ only in argument order and are otherwise equivalent.
     */
    public CoroutineUnpackTask(Object obj, TaskContinuation continuation, byte b) {
        super(2, continuation);

        this.selectFlag = b;

        this.payload = obj;
    }

    public CoroutineUnpackTask(TaskContinuation continuation, Object obj, byte b) {
        super(2, continuation);

        this.selectFlag = b;

        this.payload = obj;
    }

    /**
     * Builds a fresh task through create and runs it at once. Flags 0, 6, 7, 10, 13 and 18 return
     * the invokeSuspend result; the rest discard it and return UnitMarker.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch (this.selectFlag) {
            case 0:

                CoroutineScope p1 = (CoroutineScope) obj;

                TaskContinuation p2 = (TaskContinuation) obj2;

                return ((CoroutineUnpackTask) create(p2, p1)).invokeSuspend(UnitMarker.INSTANCE);

            case 1:

                CoroutineScope scope = (CoroutineScope) obj;

                TaskContinuation continuation = (TaskContinuation) obj2;

                CoroutineUnpackTask request = (CoroutineUnpackTask) create(continuation, scope);

                request.invokeSuspend(UnitMarker.INSTANCE);

                return UnitMarker.INSTANCE;

            case 2:

                CoroutineScope p12 = (CoroutineScope) obj;

                TaskContinuation p22 = (TaskContinuation) obj2;

                ((CoroutineUnpackTask) create(p22, p12)).invokeSuspend(UnitMarker.INSTANCE);

                return UnitMarker.INSTANCE;

            case 3:

                CoroutineScope activityLifecycleScope = (CoroutineScope) obj;

                TaskContinuation continuation2 = (TaskContinuation) obj2;

                CoroutineUnpackTask request2 = (CoroutineUnpackTask) create(continuation2, activityLifecycleScope);

                request2.invokeSuspend(UnitMarker.INSTANCE);

                return UnitMarker.INSTANCE;

            case 4:

                CoroutineScope scope2 = (CoroutineScope) obj;

                TaskContinuation continuation3 = (TaskContinuation) obj2;

                CoroutineUnpackTask request3 = (CoroutineUnpackTask) create(continuation3, scope2);

                request3.invokeSuspend(UnitMarker.INSTANCE);

                return UnitMarker.INSTANCE;

            case 5:

                ((CoroutineUnpackTask) create((TaskContinuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitMarker.INSTANCE);

                return UnitMarker.INSTANCE;

            case 6:

                return ((CoroutineUnpackTask) create((TaskContinuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitMarker.INSTANCE);

            case 7:

                CoroutineScope p13 = (CoroutineScope) obj;

                TaskContinuation p23 = (TaskContinuation) obj2;

                return ((CoroutineUnpackTask) create(p23, p13)).invokeSuspend(UnitMarker.INSTANCE);

            case 8:

                CoroutineScope activityLifecycleScope2 = (CoroutineScope) obj;

                TaskContinuation continuation4 = (TaskContinuation) obj2;

                CoroutineUnpackTask request4 = (CoroutineUnpackTask) create(continuation4, activityLifecycleScope2);

                request4.invokeSuspend(UnitMarker.INSTANCE);

                return UnitMarker.INSTANCE;

            case 9:

                CoroutineScope p14 = (CoroutineScope) obj;

                TaskContinuation p24 = (TaskContinuation) obj2;

                ((CoroutineUnpackTask) create(p24, p14)).invokeSuspend(UnitMarker.INSTANCE);

                return UnitMarker.INSTANCE;

            case 10:

                CoroutineScope p15 = (CoroutineScope) obj;

                TaskContinuation p25 = (TaskContinuation) obj2;

                return ((CoroutineUnpackTask) create(p25, p15)).invokeSuspend(UnitMarker.INSTANCE);

            case 11:

                // This flag takes a Unit as its first argument, not a CoroutineScope; create
                // ignores that argument either way.
                Unit promptScope = (Unit) obj;

                TaskContinuation continuation5 = (TaskContinuation) obj2;

                CoroutineUnpackTask request5 = (CoroutineUnpackTask) create(continuation5, promptScope);

                request5.invokeSuspend(UnitMarker.INSTANCE);

                return UnitMarker.INSTANCE;

            case 12:

                CoroutineScope activityLifecycleScope3 = (CoroutineScope) obj;

                TaskContinuation continuation6 = (TaskContinuation) obj2;

                CoroutineUnpackTask request6 = (CoroutineUnpackTask) create(continuation6, activityLifecycleScope3);

                request6.invokeSuspend(UnitMarker.INSTANCE);

                return UnitMarker.INSTANCE;

            case 14:

                CoroutineScope prompt = (CoroutineScope) obj;

                TaskContinuation continuation7 = (TaskContinuation) obj2;

                CoroutineUnpackTask request7 = (CoroutineUnpackTask) create(continuation7, prompt);

                request7.invokeSuspend(UnitMarker.INSTANCE);

                return UnitMarker.INSTANCE;

            case 15:

                CoroutineScope p17 = (CoroutineScope) obj;

                TaskContinuation p27 = (TaskContinuation) obj2;

                ((CoroutineUnpackTask) create(p27, p17)).invokeSuspend(UnitMarker.INSTANCE);

                return UnitMarker.INSTANCE;

            case 16:

                CoroutineScope activityLifecycleScope4 = (CoroutineScope) obj;

                TaskContinuation continuation8 = (TaskContinuation) obj2;

                CoroutineUnpackTask request8 = (CoroutineUnpackTask) create(continuation8, activityLifecycleScope4);

                request8.invokeSuspend(UnitMarker.INSTANCE);

                return UnitMarker.INSTANCE;

            case 17:

                CoroutineScope prompt2 = (CoroutineScope) obj;

                TaskContinuation continuation9 = (TaskContinuation) obj2;

                CoroutineUnpackTask request9 = (CoroutineUnpackTask) create(continuation9, prompt2);

                request9.invokeSuspend(UnitMarker.INSTANCE);

                return UnitMarker.INSTANCE;

            case 18:

                CoroutineScope p18 = (CoroutineScope) obj;

                TaskContinuation p28 = (TaskContinuation) obj2;

                return ((CoroutineUnpackTask) create(p28, p18)).invokeSuspend(UnitMarker.INSTANCE);

            default:

                CoroutineScope p19 = (CoroutineScope) obj;

                TaskContinuation p29 = (TaskContinuation) obj2;

                ((CoroutineUnpackTask) create(p29, p19)).invokeSuspend(UnitMarker.INSTANCE);

                return UnitMarker.INSTANCE;

        }

    }

    /**
     * The copy keeps this task's flag and payload. Each cast here must agree with the one in
     * invokeSuspend for the same flag.
     */
    @Override
    public final TaskContinuation create(TaskContinuation continuation, Object obj) {

        switch (this.selectFlag) {
            case 0:

                return new CoroutineUnpackTask((UriOutputSink) this.payload, continuation, (byte) 0);

            case 1:

                Object obj2 = this.payload;

                return new CoroutineUnpackTask((RequestRecord) obj2, continuation, (byte) 1);

            case 2:

                return new CoroutineUnpackTask((BlobStreamer) this.payload, continuation, (byte) 2);

            case 3:

                return new CoroutineUnpackTask((SurfaceListener) this.payload, continuation, (byte) 3);

            case 4:

                return new CoroutineUnpackTask((BooleanState) this.payload, continuation, (byte) 4);

            case 5:

                return new CoroutineUnpackTask(continuation, (CallManager2) this.payload, (byte) 5);

            case 6:

                return new CoroutineUnpackTask((AliasKey) this.payload, continuation, (byte) 6);

            case 7:

                return new CoroutineUnpackTask((String) this.payload, continuation, (byte) 7);

            case 8:

                return new CoroutineUnpackTask((CacheHolder) this.payload, continuation, (byte) 8);

            case 9:

                return new CoroutineUnpackTask((FocusHandle) this.payload, continuation, (byte) 9);

            case 10:

                return new CoroutineUnpackTask((ClassifierHolder) this.payload, continuation, (byte) 10);

            case 11:

                Object obj3 = this.payload;

                return new CoroutineUnpackTask((Holder2) obj3, continuation, (byte) 11);

            case 12:

                return new CoroutineUnpackTask((ResourceSlot) this.payload, continuation, (byte) 12);

            case 14:

                return new CoroutineUnpackTask((SpeechModelManager) this.payload, continuation, (byte) 14);

            case 15:

                return new CoroutineUnpackTask(continuation, (CaptureController) this.payload, (byte) 15);

            case 16:

                return new CoroutineUnpackTask((RenderHolder) this.payload, continuation, (byte) 16);

            case 17:

                return new CoroutineUnpackTask((VoicePlayer) this.payload, continuation, (byte) 17);

            case 18:

                return new CoroutineUnpackTask((ByteArrayOutputStream) this.payload, continuation, (byte) 18);

            default:

                Object obj4 = this.payload;

                return new CoroutineUnpackTask((SessionState) obj4, continuation, (byte) 19);

        }

    }

    /**
     * Each case checks the resumed value first, so no side effect runs after a failed resume.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.selectFlag) {
                case 0:

                    ResultChecks.throwOnFailure(obj);

                    UriOutputSink uriOutputSink = (UriOutputSink) this.payload;

                    OutputStream outputStream = uriOutputSink.outputStream;

                    // A null stream skips flushing and closing, but the item is still marked not
                    // pending.
                    if (outputStream != null) {

                        try {

                        outputStream.flush();

                        // Only a FileOutputStream exposes a descriptor. The fsync makes the bytes
                        // durable before the row stops being pending.
                        FileOutputStream fileOutputStream = outputStream instanceof FileOutputStream ? (FileOutputStream) outputStream : null;

                        if (fileOutputStream != null) {

                            FileDescriptor fd = fileOutputStream.getFD();

                            if (fd != null) {

                                fd.sync();

                            }

                        }

                        } finally {

                            outputStream.close();

                        }

                    }

                    // Cleared so a repeated run does not close the same stream twice.
                    uriOutputSink.outputStream = null;

                    ContentResolver contentResolver = uriOutputSink.resolver;

                    Uri uri = uriOutputSink.uri;

                    ContentValues contentValues = new ContentValues();

                    contentValues.put("is_pending", new Integer(0));

                    // Returns the number of rows the resolver reported as updated.
                    return new Integer(contentResolver.update(uri, contentValues, null, null));

                case 1:

                    RequestRecord requestRecord = (RequestRecord) this.payload;

                    ResultChecks.throwOnFailure(obj);

                    requestRecord.release();

                    return UnitMarker.INSTANCE;

                case 2:

                    ResultChecks.throwOnFailure(obj);

                    ((BlobStreamer) this.payload).shutdown();

                    return UnitMarker.INSTANCE;

                case 3:

                    ResultChecks.throwOnFailure(obj);

                    ((SurfaceListener) this.payload).setEnabled(true);

                    return UnitMarker.INSTANCE;

                case 4:

                    ResultChecks.throwOnFailure(obj);

                    BooleanState booleanState = (BooleanState) this.payload;

                    List defaults = StateDefaults.items;

                    booleanState.setValue(Boolean.TRUE);

                    return UnitMarker.INSTANCE;

                case 5:

                    ResultChecks.throwOnFailure(obj);

                    CameraHandle cameraHandle = ((CallManager2) this.payload).camera;

                    if (cameraHandle != null) {

                        cameraHandle.close();

                    }

                    return UnitMarker.INSTANCE;

                case 6:

                    ResultChecks.throwOnFailure(obj);

                    byte[] bArr2 = (byte[]) ((PipelineNode) ((AliasKey) this.payload).node).secondary;

                    // Returns a copy, so callers cannot change the node's array.
                    return Arrays.copyOf(bArr2, bArr2.length);

                case 7:

                    ResultChecks.throwOnFailure(obj);

                    return AppSupport.normalize((String) this.payload);

                case 8:

                    ResultChecks.throwOnFailure(obj);

                    Clearable clearable = ((CacheHolder) this.payload).cache;

                    if (clearable != null) {

                        clearable.clear();

                    }

                    AppHelpers.isLoggable(3, "CXCP");

                    return UnitMarker.INSTANCE;

                case 9:

                    ResultChecks.throwOnFailure(obj);

                    FocusHandle.requestFocus((FocusHandle) this.payload);

                    return UnitMarker.INSTANCE;

                case 10:

                    ResultChecks.throwOnFailure(obj);

                    ClassifierHolder classifierHolder = (ClassifierHolder) this.payload;

                    Context context = classifierHolder.context;

                    ClassifierKind classifierKind = classifierHolder.kind;

                    TextClassificationManager textClassificationManager = context.getSystemService(TextClassificationManager.class);

                    int ordinal = classifierKind.ordinal();

                    String widgetType;

                    // Ordinal 0 maps to an edit text, 1 to a text view. Any other kind throws.
                    if (ordinal != 0) {

                        if (ordinal != 1) {

                            Logger2.throwUnexpectedCase();

                            return null;

                        }

                        widgetType = "textview";

                    } else {

                        widgetType = "edittext";

                    }

                    TextClassifier createTextClassificationSession = textClassificationManager.createTextClassificationSession(new TextClassificationContext.Builder(context.getPackageName(), widgetType).build());

                    // The session is kept on the holder and also returned.
                    classifierHolder.session = createTextClassificationSession;

                    return createTextClassificationSession;

                case 11:

                    ResultChecks.throwOnFailure(obj);

                    ((Holder2) this.payload).state = null;

                    return UnitMarker.INSTANCE;

                case 12:

                    ResultChecks.throwOnFailure(obj);

                    ResourceSlot resourceSlot = (ResourceSlot) this.payload;

                    // A null slot or a slot without a listener is skipped silently.
                    if (resourceSlot != null) {

                        SlotListener slotListener = resourceSlot.listener;

                        if (slotListener != null) {

                            slotListener.onRelease(resourceSlot);

                        }

                    }

                    return UnitMarker.INSTANCE;

                case 14:

                    ResultChecks.throwOnFailure(obj);

                    ModelDownloader modelDownloader = ((SpeechModelManager) this.payload).modelHandle;

                    // The marker is deleted before the directory, so an interrupted delete never
                    // leaves a marker over a partial directory.
                    modelDownloader.installedMarker.delete();

                    FileUtils.deleteRecursively(modelDownloader.dir);

                    return UnitMarker.INSTANCE;

                case 15:

                    ResultChecks.throwOnFailure(obj);

                    // When the guard is set, this only logs and the session is not started.
                    if (((CaptureController) this.payload).guard.isSet()) {

                        AppHelpers.isLoggable(3, "CXCP");

                    } else {

                        CameraSession cameraSession = ((CaptureController) this.payload).source.session();

                        SessionSource sessionSource = ((CaptureController) this.payload).source;

                        sessionSource.sessionRef.session = sessionSource.session();

                        SessionStateMachine stateMachine = sessionSource.stateMachine;

                        CameraSession cameraSession2 = sessionSource.session();

                        // Under the lock, a session that is not yet CLOSED passes through CLOSING
                        // to CLOSED before the new session is installed.
                        synchronized (stateMachine.lock) {

                            AppHelpers.isLoggable(3, "CXCP");

                            SessionPhase phase = stateMachine.phase;

                            SessionPhase closed = SessionPhase.CLOSED;

                            if (phase != closed) {

                                stateMachine.moveTo(SessionPhase.CLOSING, null);

                                stateMachine.moveTo(closed, null);

                            }

                            stateMachine.session = cameraSession2;

                            stateMachine.phase = closed;

                        }

                        // A session whose close flag is set cannot be started.
                        if (cameraSession.closeFlag.isSet()) {

                            Logger2.throwIllegalState("Cannot start ", cameraSession, " after calling close()");

                            return null;

                        }

                        // Trace sections must pair. An exception between begin and end leaves the
                        // section open on this thread.
                        Trace.beginSection(cameraSession + "#start");

                        SessionLifecycle sessionLifecycle = cameraSession.lifecycle;

                        sessionLifecycle.toString();

                        // START goes to the emitter first, then to each registered entry in list
                        // order.
                        sessionLifecycle.emitter.emit(LifecycleEvent.START);

                        for (LifecycleEntry entry : (List<LifecycleEntry>) sessionLifecycle.entries) {

                            entry.observer.onEvent(entry.id(), LifecycleEvent.START);

                        }

                        EventMessage messages = cameraSession.holder;

                        synchronized (messages.lock) {

                            messages.release();

                        }

                        Trace.endSection();

                        Map map = (Map) ((CaptureController) this.payload).source.surfaceMap.getValue();

                        CaptureController captureController = (CaptureController) this.payload;

                        SessionGroup sessionGroup = (SessionGroup) captureController.sessionGroup.getValue();

                        ResourceSlot resourceSlot2 = ((ConfigStatus) sessionGroup.configState.getValue()).isSatisfied() ? (ResourceSlot) sessionGroup.activeSlot.getValue() : null;

                        if (resourceSlot2 != null) {

                            List unmodifiableList = Collections.unmodifiableList(resourceSlot2.sessionConfig.surfaces);

                            unmodifiableList.getClass();

                            Iterable surfaces = resourceSlot2.deferrableSurfaces();

                            surfaces.getClass();

                            Iterator iterator3 = surfaces.iterator();

                            Lease lease;

                            while (true) {

                                if (!iterator3.hasNext()) {

                                    lease = null;

                                    break;

                                }

                                lease = (Lease) iterator3.next();

                                if (!unmodifiableList.contains(lease)) {

                                    break;
                                }
                            }

                            if (lease != null) {

                                SurfaceKey surfaceKey = (SurfaceKey) CollectionUtils.firstOrNull(captureController.source.resolve(EffectUtils.listOf(lease)));

                            }

                        }

                        AppHelpers.isLoggable(3, "CXCP");

                        // Surfaces are bound only when the configuration is satisfied; otherwise
                        // only an error is logged.
                        if (((ConfigStatus) ((SessionGroup) ((CaptureController) this.payload).sessionGroup.getValue()).configState.getValue()).isSatisfied()) {

                            SurfaceBinder surfaceBinder = (SurfaceBinder) ((CaptureController) this.payload).surfaceBinder.getValue();

                            surfaceBinder.getClass();

                            SessionGroup group = (SessionGroup) ((CaptureController) this.payload).sessionGroup.getValue();

                            group.getClass();

                            map.getClass();

                            ListenableJob job;

                            // Under the binder lock, setup may happen once and never after stop.
                            synchronized (surfaceBinder.lock) {

                                if (surfaceBinder.job != null) {

                                    throw new IllegalStateException("Surfaces should only be set up once!");

                                }

                                if (surfaceBinder.stopped != null) {

                                    throw new IllegalStateException("Surfaces being setup after stopped!");

                                }

                                if (surfaceBinder.setup != null) {

                                    throw new IllegalStateException("Check failed.");

                                }

                                Object value = group.deferredSurfaces.getValue();

                                value.getClass();

                                List deferrableSurfaces = (List) value;

                                setup: {

                                    try {

                                        AppHelpersKt.executeAllOrRollBack(deferrableSurfaces);

                                    } catch (SurfaceClosedException e) {

                                        if (AppHelpers.isLoggable(5, "CXCP")) {

                                            Log.w("CXCP", "Failed to increment DeferrableSurfaces: Surfaces closed");

                                        }

                                        AsyncHelper.launch(surfaceBinder.scope.scope, null, null, new CleanupContinuation(group, e, null, (byte) 5), 3);

                                        job = Defaults5.completedWith(Boolean.FALSE);

                                        break setup;

                                    }

                                    LaunchedJob launchedJob = AsyncHelper.launchAsync(surfaceBinder.scope.scope, null, new CaptureContinuation(group, surfaceBinder, deferrableSurfaces, map, cameraSession, null), 3);

                                    job = launchedJob;

                                    job.addListener(new ListMatcher(deferrableSurfaces, (byte) 6));

                                    // Only a launched setup is recorded as the binder's job.
                                    surfaceBinder.job = launchedJob;

                                }

                            }

                            // The error-logging listener is attached on both paths, outside the
                            // lock.
                            job.addListener(ResultMapper.LOG_SURFACE_ERROR);

                        } else if (AppHelpers.isLoggable(6, "CXCP")) {

                            Log.e("CXCP", "Unable to create capture session due to conflicting configurations");

                        }

                    }

                    return UnitMarker.INSTANCE;

                case 16:

                    ResultChecks.throwOnFailure(obj);

                    RenderHolder renderHolder = (RenderHolder) this.payload;

                    ContentFlavor contentFlavor = renderHolder.observer;

                    if (contentFlavor != null) {

                        ObserverRegistry registry = contentFlavor.registry;

                        // The job is cancelled before the observers are removed. Removal needs a
                        // registry, and the owner is removed only when it is set.
                        contentFlavor.job.cancel(null);

                        BoundObserver owner = contentFlavor.owner;

                        if (owner != null && registry != null) {

                            registry.removeObserver(owner);

                        }

                        if (registry != null) {

                            registry.removeObserver(contentFlavor);

                        }

                    }

                    renderHolder.observer = null;

                    return UnitMarker.INSTANCE;

                case 17:

                    ResultChecks.throwOnFailure(obj);

                    VoicePlayer voicePlayer = (VoicePlayer) this.payload;

                    // Playback is launched in the player's own scope; this returns without waiting
                    // for it.
                    AsyncHelper.launch(voicePlayer.scope, null, null, new PlaybackContinuation(voicePlayer, null, (byte) 0), 3);

                    return UnitMarker.INSTANCE;

                case 18:

                    ResultChecks.throwOnFailure(obj);

                    // Returns a snapshot of the bytes written so far.
                    return ((ByteArrayOutputStream) this.payload).toByteArray();

                default:

                    ResultChecks.throwOnFailure(obj);

                    ((TaskDispatcher4) ((SessionState) this.payload).owner).invoke();

                    return UnitMarker.INSTANCE;

            }
        } catch (Throwable thrown) {
            // Everything thrown, including checked exceptions from file and stream calls, leaves
            // unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }

    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
