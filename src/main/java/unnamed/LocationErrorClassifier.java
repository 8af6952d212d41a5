/*
 * Maps an error to a SessionFailure. Below API level 33, a SecurityException whose message
 * contains "location" becomes OffScreenLocation; everything else, including a null message, is
 * DeadSession.
 */
package unnamed;

import android.os.Build;

public final class LocationErrorClassifier {

  public static final SessionFailure classify(LocationErrorClassifier classifier, Throwable err) {
    int sdk = Build.VERSION.SDK_INT;
    classifier.getClass();
    SessionFailure failure = SessionFailure.DeadSession;
    if (sdk >= 33) {
      return failure;
    }
    if (!(err instanceof SecurityException)) {
      return failure;
    }
    String message = err.getMessage();
    if (message == null) {
      return failure;
    }
    // For example, "Missing location permission" on API 30 gives OffScreenLocation.
    if (StringRemovers.contains(message, "location", true)) {
      return SessionFailure.OffScreenLocation;
    }
    return failure;
  }

}
