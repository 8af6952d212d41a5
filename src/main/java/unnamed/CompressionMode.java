/*
 * Defines three fixed compression settings as shared constants; with no equals override, instances
 * compare by identity, and toString returns the constant's name, for example
 * "LEGACY_UNCOMPRESSED".
 */
package unnamed;

public final class CompressionMode
{
    public static final CompressionMode COMPRESSED;
    public static final CompressionMode UNCOMPRESSED;
    public static final CompressionMode LEGACY_UNCOMPRESSED;
    public final String name;
    
    static {
        COMPRESSED = new CompressionMode("COMPRESSED");
        UNCOMPRESSED = new CompressionMode("UNCOMPRESSED");
        LEGACY_UNCOMPRESSED = new CompressionMode("LEGACY_UNCOMPRESSED");
    }
    
    public CompressionMode(final String name) {
        this.name = name;
    }
    
    @Override
    public final String toString() {
        return this.name;
    }
}
