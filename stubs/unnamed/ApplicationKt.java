package unnamed;

import android.content.Context;
import org.koin.core.scope.Scope;

/**
 * Stand-in: koin-android's Scope.androidApplication-style accessor under the name R8 left for it: the Context
 * the Koin application was started with. It hands on to FlowSharing.androidContext.
 */
public final class ApplicationKt {
    private ApplicationKt() {
    }

    public static Context applicationContext(Scope scope) {
        return FlowSharing.androidContext(scope);
    }
}
