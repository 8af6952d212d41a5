/*
 * Write-side contract for a serializer: it writes primitive, null, string and inline values,
 * structures and nested serializable values, flushes, and exposes its serializers module.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.modules.SerializersModule;

public interface ValueEncoder {
	AttachListener beginStructure(Annotated sameEncoder);

	void encodeBoolean(boolean value);

	void encodeByte(byte value);

	void encodeChar(char value);

	void encodeDouble(double value);

	void encodeElement(Annotated value, int index);

	/**
	 * Returns the encoder that writes the inline value described by the descriptor, which may be a
	 * different instance from this one.
	 */
	ValueEncoder encodeInline(Annotated inlineDescriptor);

	void encodeInt(int value);

	void encodeNull();

	void encodeLong(long value);

	void encodeShort(short value);

	void encodeFloat(float floatArray);

	void encodeSerializableValue(KSerializer serializer, Object value);

	void encodeString(String str);

	void flush();

	SerializersModule getSerializersModule();
}
