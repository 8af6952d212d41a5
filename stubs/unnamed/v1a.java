package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

/** Kotlin coroutines layer: the code's name for SharingStarted.Eagerly (the real object). */
public final class v1a {
    public static final SharingStarted a = SharingStarted.Companion.getEagerly();
}
