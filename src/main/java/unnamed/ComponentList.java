/*
 * Keeps a fixed snapshot of components and looks them up by class. hasComponent and getComponents
 * match subclasses, while getComponent needs the exact runtime class. Because of this, a query for
 * a base type can make hasComponent return true while getComponent returns null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ComponentList {
    public final ArrayList components;

    public ComponentList(ArrayList arrayList) {
        // Copies the caller's list, so later changes to that list do not affect this instance.
        this.components = new ArrayList(arrayList);
    }

    public static void describe(ComponentList componentList) {
        // Collects each component's simple class name in list order and joins them with " | ".
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = componentList.components;
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            arrayList.add(((Component) it.next()).getClass().getSimpleName());
        }
        String.join(" | ", arrayList);
    }

    /**
     * True if any element is an instance of cls or one of its subclasses.
     */
    public final <C extends Component> boolean hasComponent(Class<C> cls) {
        Iterator it = this.components.iterator();
        while (it.hasNext()) {
            if (cls.isAssignableFrom(((Component) it.next()).getClass())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first element whose class is exactly cls; subclasses do not match, and null is
     * returned when nothing matches.
     */
    public final <C extends Component> C getComponent(Class<C> cls) {
        Iterator it = this.components.iterator();
        while (it.hasNext()) {
            C c = (C) ((Component) it.next());
            if (c.getClass() == cls) {
                return c;
            }
        }
        return null;
    }

    /**
     * Returns a new list of every element assignable to cls, in stored order; the list is empty
     * when none match.
     */
    public final <C extends Component> ArrayList getComponents(Class<C> cls) {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.components.iterator();

        while (it.hasNext()) {
            C c = (C) ((Component) it.next());
            if (cls.isAssignableFrom(c.getClass())) {
                arrayList.add(c);
            }
        }
        return arrayList;
    }
}
