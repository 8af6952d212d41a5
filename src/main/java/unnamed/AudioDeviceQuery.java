/*
 * Returns the list that AudioManager.getAvailableCommunicationDevices reports, and dereferences
 * both the manager and the result so that a null fails with NullPointerException.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import java.util.List;

public abstract class AudioDeviceQuery {
    public static final List<AudioDeviceInfo> getCommunicationDevices(AudioManager audioManager) {
        audioManager.getClass();
        List<AudioDeviceInfo> devices = audioManager.getAvailableCommunicationDevices();
        devices.getClass();
        return devices;
    }

}
