package unnamed;

import android.net.Uri;
import kotlin.Unit;

/**
 * The chat screen's one-argument callbacks into its ChatViewModel, by kind (the text-selection view model has its
 * own ViewModelCallback). Kinds 2-4 take the result of the screen's three pickers (a Uri, or null when the user
 * backed out): 2 the photo and video picker, whose pick is attached; 3 the file picker, whose pick is attached as a
 * file, under its name; 4 the picker the view model opens for a direct transfer, whose pick is sent to the peer. Kind 0 is the
 * voice button's start (a Boolean: whether the recording starts locked), run by VoiceRecorderHandler mode 1. Kind 1
 * (a ChatRow) is handed to the chat body and not written: no member of this ChatViewModel takes it, and the body
 * that calls it is not in this version.
 */
public final class ChatViewModelCallback implements Logger2 {
    public final ChatViewModel viewModel;
    public final byte kind;

    public ChatViewModelCallback(ChatViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                new VoiceRecorderHandler(this.viewModel, (byte) 1).invoke(value);
                break;
            case 2:
                if (value != null) {
                    this.viewModel.attachImage((Uri) value);
                }
                break;
            case 3:
                if (value != null) {
                    this.viewModel.attachFile((Uri) value);
                }
                break;
            case 4:
                if (value != null) {
                    this.viewModel.sendFile((Uri) value);
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
