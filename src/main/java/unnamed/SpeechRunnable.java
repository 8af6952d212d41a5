/*
 * Runnable that calls one of two static TextToSpeech methods on the held instance. Kind 0 calls
 * TextToSpeech.d, and every other kind calls TextToSpeech.a.
 */
package unnamed;

import ai.solleto.voice.TextToSpeech;

public final class SpeechRunnable implements Runnable {
    public final byte kind;
    public final TextToSpeech speech;

    public SpeechRunnable(TextToSpeech textToSpeech, byte kind) {
        this.kind = kind;
        this.speech = textToSpeech;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TextToSpeech.d(this.speech);
                return;
            default:
                TextToSpeech.a(this.speech);
                return;
        }
    }
}
