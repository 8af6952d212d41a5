package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import app.valtalio.knit.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's composables run under the Compose stand-in, and what they show is read from its node tree. */
@RunWith(RobolectricTestRunner.class)
public class ComposeScreenTest {
    @Test
    public void relayAddMessageShowsTheDuplicateTextFromResources() {
        Context context = RuntimeEnvironment.getApplication();
        ComposeStandIn.setContent(context, new RelayAddMessage(true, false));
        assertNotNull(ComposeStandIn.find(context.getString(R.string.relays_add_duplicate)));
        assertNull(ComposeStandIn.find(context.getString(R.string.relays_add_hint)));
    }
}
