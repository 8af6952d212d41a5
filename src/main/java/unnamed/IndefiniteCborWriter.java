/*
 * CBOR writer that opens every structure with an indefinite-length header, so sizes need not be
 * known in advance. openStructure first writes the descriptor's tags when the codec's writeTags
 * setting is on, then picks the header. onAttach writes the break byte 0xFF.
 */
package unnamed;

import kotlinx.serialization.cbor.Cbor;

public final class IndefiniteCborWriter extends CborWriterBase {

    public IndefiniteCborWriter(Cbor codec, ByteArrayWriter output) {
        super(codec, output);
    }

    @Override
    public final void onAttach(Annotated descriptor) {
        descriptor.getClass();
        this.output.writeByte(255);
    }

    @Override
    public final AttachListener openStructure(Annotated descriptor) {
        descriptor.getClass();
        boolean writeTags = this.codec.config.writeTags;
        ByteArrayWriter output = this.output;
        if (writeTags) {
            long[] tags = BlockingRunner.tagsOf(descriptor);
            if (tags != null) {
                int i = 0;
                boolean hasNext = 0 < tags.length;
                while (hasNext) {
                    // The loop stops before i reaches tags.length, so this branch is not hit for a
                    // normal array.
                    if (i >= tags.length) {
                        KeyProtoSerializer.throwNoSuchElement(String.valueOf(i));
                        return null;
                    }
                    long tag = tags[i];
                    // Each tag is written as a CBOR header of major type 6 (192, 0xC0) that
                    // carries the tag number.
                    CborHeaders.writeHeader(output, new UnsignedLong(tag).value, 192);
                    i++;
                    hasNext = i < tags.length;
                }
            }
        }
        // Array-like descriptors, list kinds and polymorphic kinds get 0x9F (159), an
        // indefinite-length array. Every other kind gets 0xBF (191), an indefinite-length map.
        if (BlockingRunner.isArrayLike(descriptor)) {
            output.writeByte(159);
            return this;
        }
        CursorColumns kind = descriptor.getType();
        if (Objects2.areEqual(kind, SingletonHolder2.INSTANCE) || (kind instanceof PolymorphicKindBase)) {
            output.writeByte(159);
            return this;
        }
        // This kind takes the same map header as the fallback below.
        if (kind instanceof SharedInstance2) {
            output.writeByte(191);
            return this;
        }
        output.writeByte(191);
        return this;
    }
}
