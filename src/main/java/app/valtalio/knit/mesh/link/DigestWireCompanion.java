/*
 * Exposes the kotlinx serializer for DigestWire to Java callers through an instance method.
 */
package app.valtalio.knit.mesh.link;
import kotlinx.serialization.KSerializer;


public final class DigestWireCompanion {
    public final KSerializer serializer() {
        return DigestWire.Companion.serializer();
    }
}
