package unnamed

import android.content.Context

/**
 * The app's information provider over its context (ServiceFactory2 kind 9). No file of this version reads
 * anything from it beyond its construction.
 */
class AppInfoProvider(val context: Context) {
    companion object
}
