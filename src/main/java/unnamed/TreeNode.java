/*
 * Drawable2 that also exposes an untyped value through getValue.
 */
package unnamed;

public interface TreeNode extends Drawable2 {
    Object getValue();
}
