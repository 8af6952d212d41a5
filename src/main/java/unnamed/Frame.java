/*
 * Immutable MeasuredLayout value holding a fixed width, height, extras Map and source; release
 * does nothing.
 */
package unnamed;

import java.util.Map;

public final class Frame implements MeasuredLayout {
    public final int width;
    public final int height;
    public final Map extras;
    public final DispatchFunction3 source;

    public Frame(int width, int height, Map map, DispatchFunction3 payload) {
        this.width = width;
        this.height = height;
        this.extras = map;
        this.source = payload;
    }

    @Override
    public void release() {
    }

    @Override
    public final Map getExtras() {
        return this.extras;
    }

    /**
     * The DispatchFunction3 field is returned as a Logger2, so DispatchFunction3 must be a
     * Logger2.
     */
    @Override
    public final Logger2 getSource() {
        return this.source;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public int getWidth() {
        return this.width;
    }
}
