package unnamed

/**
 * Attachment and avatar bytes kept in the database under their SHA-256 hex hash, as the mesh
 * stores what it fetched and reads what it sends or shows. read and get are the names other
 * callers use for load.
 */
class BlobStore(@JvmField val dao: BlobDao) {

    /** The database the blobs live in (VoicePlayer reads a voice note's bytes on it). */
    val db: androidx.room.RoomDatabase get() = dao.db

    /** The bytes stored under the hash, or null when this device does not have them. */
    suspend fun load(hash: String): ByteArray? = dao.loadBytes(hash)

    suspend fun read(hash: String): ByteArray? = load(hash)

    suspend fun get(hash: String): ByteArray? = load(hash)

    suspend fun exists(hash: String): Boolean = dao.exists(hash)

    /** Keeps bytes under their hash; a hash names one content, so a second store changes nothing. */
    suspend fun store(hash: String, mime: String, bytes: ByteArray) {
        dao.insertBlob(BlobEntity(hash, mime, bytes))
    }

    suspend fun totalSize(): Long = dao.totalSize()

    suspend fun delete(hash: String) {
        dao.deleteBlob(hash)
    }
}
