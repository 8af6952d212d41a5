/*
 * Serves two roles, and the fields mean different things in each. Built from a future, a
 * completion handle and a name, it passes the future's result or failure on to the handle. Built
 * from a Result3 and another FontLoadCallback, it stores the result's value and checks along the
 * chain whether loading is done.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.Surface;

import java.util.concurrent.CancellationException;

public final class FontLoadCallback implements ResultListener {
    public final Object parent;
    public final Object callback;
    public final Object name;

    public final Typeface getTypeface() {
        final Typeface typeface = (Typeface)this.name;
        // Calling getClass makes a null value fail here with a NullPointerException instead of
        // later.
        typeface.getClass();
        return typeface;
    }

    public final boolean isDone() {
        // The check is done unless the parent still holds this value; in that case it is done only
        // if the chained callback exists and is itself done, checked down the chain.
        if (((ValueSource)this.parent).getValue() == this.name) {
            final FontLoadCallback callback = (FontLoadCallback)this.callback;
            if (callback == null || !callback.isDone()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void onFailure(final Throwable t) {
        final boolean cancelled = t instanceof CancellationException;
        final CompletionHandle callback = (CompletionHandle)this.callback;
        // A cancellation fails the handle with a CancelledException whose message is the name
        // followed by " cancelled.". Any other failure completes the handle with null.
        if (cancelled) {
            ComposeUtilsKt.checkResult(null, callback.setException(new CancelledException(((String)this.name).concat(" cancelled."), t)));
            return;
        }
        callback.set(null);
    }

    @Override
    public final void onSuccess(final Object o) {
        final Surface surface = (Surface)o;
        // The Surface cast only checks the type; the parent future's result is what gets passed to
        // the handle, and it runs on the direct executor.
        SurfaceFutures.propagate(true, (FutureWithListener)this.parent, (CompletionHandle)this.callback, DirectExecutor.getInstance());
    }

    public FontLoadCallback(final FutureWithListener parent, final CompletionHandle callback, final String name) {
        this.parent = parent;
        this.callback = callback;
        this.name = name;
    }

    /**
     * Here name takes the Result3's value rather than a String, and this is the form that
     * getTypeface and isDone read.
     */
    public FontLoadCallback(final Result3 result3, final FontLoadCallback callback) {
        this.parent = result3;
        this.callback = callback;
        this.name = result3.value;
    }
}
