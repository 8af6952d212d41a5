package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.valtalio.knit.data.KnitDatabase;
import app.valtalio.knit.mesh.protocol.TransferPayload;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A file offered over Wi-Fi Direct, through FileTransferManager as the mesh hands it the transfer payloads. */
@RunWith(RobolectricTestRunner.class)
public class FileTransferTest {
    private KnitDatabase db;
    private final List<TransferPayload> sent = new CopyOnWriteArrayList<>();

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

    private static <T> T run(kotlin.jvm.functions.Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(Dispatchers.getIO(), block);
    }

    private static TransferPayload offer(String id, String name, long size) {
        return new TransferPayload(id, 1, name, size, "text/plain", null, null, null, null, null, null);
    }

    @Test
    public void anOfferIsRecordedInTheConversationAndADeclineOrABusyAnswerGoesBackToThePeer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MessageDao dao = db.getMessageDao();
        MessageSink sink = (peerId, payload, c) -> {
            sent.add(payload);
            return true;
        };
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        MeshRouter mesh = new MeshRouter(java.util.Collections.emptyList(), scope, new KeyManager(), line -> Unit.INSTANCE);
        FileTransferManager transfers = new FileTransferManager(dao, sink, new P2pController(context, mesh), new ProcessWatcher(context),
                scope, c -> "me", peer -> true, line -> Unit.INSTANCE);
        long now = System.currentTimeMillis();

        // An offer older than 15 minutes or of no size is ignored.
        assertEquals(Boolean.FALSE, run((s, c) -> transfers.handlePayload("peer-b", offer("t0", "old.txt", 10L), now - 900001L, c)));
        assertEquals(Boolean.FALSE, run((s, c) -> transfers.handlePayload("peer-b", offer("t0", "empty.txt", 0L), now, c)));

        // A fresh offer opens a session and stores its record as a message in the peer's conversation.
        assertEquals(Boolean.TRUE, run((s, c) -> transfers.handlePayload("peer-b", offer("t1", "notes.txt", 10L), now, c)));
        assertEquals(TransferState.Offered, transfers.getSessionsState().getValue().get("t1").getPhase());
        List<MessageEntity> rows = run((s, c) -> FlowKt.first(dao.observeMessages("peer-b"), c));
        assertEquals(1, rows.size());
        assertEquals("xfer:t1", rows.get(0).messageId);
        assertEquals("peer-b", rows.get(0).senderId);
        assertEquals(TransferState.Offered, TransferRecordCodec.decode(rows.get(0).body).phase);

        // A second offer while one is open is declined as busy (phase 3, reason 2).
        assertEquals(Boolean.FALSE, run((s, c) -> transfers.handlePayload("peer-c", offer("t2", "more.txt", 10L), now, c)));
        assertEquals("t2", sent.get(0).getId());
        assertEquals(3, sent.get(0).getPhase());
        assertEquals(Integer.valueOf(2), sent.get(0).getReason());

        // Declining tells the peer (phase 3, reason 1), ends the session and updates the stored record.
        run((s, c) -> transfers.declineSession("t1", c));
        assertEquals("t1", sent.get(1).getId());
        assertEquals(3, sent.get(1).getPhase());
        assertEquals(Integer.valueOf(1), sent.get(1).getReason());
        assertFalse(transfers.hasActiveSessions());
        rows = run((s, c) -> FlowKt.first(dao.observeMessages("peer-b"), c));
        assertEquals(1, rows.size());
        assertEquals(TransferState.Declined, TransferRecordCodec.decode(rows.get(0).body).phase);
        assertTrue(run((s, c) -> transfers.handlePayload("peer-c", offer("t3", "next.txt", 10L), now, c)));
    }
}
