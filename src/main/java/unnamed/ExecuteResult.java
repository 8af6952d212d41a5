/*
 * Immutable value of an image, a sampled flag and an er2 data source, equal and hashed over all
 * three.
 */
package unnamed;

import coil3.Image;

public final class ExecuteResult {
    public final Image image;
    public final boolean isSampled;
    public final er2 dataSource;

    public ExecuteResult(Image image, boolean isSampled, er2 dataSource) {
        this.image = image;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof ExecuteResult) {
                ExecuteResult executeResult = (ExecuteResult) obj;
                // Image uses equals but the data source uses identity (==), so equal results must
                // share the same er2 instance.
                if (this.image.equals(executeResult.image) && this.isSampled == executeResult.isSampled && this.dataSource == executeResult.dataSource) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // BitHasher.combine mixes the sampled flag into the image hash times 31; the data source
        // hash is added and the sum times 31 is returned.
        int iC = BitHasher.combine(this.image.hashCode() * 31, 31, this.isSampled);
        return (iC + this.dataSource.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // diskCacheKey is printed as a fixed null; no such field exists here.
        return "ExecuteResult(image=" + this.image + ", isSampled=" + this.isSampled + ", dataSource=" + this.dataSource + ", diskCacheKey=null)";
    }
}
