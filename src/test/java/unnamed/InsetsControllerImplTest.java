package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The insets controller's light bars: a request reaches the window's controller, not only the legacy flags. */
@RunWith(RobolectricTestRunner.class)
public class InsetsControllerImplTest {
    @Test
    public void lightStatusBarsReachTheController() {
        Window window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
        new InsetsControllerImpl(window).setLightStatusBars(true);
        // 8 = APPEARANCE_LIGHT_STATUS_BARS
        assertEquals(8, window.getInsetsController().getSystemBarsAppearance() & 8);
    }
}
