/*
 * Checks whether the owner's addressToDevice map currently holds the expected object under the
 * stored key, and returns the answer as a boxed Boolean. Both tag branches run the same lookup.
 */
package unnamed;

public final class MapEntryMatcher implements fe4 {
    public final byte tag;
    public final BluetoothMeshTransport owner;
    public final String key;
    public final BlobStreamer expected;

    public MapEntryMatcher(BluetoothMeshTransport owner, String name, BlobStreamer expected, byte tag) {
        this.tag = tag;
        this.owner = owner;
        this.key = name;
        this.expected = expected;
    }

    @Override
    public final Object check() {
        byte tag = this.tag;
        boolean isInMap = false;
        BlobStreamer expected = this.expected;
        String name = this.key;
        BluetoothMeshTransport owner = this.owner;

        switch (tag) {
            case 0: {
                Object current = owner.addressToDevice.get(name);
                // Compares by reference rather than equals. An equal but distinct streamer gives
                // false, and so does a missing key when expected is non-null.
                if (current == expected) {
                    isInMap = true;
                }
                return isInMap;
            }
            default: {
                Object current = owner.addressToDevice.get(name);
                if (current == expected) {
                    isInMap = true;
                }
                return isInMap;
            }
        }
    }
}
