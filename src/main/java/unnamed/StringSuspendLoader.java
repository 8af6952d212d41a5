/*
 * Suspending lookup that takes a string and completes its continuation with a TextVerdict.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface StringSuspendLoader {
   Object load(String str, Continuation<? super TextVerdict> dVal);
}
