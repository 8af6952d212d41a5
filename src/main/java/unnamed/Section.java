/*
 * Holds a named section with an enabled flag, an optional config and its items. A null name or
 * list throws NullPointerException. The list reference is stored as given, so later changes show
 * through getItems.
 */
package unnamed;

import java.util.List;

public final class Section {
    public final CommonsEntity config;
    public final boolean enabled;
    public final List items;
    public final String name;

    public Section(String name, boolean z, CommonsEntity config, List list) {
        name.getClass();
        list.getClass();
        this.name = name;
        this.enabled = z;
        this.config = config;
        this.items = list;
    }

    public final List getItems() {
        return this.items;
    }

    public final CommonsEntity getConfig() {
        return this.config;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
