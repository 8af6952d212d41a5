/*
 * Forwards styleable attribute data to View.saveAttributeDataForStyleable.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

public abstract class StyleableUtils {
    public static void saveStyleableAttributes(View view, Context context, int[] styleable, AttributeSource attributes, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        // attributes is cast to AttributeSet, so passing an AttributeSource that does not
        // implement it throws ClassCastException.
        view.saveAttributeDataForStyleable(context, styleable, (AttributeSet) attributes, typedArray, defStyleAttr, defStyleRes);
    }
}
