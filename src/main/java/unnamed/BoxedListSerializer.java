/*
 * Converts a BoxedList to and from a serialized list whose elements each go through
 * ElementSerializer. Decoding checks the decoder, reads the whole list with an ArraySerializer and
 * wraps the result in a new BoxedList. Encoding opens one structure for an array descriptor built
 * from the element descriptor, writes every element under its index, then ends that same
 * structure.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.KSerializer;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class BoxedListSerializer implements KSerializer {
    public static final BoxedListSerializer INSTANCE = new BoxedListSerializer();
    /**
     * getDescriptor reports this shared list descriptor, while serialize builds its own
     * ArrayDescriptor around the element descriptor for the structure it writes.
     */
    public static final ListDescriptor descriptor = ListDescriptor.INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        ContextRunner.checkDecoder(decoder);
        ElementSerializer element = ElementSerializer.INSTANCE;
        List list = (List) new ArraySerializer(element).decodeList(decoder);
        return new BoxedList(list);
    }

    @Override
    public final Annotated getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        Collection collection = (BoxedList) value;
        ContextRunner.checkEncoder(encoder);
        KSerializer elementSerializer = ElementSerializer.INSTANCE;
        ArrayDescriptor arrayDescriptor = new ArrayDescriptor(Objects.requireNonNull(elementSerializer.getDescriptor()));
        int size = collection.size();
        AttachListener structure = encoder.beginStructure(arrayDescriptor);
        Iterator iterator = collection.iterator();
        // The loop is bounded by the size read before iterating, and the iterator supplies element
        // i for index i, so indexes run from 0 to size-1 in iteration order.
        for (int i = 0; i < size; i++) {
            Object element = iterator.next();
            ((ContextRunner) structure).encodeElement(arrayDescriptor, i, elementSerializer, element);
        }
        // The structure is closed with the same descriptor that opened it.
        structure.end(arrayDescriptor);
    }
}
