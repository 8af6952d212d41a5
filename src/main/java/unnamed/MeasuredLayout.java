/*
 * Result of measuring a layout: its size, alignment lines and a step that places the children. The
 * three optional callbacks default to null.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function2;

public interface MeasuredLayout {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    void placeChildren();

    default Function2 getPairCallback() {
        return null;
    }

    default Callback3 getFirstCallback() {
        return null;
    }

    default Callback3 getSecondCallback() {
        return null;
    }
}
