package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;

import app.valtalio.knit.data.KnitDatabase;

import java.io.File;
import java.util.Arrays;
import java.util.List;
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

/** The blocked-people screen's list (ScopedStateHolder): each blocked id with its stored peer's name, by name. */
@RunWith(RobolectricTestRunner.class)
public class BlockedUsersListTest {
    private static <T> T run(kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block) {
        try {
            return BuildersKt.runBlocking(Dispatchers.getIO(), block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void blockedIdsShowTheirPeersNameOrTheIdSortedByName() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseKeyManager keys = new DatabaseKeyManager(context, new KeystoreSecretFile(context, "knit_db_key", "db.key", null, new KeyWrapper(context), 232));
        KnitDatabase db = KnitDatabaseFactory.buildDatabase(context, keys.createPassphrase(false), "knit.db");
        PeerDatabase peers = db.getPeerDao();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        DataStore<Preferences> data = PreferenceDataStoreFactory.INSTANCE.create(null, kotlin.collections.CollectionsKt.emptyList(), scope,
                () -> new File(context.getFilesDir(), "datastore/knit_settings.preferences_pb"));
        SettingsStore store = new SettingsStore(data);
        run((s, c) -> peers.upsert("peer-z", "Ann", "", "avatar-z", "bundle-z", false, "tag-z", null, null, 1000L, null, null, null, null,
                false, null, null, 1000L, null, false, c));
        // an id no peer record has, then a stored peer: the list goes by name, not by the order of blocking
        run((s, c) -> PreferencesKt.edit(data, new SqliteDaoLambda("peer-b", null, null, (byte) 7), c));
        run((s, c) -> PreferencesKt.edit(data, new SqliteDaoLambda("peer-z", null, null, (byte) 7), c));

        ScopedStateHolder model = new ScopedStateHolder(store, new Analytics(peers, store, () -> "me"));
        Supplier<List> list = () -> run((s, c) -> FlowKt.first(model.uiState, c));
        List shown = list.get();
        for (int i = 0; i < 250 && shown.size() < 2; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            shown = list.get();
        }
        assertEquals(Arrays.asList(new BlockedUser("peer-z", "Ann", "avatar-z"), new BlockedUser("peer-b", "peer-b", null)), shown);
        CoroutineScopeKt.cancel(scope, null);
        db.close();
    }

    /** The screen's unblock button (ClipboardHelper.blockedUsersScreen's rows) takes the id and its device tag off the blocked sets. */
    @Test
    public void unblockOnTheScreenClearsTheIdAndItsDeviceTag() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseKeyManager keys = new DatabaseKeyManager(context, new KeystoreSecretFile(context, "knit_db_key", "db.key", null, new KeyWrapper(context), 232));
        KnitDatabase db = KnitDatabaseFactory.buildDatabase(context, keys.createPassphrase(false), "knit.db");
        PeerDatabase peers = db.getPeerDao();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        DataStore<Preferences> data = PreferenceDataStoreFactory.INSTANCE.create(null, kotlin.collections.CollectionsKt.emptyList(), scope,
                () -> new File(context.getFilesDir(), "datastore/knit_settings.preferences_pb"));
        SettingsStore store = new SettingsStore(data);
        run((s, c) -> peers.upsert("peer-z", "Ann", "", "avatar-z", "bundle-z", false, "tag-z", null, null, 1000L, null, null, null, null,
                false, null, null, 1000L, null, false, c));
        run((s, c) -> PreferencesKt.edit(data, new SqliteDaoLambda("peer-z", "tag-z", null, (byte) 7), c));
        ScopedStateHolder model = new ScopedStateHolder(store, new Analytics(peers, store, () -> "me"));
        fe4 onBack = new fe4() {
            @Override
            public Object invoke() {
                return null;
            }
        };
        ComposeStandIn.setContent(context, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            ClipboardHelper.blockedUsersScreen(onBack, model, (ComposerHandle) composer, 1);
            return UnitMarker.INSTANCE;
        });
        String unblock = context.getString(app.valtalio.knit.R.string.blocked_users_unblock);
        for (int i = 0; i < 250 && ComposeStandIn.find(unblock) == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            ComposeStandIn.recompose();
        }
        assertTrue(ComposeStandIn.click(unblock));
        Supplier<Preferences> prefs = () -> run((s, c) -> FlowKt.first(data.getData(), c));
        Set ids = prefs.get().get(SettingsStore.BLOCKED_NODE_IDS_KEY);
        for (int i = 0; i < 250 && ids != null && !ids.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            ids = prefs.get().get(SettingsStore.BLOCKED_NODE_IDS_KEY);
        }
        assertEquals(Set.of(), ids);
        assertEquals(Set.of(), prefs.get().get(SettingsStore.BLOCKED_DEVICE_TAGS_KEY));
        CoroutineScopeKt.cancel(scope, null);
        db.close();
    }
}
