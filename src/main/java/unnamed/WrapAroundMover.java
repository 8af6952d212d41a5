package unnamed;

/**
 * Places a popup around a text range; the step is the gap kept between range and popup.
 */
public final class WrapAroundMover implements CursorMover {
    public final int step;

    public WrapAroundMover(int step) {
        this.step = step;
    }

    @Override
    public final long movePosition(TextSelection2 textRange, long transform, CacheKey layoutResult, long pos) {
        int selectionStart = textRange.left;
        int rangeWidth = textRange.getWidth();
        int popupWidth = (int) (pos >> 32);
        // Center horizontally over the range, clamped to the window.
        int x = (rangeWidth - popupWidth) / 2 + selectionStart;
        if (x < 0) {
            x = textRange.left;
        } else if (x + popupWidth > ((int) (transform >> 32))) {
            x = textRange.right - popupWidth;
        }
        // Place above the range, or below it when there is no room.
        int y = textRange.top - ((int) (pos & 4294967295L)) - this.step;
        if (y < 0) {
            y = textRange.bottom + this.step;
        }
        // Packs x high and y low; masking y keeps a negative y from filling the upper bits.
        return (((long) x) << 32) | (y & 4294967295L);
    }
}
