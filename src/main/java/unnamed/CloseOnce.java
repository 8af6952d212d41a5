/*
 * Wraps an image so that close behaves in one of two ways, chosen by which constructor ran. Mode 1
 * guards super.close with an AtomicBoolean, and mode 0 keeps only a weak reference to the
 * transform and registers a ReleaseTask.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CloseOnce extends ya4 {
    public final byte mode;
    public final Object closedFlag;

    public CloseOnce(xy4 image) {
        super(image);
        this.mode = (byte) 1;
        this.closedFlag = new AtomicBoolean(false);
    }

    public CloseOnce(xy4 image, ux4 transform) {
        super(image);
        this.mode = (byte) 0;
        this.closedFlag = new WeakReference<>(transform);
        a(new ReleaseTask(this, (byte) 0));
    }

    public final void close() {
        switch (this.mode) {
            case 0: super.close();
                return;


            case 1:
                // getAndSet returns the previous value, so only the first of any number of close
                // calls reaches super.close, even when called from several threads.
                if (!((AtomicBoolean) closedFlag).getAndSet(true)) {
                    super.close();
                }
                return;

            default: super.close();
                return;
        }
    }
}
