/*
 * Holds a string key, a data byte array, an IV byte array and a long timestamp, each exposed
 * through a plain getter.
 */
package unnamed;

public final class KeyedBlob {
    public final String key;
    public final byte[] data;
    public final byte[] iv;
    public final long timestamp;

    public KeyedBlob(String key, byte[] data, byte[] iv, long timestamp) {
        // key.getClass() makes a null key throw NullPointerException here. data and iv are not
        // checked, and the getters return the stored array references.
        key.getClass();
        this.key = key;
        this.data = data;
        this.iv = iv;
        this.timestamp = timestamp;
    }

    public final byte[] getData() {
        return this.data;
    }

    public final String getKey() {
        return this.key;
    }

    public final byte[] getIv() {
        return this.iv;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
