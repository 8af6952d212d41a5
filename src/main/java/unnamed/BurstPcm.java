package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/**
 * A walkie burst's audio for the recognizer: 16-bit PCM spans as the decoder gives them, mixed down
 * to mono and resampled to 16 kHz floats. floats() hands over what came in since the last call;
 * durationMs() counts the whole burst.
 */
public final class BurstPcm {
    public static final int SAMPLE_RATE = 16000;

    private float[] pending = new float[SAMPLE_RATE];
    private int count;
    private long total;
    /** Position of the next output sample, in input samples counted from the last one kept. */
    private double position;
    private float last;
    private boolean started;

    public void append(ByteBuffer buffer, int sampleRateHz, int channelCount) {
        ByteBuffer span = buffer.duplicate().order(ByteOrder.nativeOrder());
        double step = sampleRateHz / (double) SAMPLE_RATE;
        while (span.remaining() >= 2 * channelCount) {
            float sum = 0f;
            for (int c = 0; c < channelCount; c++) {
                sum += span.getShort() / 32768f;
            }
            float sample = sum / channelCount;
            if (!started) {
                started = true;
                last = sample;
                position = 0.0;
                continue;
            }
            // Output samples fall between the last input sample (0) and this one (1); the last
            // sample of a span is given out when the next one arrives.
            while (position < 1.0) {
                add(last + (sample - last) * (float) position);
                position += step;
            }
            position -= 1.0;
            last = sample;
        }
    }

    private void add(float value) {
        if (count == pending.length) {
            pending = Arrays.copyOf(pending, count << 1);
        }
        pending[count++] = value;
        total++;
    }

    public float[] floats() {
        float[] out = Arrays.copyOf(pending, count);
        count = 0;
        return out;
    }

    /** CaptionRequest's name for floats: the audio buffered since the last call. */
    public float[] snapshot() {
        return floats();
    }

    public long durationMs() {
        return total * 1000L / SAMPLE_RATE;
    }
}
