package ai.solleto.voice;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Solleto speech engine's native calls (the engine is not served and has no JVM build).
 * A transcriber loads from a model folder whose named files must all be there and not empty; streams take
 * audio and give a transcript. No recogniser is rebuilt: the transcript says what the audio holds without
 * words, the voiced stretches (above a loudness floor) with their lengths, and is empty for silence.
 */
public final class JNI {
    private static final int ERR_MODEL = -1;
    private static final int ERR_TRANSCRIBER = -2;
    private static final int ERR_STREAM = -3;
    private static final int ERR_NOT_STARTED = -4;
    private static final float VOICE_FLOOR = 0.02f;

    private static final Map<Integer, Map<Integer, Stream>> transcribers = new HashMap<>();
    private static int nextId = 1;

    private static final class Stream {
        boolean started;
        final List<float[]> audio = new ArrayList<>();
        final List<Integer> rates = new ArrayList<>();
    }

    private JNI() {
    }

    public static void ensureLibraryLoaded() {
    }

    public static synchronized int solletoLoadTranscriberFromFiles(String dir, int threads, Object[] files) {
        for (Object name : files) {
            File file = new File(dir, String.valueOf(name));
            if (!file.isFile() || file.length() == 0) {
                return ERR_MODEL;
            }
        }
        int id = nextId++;
        transcribers.put(id, new HashMap<>());
        return id;
    }

    public static String solletoErrorToString(int code) {
        switch (code) {
            case ERR_MODEL: return "a model file is missing or empty";
            case ERR_TRANSCRIBER: return "no such transcriber";
            case ERR_STREAM: return "no such stream";
            case ERR_NOT_STARTED: return "the stream is not started";
            default: return "error " + code;
        }
    }

    public static synchronized int solletoTranscriberSetKeyterms(int transcriber, String terms) {
        return transcribers.containsKey(transcriber) ? 0 : ERR_TRANSCRIBER;
    }

    public static synchronized int solletoCreateStream(int transcriber, int flags) {
        Map<Integer, Stream> streams = transcribers.get(transcriber);
        if (streams == null) {
            return ERR_TRANSCRIBER;
        }
        int id = nextId++;
        streams.put(id, new Stream());
        return id;
    }

    public static synchronized int solletoStartStream(int transcriber, int stream) {
        Stream s = stream(transcriber, stream);
        if (s == null) {
            return ERR_STREAM;
        }
        s.started = true;
        s.audio.clear();
        s.rates.clear();
        return 0;
    }

    public static synchronized int solletoAddAudioToStream(int transcriber, int stream, float[] samples, int sampleRate, int flags) {
        Stream s = stream(transcriber, stream);
        if (s == null) {
            return ERR_STREAM;
        }
        if (!s.started) {
            return ERR_NOT_STARTED;
        }
        s.audio.add(samples.clone());
        s.rates.add(sampleRate);
        return 0;
    }

    public static synchronized int solletoStopStream(int transcriber, int stream) {
        Stream s = stream(transcriber, stream);
        if (s == null) {
            return ERR_STREAM;
        }
        s.started = false;
        return 0;
    }

    // The voiced stretches of all the audio given since the stream started, in 20 ms frames.
    public static synchronized String solletoTranscribeStream(int transcriber, int stream, int flags) {
        Stream s = stream(transcriber, stream);
        if (s == null) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        int voicedFrames = 0;
        for (int i = 0; i < s.audio.size(); i++) {
            float[] samples = s.audio.get(i);
            int frame = Math.max(1, s.rates.get(i) / 50);
            for (int start = 0; start < samples.length; start += frame) {
                double energy = 0;
                int end = Math.min(samples.length, start + frame);
                for (int k = start; k < end; k++) {
                    energy += samples[k] * samples[k];
                }
                if (Math.sqrt(energy / (end - start)) >= VOICE_FLOOR) {
                    voicedFrames++;
                } else if (voicedFrames > 0) {
                    appendStretch(out, voicedFrames);
                    voicedFrames = 0;
                }
            }
        }
        if (voicedFrames > 0) {
            appendStretch(out, voicedFrames);
        }
        return out.toString();
    }

    public static synchronized void solletoFreeStream(int transcriber, int stream) {
        Map<Integer, Stream> streams = transcribers.get(transcriber);
        if (streams != null) {
            streams.remove(stream);
        }
    }

    public static synchronized void solletoFreeTranscriber(int transcriber) {
        transcribers.remove(transcriber);
    }

    private static Stream stream(int transcriber, int stream) {
        Map<Integer, Stream> streams = transcribers.get(transcriber);
        return streams == null ? null : streams.get(stream);
    }

    private static void appendStretch(StringBuilder out, int frames) {
        if (out.length() > 0) {
            out.append(' ');
        }
        out.append(String.format(java.util.Locale.ROOT, "[speech %.1f s]", frames / 50.0));
    }
}
