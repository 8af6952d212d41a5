/*
 * Wraps one platform audio focus request with the listener, handler and attributes source used to
 * build it, and gives holders value equality over those inputs.
 */
package unnamed;

import android.media.AudioFocusRequest;
import android.os.Handler;

import java.util.Objects;

public final class AudioFocusHolder {
    public final AudioAttributesProvider attributesProvider;
    public final AudioFocusListener listener;
    public final AudioFocusRequest focusRequest;
    public final Handler handler;
    public final boolean transientFocus;

    public AudioFocusHolder(int i, AudioFocusListener audioFocusListener, Handler handler, AudioAttributesProvider audioAttributesProvider, boolean z) {
        // Any non-zero focus gain value counts as transient; the same value goes to the builder
        // below.
        this.transientFocus = i != 0;
        this.handler = handler;
        this.attributesProvider = audioAttributesProvider;
        this.listener = audioFocusListener;
        // Attributes are read once here, so later provider changes don't reach this request;
        // setWillPauseWhenDucked(false) lets the platform duck volume itself.
        this.focusRequest = new AudioFocusRequest.Builder(i).setAudioAttributes(audioAttributesProvider.getAttributes()).setWillPauseWhenDucked(false).setOnAudioFocusChangeListener(audioFocusListener, handler).setAcceptsDelayedFocusGain(z).build();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioFocusHolder)) {
            return false;
        }
        AudioFocusHolder audioFocusHolder = (AudioFocusHolder) obj;
        // The listener is compared by identity, the handler by equals and the provider by
        // Objects.equals; the delayed-gain flag and the built request are not compared.
        if (this.transientFocus != audioFocusHolder.transientFocus || this.listener != audioFocusHolder.listener) {
            return false;
        }
        return this.handler.equals(audioFocusHolder.handler) && Objects.equals(this.attributesProvider, audioFocusHolder.attributesProvider);
    }

    @Override
    public final int hashCode() {
        // Hashes the fields equals compares, plus a constant, so equal holders hash equal.
        return Objects.hash(new Object[]{Integer.valueOf(this.transientFocus ? 1 : 0), this.listener, this.handler, this.attributesProvider, Boolean.FALSE});
    }
}
