package app.valtalio.knit.mesh.protocol

import java.util.Locale
import unnamed.NodeIdCodec

/**
 * The peer-info tag every peer advertises (`nodeId|VERSION|capsHex`) and the
 * HELLO built on it, which appends a nonce and optionally a told and an
 * addressed form.
 */
object Protocol {
    /** The protocol revision this client implements. */
    const val VERSION = 1

    /** The oldest protocol revision accepted from a peer. */
    const val MIN_SUPPORTED = 1

    /** Largest tolerated clock skew into the future, in milliseconds. */
    const val MAX_FUTURE_SKEW_MS: Long = 5 * 60_000L

    /** Capability bits, advertised in hex after the version. */
    const val CAP_E2E = 1L shl 0
    const val CAP_GROUPS = 1L shl 1
    const val CAP_REACTIONS = 1L shl 2
    const val CAP_STORE_FORWARD = 1L shl 3
    const val CAP_RATCHET = 1L shl 4
    const val CAP_FAST_COMPACT = 1L shl 5
    const val CAP_INLINE_ACK = 1L shl 6
    const val CAP_FRAME_TRANSCODE = 1L shl 7
    const val CAP_CRYPTO_V3 = 1L shl 8
    const val CAP_FILES = 1L shl 9
    const val CAP_LINK_PREVIEW = 1L shl 10

    /**
     * Bits are declared out of numeric order; each must stay distinct, since PeerWire tests them
     * by mask.
     */
    const val CAP_DOORBELL = 1L shl 12

    const val CAP_CALL = 1L shl 14

    const val CAP_BLOB_HAVE = 1L shl 13

    /** Set by a peer that reads tags; see [PeerWire.readsTags]. */
    const val CAP_BLIND_ADVERT = 1L shl 19

    const val CAP_LINK_SEAL = 1L shl 20

    /** Set by a peer that offers a link proof; see [PeerWire.offersProof]. */
    const val CAP_LINK_PROOF = 1L shl 18

    const val CAP_INET_LINK = 1L shl 17

    const val CAP_WALKIE = 1L shl 15

    const val CAP_LORA_DIRECT = 1L shl 16

    const val CAP_DIRECT_TRANSFER = 1L shl 11

    /** The bits this build advertises. */
    const val LOCAL_CAPABILITIES =
        CAP_E2E or CAP_GROUPS or CAP_REACTIONS or CAP_STORE_FORWARD or
            /**
             * Bits 0 to 11, 13 and 18 to 20 are set, which is 1c2fff in hex, so advertise gives
             * "nodeId|1|1c2fff".
             */
            CAP_RATCHET or CAP_FAST_COMPACT or CAP_INLINE_ACK or CAP_FRAME_TRANSCODE or CAP_CRYPTO_V3 or
            CAP_FILES or CAP_LINK_PREVIEW or CAP_DIRECT_TRANSFER or CAP_BLOB_HAVE or
            CAP_LINK_PROOF or CAP_BLIND_ADVERT or CAP_LINK_SEAL

    /** Size of a HELLO nonce. */
    const val HELLO_NONCE_BYTES = 16

    /** Size of a HELLO's told and addressed forms. */
    const val HELLO_FORM_BYTES = 16

    private const val RADIX = 16

    /** Index of the nonce field in a HELLO; the forms follow it. */
    private const val NONCE_FIELD = 3

    /**
     * Field prefixes of a HELLO: `n` the nonce, `t` the told form, `a` the
     * addressed form. Optional fields are omitted, never blanked.
     */
    private const val NONCE_PREFIX = 'n'
    private const val TOLD_PREFIX = 't'
    private const val ADDRESSED_PREFIX = 'a'
    private const val SEP = '|'

    /** `nodeId|VERSION|capsHex` — the string advertised as the peer-info payload. */
    fun advertise(nodeId: String): String =
        "$nodeId|$VERSION|${LOCAL_CAPABILITIES.toString(RADIX)}"

    /**
     * A HELLO tag string: the advertisement followed by the nonce and, when
     * given, the told and the addressed form, each in lowercase hex.
     * Throws [IllegalArgumentException] when a size is wrong.
     */
    fun hello(
        nodeId: String,
        nonce: ByteArray,
        told: ByteArray? = null,
        addressed: ByteArray? = null,
    ): String {
        require(nonce.size == HELLO_NONCE_BYTES) { "a HELLO nonce is $HELLO_NONCE_BYTES bytes" }
        require(told == null || told.size == HELLO_FORM_BYTES) { "a told form is $HELLO_FORM_BYTES bytes" }
        require(addressed == null || addressed.size == HELLO_FORM_BYTES) {
            "an addressed form is $HELLO_FORM_BYTES bytes"
        }
        // Fields go out in the order nonce, told, addressed, but parse finds told and addressed by
        // prefix anywhere after the nonce.
        return "${advertise(nodeId)}$SEP$NONCE_PREFIX${nonce.toHex()}" +
            (told?.let { "$SEP$TOLD_PREFIX${it.toHex()}" } ?: "") +
            (addressed?.let { "$SEP$ADDRESSED_PREFIX${it.toHex()}" } ?: "")
    }

    /** A peer-info tag or HELLO as parsed; the forms are kept as hex. */
    data class PeerWire(
        val nodeId: String,
        val protoVersion: Int,
        val capabilities: Long,
        val nonceHex: String? = null,
        val toldHex: String? = null,
        val addressedHex: String? = null,
    ) {
        /** The told form, encoded from its hex. */
        val told: String? get() = toldHex?.let { Protocol.formOf(it) }

        /** The addressed form, encoded from its hex. */
        val addressed: String? get() = addressedHex?.let { Protocol.formOf(it) }

        /** The peer advertises [CAP_LINK_PROOF]. */
        val offersProof: Boolean get() = (capabilities and CAP_LINK_PROOF) != 0L

        /** The peer advertises [CAP_BLIND_ADVERT]. */
        val readsTags: Boolean get() = (capabilities and CAP_BLIND_ADVERT) != 0L
    }

    /**
     * Parse a peer-info tag string (`nodeId|VERSION|HEX[|n<32hex>|t<32hex>|a<32hex>]`).
     * Returns null when the node id doesn't decode. Missing or malformed version
     * and capabilities read as 0. Forms are only read after a valid nonce, and a
     * form counts only when exactly one field of its kind is valid.
     */
    fun parse(payload: String): PeerWire? {
        val parts = payload.split(SEP)
        // split always yields at least one element, so parts[0] exists even for an empty payload;
        // an undecodable id rejects the whole tag.
        NodeIdCodec.parseNodeId(parts[0]) ?: return null
        val nonce = parts.getOrNull(NONCE_FIELD)?.let { hexField(it, NONCE_PREFIX, HELLO_NONCE_BYTES) }
        // A form is trusted only after a valid nonce; without one, every later field is ignored
        // and both forms come out null.
        val rest = if (nonce == null) emptyList() else parts.drop(NONCE_FIELD + 1)
        return PeerWire(
            nodeId = parts[0],
            protoVersion = parts.getOrNull(1)?.toIntOrNull() ?: 0,
            capabilities = parts.getOrNull(2)?.toLongOrNull(RADIX) ?: 0L,
            nonceHex = nonce,
            toldHex = onlyForm(rest, TOLD_PREFIX),
            addressedHex = onlyForm(rest, ADDRESSED_PREFIX),
        )
    }

    /** The hex after [prefix] when [field] is exactly [bytes] bytes of lowercase hex, else null. */
    private fun hexField(field: String, prefix: Char, bytes: Int): String? {
        // The field is the prefix plus two hex digits per byte: for 16 bytes, 33 characters.
        if (field.length != bytes * 2 + 1 || field[0] != prefix) return null
        val hex = field.substring(1)
        // Only lowercase is accepted, matching what toHex emits, so an uppercase field reads as
        // absent.
        return if (hex.all { it in '0'..'9' || it in 'a'..'f' }) hex else null
    }

    /** The single valid form field with [prefix] among [fields], or null. */
    private fun onlyForm(fields: List<String>, prefix: Char): String? =
        fields.mapNotNull { hexField(it, prefix, HELLO_FORM_BYTES) }.singleOrNull()

    /**
     * Formatting a negative Byte with %02x gives its unsigned value, so -1 becomes "ff";
     * Locale.ROOT keeps the digits ASCII.
     */
    private fun ByteArray.toHex(): String = joinToString("") { "%02x".format(Locale.ROOT, it) }

    /**
     * Only called with hex that hexField has already checked, so the length is even and every pair
     * parses; a pair above 7f wraps to a negative byte.
     */
    private fun formOf(hex: String): String {
        val bytes = ByteArray(hex.length / 2) { i ->
            hex.substring(i * 2, i * 2 + 2).toInt(RADIX).toByte()
        }
        return NodeIdCodec.encode(bytes)
    }
}
