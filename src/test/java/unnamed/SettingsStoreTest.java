package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {
    /** The settings file as the app names it, under the app's files directory. */
    private static File settingsFile() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "datastore/knit_settings.preferences_pb");
    }

    private static DataStore<Preferences> open(CoroutineScope scope) {
        return PreferenceDataStoreFactory.INSTANCE.create(null, kotlin.collections.CollectionsKt.emptyList(), scope, SettingsStoreTest::settingsFile);
    }

    private static <T> T run(kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void settingsSurviveANewStoreOnTheSameFile() throws Exception {
        CoroutineScope first = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        SettingsStore store = new SettingsStore(open(first));
        run((scope, c) -> store.saveLoraDevice("AA:BB:CC:DD:EE:FF", "T-Beam", "k1", true, c));
        run((scope, c) -> store.writeLong(1234L, c));
        // Only one DataStore may own a file at a time: the first one is shut before the second.
        run((scope, c) -> JobKt.cancelAndJoin(JobKt.getJob(first.getCoroutineContext()), c));

        CoroutineScope second = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        SettingsStore reopened = new SettingsStore(open(second));
        assertEquals("AA:BB:CC:DD:EE:FF", run((scope, c) -> FlowKt.first(reopened.getLoraDeviceAddress(), c)));
        assertEquals("T-Beam", run((scope, c) -> FlowKt.first(reopened.getLoraDeviceName(), c)));
        assertEquals(Boolean.TRUE, run((scope, c) -> FlowKt.first(reopened.getLoraEnabled(), c)));
        assertEquals(Long.valueOf(1234L), run((scope, c) -> FlowKt.first(reopened.getMeshPauseUntil(), c)));
        // A key never written reads as its default.
        assertEquals("", run((scope, c) -> FlowKt.first(reopened.getDisplayName(), c)));
        CoroutineScopeKt.cancel(second, null);
    }

    @Test
    public void aNameReadsBackAsTheTypeItsWritersStore() throws Exception {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        DataStore<Preferences> data = open(scope);
        SettingsStore store = new SettingsStore(data);
        // The app's jobs write these names as a set and a flag, through the store's static keys.
        run((s, c) -> androidx.datastore.preferences.core.PreferencesKt.edit(data, (prefs, c2) -> {
            prefs.set(SettingsStore.ACCEPTED_CONVERSATIONS_KEY, java.util.Collections.singleton("c-room"));
            prefs.set(SettingsStore.ONBOARDING_SEEN_KEY, true);
            return kotlin.Unit.INSTANCE;
        }, c));
        assertEquals(java.util.Collections.singleton("c-room"), run((s, c) -> FlowKt.first(store.getAcceptedConversations(), c)));
        assertEquals(Boolean.TRUE, run((s, c) -> FlowKt.first(store.getOnboardingSeen(), c)));
        CoroutineScopeKt.cancel(scope, null);
    }
    @Test
    public void callTombsWrittenComeBackAndAnUnreadableListReadsAsNone() throws Exception {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        DataStore<Preferences> data = open(scope);
        // The call code holds the store as its SuspendDataSource, as the container hands it on.
        SuspendDataSource tombs = new CallTombStore(data);
        java.util.ArrayList<CallTomb> written = new java.util.ArrayList<>();
        written.add(new CallTomb("call-1", 2, null, 1000L));
        written.add(new CallTomb("call-2", 1, 7, 2000L));
        run((s, c) -> tombs.writeTombs(written, c));
        assertEquals(written, run((s, c) -> tombs.readTombs(c)));
        run((s, c) -> androidx.datastore.preferences.core.PreferencesKt.edit(data, (prefs, c2) -> {
            prefs.set(androidx.datastore.preferences.core.PreferencesKeys.stringKey("call_tombs"), "not json");
            return kotlin.Unit.INSTANCE;
        }, c));
        assertEquals(java.util.Collections.emptyList(), run((s, c) -> tombs.readTombs(c)));
        CoroutineScopeKt.cancel(scope, null);
    }

    @Test
    public void owedFacesAddedByTheAdderReadBackAsOneSet() throws Exception {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        DataStore<Preferences> data = open(scope);
        FaceStore faces = new FaceStore(data);
        // The owed-face adder is the settings edit SqliteOperation kind 7, run by DataStore as its transform.
        run((s, c) -> androidx.datastore.preferences.core.PreferencesKt.edit(data, new SqliteOperation("face-a", null, (byte) 7), c));
        run((s, c) -> androidx.datastore.preferences.core.PreferencesKt.edit(data, new SqliteOperation("face-b", null, (byte) 7), c));
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("face-a", "face-b")), run((s, c) -> FlowKt.first(faces.getOwedFaces(), c)));
        CoroutineScopeKt.cancel(scope, null);
    }
}
