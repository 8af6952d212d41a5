/*
 * Immutable frame value holding a type, flags, an optional key, the payload bytes, the deferred it
 * came from and its owner, each returned by a plain getter.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

public final class ParsedFrame implements Frame {
    public final int type;
    public final short flags;
    public final Integer key;
    public final byte[] data;
    public final CompletableDeferred origin;
    public final FrameOwner owner;

    public ParsedFrame(int type, int flags, Integer key, byte[] data, CompletableDeferred origin, FrameOwner owner) {
        this.type = type;
        // Flags are narrowed to 16 bits, so 40000 is stored as -25536, and getFlags returns that
        // negative value.
        this.flags = (short) flags;
        this.key = key;
        this.data = data;
        this.origin = origin;
        this.owner = owner;
    }

    public final int getType() {
        return this.type;
    }

    public final FrameOwner getOwner() {
        return this.owner;
    }

    public final Integer getKey() {
        return this.key;
    }

    /**
     * The stored array itself is returned, so any change a caller makes to it shows through to
     * this frame.
     */
    public final byte[] getData() {
        return this.data;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final CompletableDeferred getOrigin() {
        return this.origin;
    }
}
