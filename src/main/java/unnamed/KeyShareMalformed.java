package unnamed;

import java.io.IOException;

/** A direct-link record whose length its type does not allow: a key share that is not 32 bytes, a sealed frame out of range. */
public final class KeyShareMalformed extends IOException {
    public KeyShareMalformed(String message) {
        super(message);
    }
}
