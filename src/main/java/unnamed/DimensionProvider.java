/*
 * Supplies a float dimension computed from an Android Context.
 */
package unnamed;

import android.content.Context;

public interface DimensionProvider {
    float measure(Context context);
}
