/*
 * Zero-size view group holding a single SpacerView. The spacer is tracked in two lists and a
 * count. Layout requests are suppressed, and the group is tagged so an inspector can hide it.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import app.valtalio.knit.R;

import java.util.ArrayList;

public final   class HiddenChildContainer extends ViewGroup {
     public final byte flag = 5;
     public final ArrayList children = new ArrayList<SpacerView>();

   
     public final ArrayList childList = new ArrayList<SpacerView>();

     public final Key2 layoutHelper = new Key2((byte) 21);

    public int childCount;

    public HiddenChildContainer(Context context) {
        super(context);
        // With clipping off, the child can draw outside this group's zero-size bounds.
        setClipChildren(false);
        SpacerView view = new SpacerView(context);
        addView(view);
        children.add(view);
        childList.add(view);
        childCount = 1;
        setTag(R.id.hide_in_inspector_tag, true);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Always 0 × 0, whatever specs the parent passes.
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // no-op
    }

    @Override
    public final void requestLayout() {
        // no-op
    }
}
