package unnamed;

// Compose stand-in: alias layer, the name the code gives androidx.compose.ui.unit.IntRect (an anchor's bounds in
// pixels), with the members ChatComposablesKt.clampBoundsOffset reads; see ComposeStandIn.
public final class GroupKey {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public GroupKey(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final int bottom() {
        return this.bottom;
    }

    public final int width() {
        return this.right - this.left;
    }
}
