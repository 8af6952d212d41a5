package unnamed;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.module.Module;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cold start declares the Android context first: the application, reachable as Application and as Context. */
@RunWith(RobolectricTestRunner.class)
public class ContainerContextTest {
    @Test
    public void theApplicationIsServedAsApplicationAndAsContext() {
        Application app = RuntimeEnvironment.getApplication();
        Module contextModule = new Module();
        new ActionHandler2(app, (byte) 4).invoke(contextModule);

        KoinApplication koin = KoinApplication.Companion.init();
        koin.modules(contextModule);
        assertSame(app, koin.getKoin().get(JvmClassMappingKt.getKotlinClass(Application.class), null, null));
        assertSame(app, koin.getKoin().get(JvmClassMappingKt.getKotlinClass(Context.class), null, null));
        koin.close();
    }
}
