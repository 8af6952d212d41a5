/*
 * Request node that writes a list of items into RequestInfo starting at a base index taken from
 * the call's first argument.
 */
package unnamed;

import java.util.List;

public final class ListItemWriter extends RequestNode {
    public static final ListItemWriter INSTANCE = new ListItemWriter(0, 2, 1);

    @Override // unnamed.RequestNode
    public final void write(CallContext context, RequestInfo info, ResponseSink response, NodeState encoder, DispatchOptions options) {
        int base = ((IndexHolder) context.getArg(0)).value;
        List list = (List) context.getArg(1);
        int size = list.size();
        for (int index = 0; index < size; index++) {
            Object item = list.get(index);
            // Items go to consecutive positions, so base 3 with two items uses 3 and 4, each
            // inserted before being attached.
            int position = base + index;
            info.insertAt(position, item);
            info.attachAt(position, item);
        }
    }

    public ListItemWriter(int first, int second, int third) {
        super(first, second, third);
    }
}
