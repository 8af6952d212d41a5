// Library names as the .kt files of this package use them: each is the real type of the library the registry
// serves (the Java files name the real types directly).
package unnamed

// DataStore's preference key; `PreferenceKey("name")` is its public constructor
typealias PreferenceKey = androidx.datastore.preferences.core.Preferences.Key<Any?>
