package unnamed;

import java.util.ArrayList;

/** Compose stand-in: the list of pointer changes of one event (PagedCollector): e() its size, f(i) the i-th, i() whether it is empty. */
public final class t96 {
    public final ArrayList<Object> items = new ArrayList<>();

    public int e() {
        return this.items.size();
    }

    public Object f(int i) {
        return this.items.get(i);
    }

    public boolean i() {
        return this.items.isEmpty();
    }
}
