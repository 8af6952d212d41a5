/*
 * Runnable that defers a single delivery: the constructor captures a target, a bitmap and a
 * callback, and run later passes the bitmap and callback to the target's deliver method on
 * whichever thread executes it.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Hands a bitmap and its callback to a delivery target; both kinds deliver the same way.
 */
public final class BitmapDeliveryTask implements Runnable {
    public final byte kind;
    public final DeliveryTarget deliveryTarget;
    public final Bitmap bitmap;
    public final MediaFormat2 callback;

    /**
     * Stores its arguments unchanged and checks none of them, so a null target fails only when run
     * is called.
     */
    public BitmapDeliveryTask(DeliveryTarget deliveryTarget, Bitmap bitmapToDeliver, MediaFormat2 callback, byte kind) {
        this.kind = kind;
        this.deliveryTarget = deliveryTarget;
        this.bitmap = bitmapToDeliver;
        this.callback = callback;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        MediaFormat2 callback = this.callback;
        Bitmap bitmapToDeliver = this.bitmap;
        DeliveryTarget deliveryTarget = this.deliveryTarget;
        switch (kind) {
            case 0: {
                deliveryTarget.deliver(bitmapToDeliver, callback);
                return;
            }
            default: {
                deliveryTarget.deliver(bitmapToDeliver, callback);
            }
        }
    }
}
