package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import app.valtalio.knit.data.KnitDatabase;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The DAO groups on the app's encrypted database, each through the code that uses it. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private KnitDatabase db;

    @Before
    public void open() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseKeyManager keys = new DatabaseKeyManager(context, new KeystoreSecretFile(context, "knit_db_key", "db.key", null, new KeyWrapper(context), 232));
        db = KnitDatabaseFactory.buildDatabase(context, keys.createPassphrase(false), "knit.db");
    }

    @After
    public void close() {
        db.close();
    }

    private static <T> T run(kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(Dispatchers.getIO(), block);
    }

    /**
     * Collects the flow until it emits a value the predicate accepts, running the main looper meanwhile and moving
     * its clock on, so that a debounce on the main thread ends.
     */
    private static <T> T await(Flow<T> flow, Predicate<T> wanted) throws InterruptedException {
        List<T> seen = new CopyOnWriteArrayList<>();
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, c) -> flow.collect((value, c2) -> {
                    seen.add(value);
                    return Unit.INSTANCE;
                }, c));
        long deadline = System.currentTimeMillis() + 10_000;
        try {
            while (System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
                for (T value : seen) {
                    if (wanted.test(value)) {
                        return value;
                    }
                }
                Thread.sleep(20);
            }
            throw new AssertionError("flow never gave the expected value; saw " + seen);
        } finally {
            job.cancel(null);
        }
    }

    @Test
    public void aDraftIsKeptThenClearedThroughTheDraftRepository() throws Exception {
        DraftDao dao = db.getDraftDao();
        DraftRepository drafts = new DraftRepository(dao, CoroutineScopeKt.MainScope());
        run((scope, c) -> dao.saveDraft("peer-a", "half a thought", null, 1000L, c));
        run((scope, c) -> dao.saveDraft("peer-a", "a whole thought", null, 2000L, c));
        // A later save replaces the draft; the screens' map sees it.
        Map<String, String> shown = await(drafts.getDrafts(), m -> m.containsKey("peer-a"));
        assertEquals(Collections.singletonMap("peer-a", "a whole thought"), shown);
        assertEquals("a whole thought", run((scope, c) -> drafts.loadDraft("peer-a", c)));

        drafts.restartJob("peer-a");
        await(drafts.getDrafts(), Map::isEmpty);
        // A conversation with no draft reads as empty text.
        assertEquals("", run((scope, c) -> drafts.loadDraft("peer-a", c)));
    }

    private static MessageEntity message(String id, String conversationId, long sentAt) {
        return message(id, "peer-a", null, conversationId, sentAt);
    }

    private static MessageEntity message(String id, String senderId, String recipientId, String conversationId, long sentAt) {
        return new MessageEntity(id, senderId, recipientId, conversationId, "hello " + id, sentAt, true, 0, null, "", null, null, null,
                null, null, null, null, false, null, null, null, null, 0, false, 0, null, null, null, null, null, false, null, 0,
                false, null, null, 0, false, false, null, null, null, null, false, null, null, null, null, null, false, false,
                null, null, null, false);
    }

    @Test
    public void aConversationPagesIsMarkedReadAndIsDeletedThroughTheMessageRepository() throws Exception {
        CoroutineScope settingsScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        DataStore<Preferences> prefs = PreferenceDataStoreFactory.INSTANCE.create(null, kotlin.collections.CollectionsKt.emptyList(), settingsScope,
                () -> new File(RuntimeEnvironment.getApplication().getFilesDir(), "datastore/knit_settings.preferences_pb"));
        MessageRepository messages = new MessageRepository(db.getMessageDao(), new SettingsStore(prefs));
        for (int i = 1; i <= 3; i++) {
            MessageEntity m = message("a" + i, "peer-a", 1000L * i);
            run((scope, c) -> db.getMessageDao().insertMessage(m, c));
        }
        run((scope, c) -> db.getMessageDao().insertMessage(message("b1", "peer-b", 500L), c));
        // A page holds the newest messages, newest first.
        List<MessageEntity> page = await(messages.observePage("peer-a", 2), l -> l.size() == 2);
        assertEquals(Arrays.asList("a3", "a2"), Arrays.asList(page.get(0).messageId, page.get(1).messageId));
        // Reading the chat moves its watermark to the newest message; an empty chat is read up to now.
        run((scope, c) -> messages.markRead("peer-a", c));
        run((scope, c) -> messages.markRead("peer-c", c));
        Preferences read = run((scope, c) -> FlowKt.first(prefs.getData(), c));
        assertEquals(Long.valueOf(3000L), read.get(PreferencesKeys.longKey("last_read_peer-a")));
        assertTrue(read.get(PreferencesKeys.longKey("last_read_peer-c")) > 3000L);
        CoroutineScopeKt.cancel(settingsScope, null);

        run((scope, c) -> messages.deleteConversation("peer-a", c));
        await(messages.observePage("peer-a", 2), List::isEmpty);
        // Another conversation keeps its messages.
        assertEquals(1, await(messages.observePage("peer-b", 60), l -> l.size() == 1).size());
    }

    @Test
    public void receiptsAndReactionsOnAStoredMessage() throws Exception {
        MessageReceiptDao receipts = db.getMessageReceiptDao();
        ReactionDao reactions = db.getReactionDao();
        assertEquals(1L, (long) run((scope, c) -> receipts.insertReceipt(new MessageReceipt(0, 1000L, "m1", "peer-b"), c)));
        // The same node acknowledging again adds nothing.
        assertEquals(-1L, (long) run((scope, c) -> receipts.insertReceipt(new MessageReceipt(1, 2000L, "m1", "peer-b"), c)));
        run((scope, c) -> receipts.insertReceipt(new MessageReceipt(1, 1500L, "m1", "peer-c"), c));
        List<MessageReceipt> acked = await(receipts.observeReceipts("m1"), l -> l.size() == 2);
        assertEquals(Arrays.asList("peer-b", "peer-c"), Arrays.asList(acked.get(0).ackerNodeId, acked.get(1).ackerNodeId));
        assertEquals(0, acked.get(0).via);

        // The reactions the mesh hears, through its store.
        ReactionStore heard = new ReactionStore(reactions);
        run((scope, c) -> heard.store(new ReactionEntity(1000L, "m1", "peer-b", "👍"), c));
        run((scope, c) -> heard.store(new ReactionEntity(1100L, "m1", "peer-c", "😂"), c));
        // A reactor changes their reaction: the row is updated, not doubled.
        run((scope, c) -> heard.store(new ReactionEntity(1200L, "m1", "peer-b", "❤"), c));
        List<ReactionEntity> standing = await(reactions.observeReactions("m1"), l -> l.size() == 2 && "❤".equals(l.get(1).emoji));
        assertEquals("peer-c", standing.get(0).reactorNodeId);
        // An older frame arriving late changes nothing.
        run((scope, c) -> heard.store(new ReactionEntity(1150L, "m1", "peer-b", "👎"), c));
        // Taking a reaction back stores a null emoji, which no longer shows.
        run((scope, c) -> heard.store(new ReactionEntity(1300L, "m1", "peer-c", null), c));
        standing = await(reactions.observeReactions("m1"), l -> l.size() == 1);
        assertEquals("❤", standing.get(0).emoji);
    }

    @Test
    public void aMessageIsPinnedAndUnpinnedThroughThePinRepository() throws Exception {
        PinRepository pins = new PinRepository(db);
        run((scope, c) -> pins.setPinned("m1", true, c));
        assertTrue(DataLayerTest.<Boolean>run((scope, c) -> CallableQueryExecutor.INSTANCE.perform(new Request2("m1", null, (byte) 12), db, true, false, c)));
        run((scope, c) -> pins.setPinned("m1", false, c));
        assertFalse(DataLayerTest.<Boolean>run((scope, c) -> CallableQueryExecutor.INSTANCE.perform(new Request2("m1", null, (byte) 12), db, true, false, c)));
    }

    @Test
    public void metPeersAreRecordedAndListed() throws Exception {
        MetPeerDao dao = db.getMetPeerDao();
        run((scope, c) -> dao.recordMet("peer-a", 1000L, c));
        run((scope, c) -> dao.recordMet("peer-b", 2000L, c));
        // Meeting a known node again keeps when it was first met.
        run((scope, c) -> dao.recordMet("peer-a", 3000L, c));
        await(dao.observeCount(), n -> n == 2);
        MetPeerEntity a = run((scope, c) -> dao.find("peer-a", c));
        assertEquals(1000L, a.firstMetAt);
        assertEquals(3000L, a.lastMetAt);
        // Pruning forgets the node met longest ago: peer-b, last met at 2000.
        run((scope, c) -> dao.pruneOldest(1, c));
        await(dao.observeCount(), n -> n == 1);
        assertNull(run((scope, c) -> dao.find("peer-b", c)));
    }

    @Test
    public void commonsPostsAreStoredAndListed() throws Exception {
        CommonsDao dao = db.getCommonsDao();
        byte[] secret = {1, 2, 3};
        run((scope, c) -> dao.insert(new CommonRecord("c-room", "https://relay.invalid/spool", secret, "Room", 1000L), c));
        run((scope, c) -> dao.enqueuePost(new CommonsOutboxEntity("f2", "c-room", new byte[] {9}, new byte[] {8}, 2000L), c));
        run((scope, c) -> dao.enqueuePost(new CommonsOutboxEntity("f1", "c-room", new byte[] {7}, new byte[] {6}, 1000L), c));
        List<CommonsOutboxEntity> pending = run((scope, c) -> dao.pendingPosts("c-room", c));
        assertEquals(new java.util.HashSet<>(Arrays.asList("f1", "f2")), new java.util.HashSet<>(Arrays.asList(pending.get(0).frameId, pending.get(1).frameId)));
        run((scope, c) -> dao.deletePost("f1", c));
        assertEquals(1, ((List<?>) run((scope, c) -> dao.pendingPosts("c-room", c))).size());
        assertArrayEquals(secret, ((CommonRecord) run((scope, c) -> dao.findById("c-room", c))).secret);

        // The chat shows the room's name and the members seen, and follows later writes.
        CommonsRepository commons = new CommonsRepository(dao);
        await(commons.observeTopic("c-room"), "Room"::equals);
        run((scope, c) -> dao.upsertMember(new CommonsMemberEntity("c-room", "peer-b", 1500L), c));
        await(commons.observeMembers("c-room"), Collections.singletonList("peer-b")::equals);

        // Leaving forgets the room, its members and what waited in its outbox.
        run((scope, c) -> dao.deleteById("c-room", c));
        await(commons.observeMembers("c-room"), List::isEmpty);
        assertNull(run((scope, c) -> dao.findById("c-room", c)));
        assertEquals(0, ((List<?>) run((scope, c) -> dao.pendingPosts("c-room", c))).size());
    }

    @Test
    public void aRatchetSessionsTextShowsNoKey() {
        // A session written to a log or an error report names its state, not its root, chain or export keys.
        String text = new RatchetSessionEntity("peer-a", true, false, new byte[] {11}, new byte[] {12}, false, 0L, 500L, null, 7,
                null, null, 0, 3, null, new byte[] {13}, 5, 600L, 0, new byte[] {14}, 2, 0L, 700L).toString();
        for (String key : new String[] {"[11]", "[12]", "[13]", "[14]"}) {
            assertFalse(text, text.contains(key));
        }
        assertTrue(text, text.contains("sendCount=5"));
        String state = new SessionState2("peer-a", true, false, new byte[] {11}, 500L, null, 0, null, null, 4193136).toString();
        assertFalse(state, state.contains("[11]"));
    }

    @Test
    public void aRatchetSessionAndGroupKeysAreStoredAndReadBack() throws Exception {
        RatchetDao ratchet = db.getRatchetDao();
        RatchetSessionEntity session = new RatchetSessionEntity("peer-a", true, false, new byte[] {1}, null, false, 0L, 500L, new byte[] {2}, 7,
                null, null, 0, 3, null, new byte[] {4}, 5, 600L, 0, null, 2, 0L, 700L);
        session.prevRootOwnInitAt = 450L;
        run((scope, c) -> ratchet.insertSession(session, c));
        RatchetSessionEntity read = run((scope, c) -> ratchet.loadChatWithHighest("peer-a", c));
        assertEquals(session.toString(), read.toString());
        assertArrayEquals(session.root, read.root);
        assertArrayEquals(session.sendChainKey, read.sendChainKey);
        assertEquals(Long.valueOf(450L), read.prevRootOwnInitAt);
        run((scope, c) -> ratchet.insertLocalEpoch(new RatchetEpoch(100L, "peer-a", 3, new byte[] {5}, new byte[] {6}), c));
        assertArrayEquals(new byte[] {5}, run((scope, c) -> ratchet.localEpochPriv("peer-a", 3, c)));
        run((scope, c) -> ratchet.insertSkippedKey(new RatchetSkippedKeyEntity("peer-a", 3, 9, 11L, new byte[] {7}, 100L), c));
        assertArrayEquals(new byte[] {7}, run((scope, c) -> ratchet.skippedKey("peer-a", 3, 9, 11L, c)));
        run((scope, c) -> ratchet.deleteSkippedKey("peer-a", 3, 9, 11L, c));
        assertNull(run((scope, c) -> ratchet.skippedKey("peer-a", 3, 9, 11L, c)));

        GroupKeyDao groups = db.getGroupKeyDao();
        run((scope, c) -> groups.upsertSendChain(new GroupSendChain("g-1", 1, new byte[] {1}, new byte[] {2}, 0, 100L, new byte[] {3}, 100L), c));
        // The same epoch saved again after a send is updated in place.
        run((scope, c) -> groups.upsertSendChain(new GroupSendChain("g-1", 1, new byte[] {1}, new byte[] {4}, 1, 100L, new byte[] {3}, 200L), c));
        GroupSendChain chain = run((scope, c) -> groups.currentSendChain("g-1", c));
        assertEquals(1, chain.count);
        assertArrayEquals(new byte[] {4}, chain.chainKey);
        run((scope, c) -> groups.saveRecvChain("g-1", "peer-b", 1, 100L, new byte[] {5}, 2, 300L, c));
        run((scope, c) -> groups.saveRecvChain("g-1", "peer-b", 1, 100L, new byte[] {6}, 3, 400L, c));
        GroupRecvChain recv = run((scope, c) -> groups.recvChain("g-1", "peer-b", 1, 100L, c));
        assertEquals(3, recv.next);
        assertArrayEquals(new byte[] {6}, recv.chainKey);
        run((scope, c) -> groups.insertSkippedKey(new GroupSkippedKeyEntity(1, 4, 100L, 300L, "g-1", "peer-b", new byte[] {8}), c));
        assertArrayEquals(new byte[] {8}, run((scope, c) -> groups.skippedKey("g-1", "peer-b", 1, 100L, 4, c)));
        run((scope, c) -> groups.deleteSkippedKey("g-1", "peer-b", 1, 100L, 4, c));
        assertNull(run((scope, c) -> groups.skippedKey("g-1", "peer-b", 1, 100L, 4, c)));
    }

    @Test
    public void aBlobIsKeptUnderItsHashThroughTheBlobStore() throws Exception {
        BlobStore blobs = new BlobStore(db.getBlobDao());
        byte[] bytes = {1, 2, 3, 4};
        run((scope, c) -> blobs.store("h1", "image/jpeg", bytes, c));
        // A hash names one content: a second store under it changes nothing.
        run((scope, c) -> blobs.store("h1", "text/plain", new byte[] {9}, c));
        assertArrayEquals(bytes, run((scope, c) -> blobs.load("h1", c)));
        assertEquals("image/jpeg", run((scope, c) -> db.getBlobDao().mime("h1", c)));
        run((scope, c) -> blobs.delete("h1", c));
        assertEquals(false, run((scope, c) -> blobs.exists("h1", c)));
    }

    private AttachmentRepository2 attachments(DataStore<Preferences> prefs) {
        return new AttachmentRepository2(new BlobStore(db.getBlobDao()), db.getMessageDao(), db.getPeerDao(), new SettingsStore(prefs),
                db.getForwardDao(), db.getMessageDao(), db.getGroupDao(), db, prefs, new QueryRunner(db), new ScopeLink() {});
    }

    private static DataStore<Preferences> settings(String name) {
        return PreferenceDataStoreFactory.INSTANCE.create(null, kotlin.collections.CollectionsKt.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                () -> new File(RuntimeEnvironment.getApplication().getFilesDir(), "datastore/" + name + ".preferences_pb"));
    }

    @Test
    public void anAttachmentIsStoredAndReadBackThroughTheAttachmentRepository() throws Exception {
        AttachmentRepository2 repository = attachments(settings("stored"));
        byte[] bytes = {7, 8, 9};
        run((scope, c) -> repository.saveOwnBlob("h2", "image/webp", bytes, c));
        assertArrayEquals(bytes, run((scope, c) -> repository.getBlob("h2", c)));
        assertEquals(true, run((scope, c) -> repository.hasBlob("h2", c)));
        run((scope, c) -> repository.deleteBlob("h2", c));
        assertNull(run((scope, c) -> repository.getBlob("h2", c)));
    }

    @Test
    public void aHashKeepsAtMostSixteenRefusingHolders() throws Exception {
        AttachmentRepository2 repository = attachments(settings("refusals"));
        for (int i = 0; i < 18; i++) {
            String holder = "peer-" + i;
            run((scope, c) -> repository.rememberPeerEntry("h3", holder, c));
        }
        // An empty holder is never stored.
        run((scope, c) -> repository.rememberPeerEntry("h4", "", c));
        List<kotlin.Pair<String, String>> entries = run((scope, c) -> repository.peerEntries(c));
        assertEquals(16, entries.size());
        assertTrue(entries.stream().allMatch(e -> e.getFirst().equals("h3")));
    }

    @Test
    public void theDirectHostRecordIsStoredAndReadBackWholeThroughTheDirectHostStore() throws Exception {
        DirectHostStore store = new DirectHostStore(settings("direct_host"));
        assertEquals(HostInfo.DEFAULT, run((scope, c) -> store.readState(c)));
        HostInfo info = new HostInfo("relay-7", 1000L, 2000L, 2, 3000L);
        run((scope, c) -> store.writeState(info, c));
        assertEquals(info, run((scope, c) -> store.readState(c)));
    }

    @Test
    public void twoUnexplainedDeathsWhileHostingLatchTheDirectHostOffThroughTheHostConnector() throws Exception {
        DirectHostStore store = new DirectHostStore(settings("direct_host_latch"));
        HostEnvironment environment = new HostEnvironment(RuntimeEnvironment.getApplication());
        List<String> log = new CopyOnWriteArrayList<>();
        kotlin.jvm.functions.Function1<String, Unit> logger = line -> {
            log.add(line);
            return Unit.INSTANCE;
        };
        // Hosting that stops cleanly leaves no stamp to count.
        HostConnector stopped = new HostConnector(store, environment, "relay-7", false, logger);
        assertTrue(run((scope, c) -> stopped.verify(c)));
        run((scope, c) -> stopped.stop(c));
        // Twice the host starts and its process ends without a stop; the next start finds the stamp.
        for (int start = 0; start < 2; start++) {
            HostConnector died = new HostConnector(store, environment, "relay-7", false, logger);
            assertTrue(run((scope, c) -> died.verify(c)));
        }
        HostConnector latched = new HostConnector(store, environment, "relay-7", false, logger);
        assertFalse(run((scope, c) -> latched.verify(c)));
        assertTrue(latched.getStateFlow().getValue() instanceof TimedValue2);
        assertEquals(2, ((HostInfo) run((scope, c) -> store.readState(c))).fails);
        assertEquals(Arrays.asList("direct host: died hosting, unexplained (1/2)", "direct host: died hosting, unexplained (2/2)"),
                log.subList(0, 2));
    }

    /** An edit of the hidden entries, as the diagnostics screen hands one to the store. */
    private static ClickAction reconcile(java.util.function.UnaryOperator<Map<String, Long>> step) {
        return new ClickAction() {
            @Override
            public Object onFailure(Object hidden) {
                return step.apply(new java.util.HashMap<>((Map<String, Long>) hidden));
            }
        };
    }

    @Test
    public void hiddenDiagnosticsAreKeptWithTheirTimeThroughTheHiddenDiagnosticsStore() throws Exception {
        HiddenDiagnosticsStore store = new HiddenDiagnosticsStore(new SettingsDataStore(settings("hidden_diagnostics")));
        // A key may itself hold an '@'; the time is what follows the last one.
        run((scope, c) -> store.applyEdit(reconcile(hidden -> {
            hidden.put("relay@wss://relay.invalid", 1000L);
            return hidden;
        }), c));
        run((scope, c) -> store.applyEdit(reconcile(hidden -> {
            hidden.put("lora", 2000L);
            return hidden;
        }), c));
        Map<String, Long> hidden = await(store.getHiddenFlow(), m -> m.size() == 2);
        assertEquals(Long.valueOf(1000L), hidden.get("relay@wss://relay.invalid"));
        // An edit that leaves nothing hidden removes the stored key.
        run((scope, c) -> store.applyEdit(reconcile(all -> Collections.emptyMap()), c));
        assertTrue(((Map<?, ?>) await(store.getHiddenFlow(), Map::isEmpty)).isEmpty());
        Preferences stored = run((scope, c) -> FlowKt.first(store.getDataStore().getData(), c));
        assertNull(stored.get(HiddenDiagnosticsStore.hiddenKey));
    }

    @Test
    public void theMeshReadsWhomAMessageWentToAndWhoWritesInAConversationThroughTheMessageDao() throws Exception {
        MessageDao dao = db.getMessageDao();
        run((scope, c) -> dao.insertMessage(message("m1", "me", "peer-b", "peer-b", 1000L), c));
        run((scope, c) -> dao.insertMessage(message("m2", "peer-b", null, "g-1", 2000L), c));
        run((scope, c) -> dao.insertMessage(message("m3", "peer-c", null, "g-1", 3000L), c));
        // A receipt for a direct message counts from its recipient; a group message names none.
        assertEquals("peer-b", run((scope, c) -> dao.senderFor("m1", c)));
        assertNull(run((scope, c) -> dao.senderFor("m2", c)));
        assertNull(run((scope, c) -> dao.senderFor("gone", c)));
        // The conversations one wrote in: the user's own, given the own id.
        assertEquals(Arrays.asList("peer-b"), run((scope, c) -> dao.idsFor("me", c)));
        assertEquals(new java.util.HashSet<>(Arrays.asList("peer-b", "g-1")),
                new java.util.HashSet<>((List<String>) run((scope, c) -> dao.requestConversationIds(c))));
        // A group's members are those its row lists; an unknown group has none.
        run((scope, c) -> dao.insert(new GroupRecord("g-1", "trio", "[\"me\",\"peer-b\",\"peer-c\"]", "me", 500L, 500L, false, "[]", null, 0L, null), c));
        assertEquals(Arrays.asList("me", "peer-b", "peer-c"), run((scope, c) -> dao.groupMemberIds("g-1", c)));
        assertEquals(Collections.emptyList(), run((scope, c) -> dao.groupMemberIds("g-2", c)));
    }

    @Test
    public void aMemberLeavesAGroupOnlyWhenTheLeaveIsNewerThanItsRejoinThroughTheGroupRepository() throws Exception {
        MessageDao dao = db.getMessageDao();
        ScopeLink scope = new ScopeLink() {};
        GroupRepository groups = new GroupRepository(dao, new PeerLookup(dao, scope), db, new RejoinChecker(new RejoinSource() {}), null, scope);
        run((s, c) -> dao.insert(new GroupRecord("g-1", "trio", "[\"me\",\"peer-b\",\"peer-c\"]", "me", 500L, 500L, false, "[]", null, 0L, null), c));
        // peer-b leaves at 2000: it moves from the members to the departed.
        assertEquals(Boolean.TRUE, run((s, c) -> groups.removeMember("g-1", "peer-b", 2000L, c)));
        GroupRecord left = (GroupRecord) run((s, c) -> groups.findGroup("g-1", c));
        assertEquals(Arrays.asList("me", "peer-c"), JsonListCodec.parse(left.members));
        assertEquals(Arrays.asList("peer-b"), JsonListCodec.parse(left.departed));
        // It rejoins at 3000; a leave sent at 2500 arrives late and was overtaken by the rejoin.
        run((s, c) -> groups.applyGroupState("g-1", "peer-b", 3000L, true, c));
        assertEquals(Boolean.FALSE, run((s, c) -> groups.removeMember("g-1", "peer-b", 2500L, c)));
        GroupRecord back = (GroupRecord) run((s, c) -> groups.findGroup("g-1", c));
        assertEquals(Arrays.asList("me", "peer-c", "peer-b"), JsonListCodec.parse(back.members));
        assertEquals(Collections.emptyList(), JsonListCodec.parse(back.departed));
        // Leaving the group keeps its row, flagged left; deleting it removes the row.
        run((s, c) -> groups.runGroupTransaction("g-1", c));
        assertEquals(true, ((GroupRecord) run((s, c) -> groups.findGroup("g-1", c))).left);
        run((s, c) -> groups.deleteGroup("g-1", c));
        assertNull(run((s, c) -> groups.findGroup("g-1", c)));
    }

    @Test
    public void aGroupScopeStaysPendingUntilClearedThroughTheSpoolPrefs() throws Exception {
        SpoolPrefs prefs = new SpoolPrefs(settings("spool_pending"));
        run((scope, c) -> prefs.markPending("g1", c));
        run((scope, c) -> prefs.markPending("g2", c));
        assertEquals(new java.util.HashSet<>(Arrays.asList("g1", "g2")), run((scope, c) -> prefs.pendingScopes(c)));
        run((scope, c) -> prefs.clearPending("g1", c));
        assertEquals(Collections.singleton("g2"), run((scope, c) -> prefs.pendingScopes(c)));
        // Clearing the last scope removes the stored set.
        run((scope, c) -> prefs.clearPending("g2", c));
        Preferences stored = run((scope, c) -> FlowKt.first(prefs.prefsFlow, c));
        assertNull(stored.get(SpoolPrefs.SET_KEY));
        // With no stored server list the relays are the default ones.
        assertEquals(SpoolServerRegistry.DEFAULT_SERVERS, run((scope, c) -> FlowKt.first(prefs.getRelayStatuses(), c)));
    }

    @Test
    public void aDecryptedMessagesRatchetStateIsStoredAndLoadedBackThroughTheEpochStore() throws Exception {
        RatchetEpochStore store = new RatchetEpochStore(db.getRatchetDao());
        SessionState2 state = new SessionState2("peer-r", true, false, new byte[]{1}, null, false, 0L, 5L, 100L, new byte[]{2}, 3,
                null, new byte[]{4}, 1, 2, new byte[]{5}, new byte[]{6}, 7, 200L, 1, null, 0, 0L);
        ReceiveEpoch epoch = new ReceiveEpoch(2, 4, 77L, 300L, new byte[]{8});
        MediaSample skipped = new MediaSample(2, 1, 77L, 300L, new byte[]{9});
        DecryptMetadata metadata = new DecryptMetadata(state, epoch, Collections.singletonList(skipped), null, false, null, false, 77L, 8);
        run((scope, c) -> store.syncSession("peer-r", metadata, 8, 64, c));
        SessionState2 loaded = run((scope, c) -> store.loadSession("peer-r", c));
        assertEquals(Long.valueOf(5L), loaded.prevRootOwnInitAt);
        assertEquals(7, loaded.sendCount);
        assertArrayEquals(new byte[]{2}, loaded.initEphPub);
        List<ReceiveEpoch> records = run((scope, c) -> store.loadRecords("peer-r", 2, c));
        assertEquals(1, records.size());
        assertEquals(4, records.get(0).next);
        assertArrayEquals(new byte[]{8}, records.get(0).chainKey);
        List<MediaSample> samples = run((scope, c) -> store.loadEpochs("peer-r", 2, 1, c));
        assertEquals(1, samples.size());
        assertArrayEquals(new byte[]{9}, samples.get(0).payload);
        // A reset removes the session with its receive epochs and skipped keys.
        run((scope, c) -> store.resetSession("peer-r", c));
        assertNull(run((scope, c) -> store.loadSession("peer-r", c)));
        assertEquals(Collections.emptyList(), run((scope, c) -> store.loadRecords("peer-r", 2, c)));
        assertEquals(Collections.emptyList(), run((scope, c) -> store.loadEpochs("peer-r", 2, 1, c)));
    }

    @Test
    public void aGroupNotificationIsTitledAndFacedByItsOtherMembersThroughTheChannelSetResolver() throws Exception {
        MessageDao dao = db.getMessageDao();
        ScopeLink scope = new ScopeLink() {};
        GroupRepository groups = new GroupRepository(dao, new PeerLookup(dao, scope), db, new RejoinChecker(new RejoinSource() {}), null, scope);
        DataStore<Preferences> prefs = settings("channel_set");
        Context context = RuntimeEnvironment.getApplication();
        PresenceStore presence = new PresenceStore(FlowKt.flowOf(Collections.emptySet()), FlowKt.flowOf(Collections.emptySet()),
                FlowKt.flowOf(Collections.emptyList()), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));
        PeerSyncStore peers = new PeerSyncStore(db.getPeerDao(), new SettingsStore(prefs), new KeyCache(new app.valtalio.knit.data.crypto.IdentityKeyStore(new KeystoreSecretFile(context, "knit_identity_key", "identity.key", null, new KeyWrapper(context), 232)), new SettingsStore(prefs)),
                new SessionConfig(presence, null, null), scope, null);
        ChannelSetResolver resolver = new ChannelSetResolver(groups, peers, attachments(prefs), (id, c) -> "commons " + id);
        run((s, c) -> dao.insert(new GroupRecord("g-1", "", "[\"me\",\"peer-b\",\"peer-c\"]", "me", 500L, 500L, false, "[]", null, 0L, null), c));
        PeerLabelIndex labels = PeerLabelIndex.EMPTY;
        String b = PeerLabelIndex.labelFor(labels, "peer-b").computeKey();
        String cLabel = PeerLabelIndex.labelFor(labels, "peer-c").computeKey();
        // An unnamed group with no photo is titled by the members other than us, one face each.
        NotifConversation group = run((s, c) -> resolver.resolveChannel("g-1", "me", labels, c));
        assertEquals(ConversationKind.GROUP, group.kind);
        assertEquals(b + ", " + cLabel, group.title);
        assertEquals(Arrays.asList(new NotifFace("peer-b", b, null), new NotifFace("peer-c", cLabel, null)), group.faces);
        // A commons takes its name from the resolver; an unknown peer's DM has no avatar.
        assertEquals("commons c-9", ((NotifConversation) run((s, c) -> resolver.resolveChannel("c-9", "me", labels, c))).title);
        NotifConversation direct = run((s, c) -> resolver.resolveChannel("peer-x", "me", labels, c));
        assertEquals(ConversationKind.DM, direct.kind);
        assertNull(direct.avatarBytes);
    }

    @Test
    public void aGroupMessagesUnreceiptedMembersAndDirectWritersAreLinkTargetsThroughTheSyncCoordinator() throws Exception {
        MessageDao dao = db.getMessageDao();
        ScopeLink scope = new ScopeLink() {};
        PeerLookup lookup = new PeerLookup(dao, scope);
        GroupRepository groups = new GroupRepository(dao, lookup, db, new RejoinChecker(new RejoinSource() {}), null, scope);
        SyncCoordinator sync = new SyncCoordinator(lookup, new MessageReceiptRepository(db.getMessageReceiptDao(), lookup, db),
                (id, c) -> groups.findGroup(id, c), (peer, hash, c) -> false, (peer, hash, c) -> null, (hash, c) -> false);
        run((s, c) -> dao.insert(new GroupRecord("g-1", "trio", "[\"me\",\"peer-b\",\"peer-c\"]", "me", 500L, 500L, false, "[]", null, 0L, null), c));
        run((s, c) -> dao.insertMessage(message("m1", "me", null, "g-1", 1000L), c));
        run((s, c) -> db.getMessageReceiptDao().insertReceipt(new MessageReceipt(0, 1200L, "m1", "peer-b"), c));
        run((s, c) -> dao.insertMessage(message("m2", "peer-d", "me", "peer-d", 1500L), c));
        // Outside the window: neither the older DM nor the later group message counts.
        run((s, c) -> dao.insertMessage(message("m3", "peer-e", "me", "peer-e", 100L), c));
        run((s, c) -> dao.insertMessage(message("m4", "me", null, "g-1", 5000L), c));
        // peer-d wrote directly; peer-c has not acknowledged our group message, peer-b has.
        assertEquals(Arrays.asList(new SyncTarget("peer-d", 1500L, FetchStatus.TICK, false), new SyncTarget("peer-c", 1000L, FetchStatus.TICK, false)),
                run((s, c) -> sync.loadAndMerge("me", 500L, 2000L, c)));
    }

    @Test
    public void aDirectConversationJoinsTheChatListOnceItsPeerIsVerified() throws Exception {
        MessageDao dao = db.getMessageDao();
        ScopeLink scope = new ScopeLink() {};
        SettingsStore settings = new SettingsStore(settings("chat_list"));
        Context context = RuntimeEnvironment.getApplication();
        PresenceStore presence = new PresenceStore(FlowKt.flowOf(Collections.emptySet()), FlowKt.flowOf(Collections.emptySet()),
                FlowKt.flowOf(Collections.emptyList()), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));
        KeyCache keys = new KeyCache(new app.valtalio.knit.data.crypto.IdentityKeyStore(new KeystoreSecretFile(context, "knit_identity_key", "identity.key", null, new KeyWrapper(context), 232)), settings);
        PeerSyncStore peers = new PeerSyncStore(db.getPeerDao(), settings, keys, new SessionConfig(presence, new EmptyFlow(Unit.INSTANCE, (byte) 8), null), scope, null);
        PeerLookup lookup = new PeerLookup(dao, scope);
        GroupRepository groups = new GroupRepository(dao, lookup, db, new RejoinChecker(new RejoinSource() {}), null, scope);
        SetMembershipChecker list = new SetMembershipChecker(context, lookup, peers, groups, settings, keys,
                FlowKt.flowOf(new SyncPolicy(false, ConnectionState.Off, null)), null);
        run((s, c) -> dao.insertMessage(message("b1", "peer-b", null, "peer-b", 500L), c));
        run((s, c) -> db.getPeerDao().upsert("peer-b", "Bea", "", null, null, false, null, null, null, 100L, null, null, null, null,
                false, null, null, 100L, null, false, c));
        // Nearby is always listed; a stranger's conversation waits until it is accepted or the peer is verified.
        assertTrue(run((s, c) -> list.contains2("nearby", c)));
        assertFalse(run((s, c) -> list.contains2("peer-b", c)));
        run((s, c) -> peers.setVerified("peer-b", true, c));
        assertTrue(run((s, c) -> list.contains2("peer-b", c)));
    }

    @Test
    public void theChatListCountsAConversationUnreadUntilItsReadWatermarkReachesItsNewestMessageAndShowsWhatsNewUntilDismissed() throws Exception {
        MessageDao dao = db.getMessageDao();
        ScopeLink scope = new ScopeLink() {};
        PeerLookup lookup = new PeerLookup(dao, scope);
        GroupRepository groups = new GroupRepository(dao, lookup, db, new RejoinChecker(new RejoinSource() {}), null, scope);
        SettingsStore settings = new SettingsStore(settings("chat_list_model"));
        Context context = RuntimeEnvironment.getApplication();
        PresenceStore presence = new PresenceStore(FlowKt.flowOf(Collections.emptySet()), FlowKt.flowOf(Collections.emptySet()),
                FlowKt.flowOf(Collections.emptyList()), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));
        KeyCache keys = new KeyCache(new app.valtalio.knit.data.crypto.IdentityKeyStore(new KeystoreSecretFile(context, "knit_identity_key", "identity.key", null, new KeyWrapper(context), 232)), settings);
        PeerSyncStore peers = new PeerSyncStore(db.getPeerDao(), settings, keys, new SessionConfig(presence, new EmptyFlow(Unit.INSTANCE, (byte) 8), null), scope, null);
        run((s, c) -> dao.insertMessage(message("b1", "peer-b", null, "peer-b", 500L), c));
        run((s, c) -> db.getPeerDao().upsert("peer-b", "Bea", "", null, null, false, null, null, null, 100L, null, null, null, null,
                false, null, null, 100L, null, false, c));
        run((s, c) -> peers.setVerified("peer-b", true, c));
        ChatListViewModel model = new ChatListViewModel(context, lookup, peers, groups, settings, keys,
                FlowKt.flowOf(new SyncPolicy(false, ConnectionState.Off, null)), null, null);
        ChatListState unread = await(model.uiState, state -> state.unreadTotal == 1);
        assertEquals(Arrays.asList("nearby", "peer-b"), Arrays.asList(unread.entries.get(0).id, unread.entries.get(1).id));
        assertFalse(unread.nothingToShow);
        run((s, c) -> settings.setReadWatermark("peer-b", 500L, c));
        await(model.uiState, state -> state.unreadTotal == 0);
        // The what's-new entry recorded as shown stays on the list until it is dismissed.
        run((s, c) -> androidx.datastore.preferences.core.PreferencesKt.edit(settings.getDataStore(), (prefs, c2) -> {
            prefs.set(SettingsStore.whatsNewShownKey, "v2");
            return Unit.INSTANCE;
        }, c));
        await(model.whatsNew, entry -> entry != null && entry.id.equals("v2"));
        model.dismissWhatsNew();
        await(model.whatsNew, entry -> entry == null);
    }

    @Test
    public void theSearchFindsAMessageByAWordStartAndAPeerAndItsConversationByName() throws Exception {
        MessageDao dao = db.getMessageDao();
        ScopeLink scope = new ScopeLink() {};
        PeerLookup lookup = new PeerLookup(dao, scope);
        GroupRepository groups = new GroupRepository(dao, lookup, db, new RejoinChecker(new RejoinSource() {}), null, scope);
        SettingsStore settings = new SettingsStore(settings("search_model"));
        Context context = RuntimeEnvironment.getApplication();
        PresenceStore presence = new PresenceStore(FlowKt.flowOf(Collections.emptySet()), FlowKt.flowOf(Collections.emptySet()),
                FlowKt.flowOf(Collections.emptyList()), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));
        KeyCache keys = new KeyCache(new app.valtalio.knit.data.crypto.IdentityKeyStore(new KeystoreSecretFile(context, "knit_identity_key", "identity.key", null, new KeyWrapper(context), 232)), settings);
        PeerSyncStore peers = new PeerSyncStore(db.getPeerDao(), settings, keys, new SessionConfig(presence, new EmptyFlow(Unit.INSTANCE, (byte) 8), null), scope, null);
        run((s, c) -> dao.insertMessage(message("b1", "peer-b", null, "peer-b", 500L), c));
        run((s, c) -> db.getPeerDao().upsert("peer-b", "Bea", "", null, null, false, null, null, null, 100L, null, null, null, null,
                false, null, null, 100L, null, false, c));
        run((s, c) -> peers.setVerified("peer-b", true, c));
        MessageSearchViewModel model = new MessageSearchViewModel(lookup, peers, groups, settings, keys,
                FlowKt.flowOf(new SyncPolicy(false, ConnectionState.Off, null)), context, null, null);
        model.setQuery("hel");
        SearchUiState found = await(model.uiState, state -> !state.isSearching && state.messages.size() == 1);
        MessageId hit = (MessageId) found.messages.get(0);
        assertEquals(Arrays.asList("b1", "peer-b", "hello b1", 0, 2), Arrays.asList(hit.id, hit.conversationId, hit.snippet, hit.hit.getFirst(), hit.hit.getLast()));
        assertTrue(found.chats.isEmpty());
        // "ea" starts no word of the message, so only the name search finds the peer and its conversation.
        model.setQuery("Bea");
        SearchUiState named = await(model.uiState, state -> !state.isSearching && "Bea".equals(state.forQuery));
        assertEquals("peer-b", ((ChatHit) named.chats.get(0)).id);
        assertEquals("peer-b", ((PersonHit) named.people.get(0)).nodeId);
        assertTrue(named.messages.isEmpty());
        model.clear();
        assertTrue(await(model.uiState, state -> state.forQuery.isEmpty()).getHasNoResults());
    }

    @Test
    public void aPeersAttachmentIsWantedOnceThePeerProvedItHoldsItAndSyncedOnceItIsHere() throws Exception {
        AttachmentRepository2 repository = attachments(settings("load-step"));
        org.koin.core.module.Module module = new org.koin.core.module.Module();
        module.indexPrimaryType(new org.koin.core.instance.SingleInstanceFactory(new org.koin.core.definition.BeanDefinition(
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), kotlin.jvm.JvmClassMappingKt.getKotlinClass(AttachmentRepository2.class),
                null, (s, p) -> repository, org.koin.core.definition.Kind.Singleton, Collections.emptyList(), null)));
        org.koin.core.scope.Scope root = org.koin.core.KoinApplication.Companion.init().modules(module).getKoin().getScopeRegistry().getRootScope();
        MessageDao dao = db.getMessageDao();
        PeerLookup lookup = new PeerLookup(dao, new ScopeLink() {});
        // As SingletonFactory 8 joins them: LoadStep is the last load, TaskContinuation2 kind 10 the sync check.
        SyncCoordinator sync = new SyncCoordinator(lookup, new MessageReceiptRepository(db.getMessageReceiptDao(), lookup, db),
                (id, c) -> null, (peer, hash, c) -> false, new LoadStep(root, null, (byte) 0), new TaskContinuation2(root, null, (byte) 10));
        run((s, c) -> dao.insertMessage(withAttachment("m5", "peer-f", "hf", 1600L), c));
        run((s, c) -> dao.insertMessage(withAttachment("m6", "peer-g", "hg", 1700L), c));
        run((s, c) -> repository.recordHolder("hf", "peer-f", TransportKind.DirectLink, 1800L, c));
        // peer-g never proved it holds its attachment, so it is no target.
        assertEquals(Collections.singletonList(new SyncTarget("peer-f", 1800L, FetchStatus.WANT, false)),
                run((s, c) -> sync.loadAndMerge("me", 500L, 2000L, c)));
        run((s, c) -> repository.saveBlob("hf", "image/jpeg", new byte[] {1}, c));
        assertEquals(Collections.singletonList(new SyncTarget("peer-f", 1800L, FetchStatus.WANT, true)),
                run((s, c) -> sync.loadAndMerge("me", 500L, 2000L, c)));
    }

    private static MessageEntity withAttachment(String id, String senderId, String hash, long sentAt) {
        return new MessageEntity(id, senderId, null, "g-2", "photo " + id, sentAt, true, 0, null, "", hash, "image/jpeg", null,
                null, null, null, null, false, null, null, null, null, 0, false, 0, null, null, null, null, null, false, null, 0,
                false, null, null, 0, false, false, null, null, null, null, false, null, null, null, null, null, false, false,
                null, null, null, false);
    }

    /**
     * Message requests (the requests route): a stranger's conversation is listed and its row opens the chat; a
     * blocked person's conversation is not a request.
     */
    @Test
    public void aStrangersConversationIsListedAsARequestAndItsRowOpensTheChat() throws Exception {
        MessageDao dao = db.getMessageDao();
        SettingsStore settings = new SettingsStore(settings("requests"));
        Context context = RuntimeEnvironment.getApplication();
        PeerSyncStore peers = peerStore(settings);
        MessageRepository messages = new MessageRepository(dao, settings);
        run((s, c) -> dao.insertMessage(message("b1", "peer-b", null, "peer-b", 500L), c));
        run((s, c) -> dao.insertMessage(message("c1", "peer-c", null, "peer-c", 600L), c));
        // Seen just now: a peer unseen for seven days would be stale and shown without its stored name.
        long now = System.currentTimeMillis();
        run((s, c) -> db.getPeerDao().upsert("peer-b", "Bea", "", null, null, false, null, null, null, now, null, null, null, null,
                false, null, null, now, null, false, c));
        run((s, c) -> androidx.datastore.preferences.core.PreferencesKt.edit(settings.getDataStore(), (prefs, c2) -> {
            prefs.set(PreferencesKeys.stringSetKey("blocked_node_ids"), Collections.singleton("peer-c"));
            return Unit.INSTANCE;
        }, c));
        // The own id, which the screen leaves out of the requests (a conversation the user wrote in is none).
        KeyCache keys = new KeyCache(new app.valtalio.knit.data.crypto.IdentityKeyStore(new KeystoreSecretFile(context, "knit_identity_key", "identity.key", null, new KeyWrapper(context), 232)), settings);
        startContainer(settings, messages, peers, keys);
        try {
            List<Object> opened = new CopyOnWriteArrayList<>();
            fe4 back = new fe4() {
                @Override public Object invoke() { return Unit.INSTANCE; }
            };
            he4 openChat = new he4() {
                @Override public Object invoke(Object id) { opened.add(id); return Unit.INSTANCE; }
            };
            he4 openProfile = new he4() {
                @Override public Object invoke(Object id) { return Unit.INSTANCE; }
            };
            ComposeStandIn.setContent(context, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                NearbyDevicesScreenKt.NearbyDevicesScreen(back, openChat, openProfile, null, (cg4) composer, 0);
                return Unit.INSTANCE;
            });
            // The row shows the person by the name stored for them.
            showUntil("Bea");
            assertTrue(ComposeStandIn.print(), ComposeStandIn.click("Bea"));
            assertEquals(Collections.singletonList("peer-b"), opened);
            assertNull(ComposeStandIn.find("peer-c"));
        } finally {
            org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        }
    }

    @Test
    public void onboardingStartsAtWelcomeWithTheSavedNameAndItsInitials() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SettingsStore settings = new SettingsStore(settings("onboarding"));
        run((s, c) -> settings.writeText("Ada Byron", c));
        KeyCache keys = new KeyCache(new app.valtalio.knit.data.crypto.IdentityKeyStore(new KeystoreSecretFile(context, "knit_identity_key", "identity.key", null, new KeyWrapper(context), 232)), settings);
        NameSource names = new NameSource(context, new CrashStore(context.getCacheDir()), keys, peerStore(settings), settings);
        OnboardingViewModel model = new OnboardingViewModel(settings, names, null);
        // A setup never finished (onboarding_seen unset) starts at WELCOME once the saved name is read.
        assertEquals(LoginStep.WELCOME, await(model.stepFlow, step -> step != null));
        assertEquals("Ada Byron", model.nameFlow.getValue());
        assertEquals("AB", model.initials.getValue());
    }

    /** The peer store as the screens read it (names for ids), without presence or peers met. */
    private PeerSyncStore peerStore(SettingsStore settings) {
        Context context = RuntimeEnvironment.getApplication();
        PresenceStore presence = new PresenceStore(FlowKt.flowOf(Collections.emptySet()), FlowKt.flowOf(Collections.emptySet()),
                FlowKt.flowOf(Collections.emptyList()), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));
        KeyCache keys = new KeyCache(new app.valtalio.knit.data.crypto.IdentityKeyStore(new KeystoreSecretFile(context, "knit_identity_key", "identity.key", null, new KeyWrapper(context), 232)), settings);
        return new PeerSyncStore(db.getPeerDao(), settings, keys, new SessionConfig(presence, new EmptyFlow(Unit.INSTANCE, (byte) 8), null), new ScopeLink() {}, null);
    }

    /** Starts the container with these components, each bound under its class and interfaces, as a route's screen finds them. */
    private static void startContainer(Object... components) {
        org.koin.core.module.Module module = new org.koin.core.module.Module();
        for (Object component : components) {
            org.koin.core.instance.SingleInstanceFactory factory = new org.koin.core.instance.SingleInstanceFactory(new org.koin.core.definition.BeanDefinition(
                    org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), kotlin.jvm.JvmClassMappingKt.getKotlinClass(component.getClass()),
                    null, (s, p) -> component, org.koin.core.definition.Kind.Singleton,
                    Arrays.stream(component.getClass().getInterfaces()).map(kotlin.jvm.JvmClassMappingKt::getKotlinClass).collect(java.util.stream.Collectors.toList()),
                    null));
            module.indexPrimaryType(factory);
            module.indexSecondaryTypes(factory);
        }
        org.koin.core.context.GlobalContext.INSTANCE.startKoin(app -> {
            app.modules(module);
            return Unit.INSTANCE;
        });
    }

    /** Runs the main looper and composes again until the screen shows this text (or 10 s pass). */
    private static void showUntil(String text) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (ComposeStandIn.find(text) == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            ComposeStandIn.recompose();
        }
    }

    /**
     * Commons details (the commons route): the room's name and its members show, and Leave forgets the room before
     * the screen hands on to the after-leaving callback.
     */
    @Test
    public void leavingACommonsRoomFromItsDetailsForgetsTheRoom() throws Exception {
        CommonsDao dao = db.getCommonsDao();
        run((s, c) -> dao.insert(new CommonRecord("c-room", "https://relay.invalid/spool", new byte[] {1}, "Room", 1000L), c));
        run((s, c) -> dao.upsertMember(new CommonsMemberEntity("c-room", "peer-b", 1500L), c));
        startContainer(new CommonsRepository(dao), peerStore(new SettingsStore(settings("commons_details"))),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));
        try {
            boolean[] left = {false};
            fe4 back = new fe4() {
                @Override public Object invoke() { return Unit.INSTANCE; }
            };
            fe4 onLeft = new fe4() {
                @Override public Object invoke() { left[0] = true; return Unit.INSTANCE; }
            };
            he4 openProfile = new he4() {
                @Override public Object invoke(Object id) { return Unit.INSTANCE; }
            };
            ComposeStandIn.setContent(RuntimeEnvironment.getApplication(), (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                ConversationInfoScreenKt.ConversationInfoScreen("c-room", back, openProfile, onLeft, null, (cg4) composer, 0);
                return Unit.INSTANCE;
            });
            showUntil("Room");
            assertTrue(ComposeStandIn.print(), ComposeStandIn.click("Leave"));
            long deadline = System.currentTimeMillis() + 10_000;
            while (!left[0] && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            assertTrue(left[0]);
            assertNull(run((s, c) -> dao.findById("c-room", c)));
        } finally {
            org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        }
    }

    /** Message details (the message-details route): a reaction shows with its emoji and opens the reactor's profile. */
    @Test
    public void aMessagesReactionShowsInItsDetailsAndOpensTheReactorsProfile() throws Exception {
        ReactionDao reactions = db.getReactionDao();
        run((s, c) -> reactions.upsertReaction(new ReactionEntity(1000L, "m1", "peer-b", "👍"), c));
        PeerSyncStore peers = peerStore(new SettingsStore(settings("message_details")));
        startContainer(reactions, peers);
        try {
            List<Object> opened = new CopyOnWriteArrayList<>();
            fe4 back = new fe4() {
                @Override public Object invoke() { return Unit.INSTANCE; }
            };
            he4 openProfile = new he4() {
                @Override public Object invoke(Object id) { opened.add(id); return Unit.INSTANCE; }
            };
            ComposeStandIn.setContent(RuntimeEnvironment.getApplication(), (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                MeshWifiFragKt.ViewModelScreen("m1", back, openProfile, null, (cg4) composer, 0);
                return Unit.INSTANCE;
            });
            String row = "👍 " + ((ChatDataSource) await((Flow<Object>) (Flow) peers.observePeers(), v -> true)).peer("peer-b").displayName();
            showUntil(row);
            assertTrue(ComposeStandIn.print(), ComposeStandIn.click(row));
            assertEquals(Collections.singletonList("peer-b"), opened);
        } finally {
            org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        }
    }
}
