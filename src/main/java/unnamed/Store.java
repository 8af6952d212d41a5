/*
 * A store whose create suspends and whose put accepts values.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Store {

    Object create(Continuation continuation);

    void put(Object value);
}
