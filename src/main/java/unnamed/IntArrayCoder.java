/*
 * Array coder for int[] values. size reports the array length, and writeElements writes the first
 * count ints through the writer. readElement appends each decoded int to an IntArrayBuffer.
 * newBuffer creates that buffer with size 0 and either the requested capacity or 10.
 */
package unnamed;

public final class IntArrayCoder extends ArrayCoder {
    /**
     * Shared instance built on the int serializer from IntSerializers.
     */
    public static final IntArrayCoder DEFAULT = new IntArrayCoder(IntSerializers.serializer);

    @Override // unnamed.ArrayCoder
    public final int size(Object obj) {
        int[] ints = (int[]) obj;
        ints.getClass();
        return ints.length;
    }

    @Override // unnamed.ArrayCoder
    public final void readElement(FieldReader fieldReader, int i, Object obj) {
        IntArrayBuffer intArrayBuffer = (IntArrayBuffer) obj;
        intArrayBuffer.getClass();
        int readInt = fieldReader.readInt(this.serializer, i);
        // The data array is read only after ensureMutable, so the write lands in whatever array
        // that call leaves on the buffer.
        IntBuffer2.ensureMutable(intArrayBuffer);
        int[] iArr = intArrayBuffer.data;
        int i2 = intArrayBuffer.size;
        // Appends at the current size and bumps it: size 3 writes data[3] and becomes 4. The index
        // i is used only to pick the value from the reader.
        intArrayBuffer.size = i2 + 1;
        iArr[i2] = readInt;
    }

    @Override // unnamed.ArrayCoder
    public final IntBuffer2 newBuffer(int i) {
        return new IntArrayBuffer(0, new int[i]);
    }

    @Override // unnamed.ArrayCoder
    public final IntBuffer2 newBuffer() {
        // Without a requested size, the buffer starts with room for 10 ints.
        return new IntArrayBuffer(0, new int[10]);
    }

    @Override // unnamed.ArrayCoder
    public final void writeElements(FieldWriter writer, Object obj, int count) {
        int[] ints = (int[]) obj;
        writer.getClass();
        ints.getClass();
        // Writes indices 0 to count-1. A count above ints.length makes the array access throw.
        for (int i = 0; i < count; i++) {
            ((Equality) writer).write(i, ints[i], this.serializer);
        }
    }

    public IntArrayCoder(TypeSerializer intSerializer) {
        super(intSerializer);
    }
}
