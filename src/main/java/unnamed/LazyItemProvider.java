/*
 * Supplies a lazy list with its item count, content and keys from an IntervalList. Each interval
 * maps a global index to its start offset and to content and key functions. getKey tries a pinned
 * key from the PinnedItems window first, then the interval's key factory, then a LazyKey of the
 * index. renderItem composes one item inside a state binding and leaves the scope a block holding
 * the same arguments. Equality and hash depend only on intervals.
 */
package unnamed;

public final class LazyItemProvider {

    public final Stream state;
    public final IntervalList intervals;
    public final ItemScope itemScope;
    public final PinnedItems pinnedItems;

    public LazyItemProvider(Stream state, IntervalList intervals, ItemScope itemScope, PinnedItems pinnedItems) {
        this.state = state;
        this.intervals = intervals;
        this.itemScope = itemScope;
        this.pinnedItems = pinnedItems;
    }

    public final void renderItem(int i, Object obj, Composer composer, int i2) {
        composer.b0(-462424778);

        // Changed-flags for the index, the key and this provider
        int i3 = (composer.d(i) ? 4 : 2) | i2 | (composer.h(obj) ? 32 : 16) | (composer.f(this) ? 256 : 128);

        // The body can be skipped only when the masked bits equal 146, which is all three
        // arguments reported unchanged; R still makes the final call.
        boolean z = composer.R(i3 & 1, (i3 & 147) != 146);
        if (z) {
            CryptoComposeUtils.ProvideStateBinding(obj, i, state.s,
                    ComposerRuntime.e0(-824725566, new IndexedLambda(this, i, (byte) 1), composer),
                    composer,
                    (i3 >> 3 & 0xE) | 0xC00 | (i3 << 3 & 0x70));
        } else {
            composer.U();
        }

        RecomposeScope t = composer.t();
        if (t != null) {
            // Stores a RenderItemBlock with the same index, key and flags in the scope's d.
            t.d = new RenderItemBlock(this, i, obj, i2);
        }
    }

    public final Object getContent(int i) {
        IntervalList intervalList = this.intervals;
        intervalList.getClass();
        IntervalInfo intervalInfo = intervalList.tree.b(i);
        // The content function gets the index relative to the interval start; e.g. global 12 in an
        // interval starting at 10 passes 2.
        return ((ClickAction) intervalInfo.holder.c).invoke(i - intervalInfo.a);
    }

    public final int getItemCount() {
        IntervalList intervalList = this.intervals;
        intervalList.getClass();
        return intervalList.tree.a;
    }

    public final Object getKey(int i) {
        int startIndex = this.pinnedItems.startIndex;
        Object[] objArr = (Object[]) this.pinnedItems.keys;
        Object pinnedKey = null;
        // The pinned window covers startIndex up to startIndex plus length minus 1; outside it, or
        // at a null slot, lookup falls through to the interval.
        int index = i - startIndex;
        if (index >= 0 && index < objArr.length) {
            pinnedKey = objArr[index];
        }

        // Pinned keys take precedence over the interval's own key factory
        if (pinnedKey != null) {
            return pinnedKey;
        }

        IntervalList intervalList = this.intervals;
        intervalList.getClass();
        IntervalInfo intervalInfo = intervalList.tree.b(i);
        int localIdx = i - intervalInfo.a;
        ClickAction keyFactory = (ClickAction) intervalInfo.holder.b;

        if (keyFactory != null) {
            Object itemKey = keyFactory.invoke(localIdx);
            if (itemKey != null) {
                return itemKey;
            }
        }

        // Used when no pinned key exists and the factory is missing or returns null.
        return new LazyKey(i);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals = false;
        if (this == obj) {
            equals = true;
        } else if (obj instanceof LazyItemProvider) {
            IntervalList intervalList = ((LazyItemProvider) obj).intervals;
            // Providers match when StringUtils.A reports their intervals match, which keeps this
            // consistent with hashCode.
            if (StringUtils.A(this.intervals, intervalList)) {
                equals = true;
            }
        }

        return equals;
    }

    @Override
    public final int hashCode() {
        return this.intervals.hashCode();
    }
}
