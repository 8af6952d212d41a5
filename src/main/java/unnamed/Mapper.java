/*
 * A Function whose behaviour is chosen by the kind byte. Kinds 0 through 4 forward the input to
 * the delegate, which is cast to the function type that kind expects, and cast the result. Any
 * other kind treats the delegate as an ElementFilter and the input as a ContentNode, and returns
 * the node's ChainedStreamNode entry only when it passes the filter.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

public final class Mapper implements Function {
    public final byte kind;
    public final Object delegate;

    public Mapper(Object delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            case 0: {
                return (OrderedRegistry) ((KindedFunction)this.delegate).apply(object);
            }
            case 1: {
                return (OrderedRegistry)((KindedFunction)this.delegate).apply(object);
            }
            case 2: {
                return (FormattedDescriptor) ((DescriptorFormatter)this.delegate).invoke(object);
            }
            case 3: {
                return (AtomicLong)((SlotValueExtractor)this.delegate).apply(object);
            }
            case 4: {
                return (AtomicLong)((SlotValueExtractor)this.delegate).apply(object);
            }
        }
        ElementFilter elementFilter = (ElementFilter)this.delegate;
        ContentNode contentNode = (ContentNode)object;
        BufferNode bufferNode = contentNode.find(ChainedStreamNode.class);
        // A node without such an entry yields null, and so does an entry the filter rejects.
        if (bufferNode == null) {
            return null;
        }
        BufferNode result = null;
        if (elementFilter.test(bufferNode)) {
            result = bufferNode;
        }
        return result;
    }
}
