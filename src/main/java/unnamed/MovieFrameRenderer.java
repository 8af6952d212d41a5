/*
 * Renders frames of an android.graphics.Movie into one reusable ARGB_8888 bitmap the size of the
 * movie, then returns the result of scaling it with BitmapScaling.scaleBitmapToFit and 480. That
 * result can be the frame bitmap itself, hence the identity checks. Each renderFrame recycles the
 * bitmap it returned before, so a caller must stop using a frame once it asks for the next. close
 * recycles both bitmaps.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;

public final class MovieFrameRenderer implements BitmapFrameSource {

    public final Movie movie;

    public final Bitmap frameBitmap;

    public final Canvas canvas;

    public Bitmap lastFrame;

    public MovieFrameRenderer(Movie movie) {
        this.movie = movie;
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(movie.width(), movie.height(), Bitmap.Config.ARGB_8888);
        this.frameBitmap = bitmapCreateBitmap;
        this.canvas = new Canvas(bitmapCreateBitmap);
    }

    @Override
    public final Bitmap renderFrame(int i) {
        Bitmap bitmap = this.frameBitmap;
        // Clears the frame to transparent so pixels drawn at an earlier time do not show through.
        bitmap.eraseColor(0);
        Movie movie = this.movie;
        movie.setTime(i);
        movie.draw(this.canvas, 0.0f, 0.0f);
        Bitmap bitmap2 = this.lastFrame;
        if (bitmap2 != null) {
            Bitmap bitmap3 = bitmap2 == bitmap ? null : bitmap2;
            if (bitmap3 != null) {
                bitmap3.recycle();
            }
        }
        Bitmap bitmapScaleBitmapToFit = BitmapScaling.scaleBitmapToFit(this.frameBitmap, 480);
        this.lastFrame = bitmapScaleBitmapToFit;
        return bitmapScaleBitmapToFit;
    }

    @Override
    public final void close() {
        Bitmap bitmap = this.lastFrame;
        Bitmap bitmap2 = this.frameBitmap;
        if (bitmap != null) {
            Bitmap bitmap3 = bitmap == bitmap2 ? null : bitmap;
            if (bitmap3 != null) {
                bitmap3.recycle();
            }
        }
        // After this the renderer cannot draw again, since its canvas targets the recycled bitmap.
        bitmap2.recycle();
    }
}
