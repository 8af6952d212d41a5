/*
 * Suspending storage for CallTomb lists: readTombs returns a list and writeTombs saves one, each
 * completing through a continuation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SuspendDataSource {
   Object readTombs(Continuation<? super List<CallTomb>> completion);

   Object writeTombs(ArrayList<CallTomb> list, Continuation<? super Unit> completion);
}
