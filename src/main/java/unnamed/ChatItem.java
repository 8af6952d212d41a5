package unnamed;

import kotlin.Unit;

/**
 * Navigation option blocks of the route graph's actions. Kind 23 (RouteAction 18, onboarding done): the
 * onboarding route leaves the back stack with the step that ends it.
 */
public final class ChatItem implements ClickAction {
    public final byte kind;

    public ChatItem(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        androidx.navigation.NavOptionsBuilder options = (androidx.navigation.NavOptionsBuilder) arg;
        // popUpTo("onboarding") { inclusive = true }, as CharRuleValidator kind 23 sets it
        options.popUpTo("onboarding", popUpTo -> {
            popUpTo.setInclusive(true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
