/*
 * Composable-lambda adapter that stores a byte mask, five ComposableLambda2 slots and an
 * InsetsModifier, and forwards them with a Composer to Ranges.render when invoked.
 */
package unnamed;

public final class TurnTask implements BinaryFunction {
    public final byte mask;
    public final ComposableLambda2 first;
    public final ComposableLambda2 second;
    public final ComposableLambda2 third;
    public final ComposableLambda2 fourth;
    public final InsetsModifier insetsModifier;
    public final ComposableLambda2 sixth;
 public TurnTask(int mask, ComposableLambda2 navigationIcon, ComposableLambda2 title, ComposableLambda2 actions, ComposableLambda2 search, InsetsModifier colors, ComposableLambda2 paddingValues, int sdk11_enable) {
        // The int mask is narrowed to a byte, keeping only its low 8 bits, so 300 becomes 44.
        this.mask = (byte) mask;
        this.first = navigationIcon;
        this.second = title;
        this.third = actions;
        this.fourth = search;
        this.insetsModifier = colors;
        this.sixth = paddingValues;
    }

    @Override
    public final Object invoke(Object composer, Object $changed) {
        Composer comp = (Composer)composer;
        ((Integer) $changed).getClass();
        // The incoming changed flags only get a null check; render receives ChangedFlags.update(1)
        // instead.
        int flags = ChangedFlags.update(1);
        Ranges.render((int)this.mask, this.first, this.second, this.third, this.fourth, this.insetsModifier, this.sixth, comp, flags);
        return UnitMarker.INSTANCE;
    }
}
