package unnamed

import java.io.IOException

/*
 * The rest of VoiceAudioHelper: two members R8 merged in from the bundled protobuf runtime (a message's mutable
 * unknown-field set, the reader of one unknown field), which no file of this version calls.
 */
class VoiceAudioHelper {
    // Returns the message's unknown-field set, replacing the shared empty one
    // with a fresh mutable instance first.
    fun mutableUnknownFields(message: Any): UnknownFields {
        val liteMessage = message as LiteMessage
        var unknownFields = liteMessage.unknownFields
        // The shared EMPTY instance must never be mutated, so it is swapped for a fresh mutable
        // set before anything is stored.
        if (unknownFields === UnknownFields.EMPTY) {
            unknownFields = UnknownFields(0, IntArray(8), arrayOfNulls<Any>(8), true)
            liteMessage.unknownFields = unknownFields
        }
        return unknownFields
    }

    // Reads one field of the current tag into [target]; returns false at an end-group tag.
    @Throws(IOException::class)
    fun mergeOneField(depth: Int, reader: ProtoReader, target: Any): Boolean {
        val input = reader.input as ProtoInput
        val tag = reader.tag
        // The tag packs the field number above the low three bits, which hold the wire type. For
        // example, tag 0x1A is field 3 with wire type 2 (length-delimited).
        val fieldNumber = tag ushr 3
        when (tag and 7) {
            0 -> {
                reader.requireWireType(0)
                val value = input.readVarint64()
                (target as UnknownFields).storeField(fieldNumber shl 3, value)
                return true
            }
            1 -> {
                reader.requireWireType(1)
                val value = input.readFixed64()
                (target as UnknownFields).storeField((fieldNumber shl 3) or 1, value)
                return true
            }
            2 -> {
                val bytes = reader.readBytes()
                (target as UnknownFields).storeField((fieldNumber shl 3) or 2, bytes)
                return true
            }
            3 -> {
                val group = UnknownFields(0, IntArray(8), arrayOfNulls<Any>(8), true)
                // Stored tags are rebuilt from the field number plus the wire type. A group is
                // stored as start-group (3) and must close with the matching end-group tag (4) for
                // the same field.
                val startTag = fieldNumber shl 3
                val endTag = startTag or 4
                val nextDepth = depth + 1
                // Each nested group adds one level of depth. Reaching 100 levels fails before
                // recursing, so deeply nested input cannot exhaust the stack.
                if (nextDepth >= 100) {
                    throw InvalidProtoException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
                }
                // Fields are read until the nested call returns false at an end-group tag, or
                // until the reader reports end of input with Int.MAX_VALUE. The body is empty on
                // purpose.
                while (reader.nextFieldNumber() != Int.MAX_VALUE && mergeOneField(nextDepth, reader, group)) {
                }
                // After the loop, the current tag must be this group's own end tag. Running out of
                // input, or closing a different field's group, leaves another tag here and fails.
                if (endTag != reader.tag) {
                    throw InvalidProtoException("Protocol message end-group tag did not match expected tag.")
                }
                // The group is frozen before it is stored, so its contents cannot change
                // afterwards.
                if (group.isMutable) {
                    group.isMutable = false
                }
                (target as UnknownFields).storeField(startTag or 3, group)
                return true
            }
            4 -> {
                // An end-group tag at depth 0 has no start-group tag to close.
                if (depth == 0) {
                    throw InvalidProtoException("Protocol message end-group tag did not match expected tag.")
                }
                // Returning false tells the enclosing group loop that its end tag has been
                // reached.
                return false
            }
            5 -> {
                reader.requireWireType(5)
                val value = input.readFixed32()
                (target as UnknownFields).storeField((fieldNumber shl 3) or 5, value)
                return true
            }
            else -> throw InvalidProtoException.invalidWireType()
        }
    }
}
