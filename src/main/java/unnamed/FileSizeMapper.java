/*
 * Adapts FileSizeSource to ToLongFunction by returning its size; any other argument type fails the
 * cast.
 */
package unnamed;

import java.util.function.ToLongFunction;

public final class FileSizeMapper implements ToLongFunction {
   @Override
   public long applyAsLong(Object obj) {
      return ((FileSizeSource)obj).size();
   }
}
