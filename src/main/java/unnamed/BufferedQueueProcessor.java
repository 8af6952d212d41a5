/*
 * Renders each incoming frame into an output frame taken from a FramePool and passes both on.
 * enable resizes the pool when the input size changes, binds a pooled frame, calls the subclass's
 * emitAt with the input's texture id, then releases the input to the trigger listener and hands
 * the output to the sender. replaceStream returns a finished output frame to the pool and asks for
 * one more input. setSinkInfo asks for one input per pool slot, so input requests start at the
 * pool's capacity. A processing or graphics failure in a frame is wrapped and sent to the error
 * handler.
 */
package unnamed;

public abstract class BufferedQueueProcessor implements StreamRenderer {
    public final FramePool buffer;
    public ErrorListener errorHandler;
    public OutputListener sender;
    public InputListener trigger;
    /**
     * Both start at -1, which matches no real size, so the first frame always configures the pool;
     * lastRow holds the width and lastCol the height.
     */
    public int lastCol = -1;
    public int lastRow = -1;

    public BufferedQueueProcessor(boolean useWindowedStream, int capacity) {
        this.buffer = new FramePool(useWindowedStream, capacity);
        this.trigger = new GroupData((byte) 3);
        this.sender = new GroupData((byte) 4);
        this.errorHandler = new MultiTypeDispatcher((byte) 19);
    }

    public abstract void emitAt(int position, long forcePlayoutAfterMs) throws ProcessingException;

    public SizePair newPair(int first, int second) {
        return new SizePair(first, second);
    }

    public boolean isWindowed() {
        return true;
    }

    @Override
    public final void setSinkInfo(InputListener frameQueue) {
        this.trigger = frameQueue;
        for (int i = 0; i < this.buffer.capacity(); i++) {
            frameQueue.onReadyForInput();
        }
    }

    @Override
    public final void setListener(ErrorHandler listener) {
        this.errorHandler = listener;
    }

    @Override
    public final void setTimeline(AliasKey dispatcher) {
        this.sender = dispatcher;
    }

    @Override
    public void enable(MultiHolder player, FrameBuffer data, long endTimeUs) {
        try {
            // Reconfigures the pool when the frame size changes or it holds no frames yet.
            if (this.lastRow != data.width || this.lastCol != data.height || !((FrameIterator) this.buffer.frames()).hasNext()) {
                this.lastRow = data.width;
                this.lastCol = data.height;
                SizePair p = newPair(data.width, data.height);
                this.buffer.configure(player, p.first, p.second);
            }
            FrameBuffer frame = this.buffer.acquire();
            AppUtils2.focusBuffer(frame.bufferId, frame.width, frame.height);
            // isWindowed returns true unless a subclass overrides it, so the bound buffer is
            // cleared before emitAt by default.
            if (isWindowed()) {
                AppUtils2.clearBuffers();
            }
            emitAt(data.textureId, endTimeUs);
            this.trigger.onInputReleased(data);
            this.sender.onOutputAvailable(frame, endTimeUs);
        } catch (ProcessingException | GraphicsException e) {
            this.errorHandler.onError(ProcessingException.from(-9223372036854775807L, e));
        }
    }

    @Override
    public final void replaceStream(FrameBuffer frame) {
        FramePool pool = this.buffer;
        // A frame that is not checked out is ignored, so a duplicate or foreign return neither
        // enters the free list twice nor requests extra input.
        if (pool.inUse.contains(frame)) {
            MediaUiUtils.checkStateTrue(pool.inUse.contains(frame));
            pool.inUse.remove(frame);
            pool.available.add(frame);
            this.trigger.onReadyForInput();
        }
    }

    @Override
    public void reset() {
        this.sender.onStreamEnded();
    }
}
