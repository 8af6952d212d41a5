package app.valtalio.knit.mesh.protocol

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * A transfer event. [phase] is one of the `PHASE_` constants; [reason], when present, is one of
 * the `REASON_` constants.
 */
@Serializable
data class TransferPayload(
    val id: String,
    val phase: Int,
    val name: String? = null,
    val size: Long? = null,
    val mime: String? = null,
    val ssid: String? = null,
    val passphrase: String? = null,
    val port: Int? = null,
    val key: String? = null,
    val reason: Int? = null,
    val md: List<Long>? = null,
) {
    /**
     * The numbers, not the names, are what [phase] and [reason] carry when serialized, so
     * renumbering changes the encoded payload.
     */
    companion object {
        const val PHASE_OFFER = 1

        const val PHASE_ACCEPT = 2

        const val PHASE_DECLINE = 3

        const val PHASE_CANCEL = 4

        const val PHASE_READY = 5

        /**
         * Reason codes are listed out of numeric order; 1 through 10 are each used once.
         */
        const val REASON_USER = 1

        const val REASON_CONNECTION = 7

        const val REASON_NO_WIFI = 3

        const val REASON_JOIN_FAILED = 4

        const val REASON_TIMEOUT = 5

        const val REASON_CORRUPT = 6

        const val REASON_NO_SPACE = 8

        const val REASON_FOREGROUND = 9

        const val REASON_NOT_SAVED = 10

        const val REASON_BUSY = 2

        /** The serializer of [md], which the payload's serializer holds lazily among its fields' serializers. */
        @JvmStatic
        fun longListSerializer(): KSerializer<List<Long>> = ListSerializer(Long.serializer())
    }
}
