/*
 * Singleton holding a log tag equal to LoggedComponent's simple class name.
 */
package unnamed;

public final class LogHolder {

   public static final LogHolder INSTANCE = new LogHolder();
   public static final String TAG = LoggedComponent.class.getSimpleName();
}
