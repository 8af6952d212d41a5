package app.valtalio.knit.mesh.crypto;

import com.google.crypto.tink.Key;

import unnamed.KeysetHandle;

/** Loads one Tink key into a keyset that holds it as the primary entry. */
public interface KeyLoader {
    KeysetHandle load(Key key);
}
