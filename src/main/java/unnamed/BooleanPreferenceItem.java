/*
 * Preference item with a mutable enabled flag, which applyTo copies into a Node under the ENABLED
 * key; the constructor passes every argument to PreferenceItem.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;

public final class BooleanPreferenceItem extends PreferenceItem {
    public boolean enabled;

    public BooleanPreferenceItem(PreferenceContext context, Preferences.Key key, boolean first, boolean second, String title, PreferenceStore store, Clock clock) {
        super(context, key, first, second, title, store, clock);
    }

    @Override
    public final void applyTo(Node node) {
        node.put(NodeOps.ENABLED, this.enabled);
    }
}
