package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import java.io.File;
import java.util.function.Supplier;

import kotlin.coroutines.EmptyCoroutineContext;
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

/** The settings screen's switches: each setter lands in the settings DataStore and reads back. */
@RunWith(RobolectricTestRunner.class)
public class SettingsViewModelTest {
    /** Runs the main looper (the view model's scope) until the value read is the one wanted, up to five seconds. */
    private static <T> T waitFor(Supplier<T> read, T wanted) throws InterruptedException {
        T value = read.get();
        for (int i = 0; i < 250 && !wanted.equals(value); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            value = read.get();
        }
        return value;
    }

    private static Preferences prefs(DataStore<Preferences> data) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.first(data.getData(), c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theSwitchesAreStoredUnderTheKeysTheirReadersUseAndWifiAwareWithoutSupportIsDropped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        DataStore<Preferences> data = PreferenceDataStoreFactory.INSTANCE.create(null, kotlin.collections.CollectionsKt.emptyList(), scope,
                () -> new File(app.getFilesDir(), "datastore/knit_settings.preferences_pb"));
        SettingsStore store = new SettingsStore(data);
        SettingsViewModel model = new SettingsViewModel(store, null);

        // The theme is stored by name, as the night-mode launcher reads it.
        model.setThemeMode(ThemeMode.Dark);
        assertEquals("Dark", waitFor(() -> prefs(data).get(SettingsStore.THEME_MODE_KEY), "Dark"));
        model.setDynamicColor(true);
        assertEquals(Boolean.TRUE, waitFor(() -> prefs(data).get(SettingsStore.DYNAMIC_COLOR_KEY), Boolean.TRUE));
        // Low-power mode is the key the Wi-Fi Aware migration reads.
        model.setLowPowerMode(true);
        assertEquals(Boolean.TRUE, waitFor(() -> prefs(data).get(WifiAwareSettings.LOW_POWER_MODE_KEY), Boolean.TRUE));
        model.setWatchOn(true);
        assertEquals(Boolean.TRUE, waitFor(() -> prefs(data).get(SettingsStore.Companion.getWearStatusEnabledKey()), Boolean.TRUE));
        // Without Wi-Fi Aware settings the switch writes nothing.
        model.setWifiAwareOn(true);
        ShadowLooper.idleMainLooper();
        Thread.sleep(200);
        assertNull(prefs(data).get(WifiAwareSettings.WIFI_AWARE_ENABLED_KEY));

        // The screen reads the stored theme back as the mode it offers.
        FlowKt.launchIn(model.themeMode, scope);
        assertEquals(ThemeMode.Dark, waitFor(() -> model.themeMode.getValue(), ThemeMode.Dark));
        CoroutineScopeKt.cancel(scope, null);
    }
}
