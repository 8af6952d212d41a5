/*
 * Holds one scroll-state value that is registered with the base holder on construction. Each
 * onScrollChanged value is forwarded to it through setSizeClamped.
 */
package unnamed;

public class ScrollStateController extends StateHolderBase {
    public final ByteBuffer2 scrollState = new ByteBuffer2(0, (byte) 0);

    public ScrollStateController() {
        super(1, false);
        register(this.scrollState);
    }

    @Override
    public final void onScrollChanged(int newScrollState) {
        this.scrollState.setSizeClamped(newScrollState);
    }
}
