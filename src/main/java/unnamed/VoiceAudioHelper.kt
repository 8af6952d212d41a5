package unnamed

import java.util.Base64
import net.zetetic.database.DatabaseErrorHandler
import net.zetetic.database.sqlcipher.SQLiteDatabase
import android.database.sqlite.SQLiteException
import kotlin.ranges.IntRange
import kotlin.text.Regex

// Shared helper: audio metadata, text segmenting, language selection, preference
// (de)serialization and a set of small policy/arrangement singletons picked by [kind].
// Its waveform decoding, text segmenting (which Translator runs) and the two MutableState equality policies
// (kinds 5 and 13, MutableStateCreator) and the SQLCipher database error handler (kind 12, ProviderFunction's
// driver) stand here; the rest waits in the piece
// VoiceAudioHelper.2.kt.
class VoiceAudioHelper : Matcher2, DatabaseErrorHandler {
    companion object {
        /** The equality policies a restored MutableState takes (MutableStateCreator): referential and structural. */
        @JvmField val KIND_FIVE = VoiceAudioHelper(5)
        @JvmField val KIND_THIRTEEN = VoiceAudioHelper(13)
        @JvmField val KIND_TWELVE = VoiceAudioHelper(12)

        // Collects link, mention and entity ranges, sorts them and merges
        // overlapping or adjacent ones.
        @JvmStatic
        fun lookupSegments(
            text: String,
            entities: List<IntRange>,
        ): ArrayList<IntRange> {
            val ranges = buildList {
                // The links as the chat finds them (LinkExtractor), and the mentions (@name, as the mention popup writes them).
                addAll(LinkExtractor.urlPattern.findAll(text).map { it.range })
                addAll(Regex("@\\S+").findAll(text).map { it.range })
                // Caller entities are kept only when they are non-empty and lie within the text.
                // Link and mention ranges are taken as found.
                addAll(entities.filter { it.first >= 0 && it.last < text.length && !it.isEmpty() })
            }.sortedBy { it.first }
            val merged = ArrayList<IntRange>()
            // Because the ranges are sorted by start, each one only needs to be compared with the
            // last merged range.
            for (range in ranges) {
                val last = merged.lastOrNull()
                // Overlapping and adjacent ranges merge. For example, 0..4 and 5..9 become 0..9.
                if (last != null && range.first <= last.last + 1) {
                    // Taking the maximum end keeps a range that lies inside the previous one from
                    // shortening it.
                    merged[merged.size - 1] = IntRange(last.first, maxOf(last.last, range.last))
                    continue
                }
                merged.add(range)
            }
            return merged
        }

        @JvmStatic
        fun joinPlainTokens(
            text: String,
            entities: List<IntRange>,
        ): String = splitTokens(text, entities)
            .filterIsInstance<Words>()
            .joinToString(" ") { it.text }

        // Splits text into kept segments (blank runs and merged ranges) and plain text.
        @JvmStatic
        fun splitTokens(
            text: String,
            entities: List<IntRange>,
        ): ArrayList<Any> {
            val tokens = ArrayList<Any>()
            var cursor = 0
            // The merged ranges are sorted and disjoint, so the cursor never moves backwards and
            // substring start never exceeds end.
            lookupSegments(text, entities).forEach { entity ->
                if (entity.first > cursor) {
                    val segment = text.substring(cursor, entity.first)
                    // Gaps that are only whitespace count as kept rather than plain.
                    tokens += if (segment.isBlank()) Plain(segment) else Words(segment)
                }
                tokens += Plain(text.substring(entity.first, entity.last + 1))
                cursor = entity.last + 1
            }
            if (text.length > cursor) {
                val segment = text.substring(cursor, text.length)
                tokens += if (segment.isBlank()) Plain(segment) else Words(segment)
            }
            return tokens
        }

        @JvmStatic
        fun decodeBase64Floats(encoded: String?): FloatArray? = encoded
            ?.let { runCatching { Base64.getDecoder().decode(it) }.getOrNull() }
            ?.takeIf { it.isNotEmpty() }
            ?.let { bytes ->
                FloatArray(bytes.size) { index -> (bytes[index].toInt() and 0xFF) / 255f }
            }
    }

    @JvmField
    val kind: Byte

    constructor(value: Byte) {
        kind = value
    }

    override fun matches(left: Any?, right: Any?): Boolean {
        // Kind 5 compares by identity, and every other kind compares with equals.
        if (kind != 5.toByte()) {
            return left == right
        }
        return left === right
    }

    // A corrupt database is left in place: no file is deleted.
    override fun onCorruption(
        sqLiteDatabase: SQLiteDatabase,
        sqLiteException: SQLiteException,
    ) {
    }

    override fun toString() = when (kind) {
        5.toByte() -> "ReferentialEqualityPolicy"
        13.toByte() -> "StructuralEqualityPolicy"
        else -> super.toString()
    }
}
