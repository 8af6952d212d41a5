package app.valtalio.knit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.ComposeStandIn;
import unnamed.SettingsStore;

/**
 * Through the start: a chat's draft offers its translation; the draft's language, which the
 * detection does not read here, is asked in the "translate from" sheet, and with no model installed (the catalog
 * lists none here) the draft's line says so and the typed text stays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KnitApplication.class)
public class TranslateDraftTest {
    final StartCommand start = new StartCommand();

    @Test
    public void translatingTheDraftWithNoModelInstalledSaysSo() throws Exception {
        start.launch(null);
        SettingsStore settings = ConversationsTest.get(SettingsStore.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                PreferencesKt.edit(settings.getDataStore(), (MutablePreferences p, kotlin.coroutines.Continuation<? super Unit> c) -> {
                    p.set(SettingsStore.ONBOARDING_SEEN_KEY, Boolean.TRUE);
                    return Unit.INSTANCE;
                }, cont));
        StartCommand.settle();
        start.run("route chatlist");
        start.run("wait 300");
        start.run("click Nearby");
        start.run("type chat_input guten Morgen");
        start.run("click Translate");
        waitFor("Translate from");
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Translate from"));
        start.run("click German");
        waitFor("No model to translate into English.");
        assertNull(ComposeStandIn.print(), ComposeStandIn.find("Translate from"));
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("No model to translate into English."));
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("guten Morgen"));
        // the line's close drops it, and the draft can be translated again
        start.run("click Close");
        assertNull(ComposeStandIn.print(), ComposeStandIn.find("No model to translate into English."));
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Translate"));
    }

    /** The draft's language and the translate-into setting are read off the main thread: up to ten seconds. */
    void waitFor(String text) throws Exception {
        for (int i = 0; i < 50 && ComposeStandIn.find(text) == null; i++) start.run("wait 200");
    }

    @After
    public void stop() {
        start.stop();
    }
}
