/*
 * Reports FIPS status: isBoringSslFips asks Conscrypt by reflection whether it is a BoringSSL FIPS
 * build, and isFipsEnabled reads a process-wide flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public abstract class FipsSupport {
    public static final Logger logger = Logger.getLogger(FipsSupport.class.getName());
    /**
     * Starts false; no code here sets it to true.
     */
    public static final AtomicBoolean fipsEnabled = new AtomicBoolean(false);

    public static boolean isBoringSslFips() {
        Boolean result;
        try {
            Class class0 = Class.forName("org.conscrypt.Conscrypt");
            // Calls the static method with no arguments, so the library is not needed at compile
            // time.
            result = (Boolean)class0.getMethod("isBoringSslFIPSBuild", null).invoke(null, null);
        }
        catch(Exception unused_ex) {
            FipsSupport.logger.info("Conscrypt is not available or does not support checking for FIPS build.");
            result = Boolean.FALSE;
        }
        return result;
    }

    public static boolean isFipsEnabled() {
        return FipsSupport.fipsEnabled.get();
    }
}
