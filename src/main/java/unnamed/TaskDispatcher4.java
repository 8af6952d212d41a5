/*
 * Runs one deferred action chosen by taskId, using a target and payload fixed at construction: it
 * either opens the call screen for a snapshot's call id or logs a reaction's emoji. Both paths
 * return the Unit marker, and anything thrown propagates unchanged, checked exceptions included.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraManager;
import android.location.LocationManager;
import android.net.Uri;
import android.view.MotionEvent;

import app.valtalio.knit.R;
import app.valtalio.knit.ui.call.CallActivity;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import kotlinx.coroutines.CoroutineScope;

public final class TaskDispatcher4 implements fe4 {
    /**
     * Selects the branch in invoke; any value other than 14 takes the logging branch.
     */
    public final byte taskId;
    public final Object target;
    public final Object payload;

    public TaskDispatcher4(Object target, Object payload, byte taskId) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        try {
            // Kinds 14 and 18 are the ones this version creates; the others wait in TaskDispatcher4.2.java.
            switch (this.taskId) {
                case 14: {
                    // Kind 14 needs a Context target and a CallSnapshot payload; other types fail
                    // here with ClassCastException.
                    Context context = (Context) this.target;
                    CallSnapshot u = (CallSnapshot) this.payload;
                    CallIntents callIntents = CallActivity.Companion;
                    String str = u.callId;
                    // Throws NullPointerException if Companion is null, before any intent is
                    // built.
                    callIntents.getClass();
                    context.startActivity(CallIntents.createCallIntent(context, str));
                    return UnitMarker.INSTANCE;
                }
                // Kind 18 and every unknown kind expect a Logger2 target and a ReactionSummary
                // payload.
                case 18:
                default:
                    ((Logger2) this.target).log(((ReactionSummary) this.payload).emoji);
                    return UnitMarker.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable leaves unwrapped and this
        // method never returns.
        throw (T) thrown;
    }
}
