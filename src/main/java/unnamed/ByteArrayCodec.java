/*
 * Serializes byte arrays for a kotlinx serialization array coder. Writing emits each byte as an
 * indexed element, and reading appends each decoded byte to a ByteArrayAccumulator whose position
 * counts the bytes stored so far.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ByteArrayCodec extends ArrayCoder {
	public final static ByteArrayCodec INSTANCE = new ByteArrayCodec(ByteSerializer.instance);

	public ByteArrayCodec(KSerializer serializer) {
		super(serializer);
	}

	@Override
	public IntBuffer2 newBufferOfSize(int size) {
		// Buffers start at position 0; size sets only the initial capacity.
		return new ByteArrayAccumulator(0, new byte[size]);
	}

	@Override
	public IntBuffer2 newBuffer() {
		return new ByteArrayAccumulator(0, new byte[10]);
	}

	@Override
	public int sizeOf(Object object) {
		byte[] bytes = (byte[]) object;
		bytes.getClass();
		return bytes.length;
	}

	@Override
	public void writeArray(FieldWriter writer, Object collection, int id) {
		byte[] collection1 = (byte[]) collection;
		writer.getClass();
		collection1.getClass();
		// id is the number of leading elements written, so it must not exceed the array length;
		// each byte follows its element index.
		for (int i = 0; i < id; i++) {
			byte value = collection1[i];
			Equality equality = (Equality) writer;
			equality.encodeElement(this.descriptor, i);
			equality.encodeByte(value);
		}
	}

	@Override
	public void writeElement(FieldReader fieldReader, int id, Object object) {
		ByteArrayAccumulator buff = (ByteArrayAccumulator) object;
		buff.getClass();
		byte byte_ = fieldReader.readByte(this.descriptor, id);
		IntBuffer2.ensureRoom(buff);
		byte[] arr = buff.data;
		int i = buff.position;
		buff.position = buff.position + 1;
		arr[i] = byte_;
	}
}
