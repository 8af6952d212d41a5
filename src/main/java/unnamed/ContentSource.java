/*
 * An interface for a source that builds a preview from a Context and lists its items.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ContentSource {

    Object buildPreview(Context context);

    List getItems();
}
