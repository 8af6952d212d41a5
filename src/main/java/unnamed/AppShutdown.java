package unnamed;

import android.content.Context;

import org.koin.core.context.GlobalContext;

/**
 * Before the process exits for a restore (StatefulViewModel.confirmRestore): the app's graph is closed, so that its
 * scopes and what they hold (the database among them) are released before the staged files replace them (guess).
 */
public final class AppShutdown {
    private AppShutdown() {
    }

    public static void prepare(Context context) {
        GlobalContext.INSTANCE.stopKoin();
    }
}
