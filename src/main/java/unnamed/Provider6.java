package unnamed;

import kotlinx.coroutines.Deferred;

/**
 * Single-method supplier of a Deferred.
 */
public interface Provider6 {
    Deferred provide();
}
