/*
 * Holds the constant INITIAL_SIZE, set to 0 during class initialization.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class EmptyCacheHolder {

   public static final int INITIAL_SIZE;

   static {
      INITIAL_SIZE = 0;
      new WeakHashMap<>(0);
   }
}
