/*
 * Builds an a05 image from a stack of yz4 groups. The constructor seeds the stack with a root
 * group. addPath appends a cnb path node to whichever group is on top. build folds the remaining
 * stacked groups into their parents as GroupNodes, wraps the root, and marks the builder as used.
 * Both methods call Failures.throwIllegalState once built is set, so an instance is meant to
 * produce one image.
 */
package unnamed;

import java.util.ArrayList;

public final class ImageVectorBuilder2 {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final ArrayList groupStack;
    public final yz4 root;
    public boolean built;

    /**
     * Bits of defaultsMask choose a default over the argument: 1 gives an empty name, 32 gives
     * tint w42.g, 64 gives blend mode 5, and 128 sets autoMirror to false. For example, mask 33
     * gives an empty name and tint w42.g but keeps the given blend mode and autoMirror.
     */
    public ImageVectorBuilder2(String nameArg, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColorArg, int tintBlendModeArg, boolean autoMirrorArg, int defaultsMask) {
        long tintColor;
        if ((defaultsMask & 32) != 0) {
            tintColor = w42.g;
        } else {
            tintColor = tintColorArg;
        }
        String name;
        if ((defaultsMask & 1) != 0) {
            name = "";
        } else {
            name = nameArg;
        }
        int tintBlendMode;
        if ((defaultsMask & 64) != 0) {
            tintBlendMode = 5;
        } else {
            tintBlendMode = tintBlendModeArg;
        }
        boolean autoMirror;
        if ((defaultsMask & 128) != 0) {
            autoMirror = false;
        } else {
            autoMirror = autoMirrorArg;
        }
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
        this.groupStack = new ArrayList<>();
        // The root sits at index 0 of groupStack, and build's loop stops at size 1, so the root is
        // never popped and collects the top-level nodes.
        this.root = new yz4(null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, 1023);
        this.groupStack.add(this.root);
    }

    public static void addPath(ImageVectorBuilder2 builder, ArrayList pathData, SolidBrush brush) {
        if (builder.built) {
            Failures.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        ArrayList groupStack = builder.groupStack;
        // Paths go to the last entry of the stack. When only the root is on the stack, the path is
        // added to the root.
        yz4 group = (yz4) groupStack.get(groupStack.size() - 1);
        String name = "";
        cnb node = new cnb(name, pathData, 0, brush, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 1.0f, 0.0f);
        group.j.add(node);
    }

    public final a05 build() {
        if (this.built) {
            Failures.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        // Pops from the top down, so each child is added to its parent's list before the parent
        // itself is converted. For a stack [root, A, B], B becomes a GroupNode inside A, then A,
        // now including B, goes into root.
        while (this.groupStack.size() > 1) {
            if (this.built) {
                Failures.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
            }
            ArrayList groupStack = this.groupStack;
            yz4 child = (yz4) groupStack.remove(groupStack.size() - 1);
            yz4 parent = (yz4) groupStack.get(groupStack.size() - 1);
            parent.j.add(new GroupNode(child.a, child.b, child.c, child.d, child.e, child.f, child.g, child.h, child.i, child.j));
        }
        yz4 rootGroup = this.root;
        GroupNode root = new GroupNode(rootGroup.a, rootGroup.b, rootGroup.c, rootGroup.d, rootGroup.e, rootGroup.f, rootGroup.g, rootGroup.h, rootGroup.i, rootGroup.j);
        boolean autoMirror = this.autoMirror;
        a05 image = new a05(this.name, this.defaultWidth, this.defaultHeight, this.viewportWidth, this.viewportHeight, root, this.tintColor, this.tintBlendMode, autoMirror);
        // Set only after the a05 is built. From then on, addPath and build hit the single-use
        // check.
        this.built = true;
        return image;
    }
}
