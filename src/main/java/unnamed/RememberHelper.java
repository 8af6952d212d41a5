/*
 * Returns a BoxScope for an arrangement and alignment inside a composition. The default pair
 * shares one static instance; any other pair is cached in the composer's remembered slot.
 */
package unnamed;

public abstract class RememberHelper {
    public static final BoxScope DEFAULT_BOX_MEASURE_POLICY = new BoxScope(ListFactory.DEFAULT_ARRANGEMENT, PolicyKind.DEFAULT_ALIGNMENT);

    public static final BoxScope rememberKeyed(HorizontalArrangement horizontalArrangement, Alignment alignment, Composer composer, int flags) {
        BoxScope boxScope;
        if (horizontalArrangement.equals(ListFactory.DEFAULT_ARRANGEMENT) && Intrinsics.areEqual(alignment, PolicyKind.DEFAULT_ALIGNMENT)) {
            // Each branch opens a group under its own key, so the composer keeps the default and
            // non-default paths apart.
            composer.startGroup(-1073830487);
            composer.endGroup(false);
            boxScope = DEFAULT_BOX_MEASURE_POLICY;
        } else {
            composer.startGroup(-1073779616);
            // The low three bits of flags describe the arrangement and bits 4 to 6 the alignment.
            // With flags 0, (0 & 14) ^ 6 is 6, which is above 4, so composer.changed is asked. A
            // value of 4 in (flags & 6) marks the arrangement as changed outright.
            boolean changed = ((((flags & 14) ^ 6) > 4 && composer.changed(horizontalArrangement)) || (flags & 6) == 4) | ((((flags & 112) ^ 48) > 32 && composer.changed(alignment)) || (flags & 48) == 32);
            Object rememberedValue = composer.rememberedValue();
            // A new BoxScope is built when either input changed or the slot still holds
            // ComposeDefaults.EMPTY, as on first composition.
            if (changed || rememberedValue == ComposeDefaults.EMPTY) {
                rememberedValue = new BoxScope(horizontalArrangement, alignment);
                composer.updateRememberedValue(rememberedValue);
            }
            BoxScope remembered = (BoxScope) rememberedValue;
            composer.endGroup(false);
            boxScope = remembered;
        }
        return boxScope;
    }
}
