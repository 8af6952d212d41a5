/*
 * Wraps a timeline and delegates each period and window lookup to the superclass. It then sets one
 * boolean flag true on the filled period or window before returning it.
 */
package unnamed;

public final class um8 extends bb4 {
    public um8(t4b timeline) {
        super(timeline);
    }

    @Override
    public final r4b f(int periodIndex, r4b period, boolean setIds) {
        super.f(periodIndex, period, setIds);
        // The flag is set after the superclass fills the period, so whatever the wrapped timeline
        // reported there is always replaced with true.
        period.f = true;
        return period;
    }

    @Override
    public final s4b m(int windowIndex, s4b window, long defaultPositionProjectionUs) {
        super.m(windowIndex, window, defaultPositionProjectionUs);
        // As with periods, the window flag is forced to true after delegation, whatever value the
        // wrapped timeline set.
        window.i = true;
        return window;
    }
}
