package app.valtalio.knit;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.AppContextHolder;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {
    @Test
    public void holderReadsTheAppsOwnStrings() {
        AppContextHolder holder = new AppContextHolder(RuntimeEnvironment.getApplication());
        assertEquals("Knit", holder.context.getString(R.string.app_name));
    }
}
