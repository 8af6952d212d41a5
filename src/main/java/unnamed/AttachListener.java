/*
 * Callback contract for Annotated items: an attach check, an attach notice, and serialized events.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public interface AttachListener {
    boolean canAttach(Annotated annotated);

    void onAttach(Annotated annotated);

    void onEvent(Annotated annotated, int i, KSerializer payload, Object obj);
}
