package unnamed;

import android.graphics.Bitmap;

// Compose stand-in: alias layer (Compose's AndroidImageBitmap, as BaseNode names it); see ComposeStandIn.
public class BitmapImage {
    public final Bitmap bitmap;
    public BitmapImage(Bitmap bitmap) { this.bitmap = bitmap; ComposeStandIn.created(this, bitmap); }
}
