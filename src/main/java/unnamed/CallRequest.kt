package unnamed

import android.net.Uri
import android.os.ParcelUuid
import androidx.core.telecom.CallAttributesCompat
import androidx.core.telecom.CallEndpointCompat

/**
 * A call as TelecomCallPlacer asks the system to add it: the name the system shows, the peer's knit: address, the
 * direction (1 incoming, 2 outgoing: CallAttributesCompat's DIRECTION values) and the endpoint the call should start on.
 */
class CallRequest(
    val displayName: String,
    val address: Uri,
    val direction: Int,
    val startDevice: AudioDeviceItem?,
) {
    /** The same call in core-telecom's terms: an audio call that may be held. */
    fun toAttributes(): CallAttributesCompat =
        CallAttributesCompat(
            displayName,
            address,
            direction,
            CallAttributesCompat.CALL_TYPE_AUDIO_CALL,
            CallAttributesCompat.SUPPORTS_SET_INACTIVE,
            startDevice?.let { CallEndpointCompat(it.name, it.type, it.id as ParcelUuid) },
        )
}
