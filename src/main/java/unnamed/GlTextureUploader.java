/*
 * Turns queued bitmaps into GL textures and feeds them as timed frames to a FrameShaderProgram
 * listener. The public calls only submit tasks to the GL task executor, while processQueue does
 * the upload and the frame hand-off. Each queued bitmap is uploaded once and then repeated as one
 * frame per FrameTimer step, each frame using one unit of pendingCount. When the timer runs out,
 * the bitmap is recycled. If the queue drains while releasePending is set, the listener receives
 * end of stream.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Gainmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.os.Build;

import java.util.LinkedHashMap;
import java.util.concurrent.LinkedBlockingQueue;

public final class GlTextureUploader extends TextureInputBase {
    public FrameShaderProgram listener;
    public TextureHandle currentTexture;
    /**
     * This counts the frames the listener can still take. processQueue emits nothing while it is
     * zero and uses one unit per frame.
     */
    public int pendingCount;
    /**
     * When set, end of stream is signalled once the queue empties after a bitmap finishes.
     */
    public boolean releasePending;
    /**
     * This is true while the head bitmap's texture is current, so later frames of the same bitmap
     * reuse it.
     */
    public boolean uploaded;
    public final MultiHolder holder;
    public final LinkedBlockingQueue queue;
    public final boolean hdr;

    public GlTextureUploader(MultiHolder qc, GlTaskExecutor executor, boolean hdr) {
        super(executor);
        this.holder = qc;
        this.queue = new LinkedBlockingQueue();
        this.hdr = hdr;
    }

    @Override
    public final void queueBitmap(Bitmap bitmap, FrameFormat format, FrameTimer timer) {
        ((GlTaskExecutor) this.taskExecutor).submit(new QueueBitmapTask(this, bitmap, format, timer), true);
    }

    @Override
    public final void signalEndOfInput() {
        ((GlTaskExecutor) this.taskExecutor).submit(new UploaderTask(this, (byte) 1), true);
    }

    @Override
    public final void setListener(FrameShaderProgram listener) {
        // Setting a new listener resets pendingCount to zero, so no frames go out until
        // pendingCount is raised again.
        this.pendingCount = 0;
        this.listener = listener;
    }

    @Override
    public final void flush() {
        ((GlTaskExecutor) this.taskExecutor).submit(new UploaderTask(this, (byte) 2), true);
    }

    @Override
    public final void release() {
        ((GlTaskExecutor) this.taskExecutor).submit(new UploaderTask(this, (byte) 0), true);
    }

    public final void processQueue() throws VideoFrameException {
        if (!this.queue.isEmpty() && this.pendingCount != 0) {
            QueuedBitmap item = (QueuedBitmap) this.queue.element();
            FrameFormat format = item.frameFormat;
            FrameTimer timer = item.timer;
            MediaUiUtils.checkStateTrue(timer.hasNext());
            long offset = item.frameFormat.offset;
            MediaUiUtils.checkStateTrue(timer.hasNext());
            // frameIndex is post-incremented, so the first frame uses index 0 and its presentation
            // time equals the format offset.
            int index = timer.frameIndex++;
            // The time is the interval times the index, rounded; for example, interval 33.3 and
            // index 3 give round(99.9) = 100, to which the offset is added.
            long round = Math.round(timer.frameInterval * index);
            MediaUiUtils.checkStateTrue(round >= 0L);
            long presentationTime = round + offset;
            if (!this.uploaded) {
                this.uploaded = true;
                Bitmap bitmap = item.bitmap;
                try {
                    TextureHandle texture = this.currentTexture;
                    // The previous bitmap's texture is released before a new one is generated.
                    if (texture != null) {
                        texture.release();
                    }
                    int[] ids = new int[1];
                    GLES20.glGenTextures(1, ids, 0);
                    AppUtils2.checkGlError();
                    int textureId = ids[0];
                    AppUtils2.checkTextureSize(bitmap.getWidth(), bitmap.getHeight());
                    AppUtils2.bindTexture(3553, textureId, 9729);
                    GLUtils.texImage2D(3553, 0, bitmap, 0);
                    AppUtils2.checkGlError();
                    MediaFormat2 mediaFormat;
                    this.currentTexture = new TextureHandle(textureId, -1, (mediaFormat = format.format).width, mediaFormat.height);
                    // Gainmaps exist only from API 34, hence the version check before hasGainmap.
                    if (Build.VERSION.SDK_INT >= 34 && bitmap.hasGainmap()) {
                        FrameShaderProgram program = this.listener;
                        program.getClass();
                        Gainmap gainmap = bitmap.getGainmap();
                        gainmap.getClass();
                        program.setGainmap(gainmap);
                    }
                    if (this.hdr) {
                        FrameShaderProgram program = this.listener;
                        program.getClass();
                        MediaUiUtils.checkStateTrue(program.settings.mode == 1);
                        program.hdrInput = true;
                        program.toneMapping = false;
                    }
                } catch (GlException e) {
                    throw VideoFrameException.from(-9223372036854775807L, e);
                }
            }

            // One unit of pendingCount is used for each frame sent, whether or not a new upload
            // happened on this call.
            --this.pendingCount;
            BufferedQueueProcessor processor = this.listener;
            processor.getClass();
            MultiHolder multiHolder = this.holder;
            TextureHandle texture = this.currentTexture;
            texture.getClass();
            processor.queueInputFrame(multiHolder, texture, presentationTime);
            MediaFormat2 mediaFormat = format.format;
            int width = mediaFormat.width;
            int height = mediaFormat.height;
            LinkedHashMap registered = CacheRegistry.entries;
            synchronized (CacheRegistry.class) {}
            // Only after the timer's last frame is the bitmap removed and recycled, and uploaded
            // reset so the next bitmap gets a fresh texture.
            if (!item.timer.hasNext()) {
                this.uploaded = false;
                ((QueuedBitmap) this.queue.remove()).bitmap.recycle();
                if (this.queue.isEmpty() && this.releasePending) {
                    BufferedQueueProcessor endProcessor = this.listener;
                    endProcessor.getClass();
                    endProcessor.endOfStream();
                    CacheRegistry.reset();
                    this.releasePending = false;
                }
            }
        }
    }
}
