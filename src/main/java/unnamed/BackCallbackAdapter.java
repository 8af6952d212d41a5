/*
 * Bridges the platform back-gesture callback to a kh2 object, calling its a() on each back
 * invocation when a callback was supplied.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final kh2 callback;
    
    public BackCallbackAdapter(kh2 callback) {
        this.callback = callback;
    }
    
    public final void onBackInvoked() {
        kh2 currentCallback = this.callback;
        if (currentCallback != null) {
            currentCallback.a();
        }
    }
}
