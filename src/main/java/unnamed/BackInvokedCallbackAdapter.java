/*
 * Bridges the platform back-gesture callback to a Clock action. The action runs on each back
 * event, and a null action is skipped.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
 public final Clock action;

 public BackInvokedCallbackAdapter(Clock clock) {
  this.action = clock;
 }

 public final void onBackInvoked() {
  Clock clock = this.action;
  if (clock != null) {
   clock.invoke();
  }
 }
}
