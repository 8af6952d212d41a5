/*
 * Decodes a collection through a structure reader and builds it in an ArrayList that serves as the
 * builder. deserializeCollection opens the structure, reads the announced size, allocates a
 * builder, and hands each index to the subclass's readElement until the reader returns -1. It then
 * closes the structure and returns the builder through buildResult. The getClass() calls on casted
 * arguments only force a NullPointerException on null.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.KSerializer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class CollectionSerializer implements KSerializer {
    /**
     * -1 means the size is unknown, so a default-capacity list is made. Any other value presizes
     * the list; for example, 10 gives a list with capacity 10 that is still empty.
     */
    public Object allocateBuilder(int i) {
        if (i == -1) {
            return new ArrayList();
        }
        return new ArrayList(i);
    }

    public int builderSize(Object obj) {
        ArrayList list = (ArrayList) obj;
        list.getClass();
        return list.size();
    }

    public Iterator collectionIterator(Object obj) {
        Collection collection = (Collection) obj;
        collection.getClass();
        return collection.iterator();
    }

    public int collectionSize(Object obj) {
        Collection collection = (Collection) obj;
        collection.getClass();
        return collection.size();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return deserializeCollection(decoder);
    }

    public final Object deserializeCollection(Decoder decoder) {
        FieldReader reader = decoder.beginStructure(getDescriptor());
        int elementsCount = reader.indexOf(getDescriptor());
        // Sizes below -1 are reported and decoding stops with null, before any builder is
        // allocated.
        if (elementsCount < -1) {
            ErrorReporter2.report(PathHelpers.formatIntPrefix(elementsCount, "Decoded collection size should be either non-negative, or -1 (meaning, unknown). Was: "));
            return null;
        }
        Object objAllocateBuilder = allocateBuilder(elementsCount);
        // Indexes from the reader are shifted by the builder's starting size. For a new ArrayList
        // that size is 0, so index 3 is stored at position 3.
        int iBuilderSize = builderSize(objAllocateBuilder);
        while (true) {
            int index = reader.getSize(getDescriptor());
            if (index == -1) {
                break;
            }
            readElement(reader, index + iBuilderSize, objAllocateBuilder);
        }
        // The structure is closed only after the loop has seen -1. An exception inside readElement
        // skips this call.
        reader.clear(getDescriptor());
        return buildResult(objAllocateBuilder);
    }

    public abstract void readElement(FieldReader fieldReader, int i, Object obj);

    public Object buildResult(Object obj) {
        ArrayList list = (ArrayList) obj;
        list.getClass();
        return list;
    }
}
