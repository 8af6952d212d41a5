package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.UiModeManager;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;

import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowUIModeManager;

/** The theme settings: dynamic colour reaches the theme, the theme mode the app's night mode. */
@RunWith(RobolectricTestRunner.class)
public class ThemeSettingTest {
    private static void write(DataStore<Preferences> data, String themeMode, boolean dynamicColor) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> PreferencesKt.edit(data, (prefs, c2) -> {
            prefs.set(SettingsStore.THEME_MODE_KEY, themeMode);
            prefs.set(SettingsStore.DYNAMIC_COLOR_KEY, dynamicColor);
            return kotlin.Unit.INSTANCE;
        }, c));
    }

    /** Waits up to two seconds for the launcher's collectors to reach the written values. */
    private static void waitFor(java.util.function.BooleanSupplier reached) throws InterruptedException {
        for (int i = 0; i < 100 && !reached.getAsBoolean(); i++) {
            Thread.sleep(20);
        }
    }

    @Test
    public void theThemeModeSettingBecomesTheAppsNightMode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        DataStore<Preferences> data = PreferenceDataStoreFactory.INSTANCE.create(null, kotlin.collections.CollectionsKt.emptyList(), scope,
                () -> new File(app.getFilesDir(), "datastore/knit_settings.preferences_pb"));
        SettingsStore store = new SettingsStore(data);
        ShadowUIModeManager modes = Shadows.shadowOf(app.getSystemService(UiModeManager.class));
        write(data, "Dark", true);

        SharedStateLauncher launcher = new SharedStateLauncher(store.getDynamicColor(), store.getThemeMode(), new AppContextHolder(app), scope);
        waitFor(() -> modes.getApplicationNightMode() == UiModeManager.MODE_NIGHT_YES && Boolean.TRUE.equals(launcher.stateFlow.getValue()));
        assertEquals(UiModeManager.MODE_NIGHT_YES, modes.getApplicationNightMode());
        assertEquals(Boolean.TRUE, launcher.stateFlow.getValue());
        write(data, "Light", false);
        waitFor(() -> modes.getApplicationNightMode() == UiModeManager.MODE_NIGHT_NO && Boolean.FALSE.equals(launcher.stateFlow.getValue()));
        assertEquals(UiModeManager.MODE_NIGHT_NO, modes.getApplicationNightMode());
        assertEquals(Boolean.FALSE, launcher.stateFlow.getValue());
        // An unset mode (the empty default) follows the system.
        write(data, "", false);
        waitFor(() -> modes.getApplicationNightMode() == UiModeManager.MODE_NIGHT_AUTO);
        assertEquals(UiModeManager.MODE_NIGHT_AUTO, modes.getApplicationNightMode());
        CoroutineScopeKt.cancel(scope, null);
    }
}
