package androidx.compose.foundation.interaction;

/** Compose stand-in: foundation's PressInteraction, a press on a component and its end. */
public interface PressInteraction extends Interaction {
    /** The component is pressed. */
    final class Press implements PressInteraction {
    }

    /** The press ended with the pointer on the component. */
    final class Release implements PressInteraction {
        public final Press press;

        public Release(Press press) {
            this.press = press;
        }
    }

    /** The press ended without a click. */
    final class Cancel implements PressInteraction {
        public final Press press;

        public Cancel(Press press) {
            this.press = press;
        }
    }
}
