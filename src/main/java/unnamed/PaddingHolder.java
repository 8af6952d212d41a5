package unnamed;

/**
 * The position of the message options popup: it keeps the popup paddingPx pixels (8 dp) from the window's edges.
 */
public final class PaddingHolder {
    public final int paddingPx;

    public PaddingHolder(int paddingPx) {
        this.paddingPx = paddingPx;
    }
}
