package app.valtalio.knit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import app.valtalio.knit.mesh.protocol.ReplyRef;
import org.koin.core.parameter.ParametersHolderKt;
import unnamed.ActionContinuation;
import unnamed.ChatViewModel;
import unnamed.ComposeStandIn;
import unnamed.DraftDao;
import unnamed.IdSource;
import unnamed.MessageDao;
import unnamed.MessageEntity;
import unnamed.ReactionEntity;
import unnamed.SettingsStore;
import unnamed.SuspendDispatchLambda;

/**
 * Conversations, through the start: the chat list lists the conversations, a text sent in a chat is
 * stored and shows in the chat, the message actions (react, reply, delete) change the stored messages, search
 * finds a message, and shared text goes to the chat picked for it. The app
 * starts as StartCommand starts it, past onboarding.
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
        // the header names the chat
        start.run("wait 300");
        assertTrue(ComposeStandIn.print(), ComposeStandIn.print().contains("PanelBuilder.text \"Nearby\""));
        // the bar's Back returns to the chat list
        start.run("click Back");
        assertNull(ComposeStandIn.print(), ComposeStandIn.find("chat_input"));
    }

    /** Types a text into the open chat and sends it with the send button. */
    void sendThroughTheChat(String text) throws Exception {
        start.run("type chat_input " + text);
        start.run("click chat_send");
        start.run("wait 1500");
    }

    @SuppressWarnings("unchecked")
    static <T> T first(kotlinx.coroutines.flow.Flow<T> flow) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(flow, cont));
    }

    static List<MessageEntity> stored(String conversationId) throws InterruptedException {
        return first(get(MessageDao.class).observeMessages(conversationId));
    }

    @Test
    public void aSentTextIsStoredAndShowsInTheChat() throws Exception {
        startPastOnboarding();
        start.run("click Nearby");
        sendThroughTheChat("hello there");
        List<MessageEntity> stored = stored("nearby");
        assertEquals(1, stored.size());
        assertEquals("hello there", stored.get(0).body);
        assertTrue(!stored.get(0).received);
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("hello there"));
    }

    @Test
    public void messageActionsChangeTheStoredMessage() throws Exception {
        startPastOnboarding();
        start.run("click Nearby");
        sendThroughTheChat("hello there");
        MessageEntity sent = stored("nearby").get(0);
        // the chat's view model as the route makes it, and the message menu's actions as the chat screen makes them
        ChatViewModel chat = (ChatViewModel) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(ChatViewModel.class),
                null, () -> ParametersHolderKt.parametersOf(new Object[] {"nearby"}));
        start.run("wait 300");
        new SuspendDispatchLambda(chat, (byte) 10).invoke(sent.messageId, "\uD83D\uDC4D");
        start.run("wait 500");
        List<ReactionEntity> reactions = first(chat.getReactionRepository().dao.observeReactions(sent.messageId));
        assertEquals(1, reactions.size());
        assertEquals("\uD83D\uDC4D", reactions.get(0).emoji);

        chat.sendMessage("yes", java.util.Collections.emptyList(), null, null, new ReplyRef(sent.messageId, sent.senderId, "", sent.body, false));
        start.run("wait 1000");
        MessageEntity reply = stored("nearby").get(0);
        assertEquals("yes", reply.body);
        assertEquals(sent.messageId, reply.replyToId);

        new ActionContinuation(chat, (byte) 23).invoke(sent.messageId);
        start.run("wait 500");
        List<MessageEntity> left = stored("nearby");
        assertEquals(1, left.size());
        assertEquals(reply.messageId, left.get(0).messageId);
    }

    @Test
    public void searchFindsAMessageAndOpensItsChat() throws Exception {
        startPastOnboarding();
        start.run("click Nearby");
        sendThroughTheChat("hello there");
        start.run("back");
        start.run("click Search");
        start.run("type search_input hello");
        start.run("wait 1500");
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("You: hello there"));
        start.run("click You: hello there");
        start.run("wait 500");
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("chat_input"));
    }

    @Test
    public void sharedTextGoesToThePickedChat() throws Exception {
        startPastOnboarding();
        start.run("share shared words");
        start.run("wait 300");
        start.run("click Nearby");
        start.run("wait 500");
        start.run("click chat_send");
        start.run("wait 1500");
        assertEquals("shared words", stored("nearby").get(0).body);
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("shared words"));
    }

    @Test
    public void theChatListRowPreviewsTheNewestMessageAndCountsNoOwnMessageUnread() throws Exception {
        startPastOnboarding();
        start.run("click Nearby");
        sendThroughTheChat("hello there");
        start.run("back");
        start.run("wait 500");
        // the row: title, preview after its sender, time, unread count
        String tree = ComposeStandIn.print();
        int title = tree.indexOf("\"Nearby\"");
        String row = tree.substring(title, tree.indexOf("DropdownMenu", title));
        assertTrue(tree, row.contains("\"You: hello there\"") && row.contains("\"0\"") && !row.contains("\"1\""));
    }

    @Test
    public void aKeptDraftShowsInTheFieldWhenTheChatOpens() throws Exception {
        startPastOnboarding();
        DraftDao drafts = get(DraftDao.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                drafts.saveDraft("nearby", "kept words", null, System.currentTimeMillis(), cont));
        start.run("click Nearby");
        start.run("wait 500");
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("kept words"));
    }

    @Test
    public void aDirectChatOpenedByAddContactIsTitledWithTheContactsName() throws Exception {
        startPastOnboarding();
        com.google.crypto.tink.subtle.Ed25519Sign.KeyPair pair = com.google.crypto.tink.subtle.Ed25519Sign.KeyPair.newKeyPair();
        start.run("open https://cards.example/c#" + unnamed.ContactCardTest.card(pair, pair, new byte[32], "Ada", List.of()));
        start.run("wait 500");
        start.run("click Add contact");
        start.run("wait 1000");
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("chat_input"));
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Ada"));
    }

    @Test
    public void aLongPressedChatIsSelectedAndDeleted() throws Exception {
        startPastOnboarding();
        start.run("click Nearby");
        sendThroughTheChat("hello there");
        start.run("back");
        start.run("wait 500");
        assertTrue(ComposeStandIn.longClick("Nearby"));
        start.run("click Delete");
        start.run("click Delete these chats?");
        // the confirmation's Delete: the dialog's first button
        ComposeStandIn.Node dialog = null;
        for (ComposeStandIn.Node n : ComposeStandIn.root().children.get(0).children.get(0).children) {
            if (n.type.contains("AlertDialog")) dialog = n;
        }
        assertNotNull(ComposeStandIn.print(), dialog);
        ((kotlin.jvm.functions.Function0<?>) dialog.children.get(0).onClick).invoke();
        start.run("wait 1000");
        assertEquals(ComposeStandIn.print(), 0, stored("nearby").size());
    }

    @Test
    public void aLongPressedMessageIsCopiedOpensItsDetailsAndIsDeleted() throws Exception {
        startPastOnboarding();
        start.run("click Nearby");
        sendThroughTheChat("hello there");
        assertTrue(ComposeStandIn.print(), ComposeStandIn.longClick("hello there"));
        start.run("click Copy");
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) org.robolectric.RuntimeEnvironment
                .getApplication().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("hello there", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("Message copied"));
        assertTrue(ComposeStandIn.longClick("hello there"));
        start.run("click Details");
        start.run("wait 300");
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Message details"));
        start.run("back");
        start.run("wait 300");
        assertTrue(ComposeStandIn.print(), ComposeStandIn.longClick("hello there"));
        start.run("click Delete");
        // the confirmation's Delete
        start.run("click Delete");
        start.run("wait 1000");
        assertEquals(ComposeStandIn.print(), 0, stored("nearby").size());
    }

    @Test
    public void moreReactionsOpensTheEmojiSheet() throws Exception {
        startPastOnboarding();
        start.run("click Nearby");
        sendThroughTheChat("hello there");
        assertTrue(ComposeStandIn.print(), ComposeStandIn.longClick("hello there"));
        // a quick reaction of the menu's row (none kept yet: the defaults) lands on the message
        start.run("click \uD83D\uDE2E");
        start.run("wait 500");
        List<ReactionEntity> reacted = first(get(unnamed.ReactionDao.class).observeReactions(stored("nearby").get(0).messageId));
        assertEquals(ComposeStandIn.print(), "\uD83D\uDE2E", reacted.get(0).emoji);
        assertTrue(ComposeStandIn.longClick("hello there"));
        start.run("click More reactions");
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("emoji_sheet"));
        // a cell of the sheet's grid reacts with its emoji: the sheet closes and the reaction shows on the row
        start.run("click emoji_cell_\uD83D\uDE00");
        start.run("wait 500");
        assertNull(ComposeStandIn.print(), ComposeStandIn.find("emoji_sheet"));
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("\uD83D\uDE00"));
        // the newest reaction comes first in the quick row's recent ones
        assertEquals("\uD83D\uDE00", ((List<?>) first(get(SettingsStore.class).getRecentReactions())).get(0));
    }

    @Test
    public void translatingAMessageWithNoModelInstalledSaysSo() throws Exception {
        startPastOnboarding();
        start.run("click Nearby");
        sendThroughTheChat("hello there");
        assertTrue(ComposeStandIn.print(), ComposeStandIn.longClick("hello there"));
        // no model is installed (the catalog lists none here): the message's line says so, as TranslationContent words it
        start.run("click Translate");
        start.run("wait 1000");
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("No model to translate into English."));
    }

    @Test
    public void aNotificationsRouteOpensItsChatOverAnotherAndOneNoMoreListedIsRefused() throws Exception {
        startPastOnboarding();
        // over another chat, the route's chat opens in its place
        start.openChat("a1b2c3d4e5f60718");
        start.run("wait 500");
        start.run("route chat/nearby");
        start.run("wait 1000");
        assertTrue(ComposeStandIn.print(), ComposeStandIn.print().contains("PanelBuilder.text \"Nearby\""));
        // a chat the list no longer holds is refused as a link's is (ChatDeepLinkHandler): the chat list, with the notice
        start.run("route chat/nosuchchat123");
        start.run("wait 1000");
        assertNull(ComposeStandIn.print(), ComposeStandIn.find("chat_input"));
        assertNull(ComposeStandIn.print(), ComposeStandIn.find("nosuchchat123"));
        assertEquals("This chat is gone.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDirectMessageWaitsOnItsPeerUntilItsReceiptComes() throws Exception {
        startPastOnboarding();
        String peer = "a1b2c3d4e5f60718";
        start.openChat(peer);
        start.run("wait 500");
        sendThroughTheChat("hello there");
        String id = stored(peer).get(0).messageId;
        assertTrue(ComposeStandIn.print(), ComposeStandIn.longClick("hello there"));
        start.run("click Details");
        start.run("wait 500");
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Not yet delivered to"));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                get(unnamed.MessageReceiptDao.class).insertReceipt(new unnamed.MessageReceipt(0, 1L, id, peer), cont));
        start.run("wait 500");
        assertEquals(ComposeStandIn.print(), null, ComposeStandIn.find("Not yet delivered to"));
    }

    @Test
    public void aLineSentWithBoldTextIsStoredWithItsStyles() throws Exception {
        startPastOnboarding();
        start.run("click Nearby");
        start.run("type chat_input hi all");
        // a long press selects "hi"; the text toolbar offers the formatting menu's entries
        assertEquals(null, start.run("select chat_input 0 2"));
        start.run("click Bold");
        start.run("click chat_send");
        start.run("wait 1500");
        MessageEntity sent = stored("nearby").get(0);
        assertEquals("hi all", sent.body);
        assertTrue(sent.styles, sent.styles.contains("\"start\":0") && sent.styles.contains("BOLD"));
        System.out.println("STYLE TREE\n" + ComposeStandIn.print() + "\nSENT " + sent.styles + " " + sent.mentions);
    }

    @Test
    public void aMentionPickedFromThePopupIsSentWithItsRange() throws Exception {
        startPastOnboarding();
        for (String[] peer : new String[][] {{"peer-b", "Grace"}, {"peer-c", "Alan"}}) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> get(unnamed.PeerDatabase.class).upsert(peer[0],
                    peer[1], "", null, "bundle", false, null, null, null, 1000L, null, null, null, null, false, null, null, 1000L, null, false, cont));
        }
        // the nearby chat offers the peers known nearby (no "@everyone" there)
        start.run("click Nearby");
        start.run("type chat_input @Al");
        start.run("wait 500");
        // a row shows the name with the peer's alias
        start.run("click Alan (" + unnamed.PolicyKind.aliasFor("peer-c") + ")");
        start.run("click chat_send");
        start.run("wait 1500");
        assertEquals("[{\"nodeId\":\"peer-c\",\"name\":\"Alan\"}]", stored("nearby").get(0).mentions);
        // a group of the two, made as the contacts screen makes it
        start.run("route contacts");
        start.run("wait 500");
        start.run("click contact_peer-b");
        start.run("click contact_peer-c");
        start.run("click Start a chat");
        start.run("wait 1000");
        // "@Gr" offers the member whose name holds it, not the other
        start.run("type chat_input hi @Gr");
        start.run("wait 500");
        assertNull(ComposeStandIn.print(), ComposeStandIn.find("Alan (" + unnamed.PolicyKind.aliasFor("peer-c") + ")"));
        start.run("click Grace (" + unnamed.PolicyKind.aliasFor("peer-b") + ")");
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("hi @Grace "));
        start.run("click chat_send");
        start.run("wait 1500");
        MessageEntity sent = stored(first(get(unnamed.GroupRepository.class).observeGroups()).get(0).groupId).get(0);
        assertEquals("hi @Grace ", sent.body);
        assertEquals("[{\"nodeId\":\"peer-b\",\"name\":\"Grace\"}]", sent.mentions);
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("hi @Grace "));
        // "@everyone" mentions each member
        start.run("type chat_input all @ev");
        start.run("click @everyone");
        start.run("click chat_send");
        start.run("wait 1500");
        assertEquals("[{\"nodeId\":\"peer-b\",\"name\":\"everyone\"},{\"nodeId\":\"peer-c\",\"name\":\"everyone\"}]",
                stored(sent.conversationId).get(0).mentions);
    }

    /** A message's details list who an own message still waits on ("Not yet delivered to"), and nobody for a received one. */
    @Test
    public void messageDetailsListWhoOnlyAnOwnMessageWaitsOn() throws Exception {
        startPastOnboarding();
        String me = get(IdSource.class).currentId();
        for (String[] line : new String[][] {{"m-own", me}, {"m-in", "peer-d"}}) {
            MessageEntity message = new MessageEntity(line[0], line[1], null, "peer-d", "hello", 1000L, false, 0, null, "[]",
                    null, null, null, null, null, null, null, 0, 0, null, null, null, null, null, false, null, 0, false, null, null,
                    false, null, null, null, null, 0, 0);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> get(MessageDao.class).insertMessage(message, cont));
        }
        start.run("route messageDetails/m-own");
        start.run("wait 500");
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Not yet delivered to"));
        start.run("route messageDetails/m-in");
        start.run("wait 500");
        assertNull(ComposeStandIn.print(), ComposeStandIn.find("Not yet delivered to"));
    }

    @After
    public void stopContainer() {
        // the activity, the services the start runs, the container\'s tasks and the container end with the test
        start.stop();
    }
}
