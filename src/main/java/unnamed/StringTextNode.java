/*
 * A text leaf of a TreeNode2 tree holding one string. Child count and depth both report the text
 * length, with null counting as 0. writeTo appends the text unchanged.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;

public final class StringTextNode extends TreeNode2 {

    public String text = "";

    @Override // unnamed.TreeNode2
    public final int getChildCount() {
        return getDepth();
    }

    @Override // unnamed.TreeNode2
    public final int getDepth() {
        String str = this.text;
        if (str != null) {
            return str.length();
        }
        return 0;
    }

    @Override // unnamed.TreeNode2
    public final TreeNode2 getParent() {
        // A parent of any type other than ContainerNode throws ClassCastException here.
        return (ContainerNode) this.parent;
    }

    @Override
    public final String toString() {
        return this.text;
    }

    @Override // unnamed.TreeNode2
    public final void writeTo(StringWriter stringWriter, boolean z) throws IOException {
        String str = this.text;
        if (str != null) {
            stringWriter.append((CharSequence) str);
        }
    }
}
