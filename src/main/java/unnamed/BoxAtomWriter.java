/*
 * Encodes nested CBOR structures by buffering each one separately. openScope pushes a fresh
 * buffer, values written meanwhile go to the top buffer and afterValue counts them. closeScope
 * pops that buffer, writes a header with the count into the enclosing buffer, then appends the
 * popped bytes. The stack starts with the initial output, marked with count -1.
 */
package unnamed;

import kotlinx.serialization.cbor.Cbor;

import java.util.ArrayList;

public final class BoxAtomWriter extends ProtobufEncoder {
    public final ArrayList entries;

    public BoxAtomWriter(Cbor codec, GrowableBuffer initialOutput) {
        super(codec, initialOutput);
        this.entries = EffectUtils.toArrayList(new StackEntry[]{new StackEntry(initialOutput, -1)});
    }

    @Override
    public final GrowableBuffer getOutput() {
        return ((StackEntry) CollectionUtils.last(this.entries)).buffer;
    }

    @Override
    public final void afterValue() {
        StackEntry top = (StackEntry) CollectionUtils.last(this.entries);
        top.count++;
    }

    @Override
    public final void closeScope(SchemaNode parent) {
        StackEntry entry = (StackEntry) CollectionUtils2.removeLast(this.entries);
        GrowableBuffer out = this.getOutput();
        int fieldPosition = entry.count;
        // When boxing is enabled, each CBOR tag of the descriptor is written first; 192 is the tag
        // major-type bits.
        if (LambdaDispatcher.DEFAULT.boxed) {
            long[] list = DescriptorTags.tagsOf(parent);
            if (list != null) {
                LongArrayIterator iterator = new LongArrayIterator(list);
                while (iterator.hasNext()) {
                    FlowSharing.writeHeader(out, ((BoxedLong) iterator.next()).value, 192);
                }
            }
        }
        // 128 and 160 are the CBOR array and map major-type bits.
        if (DescriptorTags.isUntagged(parent)) {
            FlowSharing.writeHeader(out, fieldPosition, 128);
        } else {
            NodeKind kind = parent.getRoot();
            if (Equality.areEqual(kind, DefaultSingleton.INSTANCE) || (kind instanceof tc8)) {
                FlowSharing.writeHeader(out, fieldPosition, 128);
            } else if (kind instanceof via) {
                // Keys and values are each counted as values, so the count is halved; 3 pairs give
                // a count of 6 and a header of 3.
                FlowSharing.writeHeader(out, fieldPosition / 2, 160);
            } else {
                FlowSharing.writeHeader(out, fieldPosition, 160);
            }
        }
        GrowableBuffer size = entry.buffer;
        GrowableBuffer.copy(out, size.data, size.position, 2);
    }

    @Override
    public final StructureWriter openScope(SchemaNode descriptor) {
        StackEntry entry = new StackEntry(new GrowableBuffer(), 0);
        this.entries.add(entry);
        return this;
    }
}
