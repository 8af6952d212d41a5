/*
 * Drawable2 extension that adds one callback with no arguments: onRenderUpdate.
 */
package unnamed;

public interface RenderScopeListener extends Drawable2 {
    void onRenderUpdate();
}
