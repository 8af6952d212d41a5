/*
 * Exposes ALIGN_NORMAL as a shared default alignment for text layout.
 */
package unnamed;

import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

public abstract class TextLayoutDefaults {
    public static final Layout.Alignment ALIGNMENT_DEFAULT = Layout.Alignment.ALIGN_NORMAL;

    static {
        // The first-strong LTR heuristic is read into a local during class initialisation.
        TextDirectionHeuristic textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
    }
}
