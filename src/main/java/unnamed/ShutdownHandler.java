/*
 * Collects flow values for a PresenterHost. Kind 0 takes a ShutdownSignal and sets the host
 * inactive with CursorMode.None. Any other kind takes RequestData: a non-null value starts the
 * host's controller, and null cancels and clears the fragment's pending job. Each emission returns
 * Unit without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.flow.FlowCollector;

public final class ShutdownHandler implements FlowCollector {
    public final byte kind;
    public final PresenterHost host;

    public ShutdownHandler(PresenterHost host, byte b) {
        this.kind = b;
        this.host = host;
    }

    @Override
    public final Object handle(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        byte b = this.kind;
        PresenterHost host = this.host;
        switch (b) {
            case 0:
                ShutdownSignal shutdownSignal = (ShutdownSignal) obj;
                host.setActive(false);
                host.setCursorMode(CursorMode.None);
                return unit;
            default:
                // A value of the wrong type throws here, while null takes the cancel path.
                if (((RequestData) obj) != null) {
                    host.controller.start();
                    return unit;
                }
                FragmentHost fragmentHost = host.controller.fragment;
                if (fragmentHost != null) {
                    CompletableDeferred job = fragmentHost.job;
                    if (job != null) {
                        // The job is cancelled with no cause and the field cleared, so a later
                        // null emission finds no job and does nothing.
                        job.cancel(null);
                        fragmentHost.job = null;
                    }
                }
                return unit;
        }
    }
}
