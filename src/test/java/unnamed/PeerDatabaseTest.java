package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import app.valtalio.knit.data.KnitDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The peer store's queries on the app's encrypted database, through the DAO the database hands out. */
@RunWith(RobolectricTestRunner.class)
public class PeerDatabaseTest {
    private KnitDatabase db;
    private PeerDatabase peers;

    @Before
    public void open() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseKeyManager keys = new DatabaseKeyManager(context, new KeystoreSecretFile(context, "knit_db_key", "db.key", null, new KeyWrapper(context), 232));
        db = KnitDatabaseFactory.buildDatabase(context, keys.createPassphrase(false), "knit.db");
        peers = db.getPeerDao();
    }

    @After
    public void close() {
        db.close();
    }

    private static <T> T run(kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(Dispatchers.getIO(), block);
    }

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
                ShadowLooper.idleMainLooper();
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

    private Object upsert(String nodeId, String name, boolean verified, long updatedAt, long lastSeenAt) throws InterruptedException {
        return run((scope, c) -> peers.upsert(nodeId, name, "", null, null, verified, null, null, null, updatedAt, null, null, null, null,
                false, null, null, lastSeenAt, null, false, c));
    }

    @Test
    public void aPeerIsStoredSeenAndListedAndItsLastSeenOnlyMovesForward() throws Exception {
        upsert("peer-a", "Ada", false, 1000L, 5000L);
        // A second hello with an older lastSeen renames the peer but keeps the newer time.
        upsert("peer-a", "Ada L", false, 2000L, 3000L);
        List<PeerSummary> listed = await(peers.observePeerSummaries(), l -> l.size() == 1 && "Ada L".equals(l.get(0).name));
        assertEquals(5000L, listed.get(0).lastSeenAt);
        run((scope, c) -> peers.updateLastSeen("peer-a", 9000L, c));
        run((scope, c) -> peers.setVerified("peer-a", true, c));
        PeerSummary seen = await(peers.observePeerSummaries(), l -> l.get(0).verified).get(0);
        assertEquals(9000L, seen.lastSeenAt);
        PeerEntity stored = run((scope, c) -> peers.fetchByKey("peer-a", c));
        assertEquals("Ada L", stored.name);
        run((scope, c) -> peers.deleteNode("peer-a", c));
        assertNull(run((scope, c) -> peers.fetchByKey("peer-a", c)));
    }

    @Test
    public void pruningDropsTheOldestUnverifiedPeersOutsideTheKeptSetAndWhatTheyLeaveBehind() throws Exception {
        upsert("old", "Old", false, 1000L, 1000L);
        upsert("older", "Older", false, 500L, 500L);
        upsert("kept", "Kept", false, 100L, 100L);
        upsert("trusted", "Trusted", true, 50L, 50L);
        HashSet<String> keep = new HashSet<>(Collections.singleton("kept"));
        // Verified peers and the kept one don't count.
        assertEquals(2, (int) run((scope, c) -> peers.countUnverified(keep, c)));
        List<String> pruned = run((scope, c) -> peers.unverifiedIds(keep, 1, c));
        assertEquals(Collections.singletonList("older"), pruned);
        run((scope, c) -> peers.deleteUnverified(pruned, c));
        run((scope, c) -> peers.deleteOrphanedBadges(c));
        List<PeerSummary> left = run((scope, c) -> peers.peerSummaries(c));
        HashSet<String> ids = new HashSet<>();
        for (PeerSummary p : left) {
            ids.add(p.nodeId);
        }
        assertEquals(new HashSet<>(Arrays.asList("old", "kept", "trusted")), ids);
    }
}
