/*
 * Drawing callback: drawInScope casts its argument to DrawScope and uses kind to paint either a
 * background with a centered circle pair or a single horizontal stroke, from the stored color and
 * size.
 */
package unnamed;

import kotlin.Unit;

/**
 * Draws into a {@link DrawScope}: kind 0 fills the background and, for a positive size,
 * draws a filled and an outlined circle in the center; otherwise draws a horizontal
 * segment across the full width.
 */
public final class CanvasDrawer implements Callback3 {
    public final long color;
    public final float size;
    public final byte kind; // 0 background with circle, anything else segment

    public CanvasDrawer(float size, long color, byte kind) {
        this.kind = kind;
        this.size = size;
        this.color = color;
    }

    @Override
    public final Object drawInScope(Object obj) {
        Unit unit = Unit.INSTANCE;
        float f = this.size;
        switch (kind) {
            case 0: {
                DrawScope receiver = (DrawScope) obj;
                // Fails fast with a NullPointerException when obj is null, before any drawing
                // happens.
                receiver.getClass();
                // The radius is half of size, so size 40 gives radius 20; a zero or negative size
                // leaves f2 at or below zero and skips both circles.
                float f2 = f / 2.0f;
                // The width is read from the high 32 bits and the height from the low 32 bits of
                // packedSize, as float bits; each is halved and repacked the same way, so a 200 by
                // 100 area gives a center of 100, 50.
                float intBitsToFloat = Float.intBitsToFloat((int) (receiver.packedSize() >> 32)) / 2.0f;
                float intBitsToFloat2 = Float.intBitsToFloat((int) (receiver.packedSize() & 4294967295L)) / 2.0f;
                long packCenter = (((long) Float.floatToRawIntBits(intBitsToFloat)) << 32) | 4294967295L & ((long) Float.floatToRawIntBits(intBitsToFloat2));
                DrawScope.drawBackground(receiver, this.color, 0L, 0L, 0.0f, 126);
                if (f2 > 0.0f) {
                    DrawScope.drawCircle(receiver, ColorConstants.fillColor, f2, packCenter, null, 56);
                    DrawScope.drawCircle(receiver, ColorConstants.outlineColor, f2, packCenter, new Shadow(receiver.dp(2.0f), 0.0f, 0, 0, 30), 104);
                }
                return unit;
            }
            default: {
                DrawScope receiver = (DrawScope) obj;
                float dp = receiver.dp(f);
                float dp2 = receiver.dp(f) / 2.0f;
                // The start point is x 0 with y at half the dp-scaled size, which is also the
                // stroke width passed to drawSegments.
                long pack = (((long) Float.floatToRawIntBits(0.0f)) << 32) | ((long) Float.floatToRawIntBits(dp2) & 4294967295L);
                float intBitsToFloat = Float.intBitsToFloat((int) (receiver.packedSize() >> 32));
                float dp3 = receiver.dp(f) / 2.0f;
                // The end point keeps that y and sets x to the full width from packedSize, so the
                // segment spans the whole area.
                DrawScope.drawSegments(receiver, this.color, pack, (((long) Float.floatToRawIntBits(intBitsToFloat)) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(dp3))), dp, 0, 496);
                return unit;
            }
        }
    }
}
