package unnamed;

import kotlinx.coroutines.CoroutineScope;

import ai.solleto.voice.MicTranscriber;
import ai.solleto.voice.TextToSpeech;
import ai.solleto.voice.TranscriptLine;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.location.Location;
import android.media.metrics.EditingEndedEvent;
import android.media.metrics.EditingSession;
import android.media.metrics.MediaItemInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.Surface;

import app.valtalio.knit.R;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Phaser;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSource;

/**
 * Runs one of many small actions chosen by kind. Each kind fixes the runtime types of target and
 * argument, so a mismatched pair fails with ClassCastException when run. Any kind outside 0 to 28
 * falls into the default wake-lock branch.
 */
public final class DispatchRunnable implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 0: {
                    ExecutorLocationListener executorLocationListener = (ExecutorLocationListener) this.target;
                    Location location = (Location) this.argument;
                    // The listener can be cleared. A null listener means the location update is
                    // dropped.
                    LocationCallback locationCallback = executorLocationListener.listener;
                    if (locationCallback != null) {
                        locationCallback.locationListener.onLocationChanged(location);
                    }
                    return;
                }
                case 1:
                    ((EventConsumer) this.target).accept((PendingEvent) this.argument);
                    return;
                case 2: {
                    ResultItem resultItem = (ResultItem) this.target;
                    ((ResultSink) this.argument).submit(resultItem);
                    return;
                }
                case 3: {
                    Surface surface = (Surface) this.target;
                    SurfaceTexture surfaceTexture = (SurfaceTexture) this.argument;
                    // The Surface is released before the SurfaceTexture it was built on.
                    surface.release();
                    surfaceTexture.release();
                    return;
                }
                case 4:
                    MicTranscriber.d((Consumer) this.target, (TranscriptLine) this.argument);
                    return;
                case 5: {
                    NetworkTypeTracker tracker = (NetworkTypeTracker) this.target;
                    Context context = (Context) this.argument;
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                    // Each run registers a new receiver, and the Intent that registerReceiver
                    // returns is ignored.
                    context.registerReceiver(new SwitchingReceiver(tracker, (byte) 1), intentFilter);
                    return;
                }
                case 6: {
                    SwitchingReceiver receiver = (SwitchingReceiver) this.target;
                    Context context = (Context) this.argument;
                    NetworkTypeTracker tracker = (NetworkTypeTracker) receiver.target;
                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                    // Maps the active network to a network type code; 7 is kept for ethernet.
                    int networkType = 7;
                    int fallbackType = 0;
                    resolved: {
                        fallback: {
                            if (connectivityManager != null) {
                                NetworkInfo networkInfo;
                                try {
                                    networkInfo = connectivityManager.getActiveNetworkInfo();
                                } catch (SecurityException e) {
                                    break fallback;
                                }
                                if (networkInfo == null || !networkInfo.isConnected()) {
                                    networkType = 1;
                                    break resolved;
                                }
                                // Type codes follow ConnectivityManager. 0 (mobile) and 4, 5
                                // (mobile variants) go on to read the subtype. 6 (WiMAX) gives 5,
                                // 9 (ethernet) keeps 7, and any other type gives 8.
                                int type = networkInfo.getType();
                                fallbackType = 2;
                                if (type != 0) {
                                    if (type == 1) {
                                        break fallback;
                                    }
                                    if (type != 4 && type != 5) {
                                        if (type != 6) {
                                            if (type != 9) {
                                                networkType = 8;
                                            }
                                            break resolved;
                                        }
                                        networkType = 5;
                                        break resolved;
                                    }
                                }
                                // Subtypes follow TelephonyManager network types. 1 and 2 give 3,
                                // the listed group gives 4, 13 (LTE) gives 5, 20 (NR) gives 9, and
                                // unlisted values give 6.
                                switch (networkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        networkType = 3;
                                        break resolved;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        networkType = 4;
                                        break resolved;
                                    case 13:
                                        networkType = 5;
                                        break resolved;
                                    case 18:
                                        // Subtype 18 (IWLAN) leaves the switch and takes the
                                        // fallback, so it reports 2 like Wi-Fi.
                                        break;
                                    case 20:
                                        networkType = 9;
                                        break resolved;
                                    default:
                                        networkType = 6;
                                        break resolved;
                                }
                            }
                        }
                        // Reached for a null manager or a SecurityException, which give 0, and for
                        // Wi-Fi or IWLAN, which give 2.
                        networkType = fallbackType;
                    }
                    // On API 31 and up a code of 5 is not reported here. A DisplayInfoCallback is
                    // registered on tracker.executor and then unregistered. If either call throws,
                    // including on a null TelephonyManager, 5 is reported directly.
                    if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                        try {
                            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                            DisplayInfoCallback displayInfoCallback = new DisplayInfoCallback(tracker);
                            telephonyManager.registerTelephonyCallback(tracker.executor, displayInfoCallback);
                            telephonyManager.unregisterTelephonyCallback(displayInfoCallback);
                        } catch (RuntimeException e) {
                            tracker.updateNetworkType(5);
                        }
                    } else {
                        tracker.updateNetworkType(networkType);
                    }
                    return;
                }
                case 7:
                    ((HandleListener) this.target).onHandle((TrackedHandle) this.argument);
                    return;
                case 8: {
                    ShortcutWrapper shortcutWrapper = (ShortcutWrapper) this.target;
                    TrackedHandle handle = (TrackedHandle) this.argument;
                    ((HandleOwner) shortcutWrapper.target).handleListener.onHandle(handle);
                    return;
                }
                case 9: {
                    CaptureProcessingRequest request = (CaptureProcessingRequest) this.target;
                    Bitmap bitmap = (Bitmap) this.argument;
                    AppHelpers.isLoggable(4, "ProcessingRequest");
                    TakePictureState state = request.state;
                    ThreadChecks.checkMainThread();
                    // An aborted request delivers no bitmap.
                    if (!state.aborted) {
                        CaptureCallbacks callbacks = state.callbacks;
                        callbacks.executor.execute(new ListenerEventTask(callbacks, bitmap, (byte) 7));
                    }
                    return;
                }
                case 10: {
                    CaptureProcessingRequest request = (CaptureProcessingRequest) this.target;
                    CapturedImage image = (CapturedImage) this.argument;
                    AppHelpers.isLoggable(4, "ProcessingRequest");
                    TakePictureState state = request.state;
                    ThreadChecks.checkMainThread();
                    // An aborted request still owns the image, so it is closed here. Otherwise
                    // ownership passes to kind 18, which closes it.
                    if (state.aborted) {
                        image.close();
                    } else {
                        // The capture future must already be done, so a final result can never
                        // come before onImageCaptured.
                        ActionExecutor.checkState("onImageCaptured() must be called before onFinalResult()", state.captureFuture.future.isDone());
                        state.markComplete();
                        CaptureCallbacks callbacks = state.callbacks;
                        callbacks.executor.execute(new DispatchRunnable(callbacks, image, (byte) 18));
                    }
                    return;
                }
                case 11: {
                    CaptureProcessingRequest request = (CaptureProcessingRequest) this.target;
                    ProcessingFailure failure = (ProcessingFailure) this.argument;
                    AppHelpers.logWarningWithError("ProcessingRequest", "onProcessFailure: request ID = " + request.requestId, failure);
                    TakePictureState state = request.state;
                    ThreadChecks.checkMainThread();
                    // Failures of aborted requests are only logged.
                    if (!state.aborted) {
                        ActionExecutor.checkState("onImageCaptured() must be called before onFinalResult()", state.captureFuture.future.isDone());
                        state.markComplete();
                        ThreadChecks.checkMainThread();
                        CaptureCallbacks callbacks = state.callbacks;
                        callbacks.executor.execute(new TaskRunnable2(callbacks, failure));
                    }
                    return;
                }
                case 12:
                    ((BufferConsumer) this.target).consume((BufferSource) this.argument);
                    return;
                case 14: {
                    ChunkBatch batch = (ChunkBatch) this.target;
                    Phaser phaser = (Phaser) this.argument;
                    ChunkedDataSupplier supplier = (ChunkedDataSupplier) batch.supplier;
                    ArrayList chunks = (ArrayList) batch.chunks;
                    new MultiRunnable(supplier, chunks).run();
                    // Deregistering lets the phaser advance without this party once the chunks
                    // have run.
                    phaser.arriveAndDeregister();
                    return;
                }
                case 15:
                    ((Startable2) this.target).onBitmap((Bitmap) this.argument);
                    return;
                case 16: {
                    WorkOutcome outcome = (WorkOutcome) this.target;
                    ((ExecutionHandle) ((AtomicReference) this.argument).get()).accept(new OutcomeEvent(outcome));
                    return;
                }
                case 17: {
                    RequestRegistry registry = (RequestRegistry) this.target;
                    TakePictureState state = (TakePictureState) this.argument;
                    registry.pending.remove(state);
                    return;
                }
                case 18: {
                    CaptureCallbacks callbacks = (CaptureCallbacks) this.target;
                    CapturedImage image = (CapturedImage) this.argument;
                    ReflectionCache reflectionCache = callbacks.uiState;
                    byte[] bytes;
                    try {
                        Object result;
                        try {
                            ImagePlane[] planes = image.getPlanes();
                            ImagePlane plane;
                            // Only the first plane is read. No planes, a null buffer or any error
                            // while copying all yield null bytes.
                            if (planes.length == 0) {
                                plane = null;
                            } else {
                                plane = planes[0];
                            }
                            if (plane != null) {
                                ByteBuffer buffer = plane.getBuffer();
                                if (buffer != null) {
                                    // Copies from the buffer's current position. For example, 4096
                                    // bytes remaining gives a 4096-byte array and leaves the
                                    // buffer drained.
                                    byte[] data = new byte[buffer.remaining()];
                                    result = data;
                                    buffer.get(data);
                                } else {
                                    result = null;
                                }
                            } else {
                                result = null;
                            }
                        } catch (Throwable error) {
                            result = new Failure(error);
                        }
                        bytes = (byte[]) (result instanceof Failure ? null : result);
                    } catch (Throwable error) {
                        // On an outer error the image is closed with that error attached, and then
                        // the error propagates.
                        try {
                            throw error;
                        } finally {
                            ActionExecutor.closeFinally(image, error);
                        }
                    }
                    // The image is also closed on the normal path, so it is released through
                    // closeFinally either way.
                    ActionExecutor.closeFinally(image, null);
                    ((BooleanState) reflectionCache.busy).setValue(Boolean.FALSE);
                    if (bytes != null) {
                        ((Logger2) ((BooleanState) reflectionCache.onCaptured).getValue()).invoke(bytes);
                    } else {
                        ((BooleanState) reflectionCache.errorMessage).setValue(R.string.camera_capture_failed);
                    }
                    return;
                }
                case 19:
                    TextToSpeech.c((TextToSpeech) this.target, (Consumer) this.argument);
                    return;
                case 20: {
                    HandleTracker tracker = (HandleTracker) this.target;
                    TrackedHandle handle = (TrackedHandle) this.argument;
                    TrackedHandle current = tracker.current;
                    // Identity check. Only the handle that is still current is cleared, so a newer
                    // handle stays. The release token is cancelled either way.
                    if (current != null && current == handle) {
                        tracker.current = null;
                        tracker.currentInfo = null;
                    }
                    ReleaseToken release = tracker.release;
                    if (release != null) {
                        release.cancel();
                        tracker.release = null;
                    }
                    return;
                }
                case 21: {
                    Holder2 first = (Holder2) this.target;
                    Holder2 second = (Holder2) this.argument;
                    ContextUtils.cancel((CoroutineScope) first.scope, null);
                    ContextUtils.cancel((CoroutineScope) second.scope, null);
                    return;
                }
                case 22: {
                    TaskDispatcher5 lq1 = (TaskDispatcher5) this.target;
                    CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                    try {
                        lq1.run();
                    } finally {
                        // Counted down in finally so a waiter on the latch is released even if run
                        // throws.
                        countDownLatch.countDown();
                    }
                    return;
                }
                case 23: {
                    ExportCompletion completion = (ExportCompletion) this.target;
                    ExportOutput output = (ExportOutput) this.argument;
                    CameraBackendConfig cameraBackendConfig = completion.config;
                    ExportMetadata metadata = output.metadata();
                    AliasKey aliasKey = completion.aliasKey;
                    String str = (String) aliasKey.first;
                    String str2 = (String) aliasKey.second;
                    Exporter exporter = (Exporter) cameraBackendConfig.owner;
                    ExportResultBuilder resultBuilder = exporter.resultBuilder;
                    ExportHelpers.putMetadata(resultBuilder, metadata, str, str2);
                    ShortcutWrapper shortcutWrapper = exporter.listenerHolder;
                    ExportResult result = resultBuilder.build();
                    ExportSession session = (ExportSession) shortcutWrapper.target;
                    session.ensureOpen();
                    session.listeners.post(-1, new FutureMapper(shortcutWrapper, result, (byte) 29));
                    if (session.isMetricsEnabled()) {
                        MetricsCollector collector = session.metricsCollector;
                        MetricsReporter reporter = collector.reporter;
                        EditingEndedEvent.Builder builder = EditingEventBuilders.newEndedEventBuilder(collector.stateCode(1));
                        collector.populate(builder, result);
                        ArrayList infos = MetricsCollector.mediaItemInfos(result.inputs);
                        for (int i = 0; i < infos.size(); i++) {
                            EditingEventBuilders.addInputMediaItemInfo(builder, (MediaItemInfo) infos.get(i));
                        }
                        EditingEventBuilders.setOutputMediaItemInfo(builder, MetricsCollector.outputInfo(result));
                        EditingEndedEvent event = builder.build();
                        // The ended event is reported at most once per reporter, and only when the
                        // reporter has an editing session. The flag is set only after the report
                        // call returns.
                        if (!reporter.reported) {
                            EditingSession editingSession = reporter.session;
                            if (editingSession != null) {
                                editingSession.reportEditingEndedEvent(event);
                                reporter.reported = true;
                            }
                        }
                        // Close errors are logged, not rethrown, so activeExport is still cleared.
                        try {
                            BitHasher.close(reporter);
                        } catch (Exception e) {
                            LogUtil.warn("EditingMetricsCollector", "error while closing the metrics reporter", e);
                        }
                    }
                    session.activeExport = null;
                    return;
                }
                case 24: {
                    ThreadFlagExecutor executor = (ThreadFlagExecutor) this.target;
                    Runnable runnable = (Runnable) this.argument;
                    ThreadLocal insideTask = executor.insideTask;
                    // Marks the current thread as inside a task. The flag is removed in finally so
                    // a reused thread does not keep it.
                    insideTask.set(Boolean.TRUE);
                    try {
                        runnable.run();
                    } finally {
                        insideTask.remove();
                    }
                    return;
                }
                case 25:
                    VideoFileRenderer.a((VideoFileRenderer) this.target, (VideoFrame) this.argument);
                    return;
                case 26:
                    VideoFileRenderer.c((VideoFileRenderer) this.target, (CountDownLatch) this.argument);
                    return;
                case 27: {
                    ErrorSink errorSink = (ErrorSink) this.target;
                    ThrowingTask task = (ThrowingTask) this.argument;
                    try {
                        task.run();
                    } catch (Exception e) {
                        errorSink.onError(e);
                    }
                    return;
                }
                case 28:
                    VideoSource.c((VideoSource) this.target, (VideoFrame) this.argument);
                    return;
                default: {
                    WakeLockController controller = (WakeLockController) this.target;
                    AtomicBoolean atomicBoolean = (AtomicBoolean) this.argument;
                    WakeLockHolder holder = controller.holder;
                    // The wake-lock thread is started only while the flag is still set.
                    if (atomicBoolean.get()) {
                        new Thread(new WakeLockTask(holder, atomicBoolean, (byte) 0), "ExoPlayer:WakeLockManager").start();
                    }
                    return;
                }
            }
        } catch (Throwable error) {
            // Rethrown unchanged, so checked exceptions escape run() without wrapping.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
