/*
 * Sets up image loading for one context. It keeps the application context, disk cache and log
 * session id, and builds a BitmapLoader whose decoding prefers sRGB and runs on one dedicated
 * thread. fetcher and imageDecoder start null and are not set here.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.metrics.LogSessionId;

import java.util.concurrent.Executors;

public final class ImageRequestManager {

  public final Context context;
  public final DiskCache diskCache;
  public final LogSessionId logSessionId;
  public MetricsHolder fetcher;
  public MultiHolder imageDecoder;
  public final BitmapLoader loader;

  public ImageRequestManager(Context context, DiskCache diskCache, LogSessionId logSessionId) {
    this.context = context.getApplicationContext();
    this.diskCache = diskCache;
    this.logSessionId = logSessionId;
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inPreferredColorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
    GridSpanTracker gstBuilder = new GridSpanTracker(context);
    // A single-thread executor runs submitted work one task at a time, in order.
    gstBuilder.slots = MeshMessageUtils.wrapExecutor(Executors.newSingleThreadExecutor());
    gstBuilder.worker = options;
    gstBuilder.count = 4096;
    BitmapLoader loader = new BitmapLoader(gstBuilder);

    this.loader = loader;
  }
}
