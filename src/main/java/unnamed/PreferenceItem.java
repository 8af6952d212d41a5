package unnamed;

import androidx.datastore.preferences.core.Preferences;

/**
 * A settings item bound to one stored preference: its key, two flags, its title, its store and the clock it reads;
 * a subclass writes its own state into the node that shows it (applyTo).
 */
public abstract class PreferenceItem {
    public final PreferenceContext context;
    public final Preferences.Key key;
    public final boolean first;
    public final boolean second;
    public final String title;
    public final Object store;
    public final Clock clock;

    public PreferenceItem(PreferenceContext context, Preferences.Key key, boolean first, boolean second, String title, Object store, Clock clock) {
        this.context = context;
        this.key = key;
        this.first = first;
        this.second = second;
        this.title = title;
        this.store = store;
        this.clock = clock;
    }

    public abstract void applyTo(Node node);
}
