/*
 * Base node that keeps a type code narrowed to a byte and returns it from type(). toString
 * describes a node with no parent through DefaultToString and leaves a node that has a parent to
 * the superclass.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class AbstractTypedNode extends AbstractNode implements Typed {
    public final byte typeCode;

    public AbstractTypedNode(int i, Continuation continuation) {
        super(continuation);
        // Only the low 8 bits are kept, so a code of 200 reads back from type() as -56.
        this.typeCode = (byte) i;
    }

    @Override // unnamed.Typed
    public final int type() {
        return this.typeCode;
    }

    @Override
    public final String toString() {
        if (this.parent == null) {
            Debug.INSTANCE.getClass();
            return DefaultToString.describe(this);
        }
        return super.toString();
    }
}
