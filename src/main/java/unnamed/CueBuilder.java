/*
 * A mutable builder for SubtitleCue: callers set the public fields they need and then call build,
 * which copies every field into a new cue. Unset floats start at -Float.MAX_VALUE and unset ints
 * at Integer.MIN_VALUE, values no real position or size takes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

public final class CueBuilder {

    public float shearDegrees;

    public CharSequence text;

    public Bitmap bitmap;

    public Layout.Alignment textAlignment;

    public Layout.Alignment multiRowAlignment;

    public float line;

    public int lineType;

    public int lineAnchor;

    public float position;

    public int positionAnchor;

    public int textSizeType;

    public float textSize;

    public float size;

    /**
     * Final and fixed in the constructor, so every cue built here carries the default bitmap
     * height and window color.
     */
    public final float bitmapHeight;

    public final int windowColor;

    public int verticalType;

    /**
     * shearDegrees is not assigned here and keeps the Java default of 0f.
     */
    public CueBuilder() {
        this.text = null;
        this.bitmap = null;
        this.textAlignment = null;
        this.multiRowAlignment = null;
        this.line = -3.4028235E38f;
        this.lineType = Integer.MIN_VALUE;
        this.lineAnchor = Integer.MIN_VALUE;
        this.position = -3.4028235E38f;
        this.positionAnchor = Integer.MIN_VALUE;
        this.textSizeType = Integer.MIN_VALUE;
        this.textSize = -3.4028235E38f;
        this.size = -3.4028235E38f;
        this.bitmapHeight = -3.4028235E38f;
        this.windowColor = -16777216;
        this.verticalType = Integer.MIN_VALUE;
    }

    public final SubtitleCue build() {
        // The argument order is not the field order: bitmap goes after both alignments. The
        // trailing 0 is always passed unchanged.
        return new SubtitleCue(this.text, this.textAlignment, this.multiRowAlignment, this.bitmap, this.line, this.lineType, this.lineAnchor, this.position, this.positionAnchor, this.textSizeType, this.textSize, this.size, this.bitmapHeight, this.windowColor, this.verticalType, this.shearDegrees, 0);
    }
}
