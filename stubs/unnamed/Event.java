package unnamed;

import androidx.compose.foundation.interaction.Interaction;

// Compose stand-in: alias layer, the name the code gives foundation's Interaction (what a
// MutableInteractionSource, ActionFn, emits and its collectors read); see ComposeStandIn.
public interface Event extends Interaction {
}
