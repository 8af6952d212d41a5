/*
 * Wraps an Android Drawable as a coil Image. Width and height come from ylb and drawing goes to
 * Drawable.draw. Equality and hashing follow the drawable alone, and a() always returns false,
 * matching shareable=false in toString.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import coil3.Image;

public final class DrawableImage implements Image {
    public final Drawable drawable;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DrawableImage) && je5.A(this.drawable, ((DrawableImage) obj).drawable);
    }

    public final int hashCode() {
        // 1237 is Boolean.hashCode(false), so the hash equals that of a pair of the drawable and
        // false.
        return (this.drawable.hashCode() * 31) + 1237;
    }

    public final String toString() {
        return "DrawableImage(drawable=" + this.drawable + ", shareable=false)";
    }

    public DrawableImage(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public void b(Canvas canvas) {
        Drawable drawable = this.drawable;
        drawable.draw(canvas);
    }

    @Override
    public final int getHeight() {
        return ylb.a(this.drawable);
    }

    @Override
    public final long getSize() {
        Drawable drawable = this.drawable;
        // Four bytes per pixel; an overflowed product counts as no size
        long size = ((long) ylb.b(drawable) << 2) * ylb.a(drawable);
        // The shift is done in long, so multiplying by 4 cannot overflow int. For example, a width
        // of 100 and a height of 50 give 100 × 4 × 50 = 20000 bytes.
        if (size < 0L) {
            return 0L;
        }
        return size;
    }

    @Override
    public final int getWidth() {
        return ylb.b(this.drawable);
    }
}
