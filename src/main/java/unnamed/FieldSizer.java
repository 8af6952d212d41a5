/*
 * Computes the encoded byte size of one map entry in a protobuf-style wire format, with the key as
 * field 1 and the value as field 2. Each half adds its tag size to a payload size chosen by the
 * field type's ordinal. Payloads are fixed widths of 1, 4 or 8 bytes, plain or zigzag varints, or
 * length-prefixed strings, bytes and messages.
 */
package unnamed;

public final class FieldSizer {
	public final KeysetPrimitive entryField;

	public FieldSizer(KeyFieldType sizer, ValueFieldType keyCursor, Schema valueCursor) {
		// Wraps the key type, value type and value schema into the entry descriptor that
		// encodedFieldSize reads.
		this.entryField = new KeysetPrimitive(sizer, keyCursor, valueCursor, (byte) 13);
	}

	public static int encodedFieldSize(KeysetPrimitive encoder, Object key, Object decoder) {
		int dataSize;
		KeyFieldType keyType = (KeyFieldType) encoder.keyType;
		int varintSize = HashUtils.tagSize(1);
		FieldKind wireType = FieldKind.GROUP;
		// GROUP fields carry both a start and an end tag, so the tag size is doubled.
		int tagSize = keyType == wireType ? varintSize << 1 : varintSize;
		// Fixed-width cases still cast and touch the key, so a wrong type or null fails here
		// instead of being sized.
		switch (keyType.ordinal()) {
			case 0:
				((Double) key).getClass();
				dataSize = 8;
				break;
			case 1:
				((Float) key).getClass();
				dataSize = 4;
				break;
			case 2:
			case 3:
				dataSize = HashUtils.varintSizeLong((Long) key);
				break;
			case 4:
				// The int is widened to long before sizing, so negative values are sized with sign
				// extension.
				dataSize = HashUtils.varintSizeLong(((Integer) key).intValue());
				break;
			case 5:
				((Long) key).getClass();
				dataSize = 8;
				break;
			case 6:
				((Integer) key).getClass();
				dataSize = 4;
				break;
			case 7:
				((Boolean) key).getClass();
				dataSize = 1;
				break;
			case 8:
				// Strings count their UTF-8 length and ByteString its size, each plus a varint
				// length prefix, e.g. 300 bytes cost 2 + 300.
				int bytes = key instanceof ByteString ? ((ByteString) key).size() : Utf8Utils.encoder.encodedLength((String) key);
				dataSize = HashUtils.varintSize(bytes) + bytes;
				break;
			case 9:
				dataSize = ((Adapter) key).encodedSize(null);
				break;
			case 10:
				if (key instanceof LazyMessage) {
					((Object) null).getClass();
					throw null;
				}
				int messageSize = ((Adapter) key).encodedSize(null);
				dataSize = HashUtils.varintSize(messageSize) + messageSize;
				break;
			case 11:
				int bytesLength = key instanceof ByteString ? ((ByteString) key).size() : ((byte[]) key).length;
				dataSize = HashUtils.varintSize(bytesLength) + bytesLength;
				break;
			case 12:
				// Unlike case 13, the int is sized without widening to long.
				dataSize = HashUtils.varintSize(((Integer) key).intValue());
				break;
			case 13:
				dataSize = HashUtils.varintSizeLong(((Integer) key).intValue());
				break;
			case 14:
				((Integer) key).getClass();
				dataSize = 4;
				break;
			case 15:
				((Long) key).getClass();
				dataSize = 8;
				break;
			case 16:
				int intKey = ((Integer) key).intValue();
				// Zigzag folds the sign into the low bit so small magnitudes stay short: -1 maps
				// to 1, 1 to 2 and -64 to 127, one byte each.
				dataSize = HashUtils.varintSize((intKey >> 31) ^ (intKey << 1));
				break;
			case 17:
				long longKey = ((Long) key).longValue();
				dataSize = HashUtils.varintSizeLong((longKey >> 63) ^ (longKey << 1));
				break;
			default:
				Log2.impossible("There is no way to get here, but the compiler thinks otherwise.");
				return 0;
		}
		// The key part is complete; dataSize is reused for the value below.
		int keySize = dataSize + tagSize;
		ValueFieldType valueType = (ValueFieldType) encoder.valueType;
		int varintSizeLong = HashUtils.tagSize(2);
		// The value is sized with field number 2, case by case the same as the key.
		int tagSize2 = valueType == wireType ? varintSizeLong << 1 : varintSizeLong;
		switch (valueType.ordinal()) {
			case 0:
				((Double) decoder).getClass();
				dataSize = 8;
				break;
			case 1:
				((Float) decoder).getClass();
				dataSize = 4;
				break;
			case 2:
			case 3:
				dataSize = HashUtils.varintSizeLong(((Long) decoder).longValue());
				break;
			case 4:
				dataSize = HashUtils.varintSizeLong(((Integer) decoder).intValue());
				break;
			case 5:
				((Long) decoder).getClass();
				dataSize = 8;
				break;
			case 6:
				((Integer) decoder).getClass();
				dataSize = 4;
				break;
			case 7:
				((Boolean) decoder).getClass();
				dataSize = 1;
				break;
			case 8:
				int sizeLong = decoder instanceof ByteString ? ((ByteString) decoder).size() : Utf8Utils.encoder.encodedLength((String) decoder);
				dataSize = HashUtils.varintSize(sizeLong) + sizeLong;
				break;
			case 9:
				dataSize = ((Adapter) decoder).encodedSize(null);
				break;
			case 10:
				if (decoder instanceof LazyMessage) {
					((Object) null).getClass();
					throw null;
				}
				int encodedSize = ((Adapter) decoder).encodedSize(null);
				dataSize = HashUtils.varintSize(encodedSize) + encodedSize;
				break;
			case 11:
				int length = decoder instanceof ByteString ? ((ByteString) decoder).size() : ((byte[]) decoder).length;
				dataSize = HashUtils.varintSize(length) + length;
				break;
			case 12:
				dataSize = HashUtils.varintSize(((Integer) decoder).intValue());
				break;
			case 13:
				dataSize = HashUtils.varintSizeLong(((Integer) decoder).intValue());
				break;
			case 14:
				((Integer) decoder).getClass();
				dataSize = 4;
				break;
			case 15:
				((Long) decoder).getClass();
				dataSize = 8;
				break;
			case 16:
				int intValue = ((Integer) decoder).intValue();
				dataSize = HashUtils.varintSize((intValue << 1) ^ (intValue >> 31));
				break;
			case 17:
				long longValue = ((Long) decoder).longValue();
				dataSize = HashUtils.varintSizeLong((longValue << 1) ^ (longValue >> 63));
				break;
			default:
				Log2.impossible("There is no way to get here, but the compiler thinks otherwise.");
				return 0;
		}
		// With one-byte tags, a key of ordinal 4 holding 5 and a value of ordinal 8 holding "hi"
		// give (1 + 1) + (1 + 2 + 1) = 6.
		return dataSize + tagSize2 + keySize;
	}
}
