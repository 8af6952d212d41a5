/*
 * i gives the jk3 scope the list size, two list-backed helpers and a g21 that wraps a per-item
 * lambda holding the list, keySeed and content.
 */
package unnamed;

import java.util.List;

public final class LazyItemsContent implements mh2 {
    public final mh2 content;
    public final List items;
    public final long keySeed;

    public LazyItemsContent(List list, long j, mh2 content) {
        this.items = list;
        this.keySeed = j;
        this.content = content;
    }

    @Override
    public final Object i(Object obj) {
        jk3 scope = (jk3) obj;
        scope.getClass();
        scope.c(this.items.size(), new LazyItems(new ConverterFunction((byte) 16), this.items, (byte) 21), new ListAccessor(this.items, (byte) 11), new g21(802480018, new LazyItemLambda(this.items, this.keySeed, this.content), true));
        return p87.a;
    }
}
