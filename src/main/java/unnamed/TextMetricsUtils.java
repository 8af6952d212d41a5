/*
 * Small helpers over Android text APIs that measure boring layouts and create editor bounds
 * builders.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.view.inputmethod.EditorBoundsInfo;

public abstract class TextMetricsUtils {
	
	public static BoringLayout.Metrics measureBoring(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDir){
		// Returns null for text that is not boring; true turns on fallback line spacing.
		return BoringLayout.isBoring(charSequence, textPaint, textDir, true, null);
	}
	public static EditorBoundsInfo.Builder createEditorBoundsBuilder(){
		return new EditorBoundsInfo.Builder();
	}
}
