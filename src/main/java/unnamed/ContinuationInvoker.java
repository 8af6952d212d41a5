/*
 * Holds every argument of one ComposerNodes.render call so that the call can be replayed later as
 * a two-argument function that takes the composer. invoke casts its first argument to Composer,
 * never reads the second and returns Unit. The constructor only stores its thirteen arguments, and
 * the object keeps no other state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContinuationInvoker implements Function2 {
    public final byte variant;
    public final SessionNavigator navigator;
    public final LinkedNode node;
    public final Modifier2 modifier;
    public final CoordinateMapper mapper;
    public final Callback3 firstCallback;
    public final Callback3 secondCallback;
    public final Callback3 thirdCallback;
    public final Callback3 fourthCallback;
    /**
     * firstContent and secondContent go to render untouched and in that order, right after the
     * four callbacks.
     */
    public final Function2 firstContent;
    public final Function2 secondContent;
    /**
     * changed and changed1 are bit masks that are passed to ComposeUtilsKt.expandBits on each call
     * and never modified in this object.
     */
    public final int changed;
    public final int changed1;

    public ContinuationInvoker(SessionNavigator navigator, LinkedNode node, Modifier2 modifier, CoordinateMapper mapper, Callback3 firstCallback, Callback3 secondCallback, Callback3 thirdCallback, Callback3 fourthCallback, Function2 firstContent, Function2 secondContent, int changed, int changed1, byte variant) {
        this.variant = variant;
        this.navigator = navigator;
        this.node = node;
        this.modifier = modifier;
        this.mapper = mapper;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Every variant value, 0, 1 or any other, leads to the same render call with the same
     * arguments, so variant does not change the outcome here. The lowest bit of changed is forced
     * on before expansion, so a stored changed of 4 is expanded as 5, while changed1 is expanded
     * as stored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                ComposerNodes.render(
                        navigator,
                        node,
                        modifier,
                        mapper,
                        firstCallback,
                        secondCallback,
                        thirdCallback,
                        fourthCallback,
                        firstContent,
                        secondContent,
                        (Composer) obj,
                        ComposeUtilsKt.expandBits(changed | 1),
                        ComposeUtilsKt.expandBits(changed1));
                return Unit.INSTANCE;
            case 1:
                ComposerNodes.render(
                        navigator,
                        node,
                        modifier,
                        mapper,
                        firstCallback,
                        secondCallback,
                        thirdCallback,
                        fourthCallback,
                        firstContent,
                        secondContent,
                        (Composer) obj,
                        ComposeUtilsKt.expandBits(changed | 1),
                        ComposeUtilsKt.expandBits(changed1));
                return Unit.INSTANCE;
            default:
                ComposerNodes.render(
                        navigator,
                        node,
                        modifier,
                        mapper,
                        firstCallback,
                        secondCallback,
                        thirdCallback,
                        fourthCallback,
                        firstContent,
                        secondContent,
                        (Composer) obj,
                        ComposeUtilsKt.expandBits(changed | 1),
                        ComposeUtilsKt.expandBits(changed1));
                return Unit.INSTANCE;
        }
    }
}
