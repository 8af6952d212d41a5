/*
 * Mutable holder for four drawing objects reused when painting a border: an image bitmap, a
 * canvas, a draw scope and the border path. Every field starts null and is filled in and read by
 * outside code. equals, hashCode and toString each cover all four fields.
 */
package unnamed;

public final class BorderCache {
    public ImageBitmap imageBitmap = null;
    public Canvas canvas = null;
    public CanvasDrawScope canvasDrawScope = null;
    public PathHolder borderPath = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BorderCache) {
            BorderCache borderCache = (BorderCache) obj;
            // Two caches are equal only when all four fields match pairwise under
            // Objects2.areEqual.
            if (Objects2.areEqual(this.imageBitmap, borderCache.imageBitmap) && Objects2.areEqual(this.canvas, borderCache.canvas) && Objects2.areEqual(this.canvasDrawScope, borderCache.canvasDrawScope) && Objects2.areEqual(this.borderPath, borderCache.borderPath)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The fields are public and mutable, so the hash changes whenever any of them is reassigned
     * while the object sits in a hash-based collection.
     */
    @Override
    public final int hashCode() {
        ImageBitmap imageBitmap = this.imageBitmap;
        int i = 0;
        // Uses a 31-multiplier chain with null counted as 0. For example, with only imageBitmap
        // set and its hash 1, the result is 1·31·31·31 = 29791; with all fields null it is 0.
        int hashCode = (imageBitmap == null ? 0 : imageBitmap.hashCode()) * 31;
        Canvas canvas = this.canvas;
        int hashCode2 = (hashCode + (canvas == null ? 0 : canvas.hashCode())) * 31;
        CanvasDrawScope canvasDrawScope = this.canvasDrawScope;
        int hashCode3 = (hashCode2 + (canvasDrawScope == null ? 0 : canvasDrawScope.hashCode())) * 31;
        PathHolder pathHolder = this.borderPath;
        if (pathHolder != null) {
            i = pathHolder.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        ImageBitmap imageBitmap = this.imageBitmap;
        Canvas canvas = this.canvas;
        CanvasDrawScope canvasDrawScope = this.canvasDrawScope;
        PathHolder pathHolder = this.borderPath;
        StringBuilder sb = new StringBuilder("BorderCache(imageBitmap=");
        sb.append(imageBitmap);
        sb.append(", canvas=");
        sb.append(canvas);
        sb.append(", canvasDrawScope=");
        sb.append(canvasDrawScope);
        sb.append(", borderPath=");
        sb.append(pathHolder);
        sb.append(")");
        return sb.toString();
    }
}
