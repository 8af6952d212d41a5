/*
 * Returns a value from its Bounds holder on every a() call without caching: kind 0 reads
 * holder.valueState's current value, and any other kind calls holder.currentValue().
 */
package unnamed;

public final class LazyValueProvider implements fe4 {

    public final byte kind;
    public final Bounds holder;

    public LazyValueProvider(Bounds holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object a() {
        final byte kind = this.kind;
        Bounds holder = this.holder;
        switch (kind) {
            case 0: {
                return holder.valueState.getValue();
            }
            default: {
                return holder.currentValue();
            }
        }
    }
}
