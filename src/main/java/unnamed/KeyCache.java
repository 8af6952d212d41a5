package unnamed;

import app.valtalio.knit.data.crypto.IdentityKeyStore;

public final class KeyCache implements IdSource {

    public volatile String cachedKey;
    public final IdentityKeyStore keyStore;
    public final SettingsStore settings;

    public volatile String secondaryCache;

    public KeyCache(IdentityKeyStore keyStore, SettingsStore settings) {
        keyStore.getClass();
        settings.getClass();
        this.keyStore = keyStore;
        this.settings = settings;
    }

    /**
     * Lazily derives the node id from the stored public key. Racing callers may each compute and
     * store it; volatile makes a stored value visible to other threads.
     */
    public final String getCachedKey() {
        String str = this.cachedKey;
        if (str == null) {
            str = NodeIdCodec.nodeIdFor(loadDeviceId());
            this.cachedKey = str;
        }
        return str;
    }

    /** The own node id, as getCachedKey keeps it: the id the rating prompt counts sent messages by. */
    @Override
    public final String currentId() {
        return getCachedKey();
    }

    /**
     * The avatar hash last stored for a contact (guess: MeshManager.saveAvatar announces each avatar
     * it stored here; nothing reads it back yet).
     */
    public volatile String announcedAvatar;

    public final void announceAvatar(String hash) {
        this.announcedAvatar = hash;
    }

    /**
     * The own encoded key bundle, derived once like getCachedKey and kept in secondaryCache (guess: the
     * card lookup compares it with the peer's bundle to title the banner).
     */
    public final String getDeviceName() {
        String str = this.secondaryCache;
        if (str == null) {
            str = loadDeviceId();
            this.secondaryCache = str;
        }
        return str;
    }

    /**
     * Reads the key store on every call; only getCachedKey keeps a result.
     */
    public final String loadDeviceId() {
        return this.keyStore.loadIdentity().keys.publicKey.encodedKey;
    }
}
