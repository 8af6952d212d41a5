package unnamed;

// The kinds of SenderFilterQuery (0-9) that no built file of this version creates; kind 10, the voice recorder's
// pipe drain (VoiceRecorderHandler mode 1), stands in SenderFilterQuery.java.

import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * One suspend lambda class serving eleven unrelated bodies, selected by tag; first, second and
 * value hold each body's captured arguments, and value also receives the receiver passed to s for
 * tags 2 and 4 to 10.
 */
public final class SenderFilterQuery extends SuspendLambda implements Function2 {
    public final byte tag;
    public final Object first;
    public final Object second;
    public Object value;

    /**
     * Used by tags whose captured state is three objects; the receiver passed to s is not stored
     * for these tags.
     */
    public SenderFilterQuery(Object value, Object arg1, Object arg2, Continuation completion, byte b) {
        super(2, completion);
        this.tag = b;
        this.value = value;
        this.first = arg1;
        this.second = arg2;
    }

    public SenderFilterQuery(Object arg1, Object arg2, Continuation completion, byte b) {
        super(2, completion);
        this.tag = b;
        this.first = arg1;
        this.second = arg2;
    }

    /**
     * Tag 5 only: first is the SQL text, second the set of strings bound to its parameters in
     * iteration order.
     */
    public SenderFilterQuery(String arg1, Set arg2, Continuation completion) {
        super(2, completion);
        this.tag = (byte) 5;
        this.first = arg1;
        this.second = arg2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return switch (this.tag) {
            case 0 -> {
                ((SenderFilterQuery) s((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
            case 1 -> {
                ((SenderFilterQuery) s((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
            case 2 -> {
                ((SenderFilterQuery) s((Continuation) p2, (MediaSetting) p1)).invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
            case 3 -> {
                ((SenderFilterQuery) s((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
            case 4 -> ((SenderFilterQuery) s((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
            case 5 -> ((SenderFilterQuery) s((Continuation) p2, (SQLiteConnection) p1)).invokeSuspend(Unit.INSTANCE);
            case 6 -> ((SenderFilterQuery) s((Continuation) p2, (SQLiteConnection) p1)).invokeSuspend(Unit.INSTANCE);
            case 7 -> ((SenderFilterQuery) s((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
            case 8 -> {
                ((SenderFilterQuery) s((Continuation) p2, (CoroutineScopeRef) p1)).invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
            case 9 -> ((SenderFilterQuery) s((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
            default -> {
                ((SenderFilterQuery) s((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
        };
    }

    @Override
    public final Continuation s(Continuation completion, Object receiver) {
        return switch (this.tag) {
            case 0 -> new SenderFilterQuery((Drawable) this.value, (Function0) this.first, (Function0) this.second, completion, (byte) 0);
            case 1 -> new SenderFilterQuery((PreviewHolder) this.value, (EditController) this.first, (ChatViewModel) this.second, completion, (byte) 1);
            case 2 -> {
                SenderFilterQuery query = new SenderFilterQuery((ChatViewModel) this.first, (Provider5) this.second, completion, (byte) 2);
                query.value = receiver;
                yield query;
            }
            case 3 -> new SenderFilterQuery((OutboundChannel) this.value, (File) this.first, (FileMeta) this.second, completion, (byte) 3);
            case 4 -> {
                SenderFilterQuery query = new SenderFilterQuery((Route) this.first, (DragListener) this.second, completion, (byte) 4);
                query.value = receiver;
                yield query;
            }
            case 5 -> {
                SenderFilterQuery query = new SenderFilterQuery((String) this.first, (Set) this.second, completion);
                query.value = receiver;
                yield query;
            }
            case 6 -> {
                SenderFilterQuery query = new SenderFilterQuery((String) this.first, (Collection) this.second, completion, (byte) 6);
                query.value = receiver;
                yield query;
            }
            case 7 -> {
                SenderFilterQuery query = new SenderFilterQuery((TimeoutConfig) this.first, (HttpRequest) this.second, completion, (byte) 7);
                query.value = receiver;
                yield query;
            }
            case 8 -> {
                SenderFilterQuery query = new SenderFilterQuery((LinkedHashSet) this.first, (LinkedHashSet) this.second, completion, (byte) 8);
                query.value = receiver;
                yield query;
            }
            case 9 -> {
                SenderFilterQuery query = new SenderFilterQuery((EditorHost) this.first, (Route) this.second, completion, (byte) 9);
                query.value = receiver;
                yield query;
            }
            default -> {
                SenderFilterQuery query = new SenderFilterQuery((ParcelFileDescriptor) this.first, (ByteArrayOutputStream) this.second, completion, (byte) 10);
                query.value = receiver;
                yield query;
            }
        };
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.tag) {
                case 0: {
                    c66.throwOnFailure(result);
                    ((AnimatedImageDrawable) this.value).registerAnimationCallback(new AnimatedDrawableCallback((Function0) this.first, (Function0) this.second));
                    return Unit.INSTANCE;
                }
                case 1: {
                    c66.throwOnFailure(result);
                    MutableState<LinkPreview> state = ((PreviewHolder) this.value).state;
                    LinkPreview current;
                    // Take the pending preview and clear it atomically.
                    do {
                        current = state.getValue();
                    } while (!state.compareAndSet(current, null));
                    if (current != null) {
                        EditController controller = (EditController) this.first;
                        ChatViewModel viewModel = (ChatViewModel) this.second;
                        String title = current.title;
                        // An empty title is ignored so it never overwrites an existing one.
                        if (title != null && title.length() > 0) {
                            c66.applyTitle(controller, title);
                        }
                        String imageUrl = current.imageUrl;
                        if (imageUrl != null) {
                            Uri imageUri = Uri.parse(imageUrl);
                            viewModel.attachImage(imageUri);
                        }
                        String thumbnailUrl = current.thumbnailUrl;
                        if (thumbnailUrl != null) {
                            Uri thumbnailUri = Uri.parse(thumbnailUrl);
                            // The thumbnail is attached in the view model scope, so the work stops
                            // when that scope is cancelled.
                            gf4.launch(wz6.viewModelScope(viewModel), null, null, new PreviewAttachAction(viewModel, thumbnailUri, null, (byte) 1), 3);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    c66.throwOnFailure(result);
                    ChatViewModel viewModel = (ChatViewModel) this.first;
                    MutableState locationState = viewModel.locationState;
                    TextStyleHolder textStyleHolder = new TextStyleHolder((MediaSetting) this.value, LocationPhase.Refining, (Provider5) this.second);
                    locationState.set(null, textStyleHolder);
                    return Unit.INSTANCE;
                }
                case 3: {
                    c66.throwOnFailure(result);
                    File file = (File) this.first;
                    FileMeta fileMeta = (FileMeta) this.second;
                    OutboundChannel outboundChannel = (OutboundChannel) this.value;
                    Mapper2 logger = outboundChannel.logger;
                    File storageDir = outboundChannel.storageDir;
                    String peerId = outboundChannel.peerId;
                    String key = fileMeta.key;
                    DispositionType kind = fileMeta.kind;
                    // A key that is not SHA-256 hex is never used in a file name; the received
                    // file is deleted immediately.
                    if (!FileUtilsKt.isSha256Hex(key)) {
                        file.delete();
                        logger.log("Rejecting " + kind + " from " + peerId + ": malformed blob key");
                    } else {
                        // Ordinal 0 is an avatar, ordinal 1 an attachment; any other kind is
                        // treated as impossible.
                        int ordinal = kind.ordinal();
                        File target;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                Branches.unreachable();
                                return null;
                            }
                            target = new File(storageDir, BuilderFinisher.buildAttachName("attach-", key, ".", FileUtilsKt.mimeToExtension(fileMeta.mimeType)));
                        } else {
                            // A new avatar replaces any stored one for this peer.
                            File[] staleFiles = storageDir.listFiles(new AvatarFileFilter(outboundChannel, (byte) 1));
                            if (staleFiles != null) {
                                for (File staleFile : staleFiles) {
                                    staleFile.delete();
                                }
                            }
                            target = new File(storageDir, BuilderFinisher.buildAvatarName("avatar-", peerId, "-", key, ".jpg"));
                        }
                        // Canonical paths resolve ".." and links; the separator suffix stops a
                        // sibling such as "cache2" from matching a directory named "cache".
                        String canonicalPath = storageDir.getCanonicalPath();
                        String cacheDirPrefix = canonicalPath + File.separator;
                        String targetPath = target.getCanonicalPath();
                        if (!BytesKt.startsWith(targetPath, cacheDirPrefix, false)) {
                            file.delete();
                            logger.log("Rejecting " + kind + " from " + peerId + ": path escapes cache dir");
                        } else {
                            Object moveResult;
                            try {
                                // Copy then delete rather than rename, so the move also works
                                // across file systems; on failure both the source and the partial
                                // target are deleted.
                                FileOps.copyFile(file, target);
                                moveResult = file.delete();
                            } catch (Throwable t) {
                                moveResult = new Failure(t);
                            }
                            // The saved event is dispatched only after the copy and the source
                            // deletion both completed without throwing.
                            if (!(moveResult instanceof Failure)) {
                                outboundChannel.router.dispatch(new FileSavedEvent(outboundChannel.peerId, Objects.requireNonNull(target.getAbsolutePath()), kind, fileMeta.key, fileMeta.mimeType));
                            }
                            Throwable failure = Results.exceptionOrNull(moveResult);
                            if (failure != null) {
                                file.delete();
                                target.delete();
                                String message = failure.getMessage();
                                logger.log("Failed saving " + kind + " from " + peerId + ": " + message);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    c66.throwOnFailure(result);
                    Route route = (Route) this.first;
                    DragListener dragListener = (DragListener) this.second;
                    CoroutineScope coroutineScope = (CoroutineScope) this.value;
                    // UNDISPATCHED starts both jobs in the caller's frame up to their first
                    // suspension, so they begin in launch order; only the second job is returned.
                    gf4.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, new ContactSyncJob(route, dragListener, null, (byte) 1), 1);
                    return gf4.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, new ContactSyncJob(route, dragListener, null, (byte) 2), 1);
                }
                case 5: {
                    SQLiteConnection connection = (SQLiteConnection) this.value;
                    c66.throwOnFailure(result);
                    SQLiteStatement statement = connection.prepare((String) this.first);
                    try {
                        // SQLite parameters are numbered from 1; the set size must equal the
                        // number of placeholders in the SQL.
                        int i = 1;
                        Iterator iterator = ((Set) this.second).iterator();
                        while (iterator.hasNext()) {
                            statement.bindText(i, (String) iterator.next());
                            i++;
                        }
                        ArrayList list = new ArrayList();
                        // Only column 0 of each row is collected; an empty result gives an empty
                        // list, never null.
                        while (statement.step()) {
                            list.add(statement.getText(0));
                        }
                        return list;
                    } finally {
                        // The statement is closed even when binding or stepping throws.
                        statement.close();
                    }
                }
                case 6: {
                    SQLiteConnection connection = (SQLiteConnection) this.value;
                    c66.throwOnFailure(result);
                    SQLiteStatement statement = connection.prepare((String) this.first);
                    try {
                        // Parameter 1 is fixed to this pattern, so the collection fills parameters
                        // from index 2 on.
                        statement.bindText(1, "g-*");
                        int i = 2;
                        Iterator iterator = ((Collection) this.second).iterator();
                        while (iterator.hasNext()) {
                            statement.bindText(i, (String) iterator.next());
                            i++;
                        }
                        ArrayList list = new ArrayList();
                        while (statement.step()) {
                            list.add(new SenderRow(statement.getText(0), statement.getText(1)));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                case 7: {
                    c66.throwOnFailure(result);
                    TimeoutConfig config = (TimeoutConfig) this.first;
                    HttpRequest request = (HttpRequest) this.second;
                    Object bodyResult;
                    try {
                        CallResponse response = new NetworkCall(config.client, request, false).execute();
                        try {
                            // A non-successful response yields a null body rather than an error.
                            CallResponse successful = response.successful ? response : null;
                            bodyResult = successful != null ? successful.body().string() : null;
                        } catch (Throwable t) {
                            // On failure the response is closed with the original exception kept
                            // as primary, then rethrown.
                            CloseHelpers.closeFinally(response, t);
                            throw t;
                        }
                        response.close();
                    } catch (Throwable t) {
                        bodyResult = new Failure(t);
                    }
                    // Network failures, HTTP errors and malformed JSON all collapse to a null
                    // payload; callers cannot tell them apart.
                    String body = (String) (bodyResult instanceof Failure ? null : bodyResult);
                    RemotePayload payload = null;
                    if (body != null) {
                        Object decoded;
                        try {
                            decoded = (RemotePayload) JsonFormats.json.decode((Deserializer) RemotePayload.Companion.serializer(), body);
                        } catch (Throwable t) {
                            decoded = new Failure(t);
                        }
                        if (!(decoded instanceof Failure)) {
                            payload = (RemotePayload) decoded;
                        }
                    }
                    return payload;
                }
                case 8: {
                    CoroutineScopeRef coroutineScopeRef = (CoroutineScopeRef) this.value;
                    // The two sets are written under separate keys in the given order.
                    Strings.checkResult(result);
                    coroutineScopeRef.put(SettingsStore.PENDING_INTROS_KEY, (LinkedHashSet) this.first);
                    coroutineScopeRef.put(SettingsStore.INTRO_GRACE_KEY, (LinkedHashSet) this.second);
                    return Unit.INSTANCE;
                }
                case 9: {
                    c66.throwOnFailure(result);
                    EditorHost editorHost = (EditorHost) this.first;
                    Route route = (Route) this.second;
                    CoroutineScope coroutineScope = (CoroutineScope) this.value;
                    // Three editor sync jobs start eagerly in order; only the handle of the last
                    // one is returned.
                    gf4.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, new EditorSyncJob(editorHost, route, null, (byte) 0), 1);
                    gf4.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, new EditorSyncJob(editorHost, route, null, (byte) 1), 1);
                    return gf4.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, new EditorSyncJob(route, editorHost, null), 1);
                }
                default: {
                    c66.throwOnFailure(result);
                    ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.first;
                    ByteArrayOutputStream byteArrayOutputStream = (ByteArrayOutputStream) this.second;
                    Object drainResult;
                    try {
                        ParcelFileDescriptor.AutoCloseInputStream input = new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor);
                        try {
                            byte[] chunk = new byte[8192];
                            while (true) {
                                int read = input.read(chunk);
                                // Stop at end of stream or once the 4 MiB cap would be exceeded.
                                if (read < 0 || byteArrayOutputStream.size() + read > 4194304) {
                                    break;
                                }
                                byteArrayOutputStream.write(chunk, 0, read);
                            }
                        } catch (Throwable t) {
                            CloseHelpers.closeFinally(input, t);
                            throw t;
                        }
                        // Closing the stream also closes the descriptor.
                        input.close();
                        drainResult = Unit.INSTANCE;
                    } catch (Throwable t) {
                        drainResult = new Failure(t);
                    }
                    Throwable failure = Results.exceptionOrNull(drainResult);
                    if (failure != null) {
                        // Only the exception's class name is logged, not its message; failures are
                        // swallowed after logging.
                        Log.w("VoiceRecorder", "voice pipe drain ended: ".concat(failure.getClass().getSimpleName()));
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions (such as IOException from getCanonicalPath) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
