package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** A call's capture watch: what a stretch of silence means, as the audio manager excuses it. */
public class CaptureWatchTest {
    private static Clock excuse(CaptureIssue issue) {
        return new Clock() {
            @Override
            public Object get() {
                return issue;
            }
        };
    }

    @Test
    public void unexcusedSilenceSwitchesRecordersOnceThenIsDead() {
        WatchStateMachine watch = new WatchStateMachine(true);
        assertEquals(CaptureExcuse.SWITCHED, watch.transition(excuse(null)));
        assertEquals(CaptureExcuse.DEAD, watch.transition(excuse(null)));
        // A state already reported is not reported again.
        assertNull(watch.transition(excuse(null)));
        assertEquals(CaptureExcuse.DEAD, new WatchStateMachine(false).transition(excuse(null)));
    }

    @Test
    public void aMutedMicrophoneChangesNothingAndASilencedAppIsReported() {
        WatchStateMachine watch = new WatchStateMachine(true);
        assertNull(watch.transition(excuse(CaptureIssue.MUTED)));
        assertEquals(CaptureExcuse.WATCHING, watch.state);
        assertEquals(CaptureExcuse.SILENCED, watch.transition(excuse(CaptureIssue.SILENCED)));
        assertNull(watch.transition(excuse(CaptureIssue.SILENCED)));
        // Muting used no switch: the first unexcused silence still switches.
        assertEquals(CaptureExcuse.SWITCHED, watch.transition(excuse(null)));
    }
}
