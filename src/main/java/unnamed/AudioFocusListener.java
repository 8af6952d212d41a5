/*
 * Turns Android audio focus callbacks into numeric states on the shared AudioFocusController and,
 * except for ducking, sends message 33 to its player's handler, with arg1 1 for gain, 0 for a
 * transient loss and -1 for a permanent loss. Each branch returns on its own, so one callback
 * causes at most one applyState call.
 */
package unnamed;

import android.media.AudioManager;

// Maps audio focus changes to focus manager states and forwards them to the player's handler as message 33.
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusController controller;

    public AudioFocusListener(AudioFocusController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        AudioFocusController manager = this.controller;
        manager.getClass();
        // The value -3 is a transient loss that allows ducking and -2 a plain transient loss;
        // ducking only sets state 4 and sends no message.
        if (focusChange == -3 || focusChange == -2) {
            if (focusChange != -2) {
                manager.applyState(4);
                return;
            }
            // When the player is null, only the state changes.
            PlaybackInternals player = manager.player;
            if (player != null) {
                bpa handlerWrapper = player.handler;
                handlerWrapper.getClass();
                apa message = bpa.b();
                message.a = handlerWrapper.a.obtainMessage(33, 0, 0);
                message.b();
            }
            manager.applyState(3);
            return;
        }
        // For a permanent loss the player gets arg1 -1 before focus is abandoned and the state
        // drops to 1.
        if (focusChange == -1) {
            PlaybackInternals lossPlayer = manager.player;
            if (lossPlayer != null) {
                bpa lossHandlerWrapper = lossPlayer.handler;
                lossHandlerWrapper.getClass();
                apa lossMessage = bpa.b();
                lossMessage.a = lossHandlerWrapper.a.obtainMessage(33, -1, 0);
                lossMessage.b();
            }
            manager.abandonFocus();
            manager.applyState(1);
            return;
        }
        // Any other value goes to jm2.q and leads to no applyState call.
        if (focusChange != 1) {
            jm2.q(focusChange, "Unknown focus change type: ", "AudioFocusManager");
        } else {
            // On gain the state is set before the player is told, which is the reverse of the loss
            // branches.
            manager.applyState(2);
            PlaybackInternals gainPlayer = manager.player;
            if (gainPlayer != null) {
                bpa gainHandlerWrapper = gainPlayer.handler;
                gainHandlerWrapper.getClass();
                apa gainMessage = bpa.b();
                gainMessage.a = gainHandlerWrapper.a.obtainMessage(33, 1, 0);
                gainMessage.b();
            }
        }
    }
}
