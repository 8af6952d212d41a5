package app.valtalio.knit;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.google.crypto.tink.subtle.Ed25519Sign;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.ComposeStandIn;
import unnamed.ContactCardTest;

/**
 * MainActivity's intents (job: a tapped link, a tapped notification or a share opens its screen), through the start
 * once onboarding is walked (a link left before it is followed once it is done): a contact link opens add-contact with the card looked up, a notification's
 * route opens that route, a shared text the share picker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KnitApplication.class)
public class MainActivityIntentsTest {
    final StartCommand start = new StartCommand();

    @Before
    public void startFresh() throws Exception {
        start.launch(null);
    }

    void walkOnboarding() throws Exception {
        start.run("click Get started");
        start.run("click Continue");
        start.run("click Start");
        start.run("wait 1500");
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Search"));
    }

    static String contactLink() throws Exception {
        Ed25519Sign.KeyPair pair = Ed25519Sign.KeyPair.newKeyPair();
        byte[] hpkePub = new byte[32];
        Arrays.fill(hpkePub, (byte) 7);
        return "knit://c/" + ContactCardTest.card(pair, pair, hpkePub, "Ada", List.of());
    }

    @Test
    public void aContactLinkOpensAddContactWithTheCardLookedUp() throws Exception {
        walkOnboarding();
        start.run("open " + contactLink());
        start.run("wait 500");
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("add_contact_input"));
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Add contact"));
    }

    @Test
    public void aBadContactLinkOpensAddContactWithItsError() throws Exception {
        walkOnboarding();
        start.run("open knit://c/x");
        start.run("wait 500");
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("add_contact_input"));
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("This is not a valid contact card."));
    }

    @Test
    public void aNotificationRouteOpensItsScreen() throws Exception {
        walkOnboarding();
        start.run("route requests");
        // the requests screen in place of the chat list (whose button has the same words)
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Message requests"));
        assertNull(ComposeStandIn.print(), ComposeStandIn.find("Search"));
    }

    @Test
    public void aSharedTextOpensTheSharePicker() throws Exception {
        walkOnboarding();
        start.run("share hello there");
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("share_title"));
    }

    @Test
    public void aContactLinkOpenedBeforeOnboardingOpensOnceItIsDone() throws Exception {
        start.run("open " + contactLink());
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Get started"));
        start.run("click Get started");
        start.run("click Continue");
        start.run("click Start");
        for (int i = 0; i < 40 && ComposeStandIn.find("Add contact") == null; i++) {
            start.run("wait 250");
        }
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Add contact"));
    }

    @After
    public void stopContainer() {
        // the activity, the services the start runs, the container\'s tasks and the container end with the test
        start.stop();
    }
}
