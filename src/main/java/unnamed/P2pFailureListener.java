/*
 * Bridges a Wi-Fi P2P action callback to a suspended coroutine, resuming it with success or with a
 * failure exception that carries a readable reason and a category. Callbacks that arrive after the
 * continuation has completed are ignored.
 */
package unnamed;

import android.app.ActivityManager;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Build;
import kotlinx.coroutines.CancellableContinuation;

public final class P2pFailureListener implements WifiP2pManager.ActionListener {
  public final CancellableContinuation session;
  public final String serviceName;

  public P2pFailureListener(CancellableContinuation session, String serviceName, P2pController controller) {
    super();
    this.session = session;
    this.serviceName = serviceName;
  }

  @Override
  public final void onFailure(int reason) {
    CancellableContinuation session = this.session;

    // Acts only while the continuation is still incomplete, so a cancelled or already resumed
    // session is not resumed again.
    if (session.getState() instanceof IncompleteState) {
      String reasonStr =
              switch (reason) {
                case WifiP2pManager.ERROR -> "ERROR";
                case WifiP2pManager.P2P_UNSUPPORTED -> "P2P_UNSUPPORTED";
                case WifiP2pManager.BUSY -> "BUSY";
                case WifiP2pManager.NO_SERVICE_REQUESTS -> "NO_SERVICE_REQUESTS";
                // Unknown reason codes appear as their number, so a code of 7 gives a message
                // ending in "failed: 7".
                default -> String.valueOf(reason);
              };

      String msg = this.serviceName + " failed: " + reasonStr;
      WifiDirectIssue failureType;

      // A busy framework is reported as a hotspot issue; other reasons outside the version check
      // fall back to no Wi-Fi Direct.
      if (reason == WifiP2pManager.BUSY) {
        failureType = WifiDirectIssue.Hotspot;
      } else if (reason == WifiP2pManager.ERROR
              && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
              && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        // on these versions a generic error may be caused by the app not being in the foreground
        var activityInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(activityInfo);
        // Importance above 100, the foreground level, marks the process as not in front.
        failureType = (activityInfo.importance > 100) ? WifiDirectIssue.Background : WifiDirectIssue.NoWifiDirect;
      } else {
        failureType = WifiDirectIssue.NoWifiDirect;
      }

      session.resumeWith(new Failure(new WrappedException2(msg, failureType, 4)));
    }
  }

  @Override
  public final void onSuccess() {
    CancellableContinuation session = this.session;
    if (session.getState() instanceof IncompleteState) {
      session.resumeWith(UnitValue.INSTANCE);
    }
  }
}
