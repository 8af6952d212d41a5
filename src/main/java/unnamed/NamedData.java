/*
 * Holds a name with a byte payload.
 */
package unnamed;

public final class NamedData {
    public final String name;
    
    public final byte[] data;

    public NamedData(String name, byte[] data) {
        // Rejects a null name; data may be null.
        name.getClass();
        this.data = data;
        this.name = name;
    }

    public final byte[] getData() {
        return data;
    }
}
