/*
 * Tracks Android audio focus for one player and turns focus states into a playback volume.
 * updateFocus either releases focus or asks the AudioManager for it, and records the outcome
 * through applyState. applyState stores focusState and, when the target volume changes, posts
 * message 34 on the player's handler. The focus request is built on the first request and kept in
 * focusRequest, which abandonFocus also uses. All three methods read or write focusState, so it
 * must only change through applyState.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

public final class AudioFocusController {
    public final Supplier2 audioManagerProvider;
    public final Handler eventHandler;
    /**
     * Values used here: 0 at start or after release, 1 after a refused request, 2 after a grant, 3
     * makes a non-requesting updateFocus return 0, and 4 lowers the volume to 0.2.
     */
    public byte focusState;
    public AudioFocusHolder focusRequest;
    public PlaybackAttributes listener;
    public PlaybackInternals player;
    /**
     * Only 1.0 or 0.2 is ever stored here; the exact != compare in applyState means the player is
     * told only when the value really changes.
     */
    public float volume = 1.0f;
    /**
     * While this is false, every updateFocus call takes the release path and returns 1.
     */
    public boolean focusWanted;

    public AudioFocusController(Context context, Looper looper, PlaybackInternals eventDispatcher) {
        this.audioManagerProvider = UrlTokens.memoize(new AudioManagerSupplier(context, (byte) 0));
        this.player = eventDispatcher;
        Handler handler = new Handler(looper);
        this.eventHandler = handler;
        this.focusState = 0;
    }

    public final void abandonFocus() {
        byte currentState = this.focusState;
        // States 0 and 1 and a never-built request all mean there is nothing to hand back; this
        // method leaves focusState as it is, so callers follow it with applyState, as updateFocus
        // does.
        if ((currentState == 1 || currentState == 0 || this.focusRequest == null)) {
            return;
        }
        AudioManager audioManager = (AudioManager) this.audioManagerProvider.get();
        AudioFocusRequest audioFocusRequest = this.focusRequest.focusRequest;
        // Throws NullPointerException here if the holder carries no request, before the
        // AudioManager is called.
        audioFocusRequest.getClass();
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    public final void applyState(int state) {
        if (this.focusState != state) {
            this.focusState = (byte) state;
            // State 4 ducks to 0.2 and every other state restores 1.0, e.g. 2→4 stores 0.2 and
            // sends a message, 4→1 stores 1.0 and sends again, 1→2 leaves 1.0 and sends nothing.
            float targetVolume = (state == 4) ? 0.2f : 1.0f;
            if (this.volume != targetVolume) {
                this.volume = targetVolume;
                PlaybackInternals player = this.player;
                if (player != null) {
                    player.handler.sendEmptyMessage(34);
                }
            }
        }
    }

    /**
     * Returns 1 when playback may go on, -1 when focus was refused or the state is 1 without a
     * request, and 0 for state 3 without a request; focusChange 1 forces the release path.
     */
    public final int updateFocus(int focusChange, boolean requestFocus) {
        if (focusChange == 1 || !this.focusWanted) {
            abandonFocus();
            applyState(0);
            return 1;
        }

        byte currentState = this.focusState;
        if (requestFocus) {
            // When focus is already granted (state 2) no new request is made and the method falls
            // through to return 1.
            if (currentState != 2) {
                if (this.focusRequest == null) {
                    FlagHolder requestBuilder;
                    if (this.focusRequest == null) {
                        requestBuilder = new FlagHolder((byte) 1);
                        PlaybackAttributes defaultListener = PlaybackAttributes.DEFAULT;
                        requestBuilder.enabled = focusWanted;
                    } else {
                        requestBuilder = new FlagHolder((byte) 1);
                        requestBuilder.enabled = this.focusRequest.transientFocus;
                    }
                    PlaybackAttributes fallbackListener = this.listener;
                    // listener must be set before the first request, or this throws
                    // NullPointerException and no request is built.
                    fallbackListener.getClass();
                    
                    AudioFocusListener audioFocusListener = new AudioFocusListener(this);
                    // The holder built here is reused by every later request and by abandonFocus.
                    this.focusRequest = new AudioFocusHolder(
                            requestBuilder.enabled ? 1 : 0,
                            audioFocusListener,
                            this.eventHandler,
                            fallbackListener,
                            true
                    );
                }
                AudioManager audioManager = (AudioManager) this.audioManagerProvider.get();
                AudioFocusRequest audioFocusRequest = this.focusRequest.focusRequest;
                audioFocusRequest.getClass();
                
                int focusResult = audioManager.requestAudioFocus(audioFocusRequest);
                // Only a grant (1) gives focus now; a delayed grant (2) comes later through the listener.
                if (focusResult == 1) {
                    applyState(2);
                    return 1;
                } else {
                    // Any result other than 1, including the delayed grant 2, records state 1 and
                    // reports -1.
                    applyState(1);
                    return -1;
                }
            }
        } else {
            // Without a request the current state decides the answer: 1 gives -1, 3 gives 0, and
            // any other state gives 1.
            if (currentState == 1) return -1;
            if (currentState == 3) return 0;
        }
        return 1;
    }
}
