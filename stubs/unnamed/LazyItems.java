package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Compose stand-in: LazyListScope, the receiver of a LazyColumn's or LazyRow's content, under the name the search
 * results give it (LazyItems). item and items record the list's entries in order; the stand-in's lazy list
 * (ComposeStandIn.lazyList) runs the content on one of these and then composes every entry in that order, each in
 * its own group keyed by the entry's key, as a list that shows all its items at once. Nothing is measured.
 */
public class LazyItems {
    /** One entry: its key (null: its index), and its content with the index it is handed, or -1 for item. */
    static final class Entry {
        final Object key;
        final Object content;
        final int index;

        Entry(Object key, Object content, int index) {
            this.key = key;
            this.content = content;
            this.index = index;
        }
    }

    final List<Entry> entries = new ArrayList<>();

    public LazyItems() { ComposeStandIn.created(this); }

    /** One entry whose content is (LazyItemScope, composer, changed). */
    public void item(Object key, Object contentType, Object content) {
        entries.add(new Entry(key, content, -1));
    }

    /** count entries whose content is (LazyItemScope, index, composer, changed); key gives each index's key. */
    public void items(int count, Object key, Object contentType, Object itemContent) {
        for (int i = 0; i < count; i++) {
            entries.add(new Entry(key == null ? null : ComposeStandIn.invoke(key, i), itemContent, i));
        }
    }
}
