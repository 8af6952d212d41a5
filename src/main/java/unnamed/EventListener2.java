/*
 * Callback interface whose single method receives a BaseLayoutNode.
 */
package unnamed;

public interface EventListener2 extends BaseCallback {
    void onEvent(BaseLayoutNode node);
}
