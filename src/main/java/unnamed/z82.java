/*
 * a() builds and returns a new object chosen by s from the stored i92. Case 1 hands its l93 to the
 * i92 before returning it. The default case, on API 33 and above, also schedules a registration
 * step for the new ou7 on the main thread.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class z82 implements fe4 {
    public final byte s;
    public final i92 X;

    public z82(i92 i, byte b) {
        s = b;
        X = i;
    }

    @Override
    public final Object a() {
        switch (s) {
            case 0:
                return new ee4(X.k0, new bb(X, (byte) 12));
            case 1:
                // The same l93 instance is passed to e and then returned, so the caller and the
                // receiver of e share it.
                l93 l = new l93();
                X.a().e(l);
                return l;
            case 2:
                // When there is no intent, null is passed instead of its extras.
                return new ge9(X.getApplication(), X, X.getIntent() != null ? X.getIntent().getExtras() : null);
            default:
                ou7 ou = new ou7(new t0(X, (byte) 5));
                // Below API 33 the registration step is skipped and ou7 is returned as built.
                if (Build.VERSION.SDK_INT >= 33) {
                    // On the main thread x.s.a runs with y82 before returning; from any other
                    // thread x82 is posted to the main looper and runs only after a() has
                    // returned.
                    if (je5.A(Looper.myLooper(), Looper.getMainLooper())) {
                        X.s.a(new y82(ou, X));
                    } else {
                        new Handler(Looper.getMainLooper()).post(new x82(X, ou, (byte) 0));
                    }
                }
                return ou;
        }
    }
}
