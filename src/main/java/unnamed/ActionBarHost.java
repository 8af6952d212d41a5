/*
 * Collects action entries into an interval list. The constructor sets up the list on a NodeArray
 * built from a 16-element array and then hands the host to the configure callback, which adds
 * entries through addAction or addKeyedAction. Each add wraps a key, a content type and content
 * into a LazyItemInterval and appends it with an item count.
 */
package unnamed;

public final class ActionBarHost {
    public final IntervalList actions;
    public PendingEntry pendingAction;

    public ActionBarHost(Callback3 configure) {

        IntervalList list = new IntervalList();
        list.intervals = new NodeArray(0, new IntervalItem[16]);
        this.actions = list;
        // The configure callback runs last, after actions is assigned, so it can already add
        // entries to this host.
        configure.invoke(this);
    }

    public static void addActionDefault(ActionBarHost host, String key, Callback content, int mask) {
        // Bit 1 of mask drops the key, so the action gets a null key; the content type is always
        // null on this path.
        host.addAction((mask & 1) != 0 ? null : key, null, content);
    }

    public final void addAction(Object key, String contentType, Callback content) {
        // A null key gives a null key factory, while the content type is wrapped even when it is
        // null.
        Dispatcher keyFactory = (key != null ? new Dispatcher(key, (byte) 26) : null);
        Dispatcher typeFactory = new Dispatcher(contentType, (byte) 26);

        ComposeLambda3 body = new ComposeLambda3(content, (byte) 2);
        ComposableBlock block = new ComposableBlock(-857469575, body, true);
        LazyItemInterval interval = new LazyItemInterval(keyFactory, typeFactory, block, (byte) 13);

        // Each addAction call contributes exactly one item to the list.
        this.actions.add(1, interval);
    }

    public final void addKeyedAction(int count, Callback3 key, Callback3 contentType, ComposableBlock content) {
        LazyItemInterval interval = new LazyItemInterval(key, contentType, content, (byte) 13);

        // All count items share this one interval, with their keys and types produced by the given
        // callbacks.
        this.actions.add(count, interval);
    }
}
