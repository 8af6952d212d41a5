package org.tensorflow.lite;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Stand-in for TensorFlow Lite's Interpreter (the runtime is native and has no JVM build; no registry serves it),
 * with the members the app calls: a model loads from its bytes (an empty model is refused, as the runtime refuses
 * it), run fills the output tensor, close frees it. No network is rebuilt: a text model here is a list of terms,
 * one a line, and the score of a string input is the share of its words that the list holds (0 for no words).
 */
public final class Interpreter implements AutoCloseable {
    private Set<String> terms;

    public Interpreter(ByteBuffer model) {
        ByteBuffer bytes = model.duplicate();
        bytes.rewind();
        if (!bytes.hasRemaining()) {
            throw new IllegalArgumentException("Model ByteBuffer is empty");
        }
        byte[] data = new byte[bytes.remaining()];
        bytes.get(data);
        Set<String> lines = new HashSet<>();
        for (String line : new String(data, StandardCharsets.UTF_8).split("\n")) {
            String term = line.trim().toLowerCase(Locale.ROOT);
            if (!term.isEmpty()) {
                lines.add(term);
            }
        }
        this.terms = lines;
    }

    /** Input: a String[] of texts; output: a float[n][1] that receives each text's score. */
    public void run(Object input, Object output) {
        if (terms == null) {
            throw new IllegalStateException("Internal error: The Interpreter has already been closed.");
        }
        String[] texts = (String[]) input;
        float[][] scores = (float[][]) output;
        for (int i = 0; i < texts.length; i++) {
            int words = 0;
            int listed = 0;
            for (String word : texts[i].toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}']+")) {
                if (word.isEmpty()) {
                    continue;
                }
                words++;
                if (terms.contains(word)) {
                    listed++;
                }
            }
            scores[i][0] = words == 0 ? 0.0f : (float) listed / words;
        }
    }

    @Override
    public void close() {
        terms = null;
    }
}
