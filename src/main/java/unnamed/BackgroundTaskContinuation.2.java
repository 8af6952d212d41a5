package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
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
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
/**
 * The rest of BackgroundTaskContinuation: kinds 0-2 and 4-18 (a MediaStore entry's publish, a loading reset, a
 * channel's finish, an owner's release, a text's classification, a focus request, the own APK's share that merges
 * split APKs with ApkMerger (11), a QR code's render, a voice clip's decode and levels, a voice player's stop, a
 * byte buffer's bytes, ListenerRegistry's close callback (18, the default), and others) with the constructor only
 * kinds 4 and 13 used. No file of this version creates them: kind 3 (ChatAttachmentViews' visible flag, the
 * default now) stays; ListenerRegistry, the only creator of 18, is created by nothing. Once a creator builds, its
 * kind goes back into the class's three switches.
 */
public final class BackgroundTaskContinuation {
    public BackgroundTaskContinuation(Continuation continuation, Object payload, byte taskId) {
        super(2, continuation);
        this.taskId = taskId;
        this.payload = payload;
    }

    public final Object h(Object arg, Object continuation) {
        switch (taskId) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) arg;
                return ((BackgroundTaskContinuation) s((Continuation) continuation, scope)).u(unit);
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) arg;
                ((BackgroundTaskContinuation) s((Continuation) continuation, scope)).u(unit);
                return unit;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) arg;
                ((BackgroundTaskContinuation) s((Continuation) continuation, scope)).u(unit);
                return unit;
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) arg;
                ((BackgroundTaskContinuation) s((Continuation) continuation, scope)).u(unit);
                return unit;
            }
            case 5: {
                CoroutineScope scope = (CoroutineScope) arg;
                return ((BackgroundTaskContinuation) s((Continuation) continuation, scope)).u(unit);
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) arg;
                ((BackgroundTaskContinuation) s((Continuation) continuation, scope)).u(unit);
                return unit;
            }
            case 7: {
                CoroutineScope scope = (CoroutineScope) arg;
                ((BackgroundTaskContinuation) s((Continuation) continuation, scope)).u(unit);
                return unit;
            }
            case 8: {
                CoroutineScope scope = (CoroutineScope) arg;
                return ((BackgroundTaskContinuation) s((Continuation) continuation, scope)).u(unit);
            }
            case 9: {
                Unit value = (Unit) arg;
                ((BackgroundTaskContinuation) s((Continuation) continuation, value)).u(unit);
                return unit;
            }
            case 10: {
                CoroutineScope scope = (CoroutineScope) arg;
                ((BackgroundTaskContinuation) s((Continuation) continuation, scope)).u(unit);
                return unit;
            }
            case 11: {
                CoroutineScope scope = (CoroutineScope) arg;
                return ((BackgroundTaskContinuation) s((Continuation) continuation, scope)).u(unit);
            }
            case 12: {
                CoroutineScope scope = (CoroutineScope) arg;
                ((BackgroundTaskContinuation) s((Continuation) continuation, scope)).u(unit);
                return unit;
            }
            case 13: {
                CoroutineScope scope = (CoroutineScope) arg;
                ((BackgroundTaskContinuation) s((Continuation) continuation, scope)).u(unit);
                return unit;
            }
            case 14: {
                CoroutineScope scope = (CoroutineScope) arg;
                ((BackgroundTaskContinuation) s((Continuation) continuation, scope)).u(unit);
                return unit;
            }
            case 15: {
                CoroutineScope scope = (CoroutineScope) arg;
                return ((BackgroundTaskContinuation) s((Continuation) continuation, scope)).u(unit);
            }
            case 16: {
                CoroutineScope scope = (CoroutineScope) arg;
                ((BackgroundTaskContinuation) s((Continuation) continuation, scope)).u(unit);
                return unit;
            }
            case 17: {
                CoroutineScope scope = (CoroutineScope) arg;
                return ((BackgroundTaskContinuation) s((Continuation) continuation, scope)).u(unit);
            }
            default: {
                CoroutineScope scope = (CoroutineScope) arg;
                ((BackgroundTaskContinuation) s((Continuation) continuation, scope)).u(unit);
                return unit;
            }
        }
    }

    public final Continuation s(Continuation continuation, Object value) {
        switch (b) {
            case 0:
                return new BackgroundTaskContinuation((TransferOutcome) payload, continuation, (byte) 0);
            case 1:
                return new BackgroundTaskContinuation((LoadingStateHolder) payload, continuation, (byte) 1);
            case 2:
                return new BackgroundTaskContinuation((ChannelBinding) payload, continuation, (byte) 2);
            case 4:
                return new BackgroundTaskContinuation(continuation, (OwnerHolder) payload, (byte) 4);
            case 5:
                return new BackgroundTaskContinuation((String) payload, continuation, (byte) 5);
            case 6:
                return new BackgroundTaskContinuation((o82) payload, continuation, (byte) 6);
            case 7:
                return new BackgroundTaskContinuation((FocusHandle) payload, continuation, (byte) 7);
            case 8:
                return new BackgroundTaskContinuation((TextClassificationManager2) payload, continuation, (byte) 8);
            case 9:
                return new BackgroundTaskContinuation((ResultHolder) payload, continuation, (byte) 9);
            case 10:
                return new BackgroundTaskContinuation((m56) payload, continuation, (byte) 10);
            case 11:
                return new BackgroundTaskContinuation((Context) payload, continuation, (byte) 11);
            case 12:
                return new BackgroundTaskContinuation((Clock2) payload, continuation, (byte) 12);
            case 13:
                return new BackgroundTaskContinuation(continuation, (ia7) payload, (byte) 13);
            case 14:
                return new BackgroundTaskContinuation((ViewAttachListener) payload, continuation, (byte) 14);
            case 15:
                return new BackgroundTaskContinuation((byte[]) payload, continuation, (byte) 15);
            case 16:
                return new BackgroundTaskContinuation((VoicePlayer) payload, continuation, (byte) 16);
            case 17:
                return new BackgroundTaskContinuation((ByteArrayOutputStream) payload, continuation, (byte) 17);
            default:
                return new BackgroundTaskContinuation((ListenerRegistry) payload, continuation, (byte) 18);
        }
    }

    public final Object u(Object obj) {
            switch (this.taskId) {
                case 0: {
                    c66.O(obj);
                    // Flush and close the output, then clear the pending flag of the MediaStore entry
                    TransferOutcome transferOutcome = (TransferOutcome) this.payload;
                    OutputStream outputStream = transferOutcome.outputStream;

                    if (outputStream != null) {
                        try {
                            outputStream.flush();
                            FileOutputStream fileOutputStream = outputStream instanceof FileOutputStream ? (FileOutputStream) outputStream : null;
                            if (fileOutputStream != null) {
                                FileDescriptor fd = fileOutputStream.getFD();
                                if (fd != null) {
                                    fd.sync();
                                }
                            }
                        } finally {
                            transferOutcome.outputStream = null;
                            outputStream.close();
                        }
                    }
                    // The field is cleared even when the stream was already null, so a repeated
                    // call neither flushes nor closes it twice.
                    transferOutcome.outputStream = null;

                    ContentResolver contentResolver = transferOutcome.resolver;
                    Uri uri = transferOutcome.uri;
                    ContentValues contentValues = new ContentValues();
                    // Setting is_pending to 0 publishes the MediaStore entry. The returned count
                    // is the number of rows updated, and 0 means nothing matched the Uri.
                    contentValues.put("is_pending", new Integer(0));
                    return new Integer(contentResolver.update(uri, contentValues, null, null));
                }

                case 1:
                    c66.O(obj);
                    ((LoadingStateHolder) this.payload).reset();
                    return p87.a;

                case 2:
                    c66.O(obj);
                    ((ChannelBinding) this.payload).finish(true);
                    return p87.a;

                case 4: {
                    c66.O(obj);
                    CacheOwner cacheOwner = ((OwnerHolder) this.payload).owner;
                    if (cacheOwner != null) {
                        cacheOwner.close();
                    }
                    return p87.a;
                }

                case 5: {
                    c66.O(obj);
                    // Render the text as a 480x480 QR code bitmap
                    String content = (String) this.payload;
                    content.getClass();
                    Object outcome;
                    try {
                        Map hints = Collections.singletonMap(EncodeHintType.MARGIN, 1);
                        hints.getClass();
                        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 480, 480, hints);
                        // 480 * 480 = 230400 pixels, filled row by row. The index is y * 480 + x,
                        // so pixel (x, y) = (3, 2) lands at 963.
                        int[] pixels = new int[230400];
                        for (int y = 0; y < 480; y++) {
                            int rowStart = y * 480;
                            for (int x = 0; x < 480; x++) {
                                // Set modules become opaque black pixels and unset modules become
                                // white, in the int ARGB layout used by ARGB_8888.
                                pixels[rowStart + x] = matrix.get(x, y) ? -16777216 : -1;
                            }
                        }
                        Bitmap bitmap = Bitmap.createBitmap(pixels, 480, 480, Bitmap.Config.ARGB_8888);
                        bitmap.getClass();
                        outcome = new BitmapResult(bitmap);
                    } catch (Throwable th) {
                        outcome = new bo5(th);
                    }
                    return (BitmapResult) (!(outcome instanceof bo5) ? outcome : null);
                }

                case 6: {
                    c66.O(obj);
                    mw2 bridge = ((o82) this.payload).h;
                    if (bridge != null) {
                        bridge.clear();
                    }
                    ru1.Q(3, "CXCP");
                    return p87.a;
                }

                case 7:
                    c66.O(obj);
                    FocusHandle.request((FocusHandle) this.payload);
                    return p87.a;

                case 8: {
                    c66.O(obj);
                    TextClassificationManager2 textClassificationManager = (TextClassificationManager2) this.payload;
                    Context context = textClassificationManager.context;
                    TextWidgetType widgetType = textClassificationManager.widgetType;
                    TextClassificationManager systemService = context.getSystemService(TextClassificationManager.class);
                    int ordinal = widgetType.ordinal();
                    String widget;
                    // Only the first two widget types are supported: ordinal 0 maps to an
                    // edit-text context and ordinal 1 to a text-view context. Any other ordinal
                    // throws.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            InternalPreferences.throwUnsupported();
                            return null;
                        }
                        widget = "textview";
                    } else {
                        widget = "edittext";
                    }
                    TextClassificationContext.Builder builder = new TextClassificationContext.Builder(context.getPackageName(), widget);
                    TextClassifier classifier = systemService.createTextClassificationSession(builder.build());
                    // The new classifier session is stored on the holder as well as returned.
                    textClassificationManager.classifier = classifier;
                    return classifier;
                }

                case 9:
                    c66.O(obj);
                    ((ResultHolder) this.payload).result = null;
                    return p87.a;

                case 10: {
                    c66.O(obj);
                    m56 config = (m56) this.payload;
                    if (config != null) {
                        k56 listener = config.f;
                        if (listener != null) {
                            listener.a(config);
                        }
                    }
                    return p87.a;
                }

                case 11: {
                    c66.O(obj);
                    // Copy the installed APK into the cache (merging split APKs first) and share it via FileProvider
                    Context context = (Context) this.payload;
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    String[] splitSourceDirs = applicationInfo.splitSourceDirs;
                    File apkFile;
                    if (splitSourceDirs != null && splitSourceDirs.length != 0) {
                        String sourceDir = applicationInfo.sourceDir;
                        List mergerDefaults = ApkMerger.defaults;
                        er3 pathBuilder = rz3.i();
                        if (sourceDir != null) {
                            pathBuilder.add(sourceDir);
                        }
                        List splits = Arrays.asList(splitSourceDirs);
                        splits.getClass();
                        pathBuilder.addAll(splits);
                        er3 paths = rz3.f(pathBuilder);
                        ArrayList nonBlankPaths = new ArrayList<>();
                        ListIterator pathIterator = paths.listIterator(0);
                        while (true) {
                            dr3 iterator = (dr3) pathIterator;
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Object path = iterator.next();
                            if (!nm6.i0((String) path)) {
                                nonBlankPaths.add(path);
                            }
                        }
                        // The source directory and split paths are combined, blank entries are
                        // dropped and duplicates are removed before each path becomes a File.
                        Iterable distinctPaths = oy0.W0(oy0.a1(nonBlankPaths));
                        ArrayList parts = new ArrayList<>(py0.e0(distinctPaths, 10));
                        for (String path : (Iterable<String>) distinctPaths) {
                            parts.add(new File(path));
                        }
                        File apkDir = new File(context.getCacheDir(), "apk");
                        apkDir.mkdirs();
                        apkFile = new File(apkDir, "Knit-2.6.0-22-merged-r1.apk");
                        // A merged APK that already exists with a non-zero length is reused as is.
                        // Otherwise other cached files chosen by the filter are removed before the
                        // merge so stale copies do not use up space.
                        if (!apkFile.exists() || apkFile.length() <= 0L) {
                            File[] staleFiles = apkDir.listFiles(new CacheFileFilter(apkFile, (byte) 0));
                            if (staleFiles != null) {
                                for (File staleFile : staleFiles) {
                                    staleFile.delete();
                                }
                            }
                            long totalSize = 0L;
                            int size = parts.size();
                            int index = 0;
                            while (index < size) {
                                Object part = parts.get(index);
                                index++;
                                totalSize += ((File) part).length();
                            }
                            long usableSpace = apkDir.getUsableSpace();
                            // The merge needs room for the unsigned file, the signed temporary
                            // file and the published APK. Three times the input size is therefore
                            // required. For example, 40 MB of parts needs 120 MB free.
                            long requiredSpace = totalSize * 3L;
                            if (usableSpace < requiredSpace) {
                                throw new InsufficientSpaceException("need ~" + requiredSpace + " B free to merge splits");
                            }
                            // The merge writes to an unsigned file, signing writes to a .tmp file,
                            // and only a successful rename publishes the final name. A reader
                            // therefore never sees a partial APK under the final name.
                            File unsignedFile = new File(apkDir, apkFile.getName() + ".unsigned");
                            File tmpFile = new File(apkDir, apkFile.getName() + ".tmp");
                            unsignedFile.delete();
                            tmpFile.delete();
                            try {
                                ApkMerger.merge(context, parts, unsignedFile);
                                ApkMerger.sign(unsignedFile, tmpFile);
                                if (!tmpFile.renameTo(apkFile)) {
                                    throw new IOException("could not publish merged APK to " + apkFile.getName());
                                }
                            } finally {
                                unsignedFile.delete();
                                tmpFile.delete();
                            }
                        }
                    } else {
                        File sourceFile = new File(applicationInfo.sourceDir);
                        File apkDir = new File(context.getCacheDir(), "apk");
                        apkDir.mkdirs();
                        apkFile = new File(apkDir, "Knit-2.6.0.apk");
                        // A single APK is copied again only when it is missing or its length
                        // differs from the installed file. Equal lengths with different content
                        // are not detected.
                        if (!apkFile.exists() || apkFile.length() != sourceFile.length()) {
                            j72.Y(sourceFile, apkFile);
                        }
                    }
                    // The returned Uri goes through the package's ".fileprovider" authority, so
                    // that provider must be declared and must cover the cache "apk" directory.
                    return FileProvider.b(context, context.getPackageName() + ".fileprovider", 0).c(apkFile);
                }

                case 12:
                    c66.O(obj);
                    ((Clock2) this.payload).tick();
                    return p87.a;

                case 13:
                    c66.O(obj);
                    if (((ia7) this.payload).h.b()) {
                        ru1.Q(3, "CXCP");
                    } else {
                        jf0 graph = ((ia7) this.payload).a.a();
                        fb7 provider = ((ia7) this.payload).a;
                        provider.c.b = provider.a();
                        hh0 cameraState = provider.b;
                        jf0 currentGraph = provider.a();
                        // The state change is made under the camera state lock. When the state is
                        // not already CLOSED, it passes through CLOSING before CLOSED, so
                        // observers see both transitions in order. The graph and the CLOSED state
                        // are always stored.
                        synchronized (cameraState.a) {
                            ru1.Q(3, "CXCP");
                            tf0 state = cameraState.e;
                            tf0 closed = tf0.CLOSED;
                            if (state != closed) {
                                cameraState.c(tf0.CLOSING, null);
                                cameraState.c(closed, null);
                            }
                            cameraState.d = currentGraph;
                            cameraState.e = closed;
                        }

                        // A graph that has already been closed cannot be started. The method stops
                        // there, before any start work is done.
                        if (graph.o0.b()) {
                            InternalPreferences.throwIllegalStateWithValues("Cannot start ", graph, " after calling close()");
                            return null;
                        }
                        // beginSection and endSection must stay paired on this thread. An
                        // exception between them leaves the section open.
                        Trace.beginSection(graph + "#start");
                        kl2 graphState = graph.X;
                        graphState.toString();
                        graphState.e.i(pl2.c);
                        for (ul2 listener : (List<ul2>) graphState.d) {
                            listener.a.b(listener.a(), pl2.c);
                        }
                        ac0 controller = graph.e0;
                        synchronized (controller.q) {
                            controller.e();
                        }
                        Trace.endSection();
                        Map streams = (Map) ((ia7) this.payload).a.f.getValue();
                        ia7 camera = (ia7) this.payload;
                        o56 adapter = (o56) camera.j.getValue();
                        m56 sessionConfig;
                        if (((l56) adapter.e.getValue()).c()) {
                            sessionConfig = (m56) adapter.f.getValue();
                        } else {
                            sessionConfig = null;
                        }
                        if (sessionConfig != null) {
                            List unmodifiableList = Collections.unmodifiableList(sessionConfig.g.a);
                            unmodifiableList.getClass();
                            Iterable surfaces = sessionConfig.b();
                            surfaces.getClass();
                            Iterator it = surfaces.iterator();
                            Object candidate;
                            // This finds the first surface in the session config that is not
                            // already in the unmodifiable list, or null if every surface is in it.
                            do {
                                if (!it.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = it.next();
                            } while (unmodifiableList.contains((oj1) candidate));
                            oj1 surface = (oj1) candidate;
                            if (surface != null) {
                                ql6 streamId = (ql6) oy0.v0(camera.a.b(rz3.z(surface)));
                            }
                        }
                        ru1.Q(3, "CXCP");
                        if (((l56) ((o56) ((ia7) this.payload).j.getValue()).e.getValue()).c()) {
                            kb7 surfaceManager = (kb7) ((ia7) this.payload).i.getValue();
                            surfaceManager.getClass();
                            o56 configAdapter = (o56) ((ia7) this.payload).j.getValue();
                            configAdapter.getClass();
                            streams.getClass();
                            va3 future;
                            // Surface setup is guarded so it happens at most once and never after
                            // a stop. Each state field is checked under the same lock that sets
                            // surfaceManager.f.
                            synchronized (surfaceManager.e) {
                                if (surfaceManager.f != null) {
                                    throw new IllegalStateException("Surfaces should only be set up once!");
                                }
                                if (surfaceManager.i != null) {
                                    throw new IllegalStateException("Surfaces being setup after stopped!");
                                }
                                if (surfaceManager.h != null) {
                                    throw new IllegalStateException("Check failed.");
                                }
                                Object surfacesValue = configAdapter.g.getValue();
                                surfacesValue.getClass();
                                List deferrableSurfaces = (List) surfacesValue;
                                setup: {
                                    try {
                                        wn7.M(deferrableSurfaces);
                                    } catch (nj1 failure) {
                                        if (ru1.Q(5, "CXCP")) {
                                            Log.w("CXCP", "Failed to increment DeferrableSurfaces: Surfaces closed");
                                        }
                                        gf4.B0(surfaceManager.a.a, null, null, new ChannelFetcher(configAdapter, failure, null, (byte) 21), 3);
                                        future = x60.g(Boolean.FALSE);
                                        break setup;
                                    }
                                    qj1 deferred = gf4.d0(surfaceManager.a.a, null,
                                            new ChatDeliveryRunnable(configAdapter, surfaceManager, deferrableSurfaces, streams, graph, null, (byte) 1), 3);
                                    future = deferred;
                                    // The listener on the deferred setup is registered before the
                                    // result is stored, so a fast completion is still observed.
                                    future.F(new ListSubscriber(deferrableSurfaces, (byte) 5));
                                    surfaceManager.f = deferred;
                                }
                            }
                            future.F(NoOpCallbacks.INSTANCE);
                        } else if (ru1.Q(6, "CXCP")) {
                            Log.e("CXCP", "Unable to create capture session due to conflicting configurations");
                        }
                    }
                    return p87.a;

                case 14: {
                    c66.O(obj);
                    ViewAttachListener viewAttachListener = (ViewAttachListener) this.payload;
                    AttachOwner attachOwner = viewAttachListener.attachOwner;
                    // The target is cleared before observers are removed, and the observer is
                    // removed before the owner itself. The owner field is cleared even when it was
                    // already null.
                    if (attachOwner != null) {
                        RegistryController registryController = attachOwner.registryController;
                        attachOwner.target.set(null);
                        Observer observer = attachOwner.observer;
                        if (observer != null && registryController != null) {
                            registryController.remove(observer);
                        }
                        if (registryController != null) {
                            registryController.remove(attachOwner);
                        }
                    }
                    viewAttachListener.attachOwner = null;
                    return p87.a;
                }

                case 15: {
                    c66.O(obj);
                    // Decode the first audio track into 64 waveform levels (0..255)
                    byte[] audio = (byte[]) this.payload;
                    Integer duration = WaveformUtils.parseDuration(audio);
                    if (duration != null) {
                        // The duration is multiplied in long arithmetic, so a large int duration
                        // cannot overflow. For example, 12 becomes 12000. A zero or negative
                        // result is treated the same as an unparsed duration and gives null.
                        Long totalDuration = new Long(duration.intValue() * 1000L);
                        if (totalDuration.longValue() <= 0L) {
                            totalDuration = null;
                        }
                        if (totalDuration != null) {
                            long durationValue = totalDuration;
                            long[] buckets = new long[64];
                            qi5 signalFlag = new qi5();
                            WaveformCollector waveformCollector = new WaveformCollector(signalFlag, durationValue, buckets);
                            MediaExtractor mediaExtractor = new MediaExtractor();
                            boolean decoded = false;
                            MediaCodec codec = null;

                            try {
                                try {
                                    mediaExtractor.setDataSource(new ByteArrayDataSource(audio));
                                    Integer audioTrack = null;
                                    // Only the first track whose MIME type starts with "audio/" is
                                    // decoded. Without such a track, nothing is decoded and the
                                    // result is null.
                                    Iterator tracks = be3.F(0, mediaExtractor.getTrackCount()).iterator();
                                    while (((f63) tracks).Y) {
                                        Object track = ((z53) tracks).next();
                                        String mime = mediaExtractor.getTrackFormat(((Number) track).intValue()).getString("mime");
                                        if (mime != null && um6.X(mime, "audio/", false)) {
                                            audioTrack = (Integer) track;
                                            break;
                                        }
                                    }

                                    if (audioTrack != null) {
                                        int trackIndex = audioTrack;
                                        mediaExtractor.selectTrack(trackIndex);
                                        MediaFormat trackFormat = mediaExtractor.getTrackFormat(trackIndex);
                                        trackFormat.getClass();
                                        String trackMime = trackFormat.getString("mime");
                                        if (trackMime != null) {
                                            codec = MediaCodec.createDecoderByType(trackMime);
                                            codec.configure(trackFormat, null, null, 0);
                                            codec.start();
                                            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                                            boolean inputDone = false;
                                            boolean outputDone = false;

                                            // The input and output sides advance together in one
                                            // loop with 10 ms timeouts. Input stops after the
                                            // end-of-stream buffer is queued. The loop ends only
                                            // when an output buffer carries the end-of-stream flag
                                            // (4), so a decoder that never emits that flag keeps
                                            // this loop running.
                                            while (!outputDone) {
                                                if (!inputDone) {
                                                    int dequeueInputBuffer = codec.dequeueInputBuffer(10000L);
                                                    if (dequeueInputBuffer >= 0) {
                                                        ByteBuffer inputBuffer = codec.getInputBuffer(dequeueInputBuffer);
                                                        if (inputBuffer != null) {
                                                            int readSampleData = mediaExtractor.readSampleData(inputBuffer, 0);
                                                            if (readSampleData < 0) {
                                                                // An empty input buffer with flag 4 marks end of
                                                                // stream for the decoder once the extractor has no
                                                                // more samples.
                                                                codec.queueInputBuffer(dequeueInputBuffer, 0, 0, 0L, 4);
                                                                inputDone = true;
                                                            } else {
                                                                codec.queueInputBuffer(dequeueInputBuffer, 0, readSampleData, mediaExtractor.getSampleTime(), 0);
                                                                mediaExtractor.advance();
                                                            }
                                                        }
                                                    }
                                                }

                                                int dequeueOutputBuffer = codec.dequeueOutputBuffer(bufferInfo, 10000L);
                                                if (dequeueOutputBuffer >= 0) {
                                                    if (WaveformUtils.process(codec.getOutputBuffer(dequeueOutputBuffer), bufferInfo, waveformCollector)) {
                                                        decoded = true;
                                                    }
                                                    // Each output buffer is released whether or not
                                                    // processing succeeded; otherwise the codec would
                                                    // run out of output buffers.
                                                    codec.releaseOutputBuffer(dequeueOutputBuffer, false);
                                                    if ((bufferInfo.flags & 4) != 0) {
                                                        outputDone = true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception exc) {
                                    Log.w("VoiceAudio", "voice waveform decode failed: " + exc.getClass().getSimpleName());
                                }
                            } finally {
                                if (codec != null) {
                                    try {
                                        codec.stop();
                                    } catch (Throwable ignored) {
                                    }
                                    try {
                                        codec.release();
                                    } catch (Throwable ignored) {
                                    }
                                }
                                try {
                                    mediaExtractor.release();
                                } catch (Throwable ignored) {
                                }
                            }

                            // A waveform is returned only if at least one output buffer was
                            // processed successfully and the collector set the signal flag.
                            // Otherwise the method falls through to null, so a silent or failed
                            // decode yields null rather than an all-zero array.
                            if (decoded && signalFlag.s) {
                                byte[] levels = new byte[64];
                                for (int i = 0; i < 64; i++) {
                                    long bucket = buckets[i];
                                    long level = 255L;
                                    long scaled = bucket * 255L;
                                    // The sorted copy does not depend on i, so it is rebuilt
                                    // identically on every iteration. The buckets array itself
                                    // stays unsorted, so levels[i] keeps bucket order.
                                    long[] sorted = Arrays.copyOf(buckets, 64);
                                    if (sorted.length > 1) {
                                        Arrays.sort(sorted);
                                    }
                                    // Normalize against the 95th percentile, or the peak when that is too quiet
                                    long reference = sorted[(sorted.length - 1) * 95 / 100];
                                    if (sorted.length == 0) {
                                        js5.m("Array is empty.");
                                        return null;
                                    }
                                    long peak = sorted[sorted.length - 1];
                                    if (reference < 328L) {
                                        reference = peak;
                                    }
                                    if (reference < 1L) {
                                        reference = 1L;
                                    }
                                    // The level is bucket * 255 / reference, capped at 255. For
                                    // example, with a reference of 1000, a bucket of 500 gives
                                    // 127, and a bucket of 2000 gives 510, which is clamped to
                                    // 255.
                                    long normalized = scaled / reference;
                                    if (normalized <= 255L) {
                                        level = normalized;
                                    }
                                    // Levels above 127 become negative as signed Java bytes, so
                                    // readers must mask with 0xFF to get the 0..255 value back.
                                    levels[i] = (byte) (int) level;
                                }
                                return levels;
                            }
                        }
                    }
                    return null;
                }

                case 16: {
                    c66.O(obj);
                    VoicePlayer voicePlayer = (VoicePlayer) this.payload;
                    gf4.B0(voicePlayer.scope, null, null, new MutexLockedTask(voicePlayer, null, (byte) 0), 3);
                    return p87.a;
                }

                case 17:
                    c66.O(obj);
                    return ((ByteArrayOutputStream) this.payload).toByteArray();

                default:
                    c66.O(obj);
                    ((RegistryCallback) ((ListenerRegistry) this.payload).callback).invoke();
                    return p87.a;
            }
    }

}
