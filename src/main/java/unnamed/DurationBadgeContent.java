package unnamed;

/**
 * Content of ChatVideoKt.showDurationBadge's dark surface: the video's length as m:ss (formatDuration), in light
 * text and the small label style, padded inside the badge.
 */
public final class DurationBadgeContent implements BinaryFunction {
    public final long durationMs;

    public DurationBadgeContent(long durationMs) {
        this.durationMs = durationMs;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        cg4 c = (cg4) composer;
        int flags = (Integer) changed;
        // Skipped when nothing changed and skipping is allowed, as the other content lambdas do.
        if (c.R(flags & 1, (flags & 3) != 2)) {
            yya.b(ChatVideoKt.formatDuration(this.durationMs), rga.Z(ab7.s, 4.0F), w42.c, null, 0L, null, null, null, 0L, null, 0L, 0,
                    false, 0, 0, ((dgb) c.j(fgb.a)).o, c, 384, 0, 131066);
        } else {
            c.U();
        }
        return UnitMarker.INSTANCE;
    }
}
