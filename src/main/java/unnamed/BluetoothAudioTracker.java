/*
 * Tracks whether Bluetooth audio output is idle, connected or streaming, and publishes it through
 * two read-only flows: one for the AudioState and one for a streaming boolean. updateState reads
 * the connected and forcedIdle flags, scans the AudioManager's output devices for A2DP or BLE
 * headset and speaker types, and asks whether music is active. The derived state is written to
 * both cells and logged only when it differs from the current one, so repeated calls with
 * unchanged inputs produce no updates.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import java.util.Set;

public final class BluetoothAudioTracker {

    /**
     * Output device types that count as a Bluetooth audio route; one of them in the device list is
     * enough.
     */
    public static final Set<Integer> STREAMING_DEVICE_TYPES = ArrayUtils.setOf(new Integer[]{
            AudioDeviceInfo.TYPE_BLUETOOTH_A2DP,
            AudioDeviceInfo.TYPE_BLE_HEADSET,
            AudioDeviceInfo.TYPE_BLE_SPEAKER
    });
    private static final BluetoothAudioTrackerCompanion Companion = new BluetoothAudioTrackerCompanion();

    public final MutableStateFlow stateCell;
    public final StateFlow stateFlow;
    public final BluetoothAdapter adapter;
    public final MutableStateFlow activeCell;
    public final StateFlow activeFlow;
    public final Context appContext;
    public final AudioManager audioManager;
    public final ProfileListener profileListener;
    public final StateReceiver receiverCallback;
    public final TaskDispatcher logger;
    public volatile BluetoothProfile profile;
    /**
     * Copied into locals at the start of each updateState call, so one evaluation works on a
     * single snapshot even if another thread changes the flags meanwhile.
     */
    public volatile boolean connected;
    public volatile boolean forcedIdle;
    public boolean profileReady;

    public BluetoothAudioTracker(Context context, BluetoothAdapter adapter, TaskDispatcher logger) {
        this.adapter = adapter;
        this.logger = logger;
        this.appContext = context.getApplicationContext();
        this.audioManager = this.appContext.getSystemService(AudioManager.class);
        // Both cells start at Idle and false, the same result updateState derives when nothing is
        // connected and no Bluetooth output is present.
        this.stateCell = CryptoComposeUtils.nullSafeValue(AudioState.Idle);
        this.stateFlow = Delay2.wrap(this.stateCell);
        this.activeCell = CryptoComposeUtils.nullSafeValue(Boolean.FALSE);
        this.activeFlow = Delay2.wrap(this.activeCell);
        this.profileListener = new ProfileListener(this);
        this.receiverCallback = new StateReceiver(this, (byte) 0);
    }

    public final void updateState(String reason) {
        AudioState streaming = AudioState.Streaming;
        boolean forcedIdle = this.forcedIdle;
        boolean connected = this.connected;
        final AudioManager audioManager = this.audioManager;
        boolean btAudioDevice = false;
        if (audioManager != null) {
            Object devices;
            try {
                // Flag 2 is AudioManager.GET_DEVICES_OUTPUTS; any exception is caught and wrapped,
                // so it reads as an empty device list instead of aborting the update.
                devices = audioManager.getDevices(2);
            } catch (Throwable e) {
                devices = new kotlin.Result.Failure(e);
            }
            AudioDeviceInfo[] audioDeviceInfoArr = (AudioDeviceInfo[]) (devices instanceof kotlin.Result.Failure ? null : devices);
            if (audioDeviceInfoArr != null) {
                for (AudioDeviceInfo audioDeviceInfo : audioDeviceInfoArr) {
                    if (STREAMING_DEVICE_TYPES.contains(audioDeviceInfo.getType())) {
                        btAudioDevice = true;
                        break;
                    }
                }
            }
        }
        AudioState next;
        if (!forcedIdle) {
            boolean musicPlaying = false;
            if (btAudioDevice) {
                Object musicActive;
                try {
                    AudioManager audioManager2 = this.audioManager;
                    musicActive = audioManager2 != null && audioManager2.isMusicActive();
                } catch (Throwable e) {
                    musicActive = new kotlin.Result.Failure(e);
                }
                // A failed isMusicActive call counts as not playing, and music is only checked
                // when a Bluetooth output exists, so without one only forcedIdle can yield
                // Streaming.
                musicPlaying = (Boolean) (musicActive instanceof kotlin.Result.Failure ? Boolean.FALSE : musicActive);
            }
            if (musicPlaying) {
                next = streaming;
            } else if (!connected && !btAudioDevice) {
                next = AudioState.Idle;
            } else {
                next = AudioState.Connected;
            }
        } else {
            // The flag reports streaming regardless of the attached devices
            next = streaming;
        }
        if (this.stateCell.getValue() != next) {
            this.stateCell.setValue(next);
            // activeCell mirrors stateCell and is true exactly when the new state is Streaming.
            this.activeCell.setValue(next == streaming);
            this.logger.log("bt-audio -> " + next + " (" + reason + ")");
        }
    }
}
