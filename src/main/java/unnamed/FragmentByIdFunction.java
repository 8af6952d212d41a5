/*
 * Looks up a child node by a fixed id among the input's children. It returns null when no child is
 * found, or when requireResumed is set and the found node is empty.
 */
package unnamed;

import java.util.function.Function;

public final class FragmentByIdFunction implements Function {
    public final int fragmentId;
    public final boolean requireResumed;

    public FragmentByIdFunction(int i, boolean z) {
        this.fragmentId = i;
        this.requireResumed = z;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be a SortableNode; any other type fails the cast.
        ChainedStreamNode node = ((SortableNode) obj).children.findById(this.fragmentId);
        if (node == null || (this.requireResumed && node.isEmpty())) {
            return null;
        }
        return node;
    }
}
