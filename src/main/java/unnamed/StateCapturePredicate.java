/*
 * Runs one of four behaviors, picked by a mode byte, on each target and reports through a shared
 * ResultHolder. Modes 0 and 2 store a matching item and return false. Mode 1 tests a Bundle
 * already in the holder. Any other mode adds tree elements to a held list and returns a traversal
 * directive instead of a Boolean.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public final class StateCapturePredicate implements Callback3 {
    /**
     * Any value other than 0, 1 or 2 takes the collecting default branch.
     */
    public final byte mode;
    public final ResultHolder stateHolder;

    public StateCapturePredicate(ResultHolder resultHolder, byte mode) {
        this.mode = mode;
        this.stateHolder = resultHolder;
    }

    @Override
    public final Object invoke(Object target) {
        byte mode = this.mode;
        boolean result = true;
        ResultHolder resultHolder = stateHolder;

        switch (mode) {
            case 0:
                ChatStatusEvent event = (ChatStatusEvent) target;
                // Only a "waiting" status is captured; any other status leaves the holder
                // untouched and returns true.
                if (Objects2.equal(event.getStatus(), "waiting")) {
                    resultHolder.value = event;
                    result = false;
                }
                break;

            case 1:
                ((String) target).getClass();
                String key = (String) target;
                Object currentValue = resultHolder.value;
                // A null holder value counts as no match, so the result stays true.
                if (currentValue == null || !((Bundle) currentValue).containsKey(key)) {
                    break;
                }
                result = false;
                break;

            case 2:
                TreeNode node = (TreeNode) target;
                // Only nodes whose inner node is attached are captured; detached ones return true.
                if (((LayoutNode2) node).node.attached) {
                    resultHolder.value = node;
                    result = false;
                }
                break;

            default:
                ((TreeNode) target).getClass();
                TreeElement element = ((TreeNodeImpl) ((TreeNode) target)).element;
                List list = (List) resultHolder.value;
                if (list != null) {
                    list.add(element);
                } else {
                    list = ListFactory.of(new TreeElement[]{element});
                }
                // Written back so that a newly created list is kept in the holder for later calls.
                resultHolder.value = list;
                return TraversalResult.SkipSubtreeAndContinueTraversal;
        }

        return result;
    }
}
