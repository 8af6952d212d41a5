package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.RectF;

/**
 * The disposal step AnimatedFrameRenderer runs before it draws the next frame: kind 16 clears the frame's rectangle,
 * kind 17 restores the canvas from the copy taken before the frame. Moved unchanged out of the merged SwitchTask, whose
 * kinds 16 and 17 they were.
 */
public final class FrameDisposal implements fe4 {
    public final byte opcode;
    public final Object first;
    public final Object second;

    public FrameDisposal(Object first, Object second, byte opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.opcode) {
            case 16:
                // Clears the rectangle to transparent. The finally restores the clip even if
                // drawing throws, and it still runs after the return inside try.
                AnimatedFrameRenderer animatedFrameRenderer = (AnimatedFrameRenderer) this.first;
                RectF rectF = (RectF) this.second;
                Canvas canvas = animatedFrameRenderer.canvas;
                int save = canvas.save();
                canvas.clipRect(rectF);
                try {
                    canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                    return UnitMarker.INSTANCE;
                } finally {
                    canvas.restoreToCount(save);
                }
            case 17:
                // The bitmap is recycled right after drawing, so callers must not use it again. A
                // null bitmap draws nothing.
                Bitmap bitmap = (Bitmap) this.first;
                AnimatedFrameRenderer animatedFrameRenderer2 = (AnimatedFrameRenderer) this.second;
                if (bitmap != null) {
                    animatedFrameRenderer2.canvas.drawBitmap(bitmap, 0.0f, 0.0f, animatedFrameRenderer2.srcPaint);
                    bitmap.recycle();
                }
                return UnitMarker.INSTANCE;
            default:
                Logger3.unreachable();
                return null;
        }
    }
}
