/*
 * Buffers the latest input frame in its own framebuffer and uses timestamps to decide which
 * buffered frames reach the output, keeping outputs near a fixed interval. queueInputFrame drives
 * the work. renderFrame copies each input into the buffer and records lastTimestampUs.
 * renderTexture draws the buffered frame through the scaler to the output listener and records
 * lastKeyframeUs. flush drops the buffer and resets the counters so the next input counts as the
 * first, and release frees the buffer.
 */
package unnamed;

import android.content.Context;

/**
 * Throttles the input to the output frame rate, choosing frames by their timestamps.
 */
public final class ThrottledRenderer extends BaseRenderer {

    /**
     * Target spacing between outputs; 30 fps gives 1000000/30, truncated to 33333 µs.
     */
    public final long frameIntervalUs;
    /**
     * Counts the frames queued since construction or the last flush.
     */
    public int frameCount;
    public FrameBuffer buffer;
    public long lastKeyframeUs;
    public long lastTimestampUs;
    public final boolean secure;

    public ThrottledRenderer(Context context, boolean secure, float fps) throws RenderException {
        super(context, 1, secure);
        this.secure = secure;
        this.lastKeyframeUs = -9223372036854775807L;
        this.lastTimestampUs = -9223372036854775807L;
        this.frameIntervalUs = (long) (1000000.0f / fps);
    }

    @Override
    public final void queueInputFrame(MultiHolder holder, FrameBuffer frameBuffer, long presentationTimeUs) {
        int count = this.frameCount + 1;
        this.frameCount = count;
        // The first frame is output at once, which gives later comparisons a reference time.
        if (count == 1) {
            renderFrame(holder, frameBuffer, presentationTimeUs);
            renderTexture(holder);
            inputListener.onInputFrameProcessed(frameBuffer);
            return;
        }
        // The second frame skips the comparison because the pending frame is then the first one,
        // which is already output.
        if (count != 2) {
            // Outputs the pending frame if it lies closer to one interval after the last output than this one.
            long j = this.lastTimestampUs - this.lastKeyframeUs;
            long j2 = this.frameIntervalUs;
            // With a 33333 interval, last output at 0, pending at 16666 and new at 33333, the
            // pending frame's distance 16667 exceeds 0, so it is replaced unseen; if the next
            // frame is at 50000, pending 33333 wins and is output.
            if (Math.abs(j - j2) < Math.abs((presentationTimeUs - this.lastKeyframeUs) - j2)) {
                renderTexture(holder);
            }
        }
        renderFrame(holder, frameBuffer, presentationTimeUs);
        inputListener.onInputFrameProcessed(frameBuffer);
        // Readiness for input is signalled only while the scaler reports a pending count above
        // zero.
        if (scaler.getPendingCount() > 0) {
            inputListener.onReadyForInput();
        }
    }

    /** Copies the input frame into the internal buffer, reallocating it when the size changes. */
    public final void renderFrame(MultiHolder holder, FrameBuffer frameBuffer, long presentationTimeUs) {
        try {
            FrameBuffer frameBuffer2 = this.buffer;
            boolean z = true;
            // The buffer is created lazily, sized to the first input.
            if (frameBuffer2 == null) {
                frameBuffer2 = holder.createFramebuffer(AppUtils2.createTexture(frameBuffer.width, frameBuffer.height, this.secure), frameBuffer.width, frameBuffer.height);
                this.buffer = frameBuffer2;
            }
            frameBuffer2.getClass();
            if (frameBuffer2.height == frameBuffer.height) {
                if (frameBuffer2.width == frameBuffer.width) {
                    z = false;
                }
            }
            // A change in width or height releases the old buffer and allocates one that matches
            // the input.
            if (z) {
                frameBuffer2.release();
                frameBuffer2 = holder.createFramebuffer(AppUtils2.createTexture(frameBuffer.width, frameBuffer.height, this.secure), frameBuffer.width, frameBuffer.height);
            }
            AppUtils2.focusFramebuffer(frameBuffer2.fboId, frameBuffer2.width, frameBuffer2.height);
            AppUtils2.clearFocusedBuffers();
            drawTexture(frameBuffer.texId, presentationTimeUs);
            // Records which frame the buffer now holds; renderTexture emits the frame with this
            // time.
            this.lastTimestampUs = presentationTimeUs;
            this.buffer = frameBuffer2;
        } catch (RenderException e) {
            this.errorListener.onError(RenderException.from(-9223372036854775807L, e));
        } catch (ReleaseException e2) {
            this.errorListener.onError(RenderException.from(-9223372036854775807L, e2));
        }
    }

    /** Sends the buffered frame to the output. */
    public final void renderTexture(MultiHolder holder) {
        FrameScaler frameScaler = this.scaler;
        try {
            FrameBuffer frameBuffer = this.buffer;
            // Requires a buffered frame; queueInputFrame calls this only after renderFrame has
            // run.
            frameBuffer.getClass();
            int width = frameBuffer.width;
            int height = frameBuffer.height;
            FrameSize size = new FrameSize(width, height);
            // The scaler is configured to the buffer's size before its output is drawn into.
            frameScaler.configure(holder, size.width, size.height);
            FrameBuffer output = frameScaler.getOutput();
            AppUtils2.focusFramebuffer(output.fboId, output.width, output.height);
            AppUtils2.clearFocusedBuffers();
            drawTexture(frameBuffer.texId, this.lastTimestampUs);
            this.outputListener.onFrameAvailable(output, this.lastTimestampUs);
            // The emitted frame's time becomes the reference for queueInputFrame's next
            // comparison.
            this.lastKeyframeUs = this.lastTimestampUs;
        } catch (RenderException e) {
            this.errorListener.onError(RenderException.from(-9223372036854775807L, e));
        } catch (ReleaseException e2) {
            this.errorListener.onError(RenderException.from(-9223372036854775807L, e2));
        }
    }

    @Override
    public final void release() throws RenderException {
        // Base resources are released before the buffer, and a ReleaseException from the buffer is
        // rethrown as a RenderException.
        super.release();
        try {
            FrameBuffer frameBuffer = this.buffer;
            if (frameBuffer != null) {
                frameBuffer.release();
            }
        } catch (ReleaseException e) {
            throw new RenderException(e);
        }
    }

    @Override
    public final void flush() {
        super.flush();
        try {
            FrameBuffer frameBuffer = this.buffer;
            if (frameBuffer != null) {
                // The field is cleared before the release, so a failed release leaves no reference
                // to the old buffer.
                this.buffer = null;
                frameBuffer.release();
            }
        } catch (ReleaseException e) {
            this.errorListener.onError(RenderException.from(-9223372036854775807L, e));
        }
        this.lastKeyframeUs = -9223372036854775807L;
        this.lastTimestampUs = -9223372036854775807L;
        // Resetting the count makes the next queued frame go straight to the output again.
        this.frameCount = 0;
    }
}
