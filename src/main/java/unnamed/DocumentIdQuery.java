/*
 * Runs one ContentResolver lookup for a Uri as a coroutine body, with the lookup picked by the
 * mode byte. Calling m builds a fresh instance through r, bound to the given continuation, and
 * runs its t with Unit, so each run starts from its own object. t reaches the resolver through the
 * owner's appContext. Throwables from the lookup are caught and turned into a fallback value
 * (false or null) instead of propagating.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.Objects;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

// mode 0 checks that the document exists, modes 1 and 2 look up its MIME type
public final class DocumentIdQuery extends ona implements ve4 {
    public final ChatViewModel owner;
    public final byte mode;
    public final Uri uri;

    public DocumentIdQuery(ChatViewModel owner, Uri uri, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.owner = owner;
        this.uri = uri;
    }

    /**
     * The first argument is ignored; owner, uri and mode are copied into the new instance, and any
     * mode other than 0 or 1 is rebuilt as 2.
     */
    @Override public final Continuation r(Continuation continuation, Object obj) {
        Continuation thisContinuation;
        switch (this.mode) {
            case 0:
                thisContinuation = new DocumentIdQuery(this.owner, uri, continuation, (byte) 0);
                return thisContinuation;

            case 1:
                thisContinuation = new DocumentIdQuery(this.owner, uri, continuation, (byte) 1);
                return thisContinuation;
        }
        thisContinuation = new DocumentIdQuery(this.owner, uri, continuation, (byte) 2);
        return thisContinuation;
    }

    /**
     * Every mode takes the same path: a new instance for the continuation, then t with Unit.
     */
    @Override public final Object m(Object obj, Object obj2) {
        Unit unit = zhb.a;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation thisContinuation = (Continuation) obj2;
        switch (this.mode) {
            case 0:
                return ((DocumentIdQuery) r(thisContinuation, scope)).t(unit);
            case 1:
        }
        return ((DocumentIdQuery) r(thisContinuation, scope)).t(unit);
    }

    @Override public final Object t(Object obj) {
        String mimeType = null;
        Object valueOf;
        switch (this.mode) {
            case 0: {
                q79.j(obj);
                ContentResolver contentResolver = this.owner.appContext.getContentResolver();
                Uri uri = this.uri;
                try {
                    // Only the document_id column is asked for, because the check needs just
                    // whether a first row exists; a null cursor also yields false.
                    Cursor query = contentResolver.query(uri, new String[]{"document_id"}, null, null, null);
                    boolean hasDocument = false;
                    if (query != null) {
                        boolean moveToFirst;
                        try {
                            moveToFirst = query.moveToFirst();
                        } catch (Throwable e) {
                            // If moveToFirst throws, the cursor and the error go to mfb.q before
                            // the rethrow, and the outer catch then turns that error into false.
                            mfb.q(query, e);
                            throw e;
                        }
                        // The cursor is closed before the result is read, so a cursor is not left
                        // open on the success path.
                        query.close();
                        if (moveToFirst) {
                            hasDocument = true;
                        }
                    }
                    valueOf = Boolean.valueOf(hasDocument);
                } catch (Throwable throwable) {
                    valueOf = new kotlin.Result.Failure(throwable);
                }
                // Any throwable from the query maps to false, so an unreadable document and a
                // missing one give the caller the same answer.
                return valueOf instanceof kotlin.Result.Failure ? Boolean.FALSE : (Boolean) valueOf;
            }

            case 1: {
                q79.j(obj);
                ContentResolver contentResolver2 = this.owner.appContext.getContentResolver();
                Uri contentUri = this.uri;
                // This check sits outside the try, so a null uri throws here instead of becoming a
                // null result.
                Objects.requireNonNull(contentUri);
                try {
                    valueOf = contentResolver2.getType(contentUri);
                } catch (Throwable e) {
                    valueOf = new kotlin.Result.Failure(e);
                }
                // Both a failed lookup and a null type from getType end as a null return.
                if (!(valueOf instanceof kotlin.Result.Failure)) {
                    mimeType = (String) valueOf;
                }
                return mimeType;
            }

            // Mode 2 matches mode 1 except that there is no null check on the uri before the
            // lookup.
            default: {
                q79.j(obj);
                ContentResolver contentResolver3 = this.owner.appContext.getContentResolver();
                try {
                    valueOf = contentResolver3.getType(this.uri);
                } catch (Throwable e) {
                    valueOf = new kotlin.Result.Failure(e);
                }
                if (!(valueOf instanceof kotlin.Result.Failure)) {
                    mimeType = (String) valueOf;
                }
                return mimeType;
            }
        }
    }
}
