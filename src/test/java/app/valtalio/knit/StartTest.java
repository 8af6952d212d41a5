package app.valtalio.knit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.After;
import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import unnamed.ComposeStandIn;

/**
 * The start (job: the app starts): Robolectric creates KnitApplication, the Application the manifest names (named
 * here too, as the tests' default is a plain Application), whose onCreate starts the dependency container;
 * MainActivity then comes up to resumed and sets its content, and the first screen stands in the recorded tree.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KnitApplication.class)
public class StartTest {
    @Test
    public void applicationAndMainActivityStartAndShowTheFirstScreen() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app.getClass().getName(), app instanceof KnitApplication);
        // onCreate ran through to the container it starts (what a step throws, it rethrows).
        assertNotNull(GlobalContext.INSTANCE.getOrNull());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // the storage opens off the main thread; the content shows once it is open
        ComposeStandIn.recompose();
        MainActivity activity = controller.get();
        assertFalse(activity.isFinishing());
        assertNotNull(ComposeStandIn.root());
        assertFalse(ComposeStandIn.print(), ComposeStandIn.root().children.isEmpty());
    }

    @After
    public void stopContainer() {
        // The app's tasks run on the container's scope: they end with the test, before the container does.
        CoroutineScopeKt.cancel((CoroutineScope) GlobalContext.INSTANCE.get().get(
                JvmClassMappingKt.getKotlinClass(CoroutineScope.class), null, null), null);
        GlobalContext.INSTANCE.stopKoin();
    }
}
