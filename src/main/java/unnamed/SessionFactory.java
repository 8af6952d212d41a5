/*
 * Creates a SessionHandle from an Android Context and a SessionConfig.
 */
package unnamed;

import android.content.Context;

public interface SessionFactory {

    SessionHandle create(Context context, SessionConfig configuration);
}
