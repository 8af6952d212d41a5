package unnamed;

import android.view.ViewGroup;

public abstract class ViewLayoutDefaults {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
     */
    public static final ViewGroup.LayoutParams wrapContentParams;

    static {
        wrapContentParams = new ViewGroup.LayoutParams(-2, -2);
    }
}
