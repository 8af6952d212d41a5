/*
 * Resolves a view's size minus its padding. a returns the size at once when both dimensions
 * resolve. Otherwise it suspends on a th1, attaches an lrb pre-draw listener, and registers an re3
 * cleanup through v. measureSize resolves width, then height, and gives null if either fails.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import kotlin.coroutines.Continuation;

public final class ww8 implements h5a {
    public final View view;

    public ww8(View view) {
        this.view = view;
    }

    @Override
    public final Object a(Continuation dk) {
        y4a size = measureSize();
        if (size != null) {
            return size;
        }
        th1 continuation = new th1(1, ec3.E(dk));
        continuation.t();
        ViewTreeObserver viewTreeObserver = this.view.getViewTreeObserver();
        lrb listener = new lrb(this, viewTreeObserver, continuation);
        viewTreeObserver.addOnPreDrawListener(listener);
        continuation.v(new re3(this, viewTreeObserver, listener, (byte) 1));
        return continuation.r();
    }

    public final y4a measureSize() {
        View view = this.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Missing layout params count as -1, the MATCH_PARENT value, so unless padding is negative
        // the measured width is used.
        int width = layoutParams != null ? layoutParams.width : -1;
        y53 resolveDimension = resolveDimension(width, view.getWidth(), view.getPaddingLeft() + view.getPaddingRight());
        if (resolveDimension == null) {
            return null;
        }
        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
        y53 height = resolveDimension(layoutParams2 != null ? layoutParams2.height : -1, view.getHeight(), view.getPaddingTop() + view.getPaddingBottom());
        if (height == null) {
            return null;
        }
        return new y4a(resolveDimension, height);
    }

    public static y53 resolveDimension(int i, int i2, int i3) {
        // -2 is WRAP_CONTENT, which resolves to x53.a. Otherwise a positive layout param after
        // padding wins, then the measured size. For example, param 200 with padding 32 gives 168,
        // and param -1 with width 500 gives 468. If both are non-positive, the result is null.
        if (i != -2) {
            int i4 = i - i3;
            if (i4 > 0) {
                w53.a(i4);
                return new w53(i4);
            }
            int i5 = i2 - i3;
            if (i5 > 0) {
                w53.a(i5);
                return new w53(i5);
            }
            return null;
        }
        return x53.a;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ww8) && je5.A(this.view, ((ww8) obj).view));
    }

    @Override
    public final int hashCode() {
        // 1231 is the hash of subtractPadding = true
        return this.view.hashCode() * 31 + 1231;
    }

    @Override
    public final String toString() {
        return "RealViewSizeResolver(view=" + this.view + ", subtractPadding=true)";
    }
}
