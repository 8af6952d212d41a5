package unnamed

import android.content.Context
import android.media.AudioManager

/**
 * Moves the call's audio to the route the user picks (the call notification's route action): the route extra is
 * the endpoint's id, that of one of the system's communication devices.
 */
class AudioRouter(private val context: Context) {
    fun selectRoute(route: String) {
        val audio = context.getSystemService(AudioManager::class.java) ?: return
        // An id that no device has any more (unplugged since the notification was built) changes nothing.
        val device = audio.availableCommunicationDevices.firstOrNull { it.id.toString() == route } ?: return
        audio.setCommunicationDevice(device)
    }
}
