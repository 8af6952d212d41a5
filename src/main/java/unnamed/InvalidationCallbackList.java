/*
 * Tracks remote callbacks for an invalidation service and updates the service when a callback's
 * process dies.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room3.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService multiInstanceInvalidationService) {
        this.service = multiInstanceInvalidationService;
    }

    @Override
    public final void onCallbackDied(IInterface callback, Object cookie) {
        // The cookie is the value the callback was registered with, and it must be an Integer or
        // the cast throws. It is handed to remove on the service's X.
        this.service.X.remove((Integer) cookie);
    }
}
