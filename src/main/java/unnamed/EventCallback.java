/*
 * Single-method callback that is handed a KSerializer through onEvent.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public interface EventCallback {
    void onEvent(KSerializer event);
}
