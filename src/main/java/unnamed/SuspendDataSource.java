package unnamed;

import java.util.ArrayList;

/**
 * Each method takes the caller's continuation last, in suspend-function calling style.
 */
public interface SuspendDataSource {
   Object fetch(SuspendContinuation completion);

   Object save(ArrayList list, SuspendContinuation completion);
}
