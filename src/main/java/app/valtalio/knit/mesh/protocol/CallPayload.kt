package app.valtalio.knit.mesh.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Signalling payload for a call. Field names are kept short.
 */
@Serializable
data class CallPayload(
    /** The call this signal belongs to. */
    val id: String,
    /** One of the `PHASE_*` constants. */
    @SerialName("ph") val ph: Int,
    /** Generation counter of the call attempt. */
    @SerialName("gen") val gen: Int = 0,
    /** WebRTC `sdp`; absent otherwise. */
    val sdp: String? = null,
    /** ICE candidates; absent otherwise. */
    @SerialName("cand") val cand: List<String>? = null,
    /** Reason code, one of the `REASON_*` constants; absent otherwise. */
    @SerialName("rsn") val rsn: Int? = null,
    /** Media class: [MEDIA_AUDIO] or [MEDIA_WALKIE]. */
    @SerialName("m") val m: Int = MEDIA_AUDIO,
    /** The direct invite, if any. */
    @SerialName("dw") val dw: DirectInvite? = null,
    /** Direct state code, e.g. [DIRECT_JOINING]. */
    @SerialName("dx") val dx: Int? = null,
    @SerialName("ct") val ct: Boolean = false,
    @SerialName("hr") val hr: Boolean = false,
) {
    /**
     * These numbers travel as plain integers in the serialized payload, so changing one alters
     * what senders and receivers exchange. Add new values rather than renumbering.
     */
    companion object {
        /**
         * Phases start at 1, so a zero ph matches no phase.
         */
        const val PHASE_OFFER = 1
        const val PHASE_RINGING = 2
        const val PHASE_ANSWER = 3
        const val PHASE_DECLINE = 4
        const val PHASE_CANCEL = 5
        const val PHASE_END = 6

        /** Carries ICE candidates in [cand]. */
        const val PHASE_CANDS = 7

        /**
         * Reason codes go in rsn, which stays null when no reason is sent.
         */
        const val REASON_USER = 1
        const val REASON_BUSY = 2

        /** No response in time. */
        const val REASON_TIMEOUT = 3

        /** The recipient could not be reached. */
        const val REASON_NO_ROUTE = 4

        /** The media setup itself failed. */
        const val REASON_MEDIA = 5

        /** Some other local failure. */
        const val REASON_ERROR = 6

        /** See [m]. */
        const val MEDIA_AUDIO = 1
        /**
         * A payload without "m" decodes as MEDIA_AUDIO, the default of m.
         */
        const val MEDIA_WALKIE = 4

        /** See [dx]. */
        const val DIRECT_JOINING = 1
    }
}
