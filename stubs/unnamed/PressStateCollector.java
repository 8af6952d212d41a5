package unnamed;

import androidx.compose.foundation.interaction.PressInteraction;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Compose stand-in: foundation's collectIsPressedAsState collector (R8's lambda class, kind 2) under the name the
 * build gives it; the effect that keeps a remembered pressed flag in step with an interaction source.
 */
public final class PressStateCollector implements ai2 {
    private final MessageBuffer source;
    private final ji4 pressed;

    public PressStateCollector(MessageBuffer source, ji4 pressed, Continuation continuation, byte kind) {
        this.source = source;
        this.pressed = pressed;
    }

    /** The effect's body (scope, completion): collects until the effect leaves the composition. */
    @Override
    public Object invoke(Object scope, Object completion) {
        // A press counts until its own release or cancel arrives, so overlapping presses keep the flag set.
        ArrayList<PressInteraction.Press> presses = new ArrayList<>();
        return source.interactions.collect((interaction, continuation) -> {
            if (interaction instanceof PressInteraction.Press) {
                presses.add((PressInteraction.Press) interaction);
            } else if (interaction instanceof PressInteraction.Release) {
                presses.remove(((PressInteraction.Release) interaction).press);
            } else if (interaction instanceof PressInteraction.Cancel) {
                presses.remove(((PressInteraction.Cancel) interaction).press);
            }
            pressed.setValue(!presses.isEmpty());
            return Unit.INSTANCE;
        }, (Continuation) completion);
    }
}
