/*
 * Immutable holder for a width, a height and a callback; it does no checking of its own.
 */
package unnamed;

public final class SizeRequest {
    public final int width;
    public final int height;
    public final Logger2 callback;

    public SizeRequest(int width, int height, Logger2 callback) {
        this.width = width;
        this.height = height;
        this.callback = callback;
    }
}
