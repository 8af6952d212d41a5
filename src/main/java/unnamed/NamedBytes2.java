/*
 * Pairs a name with a byte array; getData returns the stored array itself, so callers share it.
 */
package unnamed;

public final class NamedBytes2 {
    public final String name;
    public final byte[] data;

    public NamedBytes2(String name, byte[] data) {
        this.name = name;
        this.data = data;
    }

    public final byte[] getData() {
        return this.data;
    }

    public final String getName() {
        return this.name;
    }
}
