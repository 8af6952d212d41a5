/*
 * Keeps three captured values and, when i is called, passes the receiver and a list built from
 * them to q36.g, with ", " as the separator argument, then returns p87.a. Every kind value reaches
 * the single default branch, so kind does not change the result.
 */
package unnamed;

import kotlin.Pair;

import kotlinx.coroutines.Deferred;

import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.textclassifier.TextClassification;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class ContinuationLambda implements mh2 {
    // Selects which body i runs and how the captured arguments are read.
    public final byte kind;
    public final Object arg1, arg3, arg2;

    public ContinuationLambda(Object arg1, Object arg2, Object arg3, byte kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object i(Object obj) {
        byte b = kind;
        switch(b) {
            default: {
                // All three captured values must be Strings and obj a t36, or these casts throw
                // ClassCastException; a null arg2 fails at length().
                String first = (String) arg1;
                String second = (String) arg2;
                String third = (String) arg3;
                t36 receiver = (t36) obj;
                // Throws NullPointerException right away if obj is null.
                receiver.getClass();
                String middle = null;
                // An empty second value becomes null so filterNotNull leaves it out: ("a", "",
                // "c") keeps only "a" and "c".
                if (second.length() != 0) {
                    middle = second;
                }
                q36.g(receiver, oy0.C0(ArrayUtils.filterNotNull(new String[]{first, middle, third}), ", ", null, null, null, 62));
                return p87.a;
            }
        }
    }
}
