package unnamed;

import kotlin.Unit;

/**
 * Draw callback with two modes: kind 0 draws a grid of dots whose alpha follows
 * the progress; any other kind fills the area with the color at the clamped progress as alpha.
 */
public final class DotGridPainter implements Logger {
    public final byte kind;
    public final long accentColor;
    public final ObservedState progress;

    public DotGridPainter(long accentColor, ObservedState progress, byte kind) {
        this.kind = kind;
        this.accentColor = accentColor;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object target) {
        byte kind = this.kind;
        Unit unit = UnitMarker.INSTANCE;
        ObservedState progress = this.progress;
        switch (kind) {
            case 0:
                {
                    PaintScope scope = (PaintScope) target;
                    float spacing = scope.toPixels(48.0F);
                    // The radius is half of 32 dp, so with 48 dp spacing there are 16 dp between
                    // neighboring dots.
                    float dotRadius = scope.toPixels(32.0F) / 2.0F;
                    // The size is packed as width in the high and height in the low 32 bits.
                    int cols = (int) (Float.intBitsToFloat((int) (scope.size() >> 32)) / spacing);
                    // At least one column is drawn even when the width is below one spacing.
                    if (cols < 1) {
                        cols = 1;
                    }
                    // Rows round down and add one, so a partial bottom row is drawn. For example,
                    // a height of 100 px at 48 px spacing gives 3 rows.
                    int rows = (int) (Float.intBitsToFloat((int) (scope.size() & 0xffffffffL)) / spacing) + 1;
                    // Alpha runs from 0.04 at progress 0 to 0.16 at progress 1 and is not clamped
                    // here.
                    long dotColor = PaintDefaults.withAlpha(
                            ((Number) progress.getValue()).floatValue() * 0.12F + 0.04F, accentColor);
                    for (int row = 0; row < rows; row++) {
                        for (int col = 0; col < cols; col++) {
                            float half = spacing / 2.0F;
                            // Dot centers sit half a spacing in from the top-left corner, and the
                            // offset is packed like the size.
                            PaintScope.drawCircle(scope, dotColor, dotRadius,
                                    (long) Float.floatToRawIntBits(col * spacing + half) << 32
                                    | Float.floatToRawIntBits(row * spacing + half) & 0xffffffffL, null, 120);
                        }
                    }
                    return unit;
                }
            default:
                {
                    PaintScope scope = (PaintScope) target;
                    float alpha = ComposeUtils.clamp(((Number) progress.getValue()).floatValue(), 0.0F, 1.0F);
                    PaintScope.drawRect(scope, accentColor, 0L, 0L, alpha, 118);
                    return unit;
                }
        }
    }
}
