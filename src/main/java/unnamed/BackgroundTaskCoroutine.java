/*
 * Runs one of twenty small background jobs, chosen by the label byte: classifying a content URI as
 * video, saving badge, intro, ticket, key and consent entries in preferences, binding and stepping
 * an SQL statement, deleting keystore aliases, fetching a config or a size-capped HTTP body,
 * installing model files, writing call frames, launching child jobs and draining a voice pipe into
 * a buffer. invoke is the entry point: it calls create to build a fresh instance with the same
 * label, then runs invokeSuspend once with the unit marker as the resume value. For most labels
 * create puts invoke's first argument (a scope, preferences, connection, location fix or envelope)
 * into subject; for labels 0, 3, 6, 11 and 12 it instead copies the existing subject and ignores
 * that argument. invokeSuspend casts subject, first and second to the types its label expects, so
 * each instance must be built with arguments that match its label. Anything a block throws leaves
 * through rethrow unchanged.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlinx.serialization.KSerializer;
import androidx.datastore.preferences.core.Preferences;

import android.content.Context;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.valtalio.knit.mesh.protocol.CallPayload;
import app.valtalio.knit.mesh.protocol.RelayEnvelope;
import app.valtalio.knit.mesh.protocol.WireEnvelope;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function2;

/**
 * One suspend block class shared by many call sites; {@code label} selects which block runs.
 */
public final class BackgroundTaskCoroutine extends TypedContinuation implements Function2 {
    /**
     * Selects the block in invoke, create and invokeSuspend; create passes the same value to the
     * copy, so a copy always runs the same block as its template.
     */
    public final byte label;
    /**
     * Not final: the three-argument constructor leaves it null, and create fills it afterwards
     * with the receiver passed to invoke.
     */
    public Object subject;
    /**
     * First captured argument; its type depends on the label, for example a List for label 2 or a
     * ModelDownloader for label 14.
     */
    public final Object first;
    /**
     * Second captured argument, cast by each block to its own type, for example a BadgeSnapshot
     * for label 2 or a ByteArrayOutputStream for the default block.
     */
    public final Object second;

    /**
     * Used by create for labels that take their subject from invoke's receiver; subject stays null
     * until create assigns it.
     */
    public BackgroundTaskCoroutine(Object obj, Object obj2, Continuation continuation, byte b) {
        super(2, continuation);
        this.label = b;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Used when the subject is known when the object is made, so create can pass it straight
     * through for labels 0, 3, 6, 11 and 12.
     */
    public BackgroundTaskCoroutine(Object obj, Object obj2, Object obj3, Continuation continuation, byte b) {
        super(2, continuation);
        this.label = b;
        this.subject = obj;
        this.first = obj2;
        this.second = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Labels whose block produces a value (1, 6, 7, 8, 10, 11, 14 and 15) return
        // invokeSuspend's result; every other label drops it and returns the unit marker.
        switch (this.label) {
            case 0:
                ((BackgroundTaskCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitMarker.INSTANCE);
                return UnitMarker.INSTANCE;
            case 1:
                return ((BackgroundTaskCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitMarker.INSTANCE);
            // The receiver is cast to MutablePreferences here, so label 2 must be invoked with
            // preferences; labels 13, 16, 17 and 18 follow the same rule.
            case 2:
                ((BackgroundTaskCoroutine) create((Continuation) obj2, (MutablePreferences) obj)).invokeSuspend(UnitMarker.INSTANCE);
                return UnitMarker.INSTANCE;
            case 3:
                ((BackgroundTaskCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitMarker.INSTANCE);
                return UnitMarker.INSTANCE;
            case 4:
                ((BackgroundTaskCoroutine) create((Continuation) obj2, (LocationFix) obj)).invokeSuspend(UnitMarker.INSTANCE);
                return UnitMarker.INSTANCE;
            case 5:
                ((BackgroundTaskCoroutine) create((Continuation) obj2, (SQLiteConnection) obj)).invokeSuspend(UnitMarker.INSTANCE);
                return UnitMarker.INSTANCE;
            case 6:
                return ((BackgroundTaskCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitMarker.INSTANCE);
            case 7:
                return ((BackgroundTaskCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitMarker.INSTANCE);
            case 8:
                return ((BackgroundTaskCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitMarker.INSTANCE);
            case 9:
                ((BackgroundTaskCoroutine) create((Continuation) obj2, (RelayEnvelope) obj)).invokeSuspend(UnitMarker.INSTANCE);
                return UnitMarker.INSTANCE;
            case 10:
                return ((BackgroundTaskCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitMarker.INSTANCE);
            case 11:
                return ((BackgroundTaskCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitMarker.INSTANCE);
            case 12:
                ((BackgroundTaskCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitMarker.INSTANCE);
                return UnitMarker.INSTANCE;
            case 13:
                ((BackgroundTaskCoroutine) create((Continuation) obj2, (MutablePreferences) obj)).invokeSuspend(UnitMarker.INSTANCE);
                return UnitMarker.INSTANCE;
            case 14:
                return ((BackgroundTaskCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitMarker.INSTANCE);
            case 15:
                return ((BackgroundTaskCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitMarker.INSTANCE);
            case 16:
                ((BackgroundTaskCoroutine) create((Continuation) obj2, (MutablePreferences) obj)).invokeSuspend(UnitMarker.INSTANCE);
                return UnitMarker.INSTANCE;
            case 17:
                ((BackgroundTaskCoroutine) create((Continuation) obj2, (MutablePreferences) obj)).invokeSuspend(UnitMarker.INSTANCE);
                return UnitMarker.INSTANCE;
            case 18:
                ((BackgroundTaskCoroutine) create((Continuation) obj2, (MutablePreferences) obj)).invokeSuspend(UnitMarker.INSTANCE);
                return UnitMarker.INSTANCE;
            // Label 19 and any other label not listed fall through to the pipe-draining block.
            default:
                ((BackgroundTaskCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitMarker.INSTANCE);
                return UnitMarker.INSTANCE;
        }
    }

    /**
     * Returns a new instance rather than reusing this one, so a template can be invoked several
     * times; each copy gets its own subject while sharing first and second.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        BackgroundTaskCoroutine bgtc;
        // Reads the fields once into locals; the casts below only check types and do not change
        // any value.
        byte b = this.label;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (b) {
            case 0:
                // The drawable is passed through as subject; invokeSuspend later casts it to
                // AnimatedImageDrawable, so only that subtype works for label 0.
                return new BackgroundTaskCoroutine((Drawable) this.subject, (Clock) obj3, (Clock) obj2, continuation, (byte) 0);
            case 1:
                bgtc = new BackgroundTaskCoroutine((ImageCompressor) obj3, (Uri) obj2, continuation, (byte) 1);
                // The receiver of invoke becomes the subject; for label 1 that is a scope the
                // block never reads.
                bgtc.subject = obj;
                return bgtc;
            case 2:
                bgtc = new BackgroundTaskCoroutine((List) obj3, (BadgeSnapshot) obj2, continuation, (byte) 2);
                bgtc.subject = obj;
                return bgtc;
            case 3:
                return new BackgroundTaskCoroutine((SendCommand) this.subject, (Listener) obj3, (BooleanState) obj2, continuation, (byte) 3);
            case 4:
                bgtc = new BackgroundTaskCoroutine((ChatViewModel) obj3, (LocationPriority) obj2, continuation, (byte) 4);
                bgtc.subject = obj;
                return bgtc;
            case 5:
                bgtc = new BackgroundTaskCoroutine((String) obj3, (ArrayList) obj2, continuation, (byte) 5);
                bgtc.subject = obj;
                return bgtc;
            case 6:
                return new BackgroundTaskCoroutine((TicketKeyManager) this.subject, (String) obj3, (String) obj2, continuation, (byte) 6);
            case 7:
                bgtc = new BackgroundTaskCoroutine((CallPayload) obj3, (LaneChannel) obj2, continuation, (byte) 7);
                bgtc.subject = obj;
                return bgtc;
            case 8:
                bgtc = new BackgroundTaskCoroutine((RequestClient) obj3, (CancelableCallback) obj2, continuation, (byte) 8);
                bgtc.subject = obj;
                return bgtc;
            case 9:
                bgtc = new BackgroundTaskCoroutine((ValueHolder) obj3, (MeshManager) obj2, continuation, (byte) 9);
                bgtc.subject = obj;
                return bgtc;
            case 10:
                bgtc = new BackgroundTaskCoroutine((ClientHolder) obj3, (CallRequest) obj2, continuation, (byte) 10);
                bgtc.subject = obj;
                return bgtc;
            case 11:
                return new BackgroundTaskCoroutine((HttpClient) this.subject, (CallRequest) obj3, (SignedRequestSender) obj2, continuation, (byte) 11);
            case 12:
                return new BackgroundTaskCoroutine((ActionRequest) this.subject, (Clock) obj3, (BooleanState) obj2, continuation, (byte) 12);
            case 13:
                bgtc = new BackgroundTaskCoroutine((LinkedHashSet) obj3, (LinkedHashSet) obj2, continuation, (byte) 13);
                bgtc.subject = obj;
                return bgtc;
            case 14:
                bgtc = new BackgroundTaskCoroutine((ModelDownloader) obj3, (ActionDispatcher) obj2, continuation, (byte) 14);
                bgtc.subject = obj;
                return bgtc;
            case 15:
                bgtc = new BackgroundTaskCoroutine((PresenterHost) obj3, (RequestClient) obj2, continuation, (byte) 15);
                bgtc.subject = obj;
                return bgtc;
            case 16:
                bgtc = new BackgroundTaskCoroutine((String) obj3, (TicketPayload) obj2, continuation, (byte) 16);
                bgtc.subject = obj;
                return bgtc;
            case 17:
                bgtc = new BackgroundTaskCoroutine((String) obj3, (KeyHandle) obj2, continuation, (byte) 17);
                bgtc.subject = obj;
                return bgtc;
            case 18:
                bgtc = new BackgroundTaskCoroutine((Boolean) obj3, (String) obj2, continuation, (byte) 18);
                bgtc.subject = obj;
                return bgtc;
            default:
                // The default branch stamps the copy with label 19, which invokeSuspend routes to
                // its default block.
                bgtc = new BackgroundTaskCoroutine((ParcelFileDescriptor) obj3, (ByteArrayOutputStream) obj2, continuation, (byte) 19);
                bgtc.subject = obj;
                return bgtc;
        }
    }

    /**
     * Each block first throws if the resume value is a failure, then does its work without
     * suspending; any exception escapes through rethrow.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    ((AnimatedImageDrawable) this.subject).registerAnimationCallback(new AnimationCallbackAdapter((Clock) this.first, (Clock) this.second));
                    return UnitMarker.INSTANCE;
                case 1: {
                    ResultKt.throwOnFailure(obj);
                    // Returns TRUE when the URI holds video and FALSE for images, first by MIME
                    // type and then by content bytes.
                    Context context = ((ImageCompressor) this.first).context;
                    Uri uri = (Uri) this.second;
                    Object obj4;
                    try {
                        obj4 = context.getContentResolver().getType(uri);
                    } catch (Throwable e2) {
                        obj4 = new Failure(e2);
                    }
                    String str = (String) (obj4 instanceof Failure ? null : obj4);
                    if (str != null) {
                        // For example "video/mp4" returns TRUE at once; a type such as
                        // "audio/mpeg" matches neither prefix and falls through to sniffing.
                        if (StringMatcher.startsWithPrefix(str, "video/", false)) {
                            return Boolean.TRUE;
                        }
                        if (StringMatcher.startsWithPrefix(str, "image/", false)) {
                            return Boolean.FALSE;
                        }
                    }
                    // No usable MIME type: sniff the first bytes of the content.
                    Object obj3;
                    try {
                        InputStream openInputStream = context.getContentResolver().openInputStream(uri);
                        if (openInputStream == null) {
                            obj3 = null;
                        } else {
                            try {
                                // A single read of at most 16 bytes; a stream that returns fewer,
                                // say 12, yields a 12-byte copy for the detector.
                                byte[] bArr = new byte[16];
                                int read = openInputStream.read(bArr);
                                // A read of 0 or -1 gives false without calling the detector; a
                                // non-null detector result means video.
                                boolean z = read > 0 && MediaTypeDetector.detectVideoMimeType(Arrays.copyOf(bArr, read)) != null;
                                obj3 = Boolean.valueOf(z);
                            } catch (Throwable th) {
                                // Closes the stream with the error attached as suppressed, then
                                // rethrows so the outer catch records a Failure.
                                Closeables.closeSuppressed(openInputStream, th);
                                throw th;
                            }
                            openInputStream.close();
                        }
                    } catch (Throwable th2) {
                        obj3 = new Failure(th2);
                    }
                    // Only a plain TRUE counts as video; a null stream, a read failure or a false
                    // result all give FALSE.
                    return Boolean.valueOf(TraceHelpers.areEqual(obj3 instanceof Failure ? null : obj3, Boolean.TRUE));
                }
                case 2: {
                    MutablePreferences keyValueStore = (MutablePreferences) this.subject;
                    ResultKt.throwOnFailure(obj);
                    List list = (List) this.first;
                    // An empty list removes the key instead of storing an empty JSON array.
                    if (list.isEmpty()) {
                        keyValueStore.remove(BadgeStore.heldKey);
                    } else {
                        Preferences.Key preferenceKey = BadgeStore.heldKey;
                        JsonCodec json = BadgeStore.json;
                        // Each badge's key and value bytes are Base64-encoded so the pair can
                        // travel in a JSON string list.
                        ArrayList arrayList = new ArrayList<>(CollectionSizes.capacityFor(list, 10));
                        for (HeldBadge badge : (List<HeldBadge>) list) {
                            Base64.Encoder encoder = BadgeStore.base64Encoder;
                            String encodeToString = encoder.encodeToString(badge.keyBytes);
                            String encodeToString2 = encoder.encodeToString(badge.valueBytes);
                            arrayList.add(new EncodedBadge(encodeToString, encodeToString2));
                        }
                        KSerializer serializer = EncodedBadge.Companion.serializer();
                        // Writes the whole encoded list under one key, replacing any earlier
                        // value.
                        keyValueStore.set(preferenceKey, json.encode(new ListCodec(serializer), arrayList));
                    }
                    // The state entry is written on every run, even when the list was empty and
                    // its key was removed above.
                    Preferences.Key preferenceKey2 = BadgeStore.heldStateKey;
                    BadgeSnapshot snapshot = (BadgeSnapshot) this.second;
                    JsonCodec json2 = BadgeStore.json;
                    // Copies only the snapshot's timestamp and count into the stored state.
                    BadgeState badgeState = new BadgeState(snapshot.timestamp(), snapshot.count());
                    keyValueStore.set(preferenceKey2, json2.encode((KSerializer) BadgeState.Companion.serializer(), badgeState));
                    return UnitMarker.INSTANCE;
                }
                case 3: {
                    SendCommand sendingCommand = (SendCommand) this.subject;
                    ResultKt.throwOnFailure(obj);
                    BooleanState booleanState = (BooleanState) this.second;
                    float spacing = Dimens.spacing;
                    // The listener is told only when the previous value was a recording and the
                    // new command is a send.
                    if (booleanState.getValue() instanceof RecordingSnapshot && sendingCommand instanceof SendingCommand) {
                        Listener listener = (Listener) this.first;
                        // Cue ordinal 0 notifies 16 and ordinal 1 notifies 17; any other ordinal
                        // logs and returns null without storing the new command.
                        int unit = 16;
                        int toolbarElevation = ((SendingCommand) sendingCommand).cue.ordinal();
                        if (toolbarElevation != 0) {
                            if (toolbarElevation != 1) {
                                UnreachableLogger.logUnreachable();
                                return null;
                            }
                            unit = 17;
                        }
                        ((ListenerWrapper) listener).notifyState(unit);
                    }
                    // On every other path the new command replaces the previous state value.
                    booleanState.setValue(sendingCommand);
                    return UnitMarker.INSTANCE;
                }
                case 4: {
                    LocationFix path = (LocationFix) this.subject;
                    ResultKt.throwOnFailure(obj);
                    ((ChatViewModel) this.first).locationState.compareAndSet(null, new StagedLocation(path, LocationStatus.Refining, (LocationPriority) this.second));
                    return UnitMarker.INSTANCE;
                }
                case 5: {
                    SQLiteConnection db = (SQLiteConnection) this.subject;
                    ResultKt.throwOnFailure(obj);
                    // Prepares the SQL from first and binds each element of second in order.
                    SQLiteStatement prepare = db.prepare((String) this.first);
                    try {
                        ArrayList args = (ArrayList) this.second;
                        int size = args.size();
                        int index = 0;
                        int i2 = 1;
                        while (index < size) {
                            // Each argument is cast to String and bound as text at a 1-based
                            // index; for example ["a","b"] binds "a" to 1 and "b" to 2.
                            Object arg = args.get(index);
                            index++;
                            prepare.bindText(i2, (String) arg);
                            i2++;
                        }
                        // Steps once, enough for a write statement; no result rows are read.
                        prepare.step();
                    } finally {
                        // The statement is closed even if a bind or the step throws.
                        prepare.close();
                    }
                    return UnitMarker.INSTANCE;
                }
                case 6: {
                    ResultKt.throwOnFailure(obj);
                    String str3 = (String) this.first;
                    // Lists the aliases under the prefix derived from first; a null list ends the
                    // block with null and deletes nothing.
                    ArrayList listAliases = KeyStoreAliases.listAliases(KeyManagerCompanion.deviceKeyPrefix(str3));
                    if (listAliases == null) {
                        return null;
                    }
                    String str4 = (String) this.second;
                    ArrayList arrayList = new ArrayList<>();
                    int size = listAliases.size();
                    int index = 0;
                    while (index < size) {
                        Object alias = listAliases.get(index);
                        index++;
                        String str5 = (String) alias;
                        // Keep only aliases whose suffix after the last '_' differs from the current one.
                        if (!remover.replaceChars(str5, '_', str5).equals(str4)) {
                            arrayList.add(alias);
                        }
                    }
                    // Deletes every collected alias; a new keystore instance is loaded for each
                    // one.
                    int staleCount = arrayList.size();
                    int i2 = 0;
                    while (i2 < staleCount) {
                        String str6 = (String) arrayList.get(i2);
                        i2++;
                        try {
                            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                            // Loading with null initialises the Android keystore, which has no
                            // file or password.
                            keyStore.load(null);
                            keyStore.deleteEntry(str6);
                        } catch (Exception e3) {
                        }
                    }
                    return UnitMarker.INSTANCE;
                }
                case 7: {
                    ResultKt.throwOnFailure(obj);
                    CallPayload payload = (CallPayload) this.first;
                    LaneChannel laneChannel = (LaneChannel) this.second;
                    Object obj13;
                    try {
                        // A null payload skips the call frame, but the close frame is still
                        // written.
                        if (payload != null) {
                            laneChannel.writeFrame(new CallFrame(payload));
                        }
                        laneChannel.writeFrame(CloseFrame.INSTANCE);
                        obj13 = UnitMarker.INSTANCE;
                    } catch (Throwable th3) {
                        // A write error is captured instead of thrown, so the caller receives a
                        // ResultBox holding either unit or the failure.
                        obj13 = new Failure(th3);
                    }
                    return new ResultBox(obj13);
                }
                case 8: {
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.subject;
                    RequestClient requestClient = (RequestClient) this.first;
                    CancelableCallback callback = (CancelableCallback) this.second;
                    // Both workers start UNDISPATCHED, so each runs on the current thread until it
                    // first suspends; the second job is returned.
                    CoroutineLauncher.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, new SyncWorkerAction(requestClient, callback, null, (byte) 1), 1);
                    return CoroutineLauncher.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, new SyncWorkerAction(requestClient, callback, null, (byte) 2), 1);
                }
                case 9: {
                    RelayEnvelope relayEnvelope = (RelayEnvelope) this.subject;
                    ResultKt.throwOnFailure(obj);
                    ValueHolder holder = (ValueHolder) this.first;
                    // Wraps the relay envelope with the flag false and stores the wire form with
                    // the envelope id in the shared holder.
                    WireEnvelope wireEnvelope = ((MeshManager) this.second).wrapEnvelope(relayEnvelope, false);
                    String id2 = relayEnvelope.getId();
                    holder.value = new ValuePair(wireEnvelope, id2);
                    return UnitMarker.INSTANCE;
                }
                case 10: {
                    ResultKt.throwOnFailure(obj);
                    ClientHolder clientHolder = (ClientHolder) this.first;
                    CallRequest callRequest = (CallRequest) this.second;
                    Object obj15;
                    try {
                        // Takes the client from the holder and runs the request synchronously.
                        HttpClient httpClient = (HttpClient) clientHolder.client.get();
                        HttpResult call = new CallExecutor(httpClient, callRequest, false).execute();
                        try {
                            // A response that is not successful gives null text instead of reading
                            // its body.
                            HttpResult successful = call.successful ? call : null;
                            if (successful != null) {
                                LoadedBody body = successful.loadBody();
                                DataBuffer source = body.buffer;
                                ContentType contentType = body.mediaType;
                                Charset charset;
                                // Uses the charset from the content type, or UTF-8 when there is
                                // no type or no charset in it.
                                if (contentType == null || (charset = ContentType.charsetOf(contentType)) == null) {
                                    charset = TextCharsets.UTF_8;
                                }
                                // The buffer and that fallback charset go to bomAwareCharset,
                                // whose result decodes the whole buffer.
                                Charset take = BomCharset.bomAwareCharset(source, charset);
                                obj15 = source.readString(source.size, take);
                            } else {
                                obj15 = null;
                            }
                        } catch (Throwable th) {
                            // Closes the response with the error attached, then rethrows to the
                            // outer catch, which turns it into null text.
                            Closeables.closeSuppressed(call, th);
                            throw th;
                        }
                        // The response is closed on the success path too, after its body has been
                        // read.
                        call.close();
                    } catch (Throwable th2) {
                        obj15 = new Failure(th2);
                    }
                    String text = (String) (obj15 instanceof Failure ? null : obj15);
                    FetchedConfig fetchedConfig = null;
                    // A null result covers three cases: the request failed, the response was not
                    // successful, or the text was not valid config JSON.
                    if (text != null) {
                        Object decoded;
                        try {
                            JsonCodec json = ConfigJson.json;
                            decoded = (FetchedConfig) json.decode((KSerializer) FetchedConfig.Companion.serializer(), text);
                        } catch (Throwable th3) {
                            decoded = new Failure(th3);
                        }
                        if (!(decoded instanceof Failure)) {
                            fetchedConfig = (FetchedConfig) decoded;
                        }
                    }
                    return fetchedConfig;
                }
                case 11: {
                    ResultKt.throwOnFailure(obj);
                    try {
                        HttpClient httpClient = (HttpClient) this.subject;
                        CallRequest callRequest = (CallRequest) this.first;
                        // Unlike label 10, the body is read whatever the status code, so error
                        // statuses still produce a FetchSuccess with their code.
                        HttpResult response = new CallExecutor(httpClient, callRequest, false).execute();
                        Object outcome;
                        try {
                            ByteSource access$source2 = response.body.source();
                            DataBuffer buffer = new DataBuffer(0);
                            // Read one byte past the limit so an oversized body can be detected.
                            long read2;
                            // Pulls up to 8193 bytes, subtracting each read from the remaining
                            // count; the loop ends at end of stream or once 8193 bytes are in the
                            // buffer.
                            for (long j2 = 8193L; j2 > 0L; j2 -= read2) {
                                read2 = access$source2.read(buffer, j2);
                                if (read2 == -1L) {
                                    break;
                                }
                            }
                            byte[] bArr2 = buffer.readByteArray(buffer.size);
                            // For example a 10,000-byte body stops at 8193 bytes and is rejected
                            // as too large, while a body of exactly 8192 bytes is kept.
                            if (bArr2.length > 8192L) {
                                bArr2 = null;
                            }
                            if (bArr2 == null) {
                                outcome = new FetchFailure("too large");
                            } else {
                                int intValue = response.code;
                                // Retry-After is trimmed and parsed as a base-10 number of
                                // seconds; without the header the value is null.
                                String headerValue = HttpResult.header(response, "Retry-After");
                                Long retryAfter;
                                if (headerValue != null) {
                                    retryAfter = StringMatcher.toLongOrNull(10, remover.trim(headerValue).toString());
                                } else {
                                    retryAfter = null;
                                }
                                // The Date header, when present and parsed, is kept as epoch
                                // milliseconds for the caller.
                                String dateHeader = response.headers.get("Date");
                                Date date;
                                if (dateHeader != null) {
                                    date = HttpDateParser.parse(dateHeader);
                                } else {
                                    date = null;
                                }
                                Long serverTime = null;
                                if (date != null) {
                                    serverTime = Long.valueOf(date.getTime());
                                }
                                outcome = new FetchSuccess(intValue, bArr2, retryAfter, serverTime);
                            }
                        } catch (Throwable th) {
                            // Closes the response with the error attached and rethrows, so the
                            // classification below still applies.
                            Closeables.closeSuppressed(response, th);
                            throw th;
                        }
                        response.close();
                        return outcome;
                    } catch (Exception e) {
                        // UnknownHostException is itself an IOException, so it must be tested
                        // before the generic IOException branch or it would never map to "dns".
                        if (e instanceof UnknownHostException) {
                            return new FetchFailure("dns");
                        }
                        // InterruptedIOException includes socket timeouts, which are reported as
                        // "timeout".
                        if (e instanceof InterruptedIOException) {
                            return new FetchFailure("timeout");
                        }
                        // Other I/O errors are reported by their simple class name; any other
                        // exception is rethrown.
                        if (e instanceof IOException) {
                            return new FetchFailure(e.getClass().getSimpleName());
                        }
                        throw e;
                    }
                }
                case 12:
                    ResultKt.throwOnFailure(obj);
                    // Ticks the clock only when the list state is active and no ActionRequest was
                    // captured as subject.
                    if (((ChatListResult) ((BooleanState) this.second).getValue()).active && this.subject == null) {
                        ((Clock) this.first).tick();
                    }
                    return UnitMarker.INSTANCE;
                case 13: {
                    MutablePreferences keyValueStore = (MutablePreferences) this.subject;
                    ResultUtils.throwOnFailure(obj);
                    // Stores both sets under their keys; the grace set is written after the
                    // pending set.
                    keyValueStore.set(SettingsStore.pendingIntrosKey, (LinkedHashSet) this.first);
                    SettingsStore.getInstance();
                    keyValueStore.set(SettingsStore.introGraceKey, (LinkedHashSet) this.second);
                    return UnitMarker.INSTANCE;
                }
                case 14: {
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.subject;
                    ResultKt.throwOnFailure(obj);
                    ModelDownloader downloader = (ModelDownloader) this.first;
                    File stampFile = downloader.stampFile;
                    File directory = downloader.directory;
                    Boolean installed;
                    // When the model is already ready the block returns FALSE without touching any
                    // file.
                    if (downloader.isReady()) {
                        installed = Boolean.FALSE;
                    } else {
                        // Fails if the folder is missing and cannot be made.
                        if (!directory.isDirectory() && !directory.mkdirs()) {
                            throw new ModelInstallException("Couldn't make the model's folder", 0);
                        }
                        // The stamp is removed before any file changes and written again only
                        // after every file passes its checks.
                        stampFile.delete();
                        boolean replaced = false;
                        for (ModelFile modelFile : (List<ModelFile>) downloader.files) {
                            // Checks for cancellation before each file, so a cancelled scope stops
                            // between files.
                            ScopeChecks.ensureActive(coroutineScope2);
                            File file = downloader.fileFor(modelFile);
                            String checksum = modelFile.checksum;
                            long size = modelFile.size;
                            String name = modelFile.name;
                            // A local file whose length and checksum both match is kept and not
                            // downloaded again.
                            if (file.length() == size && TraceHelpers.areEqual(ModelDownloader.checksumOf(file), checksum)) {
                                continue;
                            }
                            File downloaded = (File) ((ActionDispatcher) this.second).fetch(modelFile);
                            // The download must be a file of the exact expected size before its
                            // checksum is checked.
                            if (!downloaded.isFile() || downloaded.length() != size) {
                                throw new ModelInstallException(name.concat(" came short"), 0);
                            }
                            if (!TraceHelpers.areEqual(ModelDownloader.checksumOf(downloaded), checksum)) {
                                throw new ModelInstallException(name.concat(" failed its checksum"), 0);
                            }
                            // The old file is deleted first so the rename can put the verified
                            // download in its place.
                            file.delete();
                            if (!downloaded.renameTo(file)) {
                                throw new ModelInstallException(TextJoin.concat("Couldn't put ", name, " in place"), 0);
                            }
                            replaced = true;
                        }
                        // The stamp is written with the downloader's version only after every file
                        // has passed its checks.
                        FileText.writeText(stampFile, downloader.version);
                        // Returns TRUE only when at least one file was replaced; if all files
                        // already matched, FALSE is returned even though the stamp was rewritten.
                        installed = replaced;
                    }
                    return installed;
                }
                case 15: {
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope4 = (CoroutineScope) this.subject;
                    PresenterHost presenterHost2 = (PresenterHost) this.first;
                    RequestClient requestClient2 = (RequestClient) this.second;
                    // Three presenter blocks start UNDISPATCHED on the current thread; only the
                    // third job is returned.
                    CoroutineLauncher.launch(coroutineScope4, null, CoroutineStart.UNDISPATCHED, new PresenterBlock(presenterHost2, requestClient2, null, (byte) 0), 1);
                    CoroutineLauncher.launch(coroutineScope4, null, CoroutineStart.UNDISPATCHED, new PresenterBlock(presenterHost2, requestClient2, null, (byte) 1), 1);
                    return CoroutineLauncher.launch(coroutineScope4, null, CoroutineStart.UNDISPATCHED, new PresenterBlock(requestClient2, presenterHost2, null), 1);
                }
                case 16: {
                    MutablePreferences keyValueStore2 = (MutablePreferences) this.subject;
                    ResultKt.throwOnFailure(obj);
                    // The ticket entry is keyed by the peer string in first.
                    Preferences.Key ticketKey = SpoolKeys.ticketKey((String) this.first);
                    TicketKeyStore.getCodec();
                    TicketPayload ticketPayload = (TicketPayload) this.second;
                    JsonCodec json2 = TicketKeyStore.json;
                    long issuedAt = ticketPayload.issuedAt();
                    int generation = ticketPayload.generation;
                    int lifetime = ticketPayload.lifetime;
                    // Stores only issuedAt, generation and lifetime from the payload, encoded as
                    // JSON.
                    TicketRecord ticketRecord = new TicketRecord(issuedAt, generation, lifetime);
                    String encoded = json2.encode((KSerializer) TicketRecord.Companion.serializer(), ticketRecord);
                    keyValueStore2.put(ticketKey, encoded);
                    return UnitMarker.INSTANCE;
                }
                case 17: {
                    MutablePreferences keyValueStore3 = (MutablePreferences) this.subject;
                    ResultKt.throwOnFailure(obj);
                    TicketKeyStore.getCodec();
                    String peerHash2 = (String) this.first;
                    // Compares the stored entry for this peer with the new handle; when they are
                    // equal nothing is written.
                    KeyHandle entry = SpoolCodec.findEntry(keyValueStore3, peerHash2);
                    KeyHandle handle = (KeyHandle) this.second;
                    if (!TraceHelpers.areEqual(entry, handle)) {
                        // An active handle goes under the status key, and the payload and ticket
                        // entries for the peer are removed.
                        if (handle.active) {
                            Preferences.Key statusKey = SpoolKeys.statusKey(peerHash2);
                            TicketKeyStore.getCodec();
                            keyValueStore3.put(statusKey, SpoolCodec.encodeValue(handle));
                            keyValueStore3.remove(SpoolKeys.payloadKey(peerHash2));
                            keyValueStore3.remove(SpoolKeys.ticketKey(peerHash2));
                        } else {
                            // An inactive handle goes under the payload key; the alias and version
                            // entries are removed only when a status entry existed, and the status
                            // entry itself is always removed.
                            Preferences.Key payloadKey = SpoolKeys.payloadKey(peerHash2);
                            TicketKeyStore.getCodec();
                            keyValueStore3.put(payloadKey, SpoolCodec.encodeValue(handle));
                            if (keyValueStore3.map.containsKey(SpoolKeys.statusKey(peerHash2))) {
                                keyValueStore3.remove(SpoolKeys.aliasKey(peerHash2));
                                keyValueStore3.remove(SpoolKeys.versionKey(peerHash2));
                            }
                            keyValueStore3.remove(SpoolKeys.statusKey(peerHash2));
                        }
                        // Whenever the handle changed, the meta entry is cleared as well.
                        keyValueStore3.remove(SpoolKeys.metaKey(peerHash2));
                    }
                    return UnitMarker.INSTANCE;
                }
                case 18: {
                    String peerHash = (String) this.second;
                    MutablePreferences keyValueStore4 = (MutablePreferences) this.subject;
                    ResultKt.throwOnFailure(obj);
                    Boolean consent = (Boolean) this.first;
                    // The consent key is the fixed prefix joined to the peer hash in second.
                    String consentKey = "spool_free_consent:".concat(peerHash);
                    // A null consent deletes the stored answer; TRUE or FALSE is stored as given.
                    if (consent == null) {
                        keyValueStore4.remove(new Preferences.Key(consentKey));
                    } else {
                        keyValueStore4.put(new Preferences.Key(consentKey), consent);
                    }
                    // Only an explicit FALSE also clears the peer's status, meta, alias and
                    // version entries, and only when a status entry exists.
                    if (TraceHelpers.areEqual(consent, Boolean.FALSE)) {
                        if (keyValueStore4.map.containsKey(SpoolKeys.statusKey(peerHash))) {
                            keyValueStore4.remove(SpoolKeys.statusKey(peerHash));
                            keyValueStore4.remove(SpoolKeys.metaKey(peerHash));
                            keyValueStore4.remove(SpoolKeys.aliasKey(peerHash));
                            keyValueStore4.remove(SpoolKeys.versionKey(peerHash));
                        }
                    }
                    return UnitMarker.INSTANCE;
                }
                default: {
                    ResultKt.throwOnFailure(obj);
                    ParcelFileDescriptor descriptor = (ParcelFileDescriptor) this.first;
                    ByteArrayOutputStream output = (ByteArrayOutputStream) this.second;
                    Object obj23;
                    try {
                        // Wrapping the descriptor means closing the stream also closes the
                        // descriptor.
                        ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream = new ParcelFileDescriptor.AutoCloseInputStream(descriptor);
                        try {
                            byte[] bArr4 = new byte[8192];
                            // Stop once the recording would exceed 4 MiB.
                            while (true) {
                                int read3 = autoCloseInputStream.read(bArr4);
                                // Stops at end of stream or when the next chunk would pass 4194304
                                // bytes; for example with 4,190,000 bytes buffered, an 8192-byte
                                // chunk would reach 4,198,192, so it is dropped and the loop ends.
                                if (read3 < 0 || output.size() + read3 > 4194304) {
                                    break;
                                }
                                output.write(bArr4, 0, read3);
                            }
                        } catch (Throwable th3) {
                            // Closes the stream with the error attached, then rethrows so the
                            // outer catch records a Failure.
                            Closeables.closeSuppressed(autoCloseInputStream, th3);
                            throw th3;
                        }
                        autoCloseInputStream.close();
                        obj23 = UnitMarker.INSTANCE;
                    } catch (Throwable th5) {
                        obj23 = new Failure(th5);
                    }
                    // A failure is only logged with its exception class name; the block returns
                    // unit either way, and the bytes already written stay in the output.
                    Throwable th8 = ResultBox.exceptionOrNull(obj23);
                    if (th8 != null) {
                        Log.w("VoiceRecorder", "voice pipe drain ended: ".concat(th8.getClass().getSimpleName()));
                    }
                    return UnitMarker.INSTANCE;
                }
            }
        } catch (Throwable th) {
            // Rethrows the original throwable without wrapping it, so callers see the exact
            // exception a block threw.
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable be thrown from a method that declares none;
     * the RuntimeException return type exists only so callers can write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
