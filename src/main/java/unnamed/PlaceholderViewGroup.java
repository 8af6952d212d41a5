/*
 * A view group that holds a single PlaceholderView and takes no space. It measures itself as 0 by
 * 0, positions nothing in onLayout, and drops its own layout requests instead of passing them up
 * the hierarchy.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import app.valtalio.knit.R;

import java.util.ArrayList;

public final class PlaceholderViewGroup extends ViewGroup {
    public final byte kind;
    public final HostActivity helper;
    public int itemCount;
    public final ArrayList viewRefs;
    public final ArrayList views;

    public PlaceholderViewGroup(Context context) {
        super(context);
        this.kind = (byte) 5;
        this.views = new ArrayList();
        this.viewRefs = new ArrayList();
        this.helper = new HostActivity((byte) 26);
        // The child may draw outside this group's zero-sized bounds.
        setClipChildren(false);
        PlaceholderView placeholderView = new PlaceholderView(context);
        addView(placeholderView);
        this.views.add(placeholderView);
        this.viewRefs.add(placeholderView);
        // itemCount starts at 1, matching the one child recorded in both lists.
        this.itemCount = 1;
        setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }

    @Override
    public final void onMeasure(int i, int i2) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }
}
