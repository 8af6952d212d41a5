/*
 * Searches a tree of SourceGroup nodes for a target object and records the path to it as
 * SourceInfoEntry items in childSources. searchSourceTree walks children depth first. The level
 * where the match is found adds its entry first, and each enclosing group adds its own as the
 * recursion unwinds. The list therefore runs from the innermost group to the outermost.
 */
package unnamed;

import java.util.ArrayList;

public final class SourceInfoTree {
    public final ArrayList childSources = new ArrayList();

    public SourceInfoTree(Object source) {
    }

    public final boolean searchSourceTree(int i, SourceGroup group, Object obj) {
        ArrayList arrayList = group.children;
        // A group without a children list counts as a match; it is recorded with the caller's
        // index i and no child, and the search ends.
        if (arrayList == null) {
            addNode(i, group, null);
            return true;
        }
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            Object obj2 = arrayList.get(i2);
            if (obj2 instanceof LocationInfo) {
                // LocationInfo children match by identity, not by equals.
                if (obj2 == obj) {
                    addNode(0, group, obj2);
                    return true;
                }
            } else {
                if (!(obj2 instanceof SourceGroup)) {
                    // A child that is neither LocationInfo nor SourceGroup is reported through
                    // throwIllegalStateWithString, and false is returned only if that call
                    // returns.
                    ProtoSerialization.throwIllegalStateWithString("Unexpected child source info ", obj2);
                    return false;
                }
                if (searchSourceTree(i, (SourceGroup) obj2, obj)) {
                    // Entries added while unwinding use index 0; only the childless case keeps i.
                    addNode(0, group, obj2);
                    return true;
                }
            }
        }
        return false;
    }

    public final void addNode(int i, SourceGroup group, Object obj) {
        SourceInfoEntry entry = new SourceInfoEntry(i, group, obj);
        this.childSources.add(entry);
    }

    public final void checkAndAdd(int i, Object obj, SourceGroup group, Object obj2) {
        // A childless entry is recorded only when obj equals ComposeDefaults.SENTINEL.
        if (!Objects2.equal(obj, ComposeDefaults.SENTINEL)) {
            return;
        }
        addNode(i, group, null);
    }
}
