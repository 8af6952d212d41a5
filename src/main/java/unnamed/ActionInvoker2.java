/*
 * Draws a ChannelState through ChannelStateViews.render with the two stored clocks and the request
 * runner, acting as a two-argument callback whose first argument is the UiComposer. The kind byte
 * picks the path: kind 0 reads the second argument as change flags and may skip drawing, while any
 * other kind always renders with forced flags.
 */
package unnamed;

import kotlin.Unit;

public final class ActionInvoker2 implements BinaryFunction
{
    public final byte kind;
    public final ChannelState state;
    public final Clock firstClock;
    public final Clock secondClock;
    public final MutexedRequestRunner runner;
    
    /**
     * The int argument is not stored; only kind and the four references are kept.
     */
    public ActionInvoker2(final ChannelState channelState, final Clock clock, final Clock clock2, final MutexedRequestRunner mutexedRequestRunner, final int n, final byte kind) {
        this.kind = kind;
        this.state = channelState;
        this.firstClock = clock;
        this.secondClock = clock2;
        this.runner = mutexedRequestRunner;
    }
    
    public ActionInvoker2(final ChannelState state, final Clock firstClock, final Clock secondClock, final MutexedRequestRunner runner) {
        this.kind = 0;
        this.state = state;
        this.firstClock = firstClock;
        this.secondClock = secondClock;
        this.runner = runner;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte kind = this.kind;
        final Unit instance = UnitMarker.INSTANCE;
        switch (kind) {
            default: {
                // Forced flags replace whatever the caller passed, so the second argument is
                // ignored on this path.
                ChannelStateViews.render(this.state, this.firstClock, this.secondClock, this.runner, (UiComposer)o, ChangedFlags.forceFlags(1));
                return instance;
            }
            case 1: {
                ChannelStateViews.render(this.state, this.firstClock, this.secondClock, this.runner, (UiComposer)o, ChangedFlags.forceFlags(1));
                return instance;
            }
            // Example: flags 2 give shouldRender(0, false), since 2 & 3 equals 2; when the
            // composer declines, skipRest is called instead of render.
            case 0: {
                final UiComposer composer = (UiComposer)o;
                final int intValue = (Integer)o2;
                if (composer.shouldRender(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    ChannelStateViews.render(this.state, this.firstClock, this.secondClock, this.runner, composer, 0);
                    return instance;
                }
                composer.skipRest();
                return instance;
            }
        }
    }
}
