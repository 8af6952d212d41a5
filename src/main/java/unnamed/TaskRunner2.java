package unnamed;

import ai.solleto.voice.JNI;

import android.bluetooth.BluetoothServerSocket;
import android.content.Context;
import android.os.SystemClock;

import java.io.File;
import java.io.SequenceInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.sequences.Sequence;

/**
 * One fe4 that runs one of many small tasks, chosen by kind. first, second and third hold the
 * values that task captured, and their types depend on kind. The kinds files of this version create stay: 11 (a
 * reaction's toggle), 20 (the field log's share, which FieldLogScreen creates) and 26 (the speech model's load, the
 * default); the others wait in the piece TaskRunner2.2.java.
 */
public final class TaskRunner2 implements fe4 {
    public TaskRunner2(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Always builds kind 26. modelFiles is not stored, so only store, file and pair reach the
     * task.
     */
    public TaskRunner2(ModelCacheManager store, ModelFileSet modelFiles, File file, Pair pair) {
        this.kind = (byte)26;
        this.first = store;
        this.second = file;
        this.third = pair;
    }

    /**
     * Any Throwable, checked ones included, is rethrown unwrapped through rethrow, so callers see
     * the original exception type.
     */
    @Override
    public final Object a() {
        try {
            switch (this.kind) {
                case 11: {
                    int n5;
                    // 22 when the toggle's flag is set, else 21, then third runs after a
                    // is applied.
                    if (((ReactionSummary)this.second).mine) {
                        n5 = 22;
                    } else {
                        n5 = 21;
                    }
                    ((oa8)this.first).a(n5);
                    ((fe4)this.third).a();
                    return zhb.a;
                }
                case 20:
                    mb7.x((CoroutineScope)this.first, null, null, new LocationRetry((ChatSyncSource)this.second, (Context)this.third, null, (byte)26), 3);
                    return zhb.a;
                // Kind 26 and any other value: the speech model load; kind 28 (a translation bundle's files as one
                // stream), which only the left-out TranslationModelStore created, waits in TaskRunner2.2.java.
                default: {
                    // 加载 Solleto 模型并用一段静音做探测
                    ModelCacheManager manager = (ModelCacheManager) this.first;
                    File file = (File) this.second;
                    boolean split = ((Pair) this.third).getSecond() == PageSplitMode.SPLIT;
                    Logger3 sink = manager.sink;
                    long currentTimeMillis = System.currentTimeMillis();
                    int owned = -1;
                    try {
                        String path = file.getPath();
                        List list = ModelPaths.forMode(split);
                        JNI.ensureLibraryLoaded();
                        // A negative handle is an error code, turned into text by
                        // solletoErrorToString.
                        int transcriber = JNI.solletoLoadTranscriberFromFiles(path, 4,
                                ((ArrayList) list).toArray(new Object[0]));
                        if (transcriber < 0) {
                            String error = JNI.solletoErrorToString(transcriber);
                            sink.invoke("walkie stt: solleto-small-streaming-en-2026-08-21 not loaded: ".concat(error));
                        } else {
                            owned = transcriber;
                            boolean probed = false;
                            // The probe is 8000 zero samples at 16000 Hz, half a
                            // second of silence. It succeeds only if the stream
                            // starts with 0 and transcription returns non-null.
                            int stream = JNI.solletoCreateStream(transcriber, 0);
                            if (stream >= 0) {
                                try {
                                    if (JNI.solletoStartStream(transcriber, stream) == 0) {
                                        JNI.solletoAddAudioToStream(transcriber, stream,
                                                new float[8000], 16000, 0);
                                        JNI.solletoStopStream(transcriber, stream);
                                        if (JNI.solletoTranscribeStream(transcriber, stream, 1) != null) {
                                            probed = true;
                                        }
                                    }
                                } finally {
                                    // The stream is freed whether or not the probe
                                    // succeeded or threw.
                                    JNI.solletoFreeStream(transcriber, stream);
                                }
                            }
                            if (!probed) {
                                // On a failed probe the transcriber is freed here.
                                // On success its handle is owned by the returned
                                // SolletoTranscriber.
                                owned = -1;
                                JNI.solletoFreeTranscriber(transcriber);
                                sink.invoke("walkie stt: solleto-small-streaming-en-2026-08-21 failed its probe");
                            } else {
                                String modeText = split ? "split at pauses" : "one line a burst";
                                sink.invoke("walkie stt: solleto-small-streaming-en-2026-08-21 loaded in "
                                        + (System.currentTimeMillis() - currentTimeMillis) + " ms, " + modeText);
                                owned = -1;
                                return new IndexedList(transcriber);
                            }
                        }
                    } catch (Throwable e) {
                        if (owned >= 0) {
                            JNI.solletoFreeTranscriber(owned);
                        }
                        LogHelpers.log("walkie stt: solleto-small-streaming-en-2026-08-21 not loaded: ",
                                e.getClass().getSimpleName(), ": ", e.getMessage(), sink);
                    }
                    return null;
                }
            }
        } catch (final Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The unchecked cast lets any Throwable escape without a throws clause. The return value is
     * never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
}