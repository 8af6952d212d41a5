/*
 * Navigator registered under the name "dialog" that creates DialogDestination instances. navigate
 * pushes each entry onto the navigator state in list order. popBackStack pops, then marks
 * transitions complete for the entries left above popUpTo.
 */
package unnamed;

import java.util.List;

@NavigatorName("dialog")
public final class ListElement extends NavigatorBase {
    @Override // unnamed.NavigatorBase
    public final BaseKeyed createDestination() {
        return new DialogDestination(this);
    }

    @Override // unnamed.NavigatorBase
    public final void navigate(List entries, NavOptions navOptions) {
        for (BackStackEntry backStackEntry : (List<BackStackEntry>) entries) {
            state().push(backStackEntry);
        }
    }

    @Override // unnamed.NavigatorBase
    public final void popBackStack(BackStackEntry popUpTo, boolean saveState) {
        state().pop(popUpTo, saveState);
        // The index is taken after the pop, on the back stack as it now stands; if it comes back
        // as -1, every remaining entry counts as above it.
        int popIndex = CollectionUtils.indexOf((Iterable) state().backStack.flow.getValue(), popUpTo);
        int i = 0;
        // Entries above the popped one are marked complete
        for (Object obj : (Iterable) state().backStack.flow.getValue()) {
            int next = i + 1;
            // The position only goes negative if the int count overflows, and then it throws.
            if (i < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            BackStackEntry backStackEntry = (BackStackEntry) obj;
            if (i > popIndex) {
                state().markTransitionComplete(backStackEntry);
            }
            i = next;
        }
    }
}
