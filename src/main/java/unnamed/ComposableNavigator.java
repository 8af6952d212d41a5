/*
 * Navigator for composable destinations that pushes entries onto a NavState back stack while
 * recording which entries are in transition. navigate marks both the current top entry and each
 * new entry as transitioning before pushing it. popBackStack hands the pop to the state, and
 * markAsStarted marks an entry as transitioning and caps its lifecycle at STARTED. isPopping
 * records whether the last operation was a pop.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

@NavigatorName("composable")
public final class ComposableNavigator extends NavigatorBase {
    /**
     * popBackStack sets this to true, and navigate resets it to false after handling all its
     * entries.
     */
    public final ObservableState isPopping = SharedFunctions.createState(Boolean.FALSE);

    @Override
    public final BaseKeyed createDestination() {
        return new ComposableDestination(this, FileErrors.DEFAULT_CONTENT);
    }

    @Override
    public final void navigate(List entries, NavigationOptions navOptions) {
        entryLoop:
        for (BackStackEntry entry : (List<BackStackEntry>) entries) {
            NavState state = getState();
            StateFlowHolder backStack = state.backStackOwner.entries;
            StateFlowHolder transitions = state.transitions;
            Iterable inTransition = (Iterable) transitions.getValue();
            // An entry that is already transitioning and still on the back stack is skipped.
            check:
            {
                // An empty collection of transitioning entries skips the search; other iterables
                // are walked.
                if (!(inTransition instanceof Collection) || !((Collection) inTransition).isEmpty()) {
                    Iterator it = inTransition.iterator();
                    do {
                        // The entry is not among the transitioning entries, so the check ends and
                        // the entry is pushed normally.
                        if (!it.hasNext()) {
                            break check;
                        }
                    } while (it.next() != entry);
                    // The entry is transitioning; it is skipped only if it is also already on the
                    // back stack, otherwise it is pushed.
                    Iterable stack = (Iterable) backStack.getValue();
                    if (!(stack instanceof Collection) || !((Collection) stack).isEmpty()) {
                        for (BackStackEntry stacked : (Iterable<BackStackEntry>) stack) {
                            if (stacked == entry) {
                                continue entryLoop;
                            }
                        }
                    }
                }
            }
            // Example: with back stack [A] and new entry B, A and then B are added to the
            // transition set, then B is pushed, so both sides of the change are marked.
            BackStackEntry previous = (BackStackEntry) CollectionFlattenKt.lastOrNull((List) backStack.getValue());
            if (previous != null) {
                transitions.updateState(null, SharedFunctions.withElement((Set) transitions.getValue(), previous));
            }
            transitions.updateState(null, SharedFunctions.withElement((Set) transitions.getValue(), entry));
            state.push(entry);
        }
        // Runs once after the loop, even if every entry was skipped.
        this.isPopping.setValue(Boolean.FALSE);
    }

    @Override
    public final void popBackStack(BackStackEntry popUpTo, boolean z) {
        getState().pop(popUpTo, z);
        this.isPopping.setValue(Boolean.TRUE);
    }

    public final void markAsStarted(BackStackEntry backStackEntry) {
        NavState state = getState();
        StateFlowHolder transitions = state.transitions;
        // The entry is added to transitions before the back-stack check, so it stays marked even
        // when that check fails.
        transitions.updateState(null, SharedFunctions.withElement((Set) transitions.getValue(), backStackEntry));
        BackQueue backQueue = state.host.backQueue;
        if (!backQueue.entries.contains(backStackEntry)) {
            ProtoSerialization.fail("Cannot transition entry that is not in the back stack");
            return;
        }
        LifecycleState2 maxState = LifecycleState2.STARTED;
        // Caps the entry's lifecycle at STARTED, then updateState runs with the new cap in place.
        backStackEntry.maxState = maxState;
        backStackEntry.updateState();
    }
}
