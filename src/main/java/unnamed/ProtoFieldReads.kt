@file:JvmName("ProtoFieldReads")

package unnamed

// One field of a protobuf record, read by number (LoRa board records: RecordParser, PackedMetadata,
// ProtoFields.readVarint). They stood in MiscUtilsKt.kt, where the obfuscated build had merged them.

fun readStringField(fieldNumber: Int, data: ByteArray): String? =
    runCatching {
            val reader: ByteReader = ByteReader(data, 0, data.size)
            var result: String? = null
            while (reader.hasRemaining()) {
                val tag: Int = reader.readTag()
                // The low 3 bits of a protobuf tag are the wire type, and the rest is the field
                // number. Wire type 2 is length-delimited, which is how strings are stored.
                val wt: Int = tag and 7
                if (tag ushr 3 == fieldNumber && wt == 2) {
                    // When the field occurs more than once, the last occurrence wins, as in
                    // protobuf merge rules.
                    result = reader.readString()
                } else {
                    reader.skipField(wt)
                }
            }
            // Returns null when the field is absent. Malformed input also yields null through
            // runCatching instead of throwing.
            result
        }
        .getOrNull()

fun readLongField(fieldNumber: Int, data: ByteArray): Long? =
    runCatching {
            val reader: ByteReader = ByteReader(data, 0, data.size)
            var result: Long? = null
            while (reader.hasRemaining()) {
                val tag: Int = reader.readTag()
                val wt: Int = tag and 7
                // Wire type 0 is varint. A matching field number with any other wire type is
                // skipped, not read.
                if (tag ushr 3 == fieldNumber && wt == 0) {
                    // As with strings, a repeated field keeps its last value.
                    result = reader.readVarint64()
                } else {
                    reader.skipField(wt)
                }
            }
            result
        }
        .getOrNull()
