/*
 * Declares read access to a node's structure, layout and text, plus binding and listener hooks.
 * Two default methods need no override.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;
import java.util.Set;

public interface TextNode {

    default TextNode unwrap() {
        return this;
    }

    /**
     * getClass() rejects a null holder, which is then stored in a static field, so the last call
     * wins for every node.
     */
    default void setGlobalListener(TaggedHolder taggedHolder) {
        taggedHolder.getClass();
        UrlTokens.cameraUseCaseAdapterProvider = taggedHolder;
    }

    List getChildren(int i);

    Set getKeys();

    LayoutInfo getLayoutInfo();

    String getName();

    Observable getParent();

    Object getTag();

    Set getAttributes();

    int getCount();

    int getDepth();

    Rect getBounds();

    int getSize(int size);

    String getText();

    boolean isEnabled();

    boolean isVisible();

    void bind(Executors2 executors2, BindResult bindResult);

    void setListener(CodedVisitor getCodedVisitorFor);
}
