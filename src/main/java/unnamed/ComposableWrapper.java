/*
 * Wraps crash-report content and a cache key as a three-argument callable that renders the crash
 * details through the composer, or calls U instead when R returns false.
 */
package unnamed;

public final class ComposableWrapper implements SuspendFunction3 {
    public final long cacheKey;
    public final CrashReport content;

    public ComposableWrapper(CrashReport content, long cacheKey) {
        this.content = content;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        cg4 composer = (cg4) p2;
        int i = ((Number) p3).intValue();
        // (i & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear: i = 16 gives false,
        // i = 17 gives true.
        if (composer.R(i & 1, (i & 0x11) != 16)) {
            CrashReportUi.CrashDetails(this.content, this.cacheKey, (UiComposer) composer, 8);
        } else {
            composer.U();
        }
        return zhb.a;
    }
}
