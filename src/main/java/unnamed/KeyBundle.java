/*
 * Immutable holder that keeps a key handle, key manager and key data together as one value.
 */
package unnamed;

public final class KeyBundle {
    public final qd0 keyHandle;

    public final rk6 keyManager;

    public final vk6 keyData;

    public KeyBundle(qd0 keyHandle, rk6 keyManager, vk6 keyData) {
        this.keyHandle = keyHandle;
        this.keyManager = keyManager;
        this.keyData = keyData;
    }
}
