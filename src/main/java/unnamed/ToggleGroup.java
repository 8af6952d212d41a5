/*
 * Base for a group whose enabled flag gates its ToggleItem children. Subclasses must implement
 * onExit and may override the empty onEnter, onChildAdded and onChildRemoved hooks. observers is a
 * copy-on-write list, so iterating it sees a fixed snapshot even if it changes at the same time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ToggleGroup {
    /**
     * Every element must be a ToggleItem, because setEnabledAll casts each one.
     */
    public final ArrayList children = new ArrayList();
    public final CopyOnWriteArrayList observers;
    public boolean enabled;

    public ToggleGroup(boolean initialEnabled) {
        this.enabled = initialEnabled;
        this.observers = new CopyOnWriteArrayList();
    }

    public void onEnter() {
    }

    public abstract void onExit();

    public final void setEnabledAll(boolean enabled) {
        this.enabled = enabled;
        ArrayList children = this.children;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            ToggleItem child = (ToggleItem) children.get(i);
            // Disabling the group makes every child inactive, while enabling it again activates
            // only the children whose isEnabled is true.
            child.setActive(child.isEnabled() && enabled);
        }
    }

    public void onChildAdded(BackEventData chunk) {
    }

    public void onChildRemoved(BackEventData chunk) {
    }
}
