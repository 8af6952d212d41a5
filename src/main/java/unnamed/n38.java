/*
 * Bit reader over a byte array with two layouts chosen by a at construction. With a = 0 bits are
 * read most significant first, c is the byte index, d the bit offset (0 to 7) and e the byte
 * limit; with a = 1 bits are read least significant first, d is the byte index, e the bit offset
 * and c the limit, set to data.length. Only e, f and l branch on a, and h through f; every other
 * method uses the a = 0 layout, and a() checks that position through l52.K after each move.
 */
package unnamed;

public final class n38 {
    public int d;
    public final byte a;
    public byte[] b;
    public int e;
    public int c;

    public n38(int limit, byte[] data) {
        this.a = (byte) 0;
        this.b = data;
        this.e = limit;
    }

    public final void k() {
        // Advances one bit, carrying into the next byte when d reaches 8.
        int next = this.d + 1;
        this.d = next;
        if (next == 8) {
            this.d = 0;
            this.c++;
        }
        a();
    }

    public final void c() {
        // Moves to the start of the next byte; an aligned position stays put without a range
        // check.
        if (this.d == 0) {
            return;
        }
        this.d = 0;
        this.c++;
        a();
    }

    public final int b() {
        // Bits left before the limit: e = 10, c = 3, d = 5 gives (7 << 3) - 5 = 51.
        return ((this.e - this.c) << 3) - this.d;
    }

    public final void a() {
        int pos = this.c;
        // The limit itself is allowed only at bit offset 0, so a read ending exactly at the end
        // passes.
        l52.K(pos >= 0 && (pos < this.e || (pos == this.e && this.d == 0)));
    }

    public final int d() {
        // The byte index is only returned on a byte boundary, checked through l52.K.
        l52.K(this.d == 0);
        return this.c;
    }

    public final boolean e() {
        switch (this.a) {
            case 0: {
                // The mask is 128 shifted right by d, so d = 0 tests the top bit of byte c.
                boolean bit = (this.b[this.c] & 128 >> this.d) != 0;
                k();
                return bit;
            }
            default: {
                // Tests bit e counted from the low end of byte d, then advances with l(1).
                boolean bit = ((this.b[this.d] & 255) >> this.e & 1) == 1;
                l(1);
                return bit;
            }
        }
    }

    public final int f(int count) {
        switch (this.a) {
            case 0:
                int result = 0;
                // count 0 returns 0 and leaves the position unchanged.
                if (count != 0) {
                    this.d += count;
                    int accumulated = 0;
                    int bitOffset;
                    // d now holds the end offset; each pass takes a whole byte shifted left by the
                    // bits still to come. Example d = 6, count = 4: d becomes 10, so the low 2
                    // bits of byte c land in bits 3 and 2, c moves on, and the top 2 bits of the
                    // next byte fill bits 1 and 0.
                    while (true) {
                        bitOffset = this.d;
                        if (bitOffset <= 8) {
                            break;
                        }
                        bitOffset -= 8;
                        this.d = bitOffset;
                        accumulated |= (this.b[this.c++] & 255) << bitOffset;
                    }
                    byte[] data = this.b;
                    int pos = this.c;
                    // -1 >>> (32 - count) keeps count bits, all of them at 32; an end offset of
                    // exactly 8 moves to the next byte.
                    result = (accumulated | (data[pos] & 255) >> 8 - bitOffset) & -1 >>> 32 - count;
                    if (bitOffset == 8) {
                        this.d = 0;
                        this.c = pos + 1;
                    }
                    a();
                }
                return result;
            default:
                int bytePos = this.d;
                // The first byte gives at most 8 - e bits from bit e upward, later bytes go above
                // them. Example e = 3, count = 7: 5 bits from byte d, then the next byte shifted
                // left by 5, masked to 7 bits.
                int bitsRead = Math.min(count, 8 - this.e);
                byte[] data = this.b;
                int next = bytePos + 1;
                int value = (data[bytePos] & 255) >> this.e & 255 >> 8 - bitsRead;
                while (bitsRead < count) {
                    value |= (data[next] & 255) << bitsRead;
                    bitsRead += 8;
                    next++;
                }
                l(count);
                return value & (-1 >>> (32 - count));
        }
    }

    public final void g(int bitCount, byte[] target) {
        // Copies bitCount bits most significant first, each whole target byte built from byte c
        // shifted left by d and the top d bits of the next byte.
        int fullBytes = bitCount >> 3;
        for (int index = 0; index < fullBytes; index++) {
            byte[] data = this.b;
            int pos = this.c;
            int next = this.c = pos + 1;
            int bitOffset = this.d;
            target[index] = (byte) (data[pos] << bitOffset);
            target[index] = (byte) (target[index] | ((data[next] & 255) >> (8 - bitOffset)));
        }
        int restBits = bitCount & 7;
        if (restBits == 0) {
            return;
        }
        // Keeps the low bits already in the target byte and fills its top restBits. If they span
        // two bytes, e.g. d = 6, restBits = 4, the low 2 bits of byte c go to the top, c moves on
        // and d becomes -2, so the next byte's top 2 bits land just below.
        byte masked = target[fullBytes] &= 255 >> restBits;
        int bitOffset = this.d;
        if (bitOffset + restBits > 8) {
            target[fullBytes] = (byte) (masked | ((this.b[this.c++] & 255) << bitOffset));
            bitOffset -= 8;
            this.d = bitOffset;
        }
        int newOffset = bitOffset + restBits;
        this.d = newOffset;
        byte[] data = this.b;
        int pos = this.c;
        int shifted = (data[pos] & 255) >> (8 - newOffset);
        target[fullBytes] |= (byte) (shifted << (8 - restBits));
        if (newOffset == 8) {
            this.d = 0;
            this.c = pos + 1;
        }
        a();
    }

    public final long h(int count) {
        // Up to 32 bits come from one f call widened without sign; above that the count - 32 high
        // bits are read first, so 40 reads 8 bits and then 32.
        if (count <= 32) {
            int bits = f(count);
            String str = rlb.a;
            return bits & 4294967295L;
        }
        int high = f(count - 32);
        int low = f(32);
        String str2 = rlb.a;
        return (high & 4294967295L) << 32 | low & 4294967295L;
    }

    public final void i(p38 source) {
        byte[] data = source.a;
        int limit = source.c;
        this.b = data;
        this.c = 0;
        this.d = 0;
        this.e = limit;
        // Seeks to the source's byte offset b, converted to bits.
        j(source.b << 3);
    }

    public final void j(int position) {
        // Splits an absolute bit position: 19 gives byte 2, bit 3.
        this.c = position / 8;
        this.d = position - (this.c << 3);
        a();
    }

    public final void l(int count) {
        switch (this.a) {
            case 0:
                // Example c = 1, d = 6, count = 11: c becomes 2 and d 3 + 6 = 9, which carries to
                // c = 3, d = 1.
                int pos = this.c + (count / 8);
                this.c = pos;
                int bitOffset = (count - ((count / 8) << 3)) + this.d;
                this.d = bitOffset;
                if (bitOffset > 7) {
                    this.c = pos + 1;
                    this.d = bitOffset - 8;
                }
                a();
                break;
            default:
                // The same carry in the a = 1 layout, with the range check against limit c written
                // inline.
                int bytePos = this.d + (count / 8);
                this.d = bytePos;
                int bitPos = (count - ((count / 8) << 3)) + this.e;
                this.e = bitPos;
                if (bitPos > 7) {
                    bytePos++;
                    this.d = bytePos;
                    bitPos -= 8;
                    this.e = bitPos;
                }
                l52.K(bytePos >= 0 && (bytePos < this.c || (bytePos == this.c && bitPos == 0)));
                break;
        }
    }

    public final void m(int count) {
        // Skips whole bytes and needs a byte boundary.
        l52.K(this.d == 0);
        this.c += count;
        a();
    }

    public n38(byte[] data) {
        // Least significant first reader over the whole array, starting at byte 0, bit 0.
        this.a = (byte) 1;
        this.b = data;
        this.c = data.length;
    }

    public n38() {
        // Starts on rlb.b with limit 0 until i loads a source.
        this.a = (byte) 0;
        this.b = rlb.b;
    }
}
