/*
 * One suspend-lambda class serves five jobs, chosen by the kind byte, which every copy keeps.
 * invoke takes a receiver and a continuation, calls create to build a fresh task holding the same
 * captured values with the receiver in result, then runs invokeSuspend on that copy. Kind 0 adds a
 * pending Downloads entry through MediaStore, kind 1 syncs a key into two value holders and a
 * callback, kind 2 launches two jobs, and kinds 3 and 4 run SQL on a connection. The three
 * captured fields hold different types per kind, so each branch casts them its own way.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class MultiStepSuspendTask extends SuspendLambda2 implements Function2 {
    public final byte $kind;
    public final Object $uri;
    public final Object $attachmentHash;
    public final Object $placeholder;
    /**
     * Holds the receiver given to invoke: a scope for kinds 0 and 2, a connection for kinds 3 and
     * 4. For kind 1 it holds the change callback instead.
     */
    public Object result;

    /**
     * General constructor that takes the kind byte; create uses it for kinds 0, 2 and 3.
     */
    public MultiStepSuspendTask(Object $uri, Object $attachmentHash, Object $placeholder, SuspendContinuation continuation, byte $kind) {
        this.$kind = $kind;
        this.$uri = $uri;
        this.$attachmentHash = $attachmentHash;
        this.$placeholder = $placeholder;
        super(2, continuation);
    }

    /**
     * Kind 4 constructor; the list holds the integers bound after the first parameter.
     */
    public MultiStepSuspendTask(String $attachmentHash, String $placeholder, ArrayList $uri, SuspendContinuation continuation) {
        this.$kind = 4;
        this.$attachmentHash = $attachmentHash;
        this.$placeholder = $placeholder;
        this.$uri = $uri;
        super(2, continuation);
    }

    /**
     * Kind 1 constructor; it stores the callback in result because create drops the receiver for
     * kind 1.
     */
    public MultiStepSuspendTask(String $attachmentHash, Callback3 change, ValueHolder $uri, ValueHolder $placeholder, SuspendContinuation continuation) {
        this.$kind = 1;
        this.$attachmentHash = $attachmentHash;
        this.result = change;
        this.$uri = $uri;
        this.$placeholder = $placeholder;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        byte $kind = this.$kind;
        Unit done = UnitValue.INSTANCE;
        switch ($kind) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) o;
                    // Only kind 0 passes back what invokeSuspend returns, a TransferOutcome or
                    // null; the other kinds return Unit.
                    return ((MultiStepSuspendTask) create((SuspendContinuation) o2, scope)).invokeSuspend(done);
                }
            case 1:
                {
                    CoroutineScope scope = (CoroutineScope) o;
                    ((MultiStepSuspendTask) create((SuspendContinuation) o2, scope)).invokeSuspend(done);
                    return done;
                }
            case 2:
                {
                    CoroutineScope scope = (CoroutineScope) o;
                    ((MultiStepSuspendTask) create((SuspendContinuation) o2, scope)).invokeSuspend(done);
                    return done;
                }
            // Kinds 3 and 4 receive a SQLiteConnection rather than a scope.
            case 3:
                {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    ((MultiStepSuspendTask) create((SuspendContinuation) o2, connection)).invokeSuspend(done);
                    return done;
                }
            default:
                {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    ((MultiStepSuspendTask) create((SuspendContinuation) o2, connection)).invokeSuspend(done);
                    return done;
                }
        }
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation continuation, Object receiver) {
        byte $kind = this.$kind;
        Object $uri = this.$uri;
        Object $placeholder = this.$placeholder;
        Object $attachmentHash = this.$attachmentHash;
        switch ($kind) {
            case 0:
                {
                    MultiStepSuspendTask task = new MultiStepSuspendTask((ProcessWatcher) $uri, (String) $attachmentHash, (String) $placeholder, continuation, (byte) 0);
                    task.result = receiver;
                    return task;
                }
            case 1:
                // Kind 1 re-reads the callback from result and does not keep the receiver.
                return new MultiStepSuspendTask((String) $attachmentHash, (Callback3) this.result, (ValueHolder) $uri, (ValueHolder) $placeholder, continuation);
            case 2:
                {
                    MultiStepSuspendTask task = new MultiStepSuspendTask((Route) $uri, (DragListener) $attachmentHash, (CacheSession) $placeholder, continuation, (byte) 2);
                    task.result = receiver;
                    return task;
                }
            case 3:
                {
                    MultiStepSuspendTask task = new MultiStepSuspendTask((Integer) $uri, (String) $attachmentHash, (String) $placeholder, continuation, (byte) 3);
                    task.result = receiver;
                    return task;
                }
            default:
                {
                    MultiStepSuspendTask task = new MultiStepSuspendTask((String) $attachmentHash, (String) $placeholder, (ArrayList) $uri, continuation);
                    task.result = receiver;
                    return task;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte $kind = this.$kind;
            TransferOutcome outcome = null;
            // First bind index used by kind 4; index 1 is taken by the text parameter.
            int index = 2;
            int position = 0;
            Unit done = UnitValue.INSTANCE;
            Object $uri = this.$uri;
            Object $placeholder = this.$placeholder;
            Object $attachmentHash = this.$attachmentHash;
            switch ($kind) {
                case 0:
                    {
                        CoroutineScope scope = (CoroutineScope) this.result;
                        // Each branch passes the resumed value to throwOnFailure before doing any
                        // work.
                        ResultChecks.throwOnFailure(result);
                        ContentValues contentValues = new ContentValues();
                        String displayName = (String) $attachmentHash;
                        String contentType = (String) $placeholder;
                        contentValues.put("_display_name", displayName);
                        // A missing content type falls back to the generic binary type.
                        contentValues.put("mime_type", contentType == null ? "application/octet-stream" : contentType);
                        contentValues.put("relative_path", Environment.DIRECTORY_DOWNLOADS + "/Weaver");
                        // Setting is_pending to 1 keeps the new Downloads entry hidden from other
                        // apps until the flag is cleared.
                        contentValues.put("is_pending", new Integer(1));
                        ContentResolver contentResolver = ((ProcessWatcher) $uri).context.getContentResolver();
                        Object inserted;
                        try {
                            // Anything thrown by insert is captured as a Failure and mapped to a
                            // null Uri below.
                            inserted = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                        } catch (Throwable e) {
                            inserted = new Failure(e);
                        }
                        Uri uri = (Uri) (inserted instanceof Failure ? null : inserted);
                        // Returns null when the insert failed or gave no Uri; otherwise it pairs
                        // the resolver with the new Uri.
                        return uri != null ? new TransferOutcome(Objects.requireNonNull(contentResolver), uri) : outcome;
                    }
                case 1:
                    {
                        ValueHolder current = (ValueHolder) $uri;
                        ResultChecks.throwOnFailure(result);
                        String key = (String) $attachmentHash;
                        if (key != null) {
                            List animationSpecs = ChatComposablesKt.presets;
                            // Only a changed key updates state. With current "a", key "b" sets the
                            // holder, calls the callback and sets the second holder to "b". Key
                            // "a" or a null key changes nothing.
                            if (!key.equals((String) current.getValue())) {
                                current.setValue(key);
                                ((Callback3) this.result).invoke(key);
                                ((ValueHolder) $placeholder).setValue(key);
                            }
                        }
                        return done;
                    }
                case 2:
                    {
                        ResultChecks.throwOnFailure(result);
                        CoroutineScope scope = (CoroutineScope) this.result;
                        Route route;
                        // Both jobs share the same scope and route, and the sync job is launched
                        // first.
                        ContactSyncJob syncJob = new ContactSyncJob(route = (Route) $uri, (DragListener) $attachmentHash, null, (byte) 0);
                        StartMode start = StartMode.UNDISPATCHED;
                        // Each launch uses StartMode.UNDISPATCHED, and the job it returns is not
                        // kept.
                        CompositionUtils.launch(scope, null, start, syncJob, 1);
                        CompositionUtils.launch(scope, null, start, new SuspendDispatch(route, (CacheSession) $placeholder, null, (byte) 0), 1);
                        return done;
                    }
                case 3:
                    {
                        SQLiteConnection connection = (SQLiteConnection) this.result;
                        ResultChecks.throwOnFailure(result);
                        // In this kind the captured fields carry the duration, the peaks and the
                        // attachment hash, bound to parameters 1, 2 and 3.
                        SQLiteStatement statement = connection.prepare("UPDATE messages SET voiceDurationMs = ?, voicePeaks = ? WHERE attachmentHash = ?");
                        try {
                            Integer duration = (Integer) $uri;
                            // A null duration or null peaks string is stored as SQL NULL rather
                            // than skipped.
                            if (duration == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindLong(1, duration.intValue());
                            }
                            String peaks = (String) $attachmentHash;
                            if (peaks == null) {
                                statement.bindNull(2);
                            } else {
                                statement.bindText(2, peaks);
                            }
                            statement.bindText(3, (String) $placeholder);
                            // Runs the update once; the finally block closes the statement even
                            // when binding or stepping throws.
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return done;
                    }
                default:
                    {
                        SQLiteConnection connection = (SQLiteConnection) this.result;
                        ResultChecks.throwOnFailure(result);
                        // Kind 4 takes the whole SQL text from the captured field. Parameter 1
                        // gets the text value, and the list fills the rest in order.
                        SQLiteStatement statement = connection.prepare((String) $attachmentHash);
                        try {
                            statement.bindText(1, (String) $placeholder);
                            ArrayList list = (ArrayList) $uri;
                            int size = list.size();
                            // Remaining placeholders start at index 2
                            while (position < size) {
                                Object value = list.get(position);
                                position++;
                                // For a list [5, 9], 5 binds to parameter 2 and 9 to parameter 3;
                                // each element goes through intValue first.
                                statement.bindLong(index, ((Number) value).intValue());
                                index++;
                            }
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return done;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable escape without a throws clause. The method
     * never returns, so the throw at its call site only marks that path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
