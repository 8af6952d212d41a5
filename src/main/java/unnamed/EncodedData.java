/*
 * Holds a byte payload together with a flag saying whether it is compressed.
 */
package unnamed;

public final class EncodedData
{
    public final byte[] data;
    public final boolean compressed;

    public EncodedData( byte[] data, boolean compressed )
    {
        this.data = data;
        this.compressed = compressed;
    }
}
