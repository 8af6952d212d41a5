/*
 * Wraps an Android OnBackInvokedDispatcher so that enabling or disabling the callback registers or
 * unregisters one OnBackInvokedCallback at a fixed priority. The registered flag keeps those
 * dispatcher calls paired.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackCompat extends CallbackBase {
    public final OnBackInvokedDispatcher dispatcher;
    public final OnBackInvokedCallback onBackInvoked;
    public final int priority;
    /**
     * Tracks whether onBackInvoked is currently registered with the dispatcher. setEnabled reads
     * it so the callback is never registered twice or unregistered while absent.
     */
    public boolean registered;

    public BackCallbackCompat(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
        // On API level 33 exactly, the callback is a method reference to handleBack; on any other
        // level it is a LegacyBackCallback wrapping this instance.
        this.onBackInvoked = Build.VERSION.SDK_INT == 33 ? this::handleBack : new LegacyBackCallback(this);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        OnBackInvokedCallback onBackInvokedCallback = this.onBackInvoked;
        if (enabled && !this.registered) {
            this.dispatcher.registerOnBackInvokedCallback(this.priority, onBackInvokedCallback);
            this.registered = true;
        } else {
            // Reached when enabled is false or the callback is already registered. It returns
            // unless this call disables a registered callback, so repeated setEnabled(true) or
            // setEnabled(false) calls do nothing.
            if (enabled || !this.registered) {
                return;
            }
            this.dispatcher.unregisterOnBackInvokedCallback(onBackInvokedCallback);
            this.registered = false;
        }
    }
}
