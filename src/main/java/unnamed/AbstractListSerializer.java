/*
 * Decodes a list-shaped value through kotlinx.serialization. deserialize hands off to decodeAll,
 * which creates an ArrayList builder, opens a CompositeDecoder for the descriptor and passes each
 * decoded index to the subclass's readElement until the decoder signals the end. It then closes
 * the structure and returns the builder itself as the result. The other helpers cast their
 * argument to ArrayList or Collection to report its size or iterate it.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.KSerializer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class AbstractListSerializer implements KSerializer {
    @Override
    public Object deserialize(Decoder2 decoder) {
        return decodeAll(decoder);
    }

    public final Object decodeAll(Decoder2 decoder) {
        Object builder = createBuilder();
        // Offset added to every decoded index; a fresh ArrayList gives 0, so element 3 goes to
        // slot 3.
        int startIndex = builderSize(builder);
        CompositeDecoder composite = decoder.decodeStructure(getDescriptor());
        while (true) {
            int index = composite.decodeElementIndex(getDescriptor());
            // -1 means no elements remain, and endStructure has to run before the result is
            // returned.
            if (index == -1) {
                composite.endStructure(getDescriptor());
                return builderResult(builder);
            }
            readElement(composite, startIndex + index, builder);
        }
    }

    public abstract void readElement(CompositeDecoder decoder, int index, Object builder);

    public Object createBuilder() {
        return new ArrayList();
    }

    public int builderSize(Object builder) {
        ArrayList arrayList = (ArrayList) builder;
        arrayList.getClass();
        return arrayList.size();
    }

    public Object toBuilder(Object collection) {
        throw null;
    }

    public Iterator collectionIterator(Object value) {
        Collection collection = (Collection) value;
        collection.getClass();
        return collection.iterator();
    }

    public int collectionSize(Object value) {
        Collection collection = (Collection) value;
        collection.getClass();
        return collection.size();
    }

    public Object builderResult(Object builder) {
        ArrayList arrayList = (ArrayList) builder;
        arrayList.getClass();
        return arrayList;
    }
}
