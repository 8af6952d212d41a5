/*
 * Wraps an Android ClipDescription in a final field, unchanged, for passing around.
 */
package unnamed;

import android.content.ClipDescription;

public final class ClipDescriptionHolder {
    public final ClipDescription description;

    public ClipDescriptionHolder(ClipDescription clipDescription) {
        this.description = clipDescription;
    }
}
