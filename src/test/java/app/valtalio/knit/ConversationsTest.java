package app.valtalio.knit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKt;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.ComposeStandIn;
import unnamed.MessageDao;
import unnamed.MessageEntity;
import unnamed.SettingsStore;

/**
 * Issue 16, conversations, through the start: the chat list lists the conversations, and a text sent in a chat is
 * stored and shows in the chat. The app starts as StartCommand starts it, past onboarding.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KnitApplication.class)
public class ConversationsTest {
    final StartCommand start = new StartCommand();

    void startPastOnboarding() throws Exception {
        start.launch(null);
        SettingsStore settings = get(SettingsStore.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                PreferencesKt.edit(settings.getDataStore(), (MutablePreferences p, kotlin.coroutines.Continuation<? super Unit> c) -> {
                    p.set(SettingsStore.ONBOARDING_SEEN_KEY, Boolean.TRUE);
                    return Unit.INSTANCE;
                }, cont));
        StartCommand.settle();
        start.run("route chatlist");
        start.run("wait 300");
    }

    @SuppressWarnings("unchecked")
    static <T> T get(Class<T> type) {
        return (T) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    @Test
    public void theChatListListsTheConversationsAndOpensOne() throws Exception {
        startPastOnboarding();
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Nearby"));
        start.run("click Nearby");
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("chat_input"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aSentTextIsStoredAndShowsInTheChat() throws Exception {
        startPastOnboarding();
        start.run("click Nearby");
        start.run("type chat_input hello there");
        start.run("click chat_send");
        start.run("wait 1500");
        List<MessageEntity> stored = (List<MessageEntity>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(get(MessageDao.class).observeMessages("nearby"), cont));
        assertEquals(1, stored.size());
        assertEquals("hello there", stored.get(0).body);
        assertTrue(!stored.get(0).received);
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("hello there"));
    }

    @After
    public void stopContainer() {
        CoroutineScopeKt.cancel((CoroutineScope) get(CoroutineScope.class), null);
        GlobalContext.INSTANCE.stopKoin();
    }
}
