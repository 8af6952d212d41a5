/*
 * Returns the shared EventPayloadSerializer instance typed as sc3.
 */
package unnamed;

public final class SerializerAccess {
    public final sc3 serializer() {
        return EventPayloadSerializer.INSTANCE;
    }
}
