/*
 * Invoking the lambda makes a fresh copy through create, which stores the scope, then runs
 * invokeSuspend with Unit. invokeSuspend checks the resume value and refuses empty bytes or a MIME
 * type without the branch's prefix. Otherwise it inserts a pending MediaStore row, writes the
 * bytes into it and then clears the pending flag. If opening, writing or closing the stream fails,
 * the failure is logged, the row is deleted and Boolean.FALSE is returned. Only a completed write
 * returns Boolean.TRUE.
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
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

// Saves bytes into the public MediaStore so they show up in the system gallery.
// kind 0 writes a video to Movies, any other kind writes an image to Pictures.
public final class GallerySaver extends SuspendLambda implements Function2 {
    /**
     * Holds the CoroutineScope passed to create; each branch reads it after create has set it.
     */
    public Object scope;
    /**
     * create maps any nonzero value to 1, so copies keep only the zero-or-not choice that
     * invokeSuspend switches on.
     */
    public final byte kind;
    public final byte[] bytes;
    public final String mimeType;
    public final ContextHolder host;
    public final String baseName;

    public GallerySaver(byte[] bytes, String mimeType, ContextHolder host, String baseName, Continuation continuation, byte kind) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.kind = kind;
        this.bytes = bytes;
        this.mimeType = mimeType;
        this.host = host;
        this.baseName = baseName;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((GallerySaver) create((Continuation) continuation, (CoroutineScope) coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        GallerySaver gallerySaver = new GallerySaver(this.bytes, this.mimeType, this.host, this.baseName, continuation, this.kind == 0 ? (byte) 0 : (byte) 1);
        // Must be set before invokeSuspend runs, since both branches read scope first.
        gallerySaver.scope = obj;
        return gallerySaver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                // The resume value is checked before any MediaStore row exists, so a failed resume
                // leaves nothing to delete.
                CallableUtil.throwOnFailure(obj);
                if (this.bytes.length != 0 && StringExt.startsWith(this.mimeType, "video/", false)) {
                    String extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(this.mimeType);
                    // MimeTypeMap returns null for types it doesn't know, such as a made-up
                    // video/x-test, so the name then ends in .mp4.
                    if (extensionFromMimeType == null) {
                        extensionFromMimeType = "mp4";
                    }
                    ContentValues contentValues = new ContentValues();
                    // For example, baseName "clip" with extension mp4 gives the display name
                    // knit-clip.mp4.
                    contentValues.put("_display_name", ExceptionUnwrapper.concatFour("knit-", this.baseName, ".", extensionFromMimeType));
                    contentValues.put("mime_type", this.mimeType);
                    // Puts the file in a Knit folder under the shared Movies directory.
                    contentValues.put("relative_path", Environment.DIRECTORY_MOVIES + "/Knit");
                    // While is_pending is 1 the item stays hidden from other apps; it is cleared
                    // only after a full write.
                    contentValues.put("is_pending", new Integer(1));
                    ContentResolver contentResolver = this.host.context.getContentResolver();
                    Uri insert = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
                    // The insert failed, so no row exists and there is nothing to clean up.
                    if (insert == null) {
                        return Boolean.FALSE;
                    }
                    Object result;
                    // Failures are captured into result instead of thrown, so the cleanup below
                    // runs rather than the exception escaping.
                    try {
                        OutputStream outputStream = contentResolver.openOutputStream(insert);
                        if (outputStream == null) {
                            // A null stream becomes an exception so it takes the same
                            // delete-and-return-false path.
                            throw new IllegalStateException(("null output stream for " + insert).toString());
                        }
                        try {
                            outputStream.write(this.bytes);
                        } catch (Throwable th) {
                            // Closes the stream before rethrowing, so a failed write doesn't leave
                            // it open; the outer catch then records th.
                            ViewModelProviderHelper.closeSuppressed(outputStream, th);
                            throw th;
                        }
                        // Close sits outside the inner try, so an error from close is also caught
                        // below and counts as a failure.
                        outputStream.close();
                        result = Unit.INSTANCE;
                    } catch (Throwable th) {
                        result = new Failure(th);
                    }
                    // Non-null only when result is a Failure, so a successful write logs nothing.
                    Throwable error = ResultUtil.exceptionOrNull(result);
                    if (error != null) {
                        Log.w("GallerySaver", PathHelpers.concatFive("Failed writing knit-", this.baseName, ".", extensionFromMimeType, " to Movies"), error);
                    }
                    if (result instanceof Failure) {
                        try {
                            // Removes the half-written pending row; the deleted count is unused,
                            // and any error here is swallowed so FALSE is still returned.
                            NumberBoxing.boxInt(contentResolver.delete(insert, null, null));
                        } catch (Throwable ignored) {
                        }
                        return Boolean.FALSE;
                    }
                    // Clearing first makes the update touch only is_pending, which publishes the
                    // finished item.
                    contentValues.clear();
                    contentValues.put("is_pending", new Integer(0));
                    contentResolver.update(insert, contentValues, null, null);
                    return Boolean.TRUE;
                }
                // Reached for empty bytes or a non-video MIME type; nothing is inserted.
                return Boolean.FALSE;
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                CallableUtil.throwOnFailure(obj);
                // Same flow as the video branch, but requires an image/ prefix.
                if (this.bytes.length != 0 && StringExt.startsWith(this.mimeType, "image/", false)) {
                    String extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(this.mimeType);
                    // Unknown image types fall back to a .jpg name.
                    if (extensionFromMimeType == null) {
                        extensionFromMimeType = "jpg";
                    }
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_display_name", ExceptionUnwrapper.concatFour("knit-", this.baseName, ".", extensionFromMimeType));
                    contentValues.put("mime_type", this.mimeType);
                    // Images land in a Knit folder under the shared Pictures directory.
                    contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + "/Knit");
                    contentValues.put("is_pending", new Integer(1));
                    ContentResolver contentResolver = this.host.context.getContentResolver();
                    // The row goes into the Images collection rather than Video.
                    Uri insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    if (insert == null) {
                        return Boolean.FALSE;
                    }
                    Object result;
                    try {
                        OutputStream outputStream = contentResolver.openOutputStream(insert);
                        if (outputStream == null) {
                            throw new IllegalStateException(("null output stream for " + insert).toString());
                        }
                        try {
                            outputStream.write(this.bytes);
                        } catch (Throwable th) {
                            ViewModelProviderHelper.closeSuppressed(outputStream, th);
                            throw th;
                        }
                        outputStream.close();
                        result = Unit.INSTANCE;
                    } catch (Throwable th) {
                        result = new Failure(th);
                    }
                    Throwable error = ResultUtil.exceptionOrNull(result);
                    if (error != null) {
                        // The log text says gallery here instead of Movies; the handling is
                        // otherwise identical.
                        Log.w("GallerySaver", PathHelpers.concatFive("Failed writing knit-", this.baseName, ".", extensionFromMimeType, " to gallery"), error);
                    }
                    if (result instanceof Failure) {
                        try {
                            NumberBoxing.boxInt(contentResolver.delete(insert, null, null));
                        } catch (Throwable ignored) {
                        }
                        return Boolean.FALSE;
                    }
                    contentValues.clear();
                    contentValues.put("is_pending", new Integer(0));
                    // Returning TRUE after this update means the bytes were fully written and the
                    // stream closed.
                    contentResolver.update(insert, contentValues, null, null);
                    return Boolean.TRUE;
                }
                // Reached for empty bytes or a MIME type without the image/ prefix.
                return Boolean.FALSE;
            }
        }
    }
}
