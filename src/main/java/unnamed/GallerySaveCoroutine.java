/*
 * Two coroutine bodies share this class; the variant byte set by each constructor picks which one
 * runs. Variant 0 looks for a requested message id among a chat's messages, counting from the
 * list's end. When it finds the id, it moves the id into a second holder and launches a scroll to
 * that position. Variant 1 writes image bytes into Pictures/Weave through MediaStore and yields
 * whether the write succeeded. In both variants, invoke builds a fresh copy through create and
 * runs invokeSuspend on it straight away, and the Object fields hold different kinds of objects
 * per variant.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class GallerySaveCoroutine extends SuspendLambda2 implements Function2 {
    /**
     * Either 0 or 1; it selects which constructor's data the Object fields carry and which branch
     * of invoke, create and invokeSuspend runs.
     */
    public final byte variant;
    /**
     * Variant 0 keeps the ChatState here; variant 1 leaves it unset, and create stores its second
     * argument in it.
     */
    public Object holder;
    public final Object payload;
    public final Object value;
    public final Object context;
    public final Object callback;

    public GallerySaveCoroutine(ChatState chatState, CoroutineScope coroutineScope, 
                        ValueHolder anchorCommitValue, ValueHolder pendingScrollValue, 
                        Navigator scrollToItem, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.holder = chatState;
        this.payload = coroutineScope;
        this.value = anchorCommitValue;
        this.context = pendingScrollValue;
        this.callback = scrollToItem;
    }

    public GallerySaveCoroutine(byte[] imageData, String mimeType, GallerySaver storageHelper,
                        String saveName, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.payload = imageData;
        this.value = mimeType;
        this.context = storageHelper;
        this.callback = saveName;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Variant 0 drops the result of invokeSuspend and returns Unit; variant 1 returns the
        // Boolean that invokeSuspend produced.
        switch (variant) {
            case 0:
                ((GallerySaveCoroutine) create((Continuation) arg2, (CoroutineScope) arg1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                return ((GallerySaveCoroutine) create((Continuation) arg2, (CoroutineScope) arg1)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        switch (variant) {
            case 0:
                return new GallerySaveCoroutine((ChatState)holder, (CoroutineScope)payload, (ValueHolder)value, (ValueHolder) context, (Navigator) callback, continuation);
            // Variant 1 copies its four values and keeps the create argument in holder; variant 0
            // above ignores that argument and reuses this instance's ChatState.
            default:
            GallerySaveCoroutine scope =  new GallerySaveCoroutine((byte[]) payload, (String)value, (GallerySaver)context, (String) callback, continuation);
                scope.holder = object;
                return scope;
        }
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        switch (variant) {
            case 0: {
            final ChatState composeClient = (ChatState) holder;
            FailureChecks.throwOnFailure($result);
            final ValueHolder mutableState = (ValueHolder) value;
            final List animationSpecs = ChatComposablesKt.presets;
            String targetId = (String) mutableState.getValue();
            // A null request means there is nothing to locate, so the run ends with no state
            // changed.
            if (targetId == null) {
                return Unit.INSTANCE;
            }
            // Position of the target in the reversed list, or -1 when it is absent
            Iterator it = CollectionFlattenKt.reversedView(composeClient.messages).iterator();
            int foundIndex = 0;
            // The delegate's previous() walks the original list backwards, so foundIndex is a
            // position in the reversed view. For messages [a, b, c] and target b, c is checked at
            // 0 and b matches at 1.
            while (true) {
            final ListIterator delegate = ((ReversedListIterator) it).delegate;
            if (!delegate.hasPrevious()) {
                foundIndex = -1;
                break;
            }
            final Envelope item = (Envelope) delegate.previous();
            final boolean matches = Objects2.equal(item.id, targetId);
            if (matches) {
                break;
            }
            ++foundIndex;
            }
            // Clearing the request first keeps a later run from scrolling again; the id moves into
            // the second holder before the scroll coroutine is launched with foundIndex.
            if (foundIndex >= 0) {
                mutableState.setValue(null);
                ((ValueHolder) context).setValue(targetId);
                CoroutineBuilders.launch((CoroutineScope) payload, null, null, new ScrollToIndexCoroutine((Navigator) callback, foundIndex, null, (byte) 0), 3);
                return Unit.INSTANCE;
            }
            // Target not in the list yet: clear the request unless more messages may still be loaded
            if (!composeClient.loading && (!composeClient.hasMore || composeClient.messages.size() >= 5000)) {
                mutableState.setValue(null);
            }
            return Unit.INSTANCE;
            }
            default: {
            final String saveName = (String) callback;
            final String mimeType = (String) value;
            FailureChecks.throwOnFailure($result);
            final byte[] imageData = (byte[]) payload;
            Boolean saved;
            // Empty data, or a MIME type not starting with image/, yields false without touching
            // MediaStore.
            if (imageData.length == 0 || !BytesKt.startsWith(mimeType, "image/", false)) {
                saved = Boolean.FALSE;
            } else {
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            // MimeTypeMap returns null for types it does not know, so the name falls back to jpg.
            // With image/png and saveName abc, the display name is weave-abc.png.
            if (extension == null) {
                extension = "jpg";
            }
            final ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", StringFormat.concat("weave-", saveName, ".", extension));
            contentValues.put("mime_type", mimeType);
            contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + "/Weave");
            // is_pending 1 keeps the new row hidden from other apps while the bytes are written;
            // it is cleared only after a successful write.
            contentValues.put("is_pending", (Integer)1);
            final ContentResolver contentResolver = ((GallerySaver) context).appContext.getContentResolver();
            final Uri insertedUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // A null insert result means no row was created, so there is nothing to delete.
            if (insertedUri == null) {
                saved = Boolean.FALSE;
            } else {
            Object outcome = Unit.INSTANCE;
            // Any throw in this block is caught below and recorded as a Result.Failure rather than
            // escaping. That includes the null-stream check, the write and the close.
            try {
                OutputStream outputStream = contentResolver.openOutputStream(insertedUri);
                if (outputStream == null) {
                    throw new IllegalStateException("null output stream for " + insertedUri);
                }
                try {
                    outputStream.write(imageData);
                }
                catch (final Throwable e) {
                    // Close the stream without hiding the write failure
                    BaseNode.closeFinally(outputStream, e);
                    throw e;
                }
                outputStream.close();
            }
            catch (final Throwable e) {
                outcome = new kotlin.Result.Failure(e);
            }
            final Throwable failure = ResultValues.exceptionOrNull(outcome);
            if (failure != null) {
                Log.w("GallerySaver", StringFormat.concat("Failed writing weave-", saveName, ".", extension, " to gallery"), failure);
            }
            // On failure, the partly written row is deleted so no pending entry is left behind.
            // Errors from that delete are swallowed, and the result is false.
            if (outcome instanceof kotlin.Result.Failure) {
                try {
                    BaseNode.boxInt(contentResolver.delete(insertedUri, null, null));
                }
                catch (final Throwable ignored) {}
                saved = Boolean.FALSE;
            } else {
            // Clear the pending flag so the image becomes visible
            contentValues.clear();
            contentValues.put("is_pending", (Integer)0);
            // Because the values were cleared, this update changes only is_pending, not the name,
            // type or path set at insert.
            contentResolver.update(insertedUri, contentValues, null, null);
            saved = Boolean.TRUE;
            }
            }
            }
            return saved;
            }
        }
    }
}
