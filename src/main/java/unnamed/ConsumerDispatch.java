/*
 * A single Consumer class serving four actions, chosen by $kind. Kind 0 appends the string
 * argument to a StringBuilder target. Kinds 1 and 2 hand a TranscriptEvent to AgentFlow.d or
 * MicTranscriber.e. Any other kind hands a TtsChunk to TextToSpeech.b. In each case target is the
 * first argument.
 */
package unnamed;

import ai.solleto.voice.AgentFlow;
import ai.solleto.voice.MicTranscriber;
import ai.solleto.voice.TextToSpeech;
import ai.solleto.voice.TranscriptEvent;
import ai.solleto.voice.TtsChunk;

import java.util.function.Consumer;

public final class ConsumerDispatch implements Consumer {
    public final byte $kind;
    public final Object target;

    public ConsumerDispatch(Object obj, byte b) {
        this.$kind = b;
        this.target = obj;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // target and the argument must have the types that the kind expects, or the casts below
        // throw ClassCastException.
        switch (this.$kind) {
            case 0:
                StringBuilder sb = (StringBuilder) this.target;
                sb.append((String) obj);
                break;
            case 1:
                AgentFlow.d((AgentFlow) this.target, (TranscriptEvent) obj);
                break;
            case 2:
                MicTranscriber.e((MicTranscriber) this.target, (TranscriptEvent) obj);
                break;
            default:
                TextToSpeech.b((TextToSpeech) this.target, (TtsChunk) obj);
                break;
        }
    }
}
