/*
 * Declares callbacks for a camera failure with its I/O exception, plus cancel, retire and route
 * lookup.
 */
package unnamed;

import java.io.IOException;

public interface CameraCallback {

    void onError(CameraFailure cameraFailure, IOException iOException);

    void cancel();

    RouteInfo getRoute();

    void retire();
}
