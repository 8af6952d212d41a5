/*
 * Forwards ImageReader's image-available callback to an executor by queueing an ImageReaderTask
 * built from the owner and the listener, with byte 1 as its third argument; nothing is queued once
 * the owner is closed.
 */
package unnamed;

import android.media.ImageReader;

import java.util.concurrent.Executor;

public final class ImageAvailableDispatcher implements ImageReader.OnImageAvailableListener {
    public final ImageReaderOwner owner;
    public final Executor executor;
    public final ResultCallback4 listener;

    public ImageAvailableDispatcher(ImageReaderOwner imageReaderOwner, Executor executor, ResultCallback4 resultCallback4) {
        this.owner = imageReaderOwner;
        this.executor = executor;
        this.listener = resultCallback4;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        ImageReaderOwner imageReaderOwner = this.owner;
        Executor executor = this.executor;
        ResultCallback4 resultCallback4 = this.listener;
        synchronized (imageReaderOwner.lock) {
            // The check and the submission both happen under owner.lock, so a close done under
            // that lock cannot fall between them.
            if (!imageReaderOwner.closed) {
                executor.execute(new ImageReaderTask(imageReaderOwner, resultCallback4, (byte) 1));
            }
        }
    }
}
