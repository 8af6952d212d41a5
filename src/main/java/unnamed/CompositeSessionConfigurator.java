/*
 * Runs a list of SessionConfigurators in order against one SessionConfiguration and stops at the
 * first result whose status is non-zero.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.ArrayList;

public final class CompositeSessionConfigurator implements SessionConfigurator {
    public final ArrayList configurators;

    public CompositeSessionConfigurator(ArrayList configurators) {
        super();
        this.configurators = configurators;
    }

    // Returns the first result with a non-zero status, else a result with status 0.
    @Override
    public final SessionResult configure(SessionConfiguration configuration) throws CameraAccessException {
        ArrayList configurators = this.configurators;
        // size is read once, so configurators added during the loop are not visited. Each element
        // must be a SessionConfigurator or the cast fails.
        int size = configurators.size();
        int i = 0;
        while (i < size) {
            Object configurator = configurators.get(i);
            i++;
            SessionResult result = ((SessionConfigurator)configurator).configure(configuration);
            if (result.status != 0) {
                return result;
            }
        }

        // An empty list, or all statuses equal to 0, gives this new result. For example, if the
        // statuses are 0, 2 and 5, the second result is returned and the third configurator is
        // never called.
        return new SessionResult(0, (byte) 1);
    }
}
