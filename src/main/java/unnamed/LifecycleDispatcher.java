/*
 * Routes each event from a single-method lifecycle callback to the matching per-event method of a
 * full observer, then passes the same event on to an optional second observer.
 */
package unnamed;

public final class LifecycleDispatcher implements mw5 {
    public final ew2 mFullLifecycleObserver;
    public final mw5 mLifecycleObserver;

    public LifecycleDispatcher(ew2 fullLifecycleObserver, mw5 lifecycleObserver) {
        this.mFullLifecycleObserver = fullLifecycleObserver;
        this.mLifecycleObserver = lifecycleObserver;
    }

    @Override
    public void i(ow5 lifecycleOwner, LifecycleEvent lifecycleEvent) {
        // Cases follow the enum ordinal, with 0 to 5 calling create, start, resume, pause, stop
        // and destroy, so reordering the event constants would misroute calls.
        switch (lifecycleEvent.ordinal()) {
            case 0: {
                mFullLifecycleObserver.onCreate(lifecycleOwner);
                break;
            }
            case 1: {
                mFullLifecycleObserver.onStart(lifecycleOwner);
                break;
            }
            case 2: {
                mFullLifecycleObserver.onResume(lifecycleOwner);
                break;
            }
            case 3: {
                mFullLifecycleObserver.onPause(lifecycleOwner);
                break;
            }
            case 4: {
                mFullLifecycleObserver.onStop(lifecycleOwner);
                break;
            }
            case 5: {
                mFullLifecycleObserver.onDestroy(lifecycleOwner);
                break;
            }
            // Ordinal 6 is reported as an error and returns, so neither observer sees it; any
            // other ordinal also returns, after the unreachable report.
            case 6: {
                Logger3.reportError("ON_ANY must not been send by anybody");
                return;
            }
            default: {
                Logger3.reportUnreachable();
                return;
            }
        }
        // Reached only through break from cases 0 to 5, so the full observer always runs before
        // the optional one.
        mw5 lifecycleObserver = this.mLifecycleObserver;
        if (lifecycleObserver != null) {
            lifecycleObserver.i(lifecycleOwner, lifecycleEvent);
        }
    }
}
