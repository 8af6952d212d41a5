package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * Where the LoRa bridge keeps its [BridgeSnapshot] across restarts: one JSON file, replaced whole on
 * each save. A missing or unreadable file loads as no snapshot, so the limiters start empty. (The
 * file form is the plainest that load/save imply: guess.)
 */
class LoraStateStore(private val file: File) {
    suspend fun load(): BridgeSnapshot? = withContext(Dispatchers.IO) {
        if (!file.exists()) return@withContext null
        runCatching { Json.decodeFromString(BridgeSnapshot.serializer(), file.readText()) }.getOrNull()
    }

    suspend fun save(snapshot: BridgeSnapshot) = withContext(Dispatchers.IO) {
        val temp = File(file.path + ".tmp")
        temp.writeText(Json.encodeToString(BridgeSnapshot.serializer(), snapshot))
        if (!temp.renameTo(file)) {
            temp.delete()
            error("cannot replace $file")
        }
    }
}
