/*
 * Base visitor whose five callbacks do nothing, so a subclass overrides only the events it needs.
 */
package unnamed;

public abstract class CodedVisitor {

    public void onPair(int i, int i2) {
    }

    public void onCount(int i) {
    }

    public void onItem(int i, ItemVisitorData pair) {
    }

    public void onGroup(int i, GroupData group) {
    }

    public void onEnd(int i) {
    }
}
