/*
 * Exposes a four-byte little-endian integer at a fixed offset inside a shared byte holder as a
 * readable and writable IntSlot. get and set go straight through the ChainedNode helpers to the
 * holder's current array, so every slot on the same holder sees the others' writes. The mode byte
 * is read only by toString, which prints either the plain decimal value or a flag and hex
 * rendering of the same bytes.
 */
package unnamed;

import java.util.Objects;

public final class ByteArrayIntSlot implements IntSlot {
    /**
     * Selects the toString rendering: 0 prints the decimal value, and any other value prints the
     * flag or hex form.
     */
    public final byte mode;
    public final ByteHolder buffer;
    public final int offset;

    public ByteArrayIntSlot(ByteHolder byteHolder, int offset, byte mode) {
        this.mode = mode;
        this.buffer = byteHolder;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality uses holder identity and offset and ignores mode, so two slots over the same
        // bytes with different modes compare equal; hashCode likewise leaves mode out, which keeps
        // the two consistent.
        if (this != obj) {
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ByteArrayIntSlot byteArrayIntSlot = (ByteArrayIntSlot) obj;
            if (this.offset != byteArrayIntSlot.offset || this.buffer != byteArrayIntSlot.buffer) {
                return false;
            }
        }
        return true;
    }

    @Override // unnamed.IntSlot
    public final int get() {
        // The array is fetched from the holder on every call rather than cached, so the read
        // always uses whatever array the holder has at that moment.
        byte[] bytes = this.buffer.bytes;
        return ChainedNode.readIntLE(this.offset, bytes);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Integer.valueOf(this.offset), this.buffer);
    }

    @Override // unnamed.IntSlot
    public final void set(int value) {
        ChainedNode.writeIntLE(this.buffer.bytes, this.offset, value);
    }

    @Override
    public final String toString() {
        byte mode = this.mode;
        int position = this.offset;
        ByteHolder byteHolder = this.buffer;
        switch (mode) {
            case 0:
                // Mode 0 prints NULL when fewer than four bytes remain from the offset, for
                // example length 10 with offset 7 leaves 3, instead of reading past the end.
                return byteHolder.bytes.length - position < 4 ? "NULL" : Integer.toString(get());
            default:
                String text;
                // Other modes cast the holder to ByteHolderImpl and branch on the byte at
                // offset+3: nonzero is rendered as a set of named flags, zero as the whole int in
                // hex.
                if (((ByteHolderImpl) byteHolder).bytes[position + 3] != 0) {
                    byte[] bytes = ((ByteHolderImpl) byteHolder).bytes;
                    position += 3;
                    byte flags = bytes[position];
                    StringBuilder sb = new StringBuilder();
                    int flagBits = flags & 255;
                    int[] kinds = Strings.E(2);
                    int matched = 0;
                    boolean appended = false;
                    // Each kind from Strings.E(2) maps to one mask, kind 1 to 0x40 named
                    // SPEC_PUBLIC and kind 2 to 0x20 named SPEC_STAGED_API, and any other kind
                    // throws. Matching names are joined with '|'.
                    for (int kind : kinds) {
                        int mask;
                        if (kind != 1) {
                            if (kind != 2) {
                                throw null;
                            }
                            mask = 32;
                        } else {
                            mask = 64;
                        }
                        int maskBits = mask & 255;
                        if ((mask & flags & 255) == maskBits) {
                            if (appended) {
                                sb.append('|');
                            }
                            sb.append(kind != 1 ? kind != 2 ? "null" : "SPEC_STAGED_API" : "SPEC_PUBLIC");
                            matched |= maskBits;
                            appended = true;
                        }
                    }
                    // If any flag bit is left unnamed, the whole flag byte is appended in hex, not
                    // just the leftover bits; for example 0x61 matches both masks (0x60), 0x60 !=
                    // 0x61, so the hex of 0x61 follows a '|'.
                    if (matched != flagBits) {
                        if (appended) {
                            sb.append('|');
                        }
                        sb.append(AppUtils.toHexByte((byte) flagBits));
                    }
                    text = sb.toString();
                } else {
                    // Here position was not advanced, so the full little-endian int is read from
                    // the original offset; it prints as 8-digit padded hex, and a value of 0
                    // prints as an empty string.
                    int value = ChainedNode.readIntLE(position, ((ByteHolderImpl) byteHolder).bytes);
                    text = value != 0 ? AppUtils.toPaddedHex(value, 8) : "";
                }
                return text;
        }
    }
}
