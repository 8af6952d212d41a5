/*
 * Applies one of three updates to a kd8 view, chosen by kind, and returns Unit. kind 0 sets the
 * popup content size and calls r, kind 1 passes coordinates.A() to q, and any other kind runs an
 * fe4 task on the view handler's looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;

public final class ViewUpdateCallback implements he4 {

    public final byte kind;
    public final kd8 target;

    public ViewUpdateCallback(kd8 view, byte kind) {
        this.kind = kind;
        target = view;
    }

    @Override
    public final Object b(Object obj) {
        final byte kind = this.kind;
        Unit unit = zhb.a;
        kd8 view = target;
        switch (kind) {
            case 0: {
                final ac5 size = (ac5) obj;
                view.setPopupContentSize_fhxjrPA(size);
                view.r();
                return unit;
            }
            case 1: {
                xp5 coordinates = (xp5) obj;
                xp5 resolvedCoordinates = coordinates.A();
                resolvedCoordinates.getClass();
                view.q(resolvedCoordinates);
                return unit;
            }
            default: {
                fe4 r = (fe4) obj;
                final Handler staleHandler = view.getHandler();
                // The task runs inline when the view's handler has the current thread's looper and
                // is posted otherwise. With no handler, it runs inline only on a thread without a
                // looper and is otherwise dropped.
                if ((staleHandler != null ? staleHandler.getLooper() : null) == Looper.myLooper()) {
                    r.a();
                } else {
                    final Handler staleHandler2 = view.getHandler();
                    if (staleHandler2 != null) {
                        staleHandler2.post(new hq(r, (byte) 1));
                    }
                }
                return unit;
            }
        }
    }
}
