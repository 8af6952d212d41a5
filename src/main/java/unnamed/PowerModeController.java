package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Whether Android's power saver was on when the container made this single (BindingFactory 27 reads it once, as
 * ServiceFactories 18 of the other version's module does); the low-power posture (BindingFactory 29) takes it as its
 * power-saver input.
 */
public final class PowerModeController {
    public final MutableStateFlow powerSave;

    public PowerModeController(boolean powerSave) {
        this.powerSave = StateFlowKt.MutableStateFlow(Boolean.valueOf(powerSave));
    }
}
