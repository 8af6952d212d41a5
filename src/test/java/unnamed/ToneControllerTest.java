package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.time.Duration;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToneGenerator;

/** The call tones: each call state plays its ToneGenerator tone, one at a time. */
@RunWith(RobolectricTestRunner.class)
public class ToneControllerTest {

    @Test
    public void eachStatePlaysItsToneAndANewToneReplacesTheOnePlaying() {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        ToneController tones = new ToneController(scope, new Logger3((byte) 2));
        try {
            // The ringback plays until stopped: no release job.
            tones.playTone(CallTone.RINGBACK);
            assertNotNull(tones.toneGenerator);
            assertNull(tones.releaseJob);
            // A busy line replaces it and is released after its three seconds.
            tones.playTone(CallTone.BUSY);
            assertNotNull(tones.releaseJob);
            tones.playTone(CallTone.TALK_CAPPED);
            tones.stopCurrentTone();
            assertNull(tones.toneGenerator);

            List<ShadowToneGenerator.Tone> played = ShadowToneGenerator.getPlayedTones();
            assertEquals(3, played.size());
            assertEquals(23, played.get(0).type());
            assertEquals(17, played.get(1).type());
            assertEquals(Duration.ofMillis(3000), played.get(1).duration());
            assertEquals(25, played.get(2).type());
        } finally {
            CoroutineScopeKt.cancel(scope, null);
        }
    }
}
