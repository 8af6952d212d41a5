/*
 * Walks ListNodes from head through next links and stops after returning tail. unlink keeps head
 * and tail consistent when the removed node is one of them, so iteration can continue.
 */
package unnamed;

import java.util.Iterator;

/**
 Iterator over a linked list implementation.
 */
public final class LinkedNodeIterator extends NodeIteratorBase implements Iterator {

    public ListNode head;

    public ListNode tail;

    @Override
    public final void unlink(ListNode node) {
        ListNode tail = this.tail;
        // Removing the only node clears both ends, which ends iteration.
        if (tail == node && node == this.head) {
            this.tail = null;
            this.head = null;
            tail = null;
        }
        if (tail == node) {
            // Removing the tail moves tail back to its prev node.
            this.tail = tail = tail.prev;
        }
        ListNode head = this.head;
        if (head == node) {
            ListNode next = null;
            // If head is now also the tail, or tail is gone, no next node is taken and iteration
            // ends.
            if (head != tail && tail != null) {
                next = head.next;
            }
            this.head = next;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.head != null;
    }

    @Override
    public final Object next() {
        ListNode current = this.head;
        ListNode parent = this.tail;
        if (current != parent && parent != null) {
            parent = current.next;
        } else {
            parent = null;
        }
        this.head = parent;
        return current;
    }
}
