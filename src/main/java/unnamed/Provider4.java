/*
 * A single-method interface whose provide() returns a kotlinx CoroutineScope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface Provider4 {
    CoroutineScope provide();
}
