/*
 * Turns a byte array of audio into a waveform as a two-argument coroutine body. Calling m makes a
 * fresh copy through r bound to the given continuation and runs t on it; the variant byte is
 * carried into each copy and picks the output. Variant 0 returns 64 peak bytes scaled to 0..255,
 * or null when the duration is missing or not positive or decoding fails. Any other variant
 * returns the float array a WaveformCollector gathers while decoding, or null when decoding fails
 * or that array is empty.
 */
package unnamed;

import java.util.Arrays;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class TimedSampleFlow extends TypedContinuation implements BinaryFunction {
    public final byte $flagMask;
    public final byte[] $samples;

    public TimedSampleFlow(byte[] samples, Continuation continuation, byte variant) {
        super(2, continuation);
        this.$flagMask = variant;
        this.$samples = samples;
    }

    @Override
    public final Object m(Object p1, Object p2) {
        switch (this.$flagMask) {
            case 0:
                return ((TimedSampleFlow) r((Continuation) p2, (CoroutineScope) p1)).t(zhb.a);
            default:
                return ((TimedSampleFlow) r((Continuation) p2, (CoroutineScope) p1)).t(zhb.a);
        }
    }

    @Override
    public final Continuation r(Continuation completion, Object obj) {
        switch (this.$flagMask) {
            case 0:
                return new TimedSampleFlow(this.$samples, completion, (byte) 0);
            default:
                return new TimedSampleFlow(this.$samples, completion, (byte) 1);
        }
    }

    @Override
    public final Object t(Object $result) {
        switch (this.$flagMask) {
            case 0:
                q79.j($result);
                Integer duration = VoiceAudioHelper.getAudioDuration(this.$samples);
                if (duration != null) {
                    // Scales the duration by 1000 into durationUs, e.g. 2500 gives 2500000; a
                    // result of zero or less ends with null.
                    long j = duration.intValue() * 1000L;
                    Long l = new Long(j);
                    if (l.longValue() <= 0) {
                        l = null;
                    }
                    if (l != null) {
                        long durationUs = l.longValue();
                        long[] peaks = new long[64];
                        BooleanHolder hasNegative = new BooleanHolder();
                        // Decoding must succeed and hasNegative.value must be true afterwards;
                        // otherwise null is returned and no peaks are scaled.
                        if (VoiceAudioHelper.decodeAudioWaveform(this.$samples, new PeakAccumulator(durationUs, hasNegative, peaks)) && hasNegative.value) {
                            byte[] quantized = new byte[64];
                            for (int i = 0; i < 64; i++) {
                                long peak = peaks[i];
                                long value = peak * 255;
                                long[] copyArray = Arrays.copyOf(peaks, 64);
                                if (copyArray.length > 1) {
                                    Arrays.sort(copyArray);
                                }
                                // The reference level is element (63 * 95) / 100 = 59 of the 64
                                // sorted peaks, near the top of the range.
                                long norm = copyArray[(((copyArray.length - 1) * 95) / 100)];
                                if (copyArray.length == 0) {
                                    ErrorReporter2.i("Array is empty.");
                                    return null;
                                }
                                long last = copyArray[copyArray.length - 1];
                                // A reference below 328 is replaced by the largest peak, and the
                                // divisor is kept at least 1 so division by zero cannot happen.
                                if (norm < 328) {
                                    norm = last;
                                }
                                long denominator = norm < 1 ? 1 : norm;
                                // Example: peak 500 with reference 1000 gives 500 * 255 / 1000 =
                                // 127; peaks above the reference are capped at 255.
                                long j2 = value / denominator;
                                if (j2 > 255) {
                                    j2 = 255;
                                }
                                quantized[i] = (byte) j2;
                            }
                            return quantized;
                        }
                        return null;
                    }
                    return null;
                }
                return null;
            default:
                q79.j($result);
                Integer duration2 = VoiceAudioHelper.getAudioDuration(this.$samples);
                // Without a duration, 360000 is assumed; the collector is sized 1000 beyond that.
                long maxDurationMs = duration2 != null ? duration2.intValue() : 360000L;
                WaveformCollector collector = new WaveformCollector(maxDurationMs + 1000);
                if (VoiceAudioHelper.decodeAudioWaveform(this.$samples, new DecodeListener(collector, (byte) 3))) {
                    float[] averaged = collector.b();
                    if (averaged.length != 0) {
                        return averaged;
                    }
                    return null;
                }
                return null;
        }
    }
}
