package unnamed;

/**
 * Búfer de bytes que se llena con 8 bytes 0xFF cuando el contador asociado es distinto de cero.
 * <p>
 * Su representación textual es el contenido en hexadecimal.
 * <p>
 * Implementa [Finishable] para volver a rellenar el búfer al finalizar.
 */
public final class HexCodeBuffer extends Buffer5 implements Finishable {

    public final IntField counter;

    public HexCodeBuffer(IntBuffer intBuffer) {
        super(0);
        this.counter = intBuffer;
    }

    @Override
    public final void readFrom(ByteStream byteStream) {
        // The bytes are read from the stream only when the counter made the buffer non-empty.
        if (fillIfFlagged())
            super.readFrom(byteStream);
    }

    public final boolean fillIfFlagged() {
        // A nonzero counter gives 8 bytes, all set to 0xFF; a zero counter gives an empty buffer
        // and nothing is read.
        int i = this.counter.get() != 0 ? 8 : 0;
        resize(i, false);
        if (i != 0) {
            byte[] bArr = this.data;
            for (int i2 = 0; i2 < i; i2++) {
                bArr[i2] = -1;
            }
            return true;
        }
        return false;
    }

    public final String toString() {
        byte[] data = this.data;
        int length = data.length;
        int count = length >= data.length ? data.length : length;
        StringBuilder sb = new StringBuilder(count * 2);
        for (int i = 0; i < count; i++) {
            byte value = data[i];
            int high = (value >> 4) & 15;
            char lowChar = 0;

            // 48 is '0' and 87 turns 10 to 15 into 'a' to 'f'. For example, the byte 0xFF gives
            // "ff".
            char highChar = high >= 0 && high < 10 ?
                    (char) (high + 48) :
                    high > 16 ? (char) 0 : (char) (high + 87);

            sb.append(highChar);
            int low = value & 15;

            lowChar = low >= 0 && low < 10 ?
                    (char) (low + 48) :
                    low > 16 ? (char) 0 : (char) (low + 87);

            sb.append(lowChar);
        }
        return sb.toString();
    }

    @Override
    public final void finish() { fillIfFlagged(); }
}
