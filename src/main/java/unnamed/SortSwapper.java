package unnamed;

import java.util.Comparator;

/**
 * Sort helper that keeps the owner's per-child bookkeeping consistent with every swap.
 */
public final class SortSwapper extends SortHelper {
    public final ChildComparator owner;

    public SortSwapper(Object[] array, int size, Comparator comparator, ChildComparator owner) {
        super(array, size, comparator);
        this.owner = owner;
    }

    @Override
    public final void swap(int a, int b) {
        super.swap(a, b);
        ChildComparator childComparator = this.owner;
        switch (childComparator.kind) {
            case 2:
                // keep the swapped children's indices in sync with their new slots
                AttributeList attributeList = (AttributeList) childComparator.target;
                Child child = attributeList.getChild(a);
                Child child2 = attributeList.getChild(b);
                // Slots may be empty, so null children are skipped.
                if (child != null) {
                    child.setIndex(a);
                }
                if (child2 != null) {
                    child2.setIndex(b);
                }
                return;
            default:
                ((ChildContainer) childComparator.target).test(a, b);
                return;
        }
    }
}
