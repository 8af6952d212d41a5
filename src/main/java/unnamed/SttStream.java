package unnamed;

import ai.solleto.voice.JNI;

/**
 * One started stream of the speech engine on a loaded model (model: IndexedList, whose slotCount is the
 * native transcriber), opened by ModelCacheManager.openSession. Audio at 16 kHz goes in; partial and final
 * transcripts come out. BurstTranscriber holds it as its Recognizer, CaptionTranscriber as its ModelHandle;
 * each calls the members by its own names.
 */
public final class SttStream {
    private static final int SAMPLE_RATE = 16000;

    public final ModelCacheManager manager;
    public final ModelSession owner;
    public final IndexedList model;
    public final int stream;

    public SttStream(ModelCacheManager manager, ModelSession owner, IndexedList session, int stream) {
        this.manager = manager;
        this.owner = owner;
        this.model = session;
        this.stream = stream;
    }

    /** Feeds samples; false when the engine refused them. */
    public boolean feed(float[] samples) {
        return JNI.solletoAddAudioToStream(model.slotCount, stream, samples, SAMPLE_RATE, 0) == 0;
    }

    /** BurstTranscriber's name for feed. */
    public boolean recognize(float[] samples) {
        return feed(samples);
    }

    /** A look at the transcript of the audio so far, the stream staying open; null on an engine error. */
    public Transcript transcribe() {
        String text = JNI.solletoTranscribeStream(model.slotCount, stream, 0);
        return text == null ? null : new Transcript(text);
    }

    /** BurstTranscriber's name for transcribe. */
    public Transcript transcribePartial() {
        return transcribe();
    }

    /** Stops the stream, takes the final transcript (null on an engine error) and lets the stream go. */
    public Transcript finish() {
        JNI.solletoStopStream(model.slotCount, stream);
        String text = JNI.solletoTranscribeStream(model.slotCount, stream, 1);
        release();
        return text == null ? null : new Transcript(text);
    }

    /** Lets the stream go: the native stream is freed. */
    public void release() {
        JNI.solletoFreeStream(model.slotCount, stream);
    }

    /** VoiceNoteProcessor's name for transcribe. */
    public Transcript poll() {
        return transcribe();
    }

    /** VoiceNoteProcessor's name for release. */
    public void flush() {
        release();
    }

    /** BurstTranscriber's name for release. */
    public void start() {
        release();
    }

    /** A transcript the engine gave. */
    public static final class Transcript {
        private final String text;

        public Transcript(String text) {
            this.text = text;
        }

        public String text() {
            return text;
        }

        public String getText() {
            return text;
        }
    }
}
