package unnamed;

import android.content.Context;

/**
 * The application context the chat's gallery saves write through (GallerySaver reads its content resolver);
 * ChatViewModel keeps one as its mediaSaver.
 */
public final class ContextHolder {
    public final Context context;
    public final d38 cache;

    public ContextHolder(Context context) {
        this.context = context;
        // Each holder gets its own new cache.
        this.cache = new d38(0);
    }
}
