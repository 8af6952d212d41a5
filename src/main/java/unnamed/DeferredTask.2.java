package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;

import app.valtalio.translatenative.TranslateJni;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.Executor;
import kotlin.Unit;

/**
 * The rest of DeferredTask: the kinds that no file of this version creates (0-10, 12, 13, 15-22 and the class-path
 * roots; kind 8 is ShortcutWrapper's in another shape), with the names they read (WriteAction, ConnectionHolder,
 * WebSocket, CameraSource, ClasspathFileSystem, ...). Once their names resolve, these bodies go back into run().
 */
public final class DeferredTask implements fe4 {
    public final byte tag;

    public final Object payload;

    public DeferredTask(Object payload, byte tag) {
        this.tag = tag;
        this.payload = payload;
    }

    public DeferredTask(Payload2 config, ThreadSource factory) {
        this.tag = 16;
        this.payload = factory;
    }

    @Override
    public final Object run() {
        try {
            Object payloadRefLocal = null;
            Unit unitSentinel = UnitMarker.INSTANCE;
            Object payloadLocal = this.payload;

            int v;
            v = this.tag;
            if (v == 0) {
                ((WriteAction)payloadLocal).execute$fusion_runtime();
                return unitSentinel;
            } else if (v == 1) {
                ConnectionHolder holder = (ConnectionHolder)payloadLocal;
                InputStream inputStream = holder.socket.getInputStream();
                Object bufferedStream = new BufferedInputStream(inputStream);
                return bufferedStream;
            } else if (v == 2) {
                ParcelableMutableIntState state = (ParcelableMutableIntState)payloadLocal;
                state.setIntValue((state.getIntValue() == 1) ? 0 : 1);
                return unitSentinel;
            } else if (v == 3) {
                return Processor.process((Processor) payloadLocal);
            } else if (v == 4) {
                Closeables.closeResourceQuietly((ClosableResource)payloadLocal);
                return unitSentinel;
            } else if (v == 5) {
                Holder2 holder2 = (Holder2)payloadLocal;
                Closeables.closeQuietly((Closeable) holder2.closeable);
                return unitSentinel;
            } else if (v == 6) {
                WebSocket webSocket = (WebSocket)payloadLocal;
                WebSocketSession session = webSocket.session;
                session.getClass();
                session.close();
                return unitSentinel;
            } else if (v != 7) {
                if (v == 8) {
                    AnimationSource src = (AnimationSource)payloadLocal;
                    return ((AnimatedValueHolder)src).isEnabled();
                } else if (v == 9) {
                    vu animState = (vu)payloadLocal;
                    PackedOffset packedOffset = (PackedOffset)animState.valueState.getValue();
                    long localPackedValue = packedOffset.packedValue;
                    return packedOffset;
                } else if (v == 10) {
                    MeasuredState state = (MeasuredState)payloadLocal;
                    ParcelableMutableState sizeState = state.sizeState;
                    // 9205357640488583168L is the packed "unspecified" size.
                    if (((PackedSize)sizeState.getValue()).packedValue != 9205357640488583168L && !PackedSize.isUnspecified(((PackedSize)sizeState.getValue()).packedValue)) {
                        SizeInfo info = state.sizeInfo;
                        long packedValue = ((PackedSize)sizeState.getValue()).packedValue;
                        payloadRefLocal = info.value;
                    }
                    return payloadRefLocal;
                } else if (v == 12) {
                    FlagHolder flagHolder = (FlagHolder)payloadLocal;
                    Boolean b = (Boolean)flagHolder.flagState.getValue();
                    b.booleanValue();
                    return unitSentinel;
                } else if (v == 13) {
                    ExecutorHolder holder3 = (ExecutorHolder)payloadLocal;
                    TranslateJni.nativeFree(holder3.handle);
                    return unitSentinel;
                } else if (v == 15) {
                    GroupKey key = (GroupKey)payloadLocal;
                    long value = key.value();
                    return new GroupKeyId(value);
                } else if (v == 16) {
                    ThreadSource factory = (ThreadSource)payloadLocal;
                    String threadName = "";
                    HandlerThread thread = new HandlerThread(threadName, -3);
                    thread.start();
                    byte producer = 0;
                    ThreadCleanup cleanup = new ThreadCleanup(thread, producer);
                    factory.register(ExecutorKind.THREAD, cleanup);
                    return new Handler(thread.getLooper());
                } else if (v == 17) {
                    DeferredTask task = (DeferredTask)payloadLocal;
                    Handler typedHandler = (Handler)task.run();
                    return typedHandler;
                } else if (v == 18) {
                    Object firstValue = ((SwitchTask) payloadLocal).invoke();
                    return (Executor) firstValue;
                } else if (v == 19) {
                    CaptureController controller = (CaptureController)payloadLocal;
                    controller.runningState.update(!controller.running);
                    return unitSentinel;
                } else if (v == 20) {
                    TransferView info = (TransferView)payloadLocal;
                    float done = info.bytes;
                    long total = info.size;
                    long minimum = 1;
                    long divisor = (total >= minimum) ? total : minimum;
                    return Ranges.clamp(done / (float)divisor, 0.0f, 1.0f);
                } else if (v == 21) {
                    TaggedHolder state2 = (TaggedHolder)payloadLocal;
                    QuirkSource quirkSource = (QuirkSource)state2.first;
                    return quirkSource.quirks().find(UltraWideFlashCaptureUnderexposureQuirk.class);
                } else if (v == 22) {
                    WalkieSession session2 = (WalkieSession)payloadLocal;
                    return session2.isLiveCall();
                } else {
                    CameraDescriptor source = ((CameraSource) payloadLocal).configurable;
                    CameraCharacteristics.Key<StreamConfigurationMap> key2 = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                    key2.getClass();
                    Object obj = ((CharacteristicsSource)source).get(key2);
                    if (obj != null) {
                        payloadRefLocal = (StreamConfigurationMap)obj;
                    } else {
                        Logger3.warn("Required value was null.");
                    }
                    return payloadRefLocal;
                }
            } else {
                // Class path roots: plain directories, then the jars that carry a manifest.
                ClasspathFileSystem obj = (ClasspathFileSystem)payloadLocal;
                ClassLoader classLoader = obj.classLoader;
                Source2 byJarFileSystem = obj.delegate;
                Enumeration<URL> resources = classLoader.getResources("");
                resources.getClass();
                List<URL> roots = Collections.list(resources);
                roots.getClass();
                ArrayList<Pair2> dirRoots = new ArrayList<>();
                int dirLimit = roots.size();
                for (int dirIndex = 0; dirIndex < dirLimit; dirIndex++) {
                    URL rootUrl = roots.get(dirIndex);
                    rootUrl.getClass();
                    Pair2 pair = null;
                    if (Equality.areEqual(rootUrl.getProtocol(), "file")) {
                        String slash = Path2.FILE_SEPARATOR;
                        String rootPath = new File(rootUrl.toURI()).toString();
                        rootPath.getClass();
                        Path2 rootDir = NullMarker.toPath(rootPath);
                        pair = new Pair2(byJarFileSystem, rootDir);
                    }
                    if (pair != null) {
                        dirRoots.add(pair);
                    }
                }
                Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
                manifests.getClass();
                List<URL> manifestList = Collections.list(manifests);
                manifestList.getClass();
                ArrayList<Pair2> jarRoots = new ArrayList<>();
                int manifestCount = manifestList.size();
                for (int manifestIndex = 0; manifestIndex < manifestCount; manifestIndex++) {
                    URL manifestUrl = manifestList.get(manifestIndex);
                    manifestUrl.getClass();
                    String manifestText = manifestUrl.toString();
                    manifestText.getClass();
                    Pair2 pair = null;
                    if (StringMatcher.startsWith(manifestText, "jar:file:", false) && (v = StringRemovers.indexOf(manifestText, "!", 6)) != -1) {
                        String slash = Path2.FILE_SEPARATOR;
                        String jarPath = new File(URI.create(manifestText.substring(4, v))).toString();
                        jarPath.getClass();
                        TypeConverter factory = new TypeConverter((byte) 7);
                        f5c zipSystem = ZipFileSystems.open(NullMarker.toPath(jarPath), byJarFileSystem, factory);
                        Path2 root = ClasspathFileSystem.SEPARATOR;
                        pair = new Pair2(zipSystem, root);
                    }
                    if (pair != null) {
                        jarRoots.add(pair);
                    }
                }
                return CollectionUtils.concat(dirRoots, jarRoots);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
