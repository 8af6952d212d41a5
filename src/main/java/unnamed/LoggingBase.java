/*
 * Static setup passes each SystemProps default to SystemProps.setProperty, then creates the shared
 * INSTANCE and a logger named after ClientConfig; toString returns the subclass's simple name.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

public abstract class LoggingBase {
    public static volatile SharedInstance INSTANCE;
    public static final Logger logger;

    static {
        try {
            // A non-String key or value throws ClassCastException, caught below, which skips the
            // remaining entries but lets class setup finish.
            for (Map.Entry e : (Set<Map.Entry>) SystemProps.defaults.entrySet()) {
                SystemProps.setProperty((String) e.getKey(),
                        (String) e.getValue());
            }
        } catch (RuntimeException | UnsatisfiedLinkError e) {
            System.err.println("Possibly running android unit test without robolectric");
            e.printStackTrace();
        }
        INSTANCE = new unnamed.SharedInstance();
        logger = Logger.getLogger(ClientConfig.class.getName());
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName();
    }
}
