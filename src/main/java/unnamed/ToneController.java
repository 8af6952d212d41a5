/*
 * Plays one call-state tone at a time through an Android ToneGenerator. playTone stops any running
 * tone, picks a tone type and duration for the state, then creates and starts a generator. For a
 * positive duration it also launches a ToneLoop coroutine with that duration and generator, kept
 * in releaseJob. The object's monitor guards toneGenerator and releaseJob. releaseGenerator stops
 * and frees a generator only while it is still the current one.
 */
package unnamed;

import kotlinx.coroutines.Job;

import android.media.ToneGenerator;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;

/* Controller that generates short audio tones for major call state changes. */
public final class ToneController {
    private static final ToneControllerCompanion Companion = new ToneControllerCompanion();

    public final CoroutineScope scope;

    public Job releaseJob;
    public ToneGenerator toneGenerator;

    public ToneController(CoroutineScope scope, Logger3 logger) {
        scope.getClass();
        this.scope = scope;
        this.logger = logger;
    }

    public final Logger3 logger;

    public final void playTone(CallTone callState) {
        synchronized (this) {
            // Any earlier generator and its pending job are released before a new generator is
            // made.
            stopCurrentTone();

            // ToneGenerator tone type and duration in ms per call state; -1 plays until stopped.
            Pair toneSpec;
            // Selection is by ordinal, so reordering CallTone's constants changes which tone each
            // state plays; an ordinal above 4 throws.
            switch (callState.ordinal()) {
                case 0:
                    toneSpec = new Pair(23, -1);
                    break;
                case 1:
                    toneSpec = new Pair(17, 3000);
                    break;
                case 2:
                    toneSpec = new Pair(18, 3000);
                    break;
                case 3:
                    toneSpec = new Pair(27, 300);
                    break;
                case 4:
                    toneSpec = new Pair(25, 400);
                    break;
                default:
                    throw new UnexpectedStateException();
            }
            int toneType = ((Number) toneSpec.getFirst()).intValue();
            int durationMs = ((Number) toneSpec.getSecond()).intValue();

            Object creationResult;
            try {
                // Creation failures are caught and wrapped in a Failure rather than thrown, so a
                // failed generator is only logged and nothing plays.
                creationResult = new ToneGenerator(0, 80);
            } catch (Throwable e) {
                creationResult = new Failure(e);
            }

            Throwable creationException = Result2.exceptionOrNull(creationResult);
            if (creationException != null) {
                Logger3 logger = this.logger;
                logger.log("call tone " + callState + " not played: " + creationException);
            }

            ToneGenerator generator = creationResult instanceof Failure ? null : (ToneGenerator) creationResult;
            if (generator != null) {
                // The generator becomes current even when startTone refuses, so a later stop still
                // releases it.
                this.toneGenerator = generator;

                boolean started = generator.startTone(toneType, durationMs);
                if (!started) {
                    Logger3 logger = this.logger;
                    logger.log("call tone " + callState + " refused");
                }

                // Only a positive duration schedules a ToneLoop; the -1 state keeps playing until
                // stopCurrentTone or the next playTone.
                if (durationMs > 0) {
                    Job job = ChatUiUtilsKt.startUndispatchedCoroutineDefaults(
                            this.scope,
                            null,
                            null,
                            new ToneLoop(durationMs, this, generator, null),
                            3
                    );
                    this.releaseJob = job;
                }
            }
        }
    }


    public final synchronized void releaseGenerator(ToneGenerator generator) {
        // A generator that was already replaced or released is ignored, so a late call cannot stop
        // a newer tone.
        if (toneGenerator != generator) return;
        toneGenerator = null;

        ToneGenerator cur = generator;
        cur.stopTone();
        cur.release();
    }

    public final synchronized void stopCurrentTone() {
        Job job = this.releaseJob;
        if (job != null) {
            job.cancel(null);
        }
        this.releaseJob = null;

        ToneGenerator generator = this.toneGenerator;
        if (generator != null) {
            releaseGenerator(generator);
        }
    }
}
