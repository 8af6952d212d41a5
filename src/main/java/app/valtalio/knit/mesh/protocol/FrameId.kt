package app.valtalio.knit.mesh.protocol

import java.nio.ByteBuffer
import java.util.UUID

/**
 * Frame ids: a UUID in its canonical text form, carried as its 16 bytes on compact links (LoRa).
 */
object FrameId {
    fun new(): String = UUID.randomUUID().toString()

    /** [new] under a name Java can call. */
    fun new_(): String = new()

    /** A mesh post gets the same id each time the same packet arrives. */
    fun forMeshPost(from: Long, packetId: Long): String =
        UUID.nameUUIDFromBytes("meshpost:$from:$packetId".encodeToByteArray()).toString()

    /** The 16 bytes of [id], or null when it is not a UUID in canonical form. */
    fun toBytesOrNull(id: String): ByteArray? {
        val uuid = try {
            UUID.fromString(id)
        } catch (e: IllegalArgumentException) {
            return null
        }
        if (uuid.toString() != id) return null
        return ByteBuffer.allocate(16).putLong(uuid.mostSignificantBits).putLong(uuid.leastSignificantBits).array()
    }

    fun fromBytes(bytes: ByteArray): String {
        val buffer = ByteBuffer.wrap(bytes)
        return UUID(buffer.long, buffer.long).toString()
    }

    /** Only frames whose id is canonical are taken in, so one frame cannot pass under two spellings. */
    fun admits(envelope: RelayEnvelope): Boolean = toBytesOrNull(envelope.id) != null
}
