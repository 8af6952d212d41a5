/*
 * Base for navigators that push and pop entries on the back stack held in an attached NavState.
 * The state field is set from outside. requireState guards each access, so popBackStack and
 * navigate need attachment first. Subclasses supply createDestination and may override canPop and
 * adjustDestination.
 */
package unnamed;

import kotlin.sequences.FilteringSequence;

import java.util.List;
import java.util.ListIterator;

public abstract class Navigator {
    /**
     * The state this navigator is attached to.
     */
    public NavState state;

    public boolean attached;

    /**
     * Creates a new destination associated with this navigator.
     */
    public abstract Destination createDestination();

    /**
     * Reports through illegalState when unattached; null is returned only if that call comes back.
     */
    public final NavState requireState() {
        NavState state = this.state;
        if (state == null) {
            Logger3.illegalState("You cannot access the Navigator's state until the Navigator is attached");
        }

        return state;
    }

    public void popBackStack(MessageId id, boolean saveState) {
        List<MessageId> backStack = (List<MessageId>) this.requireState().backStack.state.getValue();
        // An id absent from the stack goes to Preconditions2.fail, and nothing is popped.
        if (!backStack.contains(id)) {
            Preconditions2.fail(
                    "popBackStack was called with ",
                    id,
                    " which does not exist in back stack ",
                    backStack);
        } else {
            MessageId entry = null;

            // Walks down from the top of the back stack until the entry is reached.
            ListIterator<MessageId> it = backStack.listIterator(backStack.size());
            // With stack [A, B, C] and id B, C and then B are visited, and B is passed to pop. A
            // canPop that returns false from the start leaves entry null, so nothing is popped.
            while (this.canPop()) {
                entry = it.previous();
                if (Equality.areEqual(entry, id)) {
                    break;
                }
            }

            if (entry != null) {
                this.requireState().pop(entry, saveState);
            }
        }
    }

    public boolean canPop() {
        return true;
    }

    public Destination adjustDestination(Destination destination) {

        return destination;
    }

    public void navigate(List entries, NavigationOptions navOptions) {

        // Entries flow lazily. Each is mapped through the transformer with this navigator and
        // navOptions, items for which the predicate returns false are kept, and each survivor is
        // pushed before the next entry is mapped.
        final SequenceAdapter entrySequence = new SequenceAdapter(entries, (byte) 0);
        final CameraCallback transformer = new CameraCallback(this, navOptions, (byte) 19);
        final MappingSequence profilingSequence = new MappingSequence(entrySequence, transformer, (byte) 1);
        final ValueMapper2 predicate = new ValueMapper2((byte) 3);
        final FilteringSequence filteringSequence = new FilteringSequence(profilingSequence, false, predicate);
        final FilteringIterator iterator = new FilteringIterator(filteringSequence);
        while (iterator.hasNext()) {
          final MessageId entry = (MessageId) iterator.next();
          this.requireState()
              .push(entry);
        }
    }
}
