package unnamed;

import android.net.Uri;

import kotlin.Unit;

/**
 * The chat screen's callbacks that close what raised them before handing the result to its ChatViewModel, by kind.
 * Kind 0 takes the photo the camera screen captured (ChatScreenHelpers.cameraScreen, shown in place of the chat while
 * the state is true): the camera closes and the photo becomes the draft's attachment. Kind 1 takes the document the
 * save request opened (a Uri, or null when the user backed out): the held save is taken out of the state and written
 * there. Kind 29 is the group settings' menu button (GroupSettingsContent): the menu opens. The other kinds other
 * screens create (21, 25) join with them. Kotlin's casts to a function type check the arity, which each kind tells.
 */
public final class StateCallback implements Logger2, Clock2, kotlin.jvm.internal.FunctionBase {
    public final ChatViewModel viewModel;
    public final MutableState state;
    public final byte kind;

    public StateCallback(ValueHolder state, byte kind) {
        this(null, (MutableState) state, kind);
    }

    @Override
    public int getArity() {
        return this.kind == 29 ? 0 : 1;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    public StateCallback(ChatViewModel viewModel, MutableState state, byte kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                this.viewModel.attachCapturedPhoto((byte[]) value);
                break;
            default:
                // Kind 1: the save request's document.
                PendingSave save = (PendingSave) this.state.getValue();
                this.state.setValue(null);
                if (value != null && save != null) {
                    this.viewModel.saveAttachment(save, (Uri) value);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
