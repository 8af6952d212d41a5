/*
 * No-argument action that first sets state to false, then calls callback with the track's id and
 * the opposite of enabled. This asks for the setting to flip from the value captured when the
 * action was built.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateSettingAction implements fe4 {
    public final Function2 callback;
    public final TrackInfo track;
    public final boolean enabled;
    public final MutableState2 state;

    public UpdateSettingAction(Function2 suspendFunction2, TrackInfo selectedTrack, boolean z,
                               MutableState2 mutableState2) {
        this.callback = suspendFunction2;
        this.track = selectedTrack;
        this.enabled = z;
        this.state = mutableState2;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.FALSE);
        this.callback.invoke(this.track.id, Boolean.valueOf(!this.enabled));
        return Unit.INSTANCE;
    }
}
