/*
 * Listens for the system broadcast that the microphone mute state changed, reads the current mute
 * flag from the audio service and passes it to the listener given at construction. Built with the
 * no-argument constructor, it has no listener and ignores every broadcast.
 */
package androidx.core.telecom.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import unnamed.Logger2;

public final class MuteStateReceiver extends BroadcastReceiver {
    public Logger2 a;

    public MuteStateReceiver() {
    }

    public MuteStateReceiver(Logger2 listener) {
        this();
        this.a = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent or any other action is ignored.
        if ("android.media.action.MICROPHONE_MUTE_CHANGED".equals(intent != null ? intent.getAction() : null)) {
            Object systemService = context != null ? context.getSystemService("audio") : null;
            AudioManager audioManager = (AudioManager) systemService;
            Logger2 listener = this.a;
            if (listener != null) {
                // The flag is read from AudioManager at delivery time, not from the intent.
                boolean isMicrophoneMute = audioManager.isMicrophoneMute();
                listener.onMuteChanged(isMicrophoneMute);
            }
        }
    }
}
