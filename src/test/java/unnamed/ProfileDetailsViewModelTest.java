package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import app.valtalio.knit.data.KnitDatabase;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The profile screen's peer, and its block and verify actions on the peer the screen opened. */
@RunWith(RobolectricTestRunner.class)
public class ProfileDetailsViewModelTest {
    private static <T> T waitFor(Supplier<T> read, java.util.function.Predicate<T> wanted) throws InterruptedException {
        T value = read.get();
        for (int i = 0; i < 250 && !wanted.test(value); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            value = read.get();
        }
        return value;
    }

    private static <T> T run(kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block) {
        try {
            return BuildersKt.runBlocking(Dispatchers.getIO(), block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void blockingTakesThePeersDeviceTagAlongUnblockingLiftsBothAndVerifyingSetsTheFlag() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseKeyManager keys = new DatabaseKeyManager(context, new KeystoreSecretFile(context, "knit_db_key", "db.key", null, new KeyWrapper(context), 232));
        KnitDatabase db = KnitDatabaseFactory.buildDatabase(context, keys.createPassphrase(false), "knit.db");
        PeerDatabase peers = db.getPeerDao();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        DataStore<Preferences> data = PreferenceDataStoreFactory.INSTANCE.create(null, kotlin.collections.CollectionsKt.emptyList(), scope,
                () -> new File(context.getFilesDir(), "datastore/knit_settings.preferences_pb"));
        SettingsStore store = new SettingsStore(data);
        run((s, c) -> peers.upsert("peer-a", "Ada", "", null, "bundle-a", false, "tag-a", null, null, 1000L, null, null, null, null,
                false, null, null, 1000L, null, false, c));

        KeyCache own = new KeyCache(new app.valtalio.knit.data.crypto.IdentityKeyStore(new KeystoreSecretFile(context, "knit_identity_key", "identity.key", null, new KeyWrapper(context), 232)), store);
        PresenceStore presence = new PresenceStore(FlowKt.flowOf(Collections.emptySet()), FlowKt.flowOf(Collections.emptySet()),
                FlowKt.flowOf(Collections.emptyList()), scope);
        ProfileDetailsViewModel model = new ProfileDetailsViewModel("peer-a", peers, store, db.getMetPeerDao(), new GroupRepository(db.getMessageDao(), new PeerLookup(db.getMessageDao(), new ScopeLink() {}), db,
                new RejoinChecker(new RejoinSource() {}), null, new ScopeLink() {}), FlowKt.flowOf(Collections.emptySet()), own,
                new PeerSyncStore(peers, store, own, new SessionConfig(presence, null, null), new ScopeLink() {}, null));
        // What the screen shows: the stored name; a peer whose key is stored is connected.
        ProfileDetailsState shown = waitFor(() -> model.profile.getValue(), p -> "Ada".equals(p.name));
        assertEquals("Ada", shown.name);
        assertEquals(IntroStatus.CONNECTED, shown.introStatus);
        // The stored key is what a scanned code is checked against.
        assertEquals("bundle-a", waitFor(() -> model.bundle, "bundle-a"::equals));
        model.block();
        Supplier<Set<String>> blocked = () -> run((s, c) -> FlowKt.first(store.getBlockedNodeIds(), c));
        Supplier<Set<String>> tags = () -> run((s, c) -> FlowKt.first(store.getBlockedDeviceTags(), c));
        assertEquals(Collections.singleton("peer-a"), waitFor(blocked, b -> b.contains("peer-a")));
        assertEquals(Collections.singleton("tag-a"), tags.get());
        model.unblock();
        assertTrue(waitFor(blocked, Set::isEmpty).isEmpty());
        assertEquals(new HashSet<String>(), tags.get());

        model.markVerified();
        assertTrue(waitFor(() -> ProfileDetailsViewModelTest.<PeerEntity>run((s, c) -> peers.fetchByKey("peer-a", c)).verified, v -> v));
        model.clearVerification();
        assertEquals(false, waitFor(() -> ProfileDetailsViewModelTest.<PeerEntity>run((s, c) -> peers.fetchByKey("peer-a", c)).verified, v -> !v));
        CoroutineScopeKt.cancel(scope, null);
        db.close();
    }
}
