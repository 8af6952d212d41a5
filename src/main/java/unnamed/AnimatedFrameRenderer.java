/*
 * Composites the frames of an animated image onto one reusable bitmap, drawing frames in order
 * until the summed frame delays pass the requested time. Each frame is decoded at the canvas scale
 * and drawn with either blending or replacing paint. Its disposal is stored as a pending action
 * and runs just before the next frame is drawn. frameIndex, elapsedTime and pendingDisposal carry
 * progress between calls and never move back, so asking for an earlier time returns the bitmap as
 * it stands; close recycles the shared bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import java.util.ArrayList;

public final class AnimatedFrameRenderer implements BitmapFrameSource {
    public final AnimatedImage animation;
    public int frameIndex;
    public int elapsedTime;
    public Clock pendingDisposal;
    public final float scale;
    public final Bitmap canvasBitmap;
    public final Canvas canvas;
    public final Paint overPaint;
    public final Paint srcPaint;

    public AnimatedFrameRenderer(AnimatedImage animation) {
        this.animation = animation;
        float maxDim = Math.max(animation.width, animation.height);
        // Cap the canvas at 480 px on its longer side
        this.scale = (maxDim > 480.0f) ? 480.0f / maxDim : 1.0f;
        // Example: a 960x540 animation gets scale 0.5 and a 480x270 canvas; the clamp to 1 keeps a
        // very thin image from asking for a zero-sized bitmap.
        int scaledW = (int) (animation.width * scale);
        int scaledH = (int) (animation.height * scale);
        Bitmap bmp = Bitmap.createBitmap(
                scaledW < 1 ? 1 : scaledW,
                scaledH < 1 ? 1 : scaledH,
                Bitmap.Config.ARGB_8888);
        this.canvasBitmap = bmp;

        this.canvas = new Canvas(canvasBitmap);

        // Flag 2 is Paint.FILTER_BITMAP_FLAG, so scaled frames are filtered; the default transfer
        // mode draws the frame over the existing pixels.
        Paint over = new Paint(2);
        this.overPaint = over;

        Paint src = new Paint(2);
        // SRC replaces the destination pixels, alpha included, inside the frame rectangle instead
        // of blending with them.
        src.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        this.srcPaint = src;
    }

    @Override
    public final Bitmap renderFrame(int timeMs) {
        ArrayList<AnimationFrame> frames = animation.frames;

        // Every frame whose start time is at or before timeMs gets drawn. Example: delays 100 and
        // 100 with timeMs 150 draw frame 0 (elapsed 0 to 100), then frame 1 (100 to 200), then
        // stop.
        while (frameIndex < frames.size() && elapsedTime <= timeMs) {
            AnimationFrame frame = frames.get(frameIndex++);
            elapsedTime += frame.delay;

            // The previous frame's disposal must run before this frame is drawn, or its area would
            // not be cleared or restored first.
            Clock pending = pendingDisposal;
            if (pending != null) {
                pending.invoke();
            }
            pendingDisposal = null;

            float drawScale = scale;
            float left = (float) frame.x * drawScale;
            float top = (float) frame.y * drawScale;
            RectF dstRect = new RectF(
                    left,
                    top,
                    (float) (frame.x + frame.width) * drawScale,
                    (float) (frame.y + frame.height) * drawScale);

            // For the Previous mode the canvas is copied before drawing, so the disposal can later
            // restore it.
            Bitmap[] beforeBitmapHolder = new Bitmap[1];
            if (frame.disposeOp == DisposeMode.Previous) {
                Bitmap beforeClear = canvasBitmap;
                Bitmap beforeCopy = beforeClear.copy(Bitmap.Config.ARGB_8888, false);
                beforeBitmapHolder[0] = beforeCopy;
            }

            // The decode target is the frame's longer side at canvas scale, rounded up and at
            // least 1 px; a 300x200 frame at scale 0.5 asks for 150.
            int targetDimension = (int) (float) Math.ceil(
                    Math.max(frame.width, frame.height) * drawScale);
            int adjustedTarget = targetDimension < 1 ? 1 : targetDimension;
            Bitmap bitmap = BitmapScaling.decodeScaledBitmap(adjustedTarget, frame.data);

            // On a failed decode the saved copy is recycled and null returned; frameIndex and
            // elapsedTime were already advanced, so a later call continues after this frame.
            if (bitmap == null) {
                Bitmap before = beforeBitmapHolder[0];
                if (before != null) {
                    before.recycle();
                }
                return null;
            }

            Paint paintToUse = (frame.blendOp == BlendMode.Over) ? overPaint : srcPaint;
            canvas.drawBitmap(bitmap, null, dstRect, paintToUse);
            // Only the canvas keeps the drawn pixels, so the decoded bitmap is recycled right
            // away.
            bitmap.recycle();

            // Disposal to run before the next frame is drawn
            Clock disposalOp;
            // Ordinal 0 leaves the canvas as drawn, 1 builds a disposal over the frame rectangle,
            // and 2 hands the saved pre-draw copy to its disposal.
            switch (frame.disposeOp.ordinal()) {
                case 0:
                    disposalOp = null;
                    break;
                case 1:
                    disposalOp = new FrameDisposal(this, dstRect, (byte) 16);
                    break;
                case 2:
                    Bitmap before = beforeBitmapHolder[0];
                    disposalOp = new FrameDisposal(before, this, (byte) 17);
                    break;
                default:
                    Logger3.unreachable();
                    return null;
            }
            pendingDisposal = disposalOp;
        }
        // The same bitmap object is returned on every call, so its contents change under the
        // caller on later calls.
        return canvasBitmap;
    }

    @Override
    public final void close() {
        canvasBitmap.recycle();
    }
}
